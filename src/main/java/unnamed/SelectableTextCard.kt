/*
 * Displays the text of an AdsDebugState2 in a padded, full-width, vertically scrollable column.
 * The column is wrapped in a SelectionContainer, so the user can select and copy the text.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.SelectableTextCard(content: AdsDebugState2) {
    SelectionContainer {
        Column(
            modifier = androidx.compose.ui.Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Text(text = content.text)
        }
    }
}
