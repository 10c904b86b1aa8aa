/*
 * Turns stats intents into WorkManager work. The intent's action and extras are flattened into a
 * Data object and attached to a one-time request for either the async or the regular stats worker,
 * chosen by a flag read through CalldoradoApplication. The public insert and dispatch helpers only
 * set an action and pass the intent to enqueue. Errors are printed, logged or swallowed, so a
 * failed enqueue is silent to the caller.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.AsyncStatsCommunicationWorker
import com.calldorado.stats.StatsCommunicationWorker

object StatsEventHelper {
    @JvmStatic
    fun dataFromIntent(i: Intent): Data? {
        val builder = Data.Builder()
        builder.putString("action", i.action)
        try {
            i.extras?.also { bundle ->
                putBundle(builder, bundle)
                // The nested event bundle's entries are copied again at the top level after the
                // outer extras, so a nested key overwrites an outer key with the same name; with
                // no extras, only action is set.
                if (bundle.containsKey("PARAM_EXTRA_EVENT_BUNDLE")) {
                    bundle.getBundle("PARAM_EXTRA_EVENT_BUNDLE")?.also {
                        putBundle(builder, it)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
        // build() sits outside the try, so an exception it throws reaches the caller instead of
        // producing null.
        return builder.build()
    }

    @JvmStatic
    fun enqueue(context: Context, intent: Intent) {
        try {
            // If reading the flag throws, enqueue returns before any request is built.
            val isAsync = try {
                CalldoradoApplication.t(context).c.b().C
            } catch (e: Exception) {
                return
            }
            // Both branches pass the same unique name, cdo_stats_comm_worker, and this APPEND
            // policy.
            val policy = ExistingWorkPolicy.APPEND
            if (isAsync) {
                val data = dataFromIntent(intent)
                AppLogger.debug("StatsCommService", "async enqueue: ${intent.action}")
                val builder =
                    OneTimeWorkRequest.Builder(AsyncStatsCommunicationWorker::class.java)
                // Input data is attached only when dataFromIntent did not return null.
                data?.also {
                    builder.workSpec.e = it
                }
                WorkManager.getInstance(context)
                    .a("cdo_stats_comm_worker", policy, builder.b() as OneTimeWorkRequest)
                    .a()
            } else {
                val data = dataFromIntent(intent)

                AppLogger.debug("StatsCommService", "sync enqueue: ${intent.action}")
                val builder =
                    OneTimeWorkRequest.Builder(StatsCommunicationWorker::class.java)
                data?.also { d ->
                    builder.workSpec.e = d
                }

                // The event string is passed to fvl.n and logged; if that throws, an error is
                // logged and the request is still passed on below.
                try {
                    com.calldorado.stats.fvl.n(data!!.f("com.calldorado.stats.receiver.extra.event_string"))
                    AppLogger.info(
                        "StatsCommService",
                        "event to insert " + data.f("com.calldorado.stats.receiver.extra.event_string")
                    )
                } catch (ex: Exception) {
                    AppLogger.error(
                        "StatsCommService",
                        "onHandleWork: Stat is invalid! ${data!!.f("com.calldorado.stats.receiver.extra.event_string")}"
                    )
                }
                WorkManager.getInstance(context).a("cdo_stats_comm_worker", policy, builder.b() as OneTimeWorkRequest).a()

            }
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun dispatchStatEvent(context: Context, from: String?) {
        // The resulting Data carries only action and from, and from is skipped when it is null.
        val i = Intent(context, StatsEventHelper::class.java)
        i.action = "com.calldorado.stats.action.dispatch_stat_event"
        i.putExtra("from", from)
        enqueue(context, i)
    }

    @JvmStatic
    fun putBundle(builder: Data.Builder, bundle: Bundle) {
        // Only non-null String, Boolean, Long, Double, Int and String-array values are copied, and
        // other types, including nested Bundles and Float, are dropped. This is why dataFromIntent
        // unpacks the event bundle itself.
        bundle.keySet().forEach { key ->
            val value = bundle.get(key) ?: return@forEach
            value.also {
                when (value) {
                    is String -> builder.putString(key, value)
                    is Boolean -> builder.putBoolean(key, value)
                    is Long -> builder.putLong(key, value)
                    is Double -> builder.putDouble(key, value)
                    is Int -> builder.putInt(key, value)
                    is Array<*> -> {
                        // isArrayOf checks the array's runtime component type, so an Array<Any>
                        // that holds only strings is still skipped.
                        if (value.isArrayOf<String>()) {
                            @Suppress("UNCHECKED_CAST")
                            builder.putStringArray(key, value as Array<String?>)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun insertStatArrayEvent(context: Context, i: Intent) {
        // Overwrites any action already on the caller's intent before queuing it.
        i.action = "com.calldorado.stats.action.dispatch_stat_array_event_string"
        AppLogger.debug("StatsCommService", "insertStatArrayEvent - intent=$i")
        enqueue(context, i)
    }

    @JvmStatic
    fun insertStatEvent(context: Context, i: Intent) {
        i.action = "com.calldorado.stats.action.insert_stat_event"
        AppLogger.debug(
            "StatsCommService", "insertStatEvent = ${i.getStringExtra(
                "com.calldorado.stats.receiver.extra.event_string"
            )}"
        )
        enqueue(context, i)
    }
}
