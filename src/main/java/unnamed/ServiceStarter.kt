/*
 * Defers one of 30 calls until run() is invoked: kind selects the call, and target and argument
 * are cast to the types that call expects. Each value from 0 to 28 picks a fixed call. Any other
 * kind, negative values included, falls through to the final branch. Nothing checks that the two
 * objects fit the chosen kind, so a wrong pairing surfaces only as a ClassCastException inside
 * run().
 */
package unnamed

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter

import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinAd
import com.calldorado.receivers.LegacyForegroundService
import com.calldorado.receivers.WicForegroundService
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.codeless.`ViewIndexer$schedule$indexingTask$1`
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.FetchedAppSettings
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ImageLoader

import kotlin.Lazy
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/** Runnable that performs one of several deferred calls, selected by [kind], on [target] and [argument]. */
class ServiceStarter(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {
    /**
     * Fixes kind to 17 for an UnclosedAdDetector and a String. The parameters are listed argument
     * first, but each lands in its matching field, which is the order in which branch 17 casts
     * them back.
     */
    constructor(argument: UnclosedAdDetector, target: String) : this(17, target, argument)

    /**
     * Runs on whatever thread calls run(). Only branch 24 catches exceptions, so a failing cast or
     * call in any other branch propagates to that caller.
     */
    override fun run() {
        when (kind) {
            0 -> ImageLoader.b(target as String, argument as Function2<*, *, *>)
            1 -> ImageLoader.a(target as String, argument as Function1<*, *>)
            2 -> ImageViewUtils.b(target as ImageView, argument as Bitmap)
            // Passes the argument's m to evaluateJavascript with a null callback, so the script's
            // result is not delivered anywhere.
            3 -> (target as WebView).evaluateJavascript((argument as com.microsoft.clarity.g.J).m, null)
            // The false flag tells JobScheduler that the job does not need rescheduling.
            4 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            // ContextCompat.startForegroundService calls startForegroundService on Android 8.0 and
            // later and startService before that. Unlike in branch 24, an exception thrown here is
            // not caught.
            5 -> ContextCompat.startForegroundService(target as LegacyForegroundService, argument as Intent)
            6 -> LoginButton.b(target as LoginButton, argument as FetchedAppSettings)
            7 -> LoginButton.c(target as String, argument as LoginButton)
            8 -> com.microsoft.clarity.m.f.b(
                com.microsoft.clarity.f.K(target as LiveData<*>, argument as com.microsoft.clarity.f.M),
                null,
                null,
                30
            )
            9 -> MaxFullscreenAdImpl.b.f(target as MaxFullscreenAdImpl.b, argument as t2)
            10 -> MediationServiceImpl.b.a(target as MediationServiceImpl.b, argument as MaxAd)
            11 -> MetadataViewObserver.a(target as View, argument as MetadataViewObserver)
            12 -> `MultiInstanceInvalidationClient$callback$1`.Y0(
                target as MultiInstanceInvalidationClient,
                argument as Array<String>
            )
            13 -> (target as ResourcesCompat.FontCallback).c(argument as Typeface)
            14 -> (target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper).c.accept(argument as WindowLayoutInfo)
            15 -> (target as TimeLimiter).b.d(argument as StartStopToken, 3)
            16 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            17 -> UnclosedAdDetector.a(argument as UnclosedAdDetector, target as String)
            18 -> UserMetadata.b(target as UserMetadata, argument as List<*>)
            19 -> ViewIndexer.b(target as ViewIndexer, argument as `ViewIndexer$schedule$indexingTask$1`)
            20 -> ViewIndexer.a(target as String, argument as ViewIndexer)
            21 -> ViewOnClickListener.Companion.a(target as String, argument as String)
            22 -> VungleInternal.a(target as BidTokenCallback, argument as Lazy<VungleInternal>)
            23 -> VungleWebClient.a(target as VungleWebClient, argument as WebView)
            // Makes the same kind of call as branch 5, but inside try/catch. Any Exception is
            // printed to standard error and swallowed, so run() returns normally.
            24 -> {
                val intent = argument as Intent
                val service = target as WicForegroundService
                try {
                    ContextCompat.startForegroundService(service, intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Branches 25 to 27 cast the target to the same type and differ only in the argument:
            // a touch event, a WebView or an ad.
            25 -> com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2, argument as MotionEvent)
            26 -> com.applovin.impl.adview.a_2.t(target as com.applovin.impl.adview.a_2, argument as WebView)
            27 -> com.applovin.impl.adview.a_2.p(target as com.applovin.impl.adview.a_2, argument as AppLovinAd)
            28 -> com.applovin.impl.sdk.nativeAd.b.e(
                target as com.applovin.impl.sdk.nativeAd.b,
                argument as AppLovinNativeAdImpl
            )
            else -> com.applovin.impl.mediation.b.a(target as com.applovin.impl.mediation.b, argument as t2)
        }
    }
}
