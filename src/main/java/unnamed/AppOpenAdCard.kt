/*
 * Shows the same rounded, scrollable card layout as the three-row ad types card, but with a single
 * AppOpen row. The title, unit id and enabled flag pass straight through to
 * AdSettingsComposables.AdUnitIdCard. Both callbacks take a String here, unlike the Boolean error
 * callbacks used there.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun AppOpenAdCard(
    title: String,
    appOpenAdUnitId: String,
    appOpenEnabled: Boolean,
    onAppOpenLoad: (String) -> Unit,
    onAppOpenError: (String) -> Unit
) {
    Card(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
    ) {
        // rememberScrollState keeps the scroll offset across recompositions. With a single row,
        // the column scrolls only when that row is taller than the available height.
        Column(
            modifier = androidx.compose.ui.Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
        ) {
            Text(
                text = title,
                modifier = androidx.compose.ui.Modifier.padding(10.dp),
                fontWeight = FontWeight.Bold
            )
            AdSettingsComposables.AdUnitIdCard(
                "AppOpen",
                appOpenAdUnitId,
                appOpenEnabled,
                { onAppOpenLoad(it) },
                { onAppOpenError(it) }
            )
        }
    }
}
