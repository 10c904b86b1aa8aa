/*
 * Renders a bold "Ad Keys" heading over one full-width button per entry of keys, each button
 * labeled with that entry's name. Each button's click handler is an ActionInvoker built from the
 * entry's index together with the two caller-owned state holders, selectedKey and selectedIndex.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.AdKeysCard(
    keys: List<AdFormats>,
    selectedKey: MutableState<AdFormats?>,
    selectedIndex: MutableIntState
) {
    Column {
        Text(text = "Ad Keys", modifier = androidx.compose.ui.Modifier.padding(10.dp), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        // An empty keys list yields only the heading.
        for (index in keys.indices) {
            val key = keys[index]
            // Keyed on index alone, so each position reuses the same ActionInvoker instance across
            // recompositions.
            val onClick = remember(index) { ActionInvoker(index, selectedKey, selectedIndex) }
            Button(
                onClick = onClick,
                modifier = androidx.compose.ui.Modifier
                    .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                    .fillMaxWidth()
            ) {
                Text(text = key.name)
            }
        }
    }
}
