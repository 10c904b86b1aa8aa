/*
 * Takes a possibly null string through Android's ValueCallback and passes it, with the web view
 * and both tracker arguments, into the y, z and B objects given to f.a.
 */
package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView
import com.microsoft.clarity.g.B
import com.microsoft.clarity.g.J
import com.microsoft.clarity.g.x
import com.microsoft.clarity.g.y
import com.microsoft.clarity.g.z
import com.microsoft.clarity.m.f

class WebViewValueCallback(
    val webView: WebView,
    val tracker: J,
    val trackedWebViewData: x
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        f.a(
            y(webView, tracker, trackedWebViewData, value),
            z(tracker, trackedWebViewData),
            B(webView, tracker),
            2
        )
    }
}
