/*
 * Reacts to every global layout pass by dispatching on kind. Zero treats view as an
 * AndroidComposeView and calls R, while any other value treats it as an ApsAdViewBase and calls
 * verifyIsVisible.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import com.amazon.aps.ads.util.adview.ApsAdViewBase

/** Forwards global layout changes to [view]; [kind] selects how. */
class LayoutListener(
    val view: ViewGroup,
    val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind does not match the actual view type.
                val composeView = view as AndroidComposeView
                AndroidComposeView.B0
                composeView.R()
            }
            else -> {
                ApsAdViewBase.a
                val adView = view as ApsAdViewBase
                adView.verifyIsVisible()
            }
        }
    }
}
