/*
 * Shows a rounded, full-width card with a bold title and three ad unit rows (Native, Mrec and
 * Banner) stacked in a vertically scrollable column. Each row is an
 * AdSettingsComposables.AdUnitIdCard given a label, a unit id, an enabled flag and two callbacks.
 * The caller holds every value and handler, and this composable only routes each set to its row.
 * The load callbacks take a String and the error callbacks take a Boolean.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun AdTypesCard(
    title: String,
    nativeAdUnitId: String,
    nativeEnabled: Boolean,
    onNativeLoad: (String) -> Unit,
    onNativeError: (Boolean) -> Unit,
    mrecAdUnitId: String,
    mrecEnabled: Boolean,
    onMrecLoad: (String) -> Unit,
    onMrecError: (Boolean) -> Unit,
    bannerAdUnitId: String,
    bannerEnabled: Boolean,
    onBannerLoad: (String) -> Unit,
    onBannerError: (Boolean) -> Unit
) {
    Card(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
    ) {
        // The scroll state is remembered, so the scroll position persists across recompositions.
        // Padding comes after fillMaxWidth, so it insets the rows within the full width rather
        // than shrinking the width.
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
            // Each lambda passes its argument unchanged to the matching caller callback.
            AdSettingsComposables.AdUnitIdCard(
                "Native",
                nativeAdUnitId,
                nativeEnabled,
                { onNativeLoad(it) },
                { onNativeError(it) }
            )
            AdSettingsComposables.AdUnitIdCard(
                "Mrec",
                mrecAdUnitId,
                mrecEnabled,
                { onMrecLoad(it) },
                { onMrecError(it) }
            )
            AdSettingsComposables.AdUnitIdCard(
                "Banner (Not yet supported by AdsSdk)",
                bannerAdUnitId,
                bannerEnabled,
                { onBannerLoad(it) },
                { onBannerError(it) }
            )
        }
    }
}
