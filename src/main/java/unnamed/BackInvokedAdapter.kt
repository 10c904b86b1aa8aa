/*
 * Runs a callback when back is invoked; mode 0 ignores a null callback, other modes throw
 * NullPointerException on null.
 */
package unnamed

import android.window.OnBackInvokedCallback

import kotlin.jvm.functions.Function0

class BackInvokedAdapter(@JvmField val mode: Int, @JvmField val callback: Function0<Unit>?) :
    OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (mode) {
            0 -> callback?.invoke()
            1 -> callback!!.invoke()
            else -> callback!!.invoke()
        }
    }
}
