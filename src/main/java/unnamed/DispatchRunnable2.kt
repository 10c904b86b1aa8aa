/*
 * Packs one deferred action into a Runnable. The constructor stores an opcode, a target and an
 * argument, and run() casts the two values to the types that opcode expects and hands them to one
 * helper, callback or listener. This lets a single class serve as the posted task for many
 * unrelated callers, with the opcode acting as a switch over 29 numbered cases plus a fallback.
 * The casts are not checked until run(), so a wrong pairing only surfaces as an exception on the
 * thread that runs it. Opcode 7 is the only case that creates another instance: after loading an
 * icon it posts opcode 8 to the main looper to deliver it. Opcodes 23 and 28 always end by
 * throwing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable

import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.amazon.device.ads.DTBAdMRAIDController
import com.amazon.device.ads.DTBMetricsProcessor
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.calldorado.Calldorado
import com.calldorado.util.AppUtils
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform

import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.Serializable
import java.util.HashMap
import java.util.UUID

// Runs one of several deferred actions, selected by opcode, on a target with one argument.
class DispatchRunnable2(opcode: Int, target: Any?, argument: Any?) : Runnable {
    /**
     * Value passed along with target. Its required type is fixed by opcode, for example a Location
     * for 0, a Bitmap for 8 and a UUID for 10. It must be non-null except in opcode 0 with a null
     * target, opcode 13 with an empty list, and opcode 23, where it is not read.
     */
    @JvmField
    val argument: Any?

    @JvmField
    val opcode: Int

    /**
     * Receiver or first value for the action. Opcode 0 is the only case that accepts null,
     * treating it as no listener; every other case casts it to a non-null type.
     */
    @JvmField
    val target: Any?

    override fun run() {
        val argument = argument
        val target = target
        // Values 0 to 28 pick a case; anything else, including negative numbers, falls to the else
        // branch at the end.
        when (opcode) {
            0 -> {
                LocationFetchThread.NONE
                // A null target makes this case do nothing, and argument is only cast to Location
                // when a listener exists. The listener receives null as its first value and the
                // location as its second.
                val listener = target as LocationFetcher.LocationResultListener?
                if (listener != null) {
                    listener.onLocationResult(null, argument as Location)
                    return
                }
                return
            }

            1 -> {
                // Opcodes 1 to 6 each cast the pair and pass target first and argument second to a
                // single static helper.
                AndroidPlatform.a(target as AndroidPlatform, argument as Consumer<*>)
                return
            }

            2 -> {
                AppLovinAdServiceImpl.e(
                    target as AppLovinAdLoadListener,
                    argument as com.applovin.impl.sdk.ad.b
                )
                return
            }

            3 -> {
                AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, argument as AppLovinAd)
                return
            }

            4 -> {
                // as Long unboxes the argument, so it must be a boxed Long; an Int value fails the
                // cast with ClassCastException.
                AppLovinFullscreenActivity.c(target as AppLovinFullscreenActivity, argument as Long)
                return
            }

            5 -> {
                AppLovinFullscreenActivity.a(
                    target as AppLovinFullscreenActivity,
                    argument as com.applovin.impl.h2
                )
                return
            }

            6 -> {
                AppStartTrace.a(target as AppStartTrace, argument as TraceMetric.Builder)
                return
            }

            7 -> {
                // Opcode 7 expects a Context as target and an icon callback as argument. The
                // decoding below runs on whatever thread runs this Runnable, and only the delivery
                // moves to the main thread.
                var context = target as Context
                val bytearraylogo: ByteArray
                var bitmap: Bitmap? = null
                try {
                    // Any exception from reading or decoding the logo bytes is caught below and
                    // treated the same as a failed decode.
                    bytearraylogo = AppUtils.c(context)
                    val bitmap2 = BitmapFactory.decodeByteArray(bytearraylogo, 0, bytearraylogo.size)
                    bitmap = if (bitmap2 != null) { // logo not null
                        // A decoded logo is scaled to 100×100 with filtering, so a 512×256 logo is
                        // stretched to the square without keeping its aspect ratio.
                        Bitmap.createScaledBitmap(bitmap2, 100, 100, true)
                    } else {
                        DebugLog.e("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    bitmap = null
                }
                var icon = bitmap
                if (icon == null) {
                    // Reached on any load failure, whether decode returned null or an exception
                    // was caught. The error event is reported before the fallback is built.
                    Calldorado.d(context, "wic_app_icon_load_error")
                    icon = BitmapFactory.decodeByteArray(
                        ByteArray(0),
                        0,
                        0,
                        BitmapFactory.Options()
                    )
                    // If the empty-array decode also yields null, a blank 100×100 ARGB_8888 bitmap
                    // is created, so the callback never receives null.
                    if (icon == null)
                        icon = Bitmap.createBitmap(
                            100,
                            100,
                            Bitmap.Config.ARGB_8888
                        )
                }
                // The result is wrapped as opcode 8 and posted to the main looper, so the callback
                // runs on the main thread. argument is cast to both callback types first, so it
                // must implement each of them or the cast fails here, before anything is posted.
                Handler(Looper.getMainLooper()).post(
                    DispatchRunnable2(
                        8,
                        ((argument as AppUtils.IconLoadedAsyncCallback) as AsyncIconCallback),
                        icon
                    )
                )
                return
            }

            // Second half of opcode 7: casts target back to the callback type and hands it the
            // bitmap.
            8 -> {
                (target as AppUtils.IconLoadedAsyncCallback).a(argument as Bitmap)
                return
            }

            9 -> {
                ApsAdViewImpl.b(target as ApsAdViewImpl, argument as String)
                return
            }

            10 -> {
                // The UUID is converted to its string form before being handed on.
                CancelWorkRunnable.a(target as WorkManagerImpl, (argument as UUID).toString())
                return
            }

            11 -> {
                // Unlike the other forwarding cases, argument is passed first and target second.
                CodelessLoggingEventListener.a(argument as Bundle, target as String)
                return
            }

            12 -> {
                val activity = target as ComponentActivity
                val argument1 = argument as OnBackPressedDispatcher
                ComponentActivity.`_access$addObserverForBackInvoker`(activity, argument1)
                return
            }

            13 -> {
                // Each listener receives the tracker's field e, read again for every listener.
                // With an empty list nothing is called and argument is never cast.
                for (listener in target as List<ConstraintListener<Any?>>) {
                    listener.onConstraintChanged((argument as ConstraintTracker<*>).e)
                }
                return
            }

            14 -> {
                // Opcodes 14 and 15 both take a CrashlyticsCore target, one with a map and one
                // with a string, through different helpers.
                CrashlyticsCore.i(target as CrashlyticsCore, argument as Map<*, *>)
                return
            }

            15 -> {
                CrashlyticsCore.d(target as CrashlyticsCore, argument as String)
                return
            }

            16 -> {
                io.appmetrica.analytics.impl.D0.a(
                    target as io.appmetrica.analytics.impl.D0,
                    argument as PluginErrorDetails
                )
                return
            }

            17 -> {
                DTBAdMRAIDBannerController.h(
                    target as DTBAdMRAIDBannerController,
                    argument as Map<*, *>
                )
                return
            }

            18 -> {
                DTBAdMRAIDBannerController.u(target as DTBAdMRAIDBannerController, argument as View)
                return
            }

            19 -> {
                DTBAdMRAIDController.b(target as DTBAdMRAIDController, argument as String)
                return
            }

            20 -> {
                DTBMetricsProcessor.a(target as DTBMetricsProcessor, argument as List<*>)
                return
            }

            21 -> {
                `DefaultAdLoader$fetchAdMetadata$1`.a(
                    target as DefaultAdLoader,
                    argument as Throwable
                )
                return
            }

            22 -> {
                DeviceCacheManager.a(target as DeviceCacheManager, argument as Context)
                return
            }

            23 -> {
                val queue = target as DispatchQueue
                // Casts target to DispatchQueue, which throws ClassCastException for any other
                // type, and otherwise always throws NullPointerException; argument is not read.
                throw NullPointerException()
            }

            24 -> {
                DtbOmSdkSessionManager.i(
                    target as DtbOmSdkSessionManager,
                    argument as WebView
                )
                return
            }

            // target is a map entry whose key is the handler; the entry's value is not used.
            25 -> {
                ((target as Map.Entry<*, *>).key as EventHandler<Any?>).handle(argument as Event<Any?>)
                return
            }

            26 -> {
                val filePreferences = target as FilePreferences
                val memoryCache = argument as Serializable
                // The Serializable argument must actually be a java.util.HashMap, otherwise the
                // second cast fails.
                FilePreferences.a(
                    filePreferences,
                    memoryCache as HashMap<*, *>
                )
                return
            }

            27 -> {
                val defaultPolicy = FragmentStrictMode.a

                val policy = target as FragmentStrictMode.Policy
                val violation = argument as Violation
                // The violation is cast, so a non-Violation argument fails here, but it is not
                // passed to the call.
                policy.b.a()
                return
            }

            28 -> {
                val defaultPolicy = FragmentStrictMode.a

                val str = target as String
                val violation = argument as Violation
                // Logs at error level with the tag FragmentStrictMode, so a target of
                // "HomeFragment" gives "Policy violation with PENALTY_DEATH in HomeFragment". The
                // violation is then rethrown out of run() to whatever executes this Runnable.
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $str",
                    violation
                )
                throw violation
            }

            else -> {
                // Any opcode outside 0 to 28 lands here and is treated as an ImageDownload with a
                // TaskCompletionSource.
                ImageDownload.a(target as ImageDownload, argument as TaskCompletionSource<*>)
                return
            }
        }
    }

    init {
        // Nothing is checked at construction; a mismatched opcode, target or argument only shows
        // up as an exception when run() executes.
        this.opcode = opcode
        this.target = target
        this.argument = argument
    }
}
