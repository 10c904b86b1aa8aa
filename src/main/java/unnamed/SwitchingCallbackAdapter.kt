/*
 * Implements many single-method callback interfaces in one class, so one instance can be passed
 * wherever any of them is expected. Most methods only cast target and hand it, with the callback
 * argument, to a static helper on the target's own class. Where several interfaces share a method
 * name, the sam id chosen at construction decides which helper runs. target must be the type that
 * the called method and sam expect; each cast is unchecked until the call, where a mismatch throws
 * ClassCastException. No state is kept beyond the two constructor values.
 */
package unnamed

import android.app.AlertDialog
import android.app.usage.UsageStatsManager
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.amazon.aps.ads.ApsAdView
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.aps.shared.APSAnalytics
import com.amazon.aps.shared.analytics.APSEventSeverity
import com.amazon.aps.shared.analytics.APSEventType
import com.amazon.device.ads.DTBAdMRAIDController
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.appvestor.adssdk.ads.manager.AvAds
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.ui.aftercall.fragments.AftercallFragment
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.ui.settings.LicensesActivity
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.custom.DateTimePicker
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.vungle.ads.internal.platform.AndroidPlatform

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.C2

import java.io.File
import java.lang.ref.Reference
import java.util.Objects

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

@Suppress("UNCHECKED_CAST")
class SwitchingCallbackAdapter(
    val target: Any?, val sam: Int
) : Function<Any?, Any?>, WicAftercallViewPager.OnScrollListener, OnSuccessListener<Any?>,
    TextFieldState.NotifyImeListener, DTBMRAIDCloseButtonListener, AppLovinSdk.SdkInitializationListener,
    AccessibilityViewCommand, FunctionWithThrowable<Any?, Any?>, Response.ErrorListener,
    SuccessContinuation<Any?, Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    NewsRepositoryKotlin.OnGetTopicWithNewsComplete, LicenseAdapter.OnLicenseClickListener,
    FileDownloadTask.Callback, ActivationBarrierCallback, OnEnabledChangedListener, ImageRequest.Callback,
    DateTimePicker.OnDateChangeListener, ObserverHandle, SynchronizationGuard.CriticalSection<Any?> {
    /**
     * This is the success-continuation form. It receives the prior result, a ConfigContainer or
     * null, and returns the Task built by ConfigFetchHandler.b for the fetch response held in
     * target.
     */
    override fun then(o: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, o as ConfigContainer?) as Task<Any?>
    }

    /**
     * Id 2 forwards the index together with the target function. Every other id treats target as
     * LicensesActivity and shows the text of the license at index i.
     */
    override fun b(i: Int) {
        when (sam) {
            2 -> AftercallFragment.p(i, target as Function1<*, *>)
            else -> {
                val activity = target as LicensesActivity
                // i must be a valid index into License.licenses, or the lookup throws
                // IndexOutOfBoundsException before any dialog is built.
                AlertDialog.Builder(activity, 2132017568)
                    .setMessage(((License.licenses as ArrayList<*>)[i] as License).text)
                    .show()
            }
        }
    }

    override fun onSuccess(o: Any?) {
        AndroidPlatform.b(target as AndroidPlatform, o as AppSetIdInfo?)
    }

    /**
     * Only a change to disabled does anything: id 20 calls b on the Tutela worker, and any other
     * id calls it on the Umlaut worker. Enabling is ignored.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        when (sam) {
            20 -> if (!enabled) (target as PeriodicDauTutelaWorker).b()
            else -> if (!enabled) (target as PeriodicDauUmlautWorker).b()
        }
    }

    override fun c(l: Long) {
        ReminderViewPage.a(target as ReminderViewPage, l)
    }

    /**
     * This is the plain continuation form, which receives the finished Task itself. Id 12 goes to
     * CrashlyticsWorker, id 14 goes to FirebaseRemoteConfig with target as the first task, and all
     * other ids go to SessionReportingCoordinator.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (sam) {
            12 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            14 -> FirebaseRemoteConfig.d(target as Task<*>, task)
            else -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        }
    }

    /**
     * Id 28 reads from ClientHealthMetricsStore and any other id runs EventStore.K. The result is
     * returned unchanged to whoever runs the critical section.
     */
    override fun execute(): Any? {
        return when (sam) {
            28 -> (target as ClientHealthMetricsStore).h()
            else -> (target as EventStore).K()
        }
    }

    override fun g(v: View): Boolean {
        val handleView = target as BottomSheetDragHandleView
        val handled: Boolean
        // When handleView.f is false, the command reports that it was not handled and the sheet
        // behavior is not touched.
        if (!handleView.f) {
            handled = false
        } else {
            val behavior: BottomSheetBehavior<*> = handleView.d
            val canHalfExpand = !behavior.b
            val state = behavior.L
            // Worked cases: state 4 moves to 6, or to 3 when canHalfExpand is false. State 3 moves
            // to 6, or to 4 when it is false. Any other state moves to 3 if handleView.g is true
            // and to 4 if not.
            var newState = 6
            var fallbackState = 3
            if (state == 4) {
                if (!canHalfExpand) {
                    newState = fallbackState
                }
            } else if (state == 3) {
                if (!canHalfExpand) {
                    newState = 4
                }
            } else {
                if (!handleView.g) {
                    fallbackState = 4
                }
                newState = fallbackState
            }
            // The chosen state is passed to behavior.f, and the command reports success whatever
            // state results.
            behavior.f(newState)
            handled = true
        }
        return handled
    }

    override fun onCompleted(p0: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView, p0)
    }

    /**
     * Only the first topic is used. A null list or a null first element sends nothing. An empty
     * list throws at get(0), and that exception, like a failed cast of news, is caught and turned
     * into an empty list for the callback.
     */
    override fun d(list: List<TopicWithNews>?) {
        val callback = target as com.calldorado.ui.news.K8_.shn?
        try {
            val topicWithNews: TopicWithNews? = list?.get(0)
            if (topicWithNews != null) {
                callback?.a(topicWithNews.news as ArrayList<Any?>)
            }
        } catch (e: Exception) {
            callback?.a(ArrayList<Any?>())
        }
    }

    override fun onWaitFinished() {
        io.appmetrica.analytics.impl.N5.a(target as io.appmetrica.analytics.impl.N5)
    }

    override fun useCustomButtonUpdated() {
        val activity = target as ApsInterstitialActivity
        // The runnable is posted to the main looper before the obstruction work. It runs later on
        // the main thread and stays queued even if the code below throws.
        Handler(Looper.getMainLooper()).post(SwitchingRunnable(activity, 7))
        try {
            // Nothing is registered when activity.c() is true. Otherwise each link from the
            // reference to the session manager is null-checked, and a null anywhere stops the
            // chain without error.
            if (!activity.c()) {
                val adViewRef: Reference<*>? = activity.b
                if (adViewRef != null) {
                    // A referent of another type throws ClassCastException, which the
                    // RuntimeException handler below catches.
                    val adView: DTBAdView? = adViewRef.get() as ApsAdView?
                    if (adView != null) {
                        val controller: DTBAdMRAIDController? = adView.controller
                        if (controller != null) {
                            val sessionManager: DtbOmSdkSessionManager? = controller.dtbOmSdkSessionManager
                            // The view found by id is added to the measurement session as a
                            // friendly obstruction with purpose CLOSE_AD.
                            sessionManager?.addFriendlyObstruction(
                                activity.findViewById<View>(2131362869),
                                FriendlyObstructionPurpose.CLOSE_AD
                            )
                        }
                    }
                }
            }
        } catch (e: RuntimeException) {
            // Runtime failures anywhere in the block are logged as a fatal APS analytics event and
            // are not rethrown.
            APSAnalytics.b(
                APSEventSeverity.FATAL, APSEventType.EXCEPTION,
                " OMSDK : Unable to add close icon as friendly obstruction on geometry change", e
            )
        }
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        AvAds.f(target as AvAds, configuration)
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.b(target as List<*>, file)
    }

    override fun a() {
        val observer = target as Function2<*, *, *>
        // The read of h and the write of the new list both happen while holding the lock on
        // SnapshotKt.c, so other code locking the same object cannot run between them. minus
        // builds a new list instead of changing the old one.
        synchronized(SnapshotKt.c) {
            // drops only the first registration of this observer
            SnapshotKt.h = (SnapshotKt.h as Iterable<Any?>).minus(observer)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Both the fixed message and the error text are logged before the worker is touched.
        DebugLog.e("CalldoradoCommunication", "Volley Error")
        DebugLog.e("CalldoradoCommunication", error.toString())
        val worker = target as CalldoradoCommunicationWorker
        // j is set before b() runs, so b() sees the updated value.
        worker.j = true
        worker.b()
    }

    /**
     * The Function, FunctionWithThrowable and Transformer interfaces all share this method, and
     * sam picks the mapping.
     */
    override fun apply(t: Any?): Any? {
        when (sam) {
            0 -> return (target as Network<Any?, Any?>).i(t)
            1 -> {
                val pair = t as EndpointPair<Any?>
                val first = pair.a
                val second = pair.b
                // Id 1 maps an endpoint pair to the value of the edge between its two nodes.
                // requireNonNull throws NullPointerException when the graph returns null for that
                // pair.
                val edgeValue = (target as ValueGraph<Any?, Any?>).h(first, second)
                Objects.requireNonNull(edgeValue)
                return edgeValue
            }
            // Id 8 passes target and the UsageStatsManager to C2.c. Every remaining id logs
            // through EventGDTLogger.
            8 -> return C2.c(target as io.appmetrica.analytics.impl.e2, t as UsageStatsManager?)
            else -> return EventGDTLogger.a(target as EventGDTLogger, t as SessionEvent?)
        }
    }

    override fun handle(redirectUri: Provider<Any?>) {
        when (sam) {
            // Id 11 hands the provider to the Crashlytics native component proxy. Any other id
            // needs a CrashlyticsRemoteConfigListener target for RemoteConfigDeferredProxy.a.
            11 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, redirectUri)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, redirectUri)
        }
    }
}
