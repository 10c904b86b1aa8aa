/*
 * Handles a phone call state change and passes work to a foreground service once it is bound.
 * Given a non-null context, handleCallState passes the lockscreen flag to PhoneStateReceiver.a and
 * calls IntentUtil.f when a configuration value equals "0". It then counts the call and, on the
 * first call that meets both settings checks, clears the flag and reports the event.
 * ForegroundServiceConnection unwraps a WeakBinder on connect and posts a SwitchRunnable of type 5
 * to the main looper, then unbinds itself.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.TelephonyManager
import com.calldorado.CalldoradoApplication
import com.calldorado.receivers.LegacyForegroundService
import com.calldorado.receivers.chain.PhoneStateReceiver
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.IntentUtil

class PhoneCallHandler {
    class ForegroundServiceConnection(
        private val context: Context,
        private val serviceIntent: Intent
    ) : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            if (iBinder is WeakBinder) {
                AppLogger.e("fh4", "Service is connected")

                // The weak reference may already be cleared, so get() can return null and nothing
                // is posted.
                val service = iBinder.weakRef?.get()

                if (service is LegacyForegroundService) {
                    Handler(Looper.getMainLooper()).post(SwitchRunnable(5, service, serviceIntent))
                }
            }
            // Unbinding happens whether or not the binder was usable, so each connection is used
            // only once.
            context.unbindService(this)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
        }
    }

    companion object{
        @JvmField
        var idleState: String =  TelephonyManager.EXTRA_STATE_IDLE

        @JvmStatic
        fun handleCallState(applicationContext: Context?, isLockscreen: Boolean) {
            applicationContext?.let {context ->

                val configs  = CalldoradoApplication.t(context).c
                PhoneStateReceiver.a(context, isLockscreen)

                if (configs.h().n() == "0"){
                    IntentUtil.f(
                        context,
                        "clid_0",
                        IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                        "no handshake to server",
                        null
                    )
                }

                StatsReceiver.o(context, "phone_calls_total",null)

                if (configs.b().g0 && configs.g().c()) {
                    val settings = configs.b()
                    // Setting g0 to false keeps this block from running again on later calls while
                    // these settings are held; e also stores firstTimeCall as false.
                    settings.g0 = false
                    settings.e("firstTimeCall", false, true, false)
                    StatsReceiver.o(context, "first_time_phone_call", null)
                    IntentUtil.f(
                        context,
                        "first_time_phone_call",
                        IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                        "",
                        null
                    )
                }

            }
        }
    }
}
