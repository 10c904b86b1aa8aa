/*
 * Uses a single binding to reach the WicForegroundService: when the binder is a WeakBinder whose
 * reference still holds the service, a ServiceStarter of kind 24 with the service and stored
 * intent is posted to the main looper.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.calldorado.receivers.WicForegroundService

class WicServiceConnection(private val context: Context, private val intent: Intent) :
    ServiceConnection {

    override fun onServiceConnected(componentName: ComponentName, binder: IBinder) {
        if (binder is WeakBinder) {
            AppLogger.e("GBd", "Service is connected")
            val wicForegroundService: WicForegroundService? = binder.weakRef?.get() as? WicForegroundService
            if (wicForegroundService != null) {
                val serviceStarter = ServiceStarter(24, wicForegroundService, intent);
                val handler = Handler(Looper.getMainLooper())
                handler.post(serviceStarter)
            }
        }
        // Unbinding here, whatever the binder was, means each connection delivers at most once and
        // is not kept bound.
        context.unbindService(this)
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        // Not needed
    }
}
