/*
 * Lifecycle observer for a ComponentActivity: mode 0 cancels pending input events on the window's
 * decor view when the activity stops, and any other mode hands the activity, source and event to
 * ComponentActivity.b.
 */
package unnamed

import android.view.View
import android.view.Window

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityStopObserver(
    @JvmField val activity: ComponentActivity,
    @JvmField val mode: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val activity = activity
        when (mode) {
            0 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    val window: Window? = activity.window
                    if (window != null) {
                        // peekDecorView returns null instead of creating the decor, so a stop
                        // never builds a view.
                        val decor: View? = window.peekDecorView()
                        decor?.cancelPendingInputEvents()
                    }
                }
            }
            else -> ComponentActivity.b(activity, source, event)
        }
    }
}
