package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Location
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpecKt
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.data.NewsItemKotlin
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.ImageAdapter
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.ViewHolderTextTask
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.microsoft.clarity.ClarityConfig
import com.onesignal.core.activities.PermissionsActivity
import com.onesignal.core.internal.application.impl.ApplicationService
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.LogEntry
import io.appmetrica.analytics.impl.D0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import kotlin.collections.builders.ListBuilder
import kotlin.jvm.internal.Ref

/** Runs one of several deferred calls; [type] selects which one. */
class DispatchRunnable(
    val target: Any?,
    val firstArg: Any?,
    val type: Int,
    val secondArg: Any?
) : Runnable {

    /**
     * Each branch casts target, firstArg and secondArg to the types it needs, so all three must
     * match the chosen type or the cast throws. Most casts are nullable and pass null on to the
     * callee; branches 0, 14, 15 and 23, and parts of 1 and 20, reject null.
     */
    override fun run() {
        when (type) {
            0 -> {
                // secondArg is the key looked up in target.source, and the result becomes the
                // label text.
                val textView = firstArg as TextAdapter.TextViewHolder
                val stringId = secondArg as String
                target as TextAdapter.StringLookup
                textView.label.setText(target.source.getText(stringId))
            }
            1 -> {
                LocationHelper.LocationFetchThread.NONE
                (target as LocationHelper.LocationCallback?)?.onLocationResult(
                    firstArg as Address,
                    secondArg as Location
                )
            }
            2 -> {
                target as Sdk.SDKError.Reason?
                val errorMessage = secondArg as String?
                val logEntry = firstArg as LogEntry?
                AnalyticsClient.c(target, errorMessage, logEntry)
            }
            // The callee takes the ad before the listener, so secondArg goes ahead of firstArg.
            3 -> {
                target as AppLovinAdServiceImpl?
                val adLoadListener = firstArg as AppLovinAdLoadListener?
                val ad = secondArg as AppLovinAd?
                AppLovinAdServiceImpl.f(target, ad, adLoadListener)
            }
            4 -> {
                target as AppLovinAdServiceImpl?
                val error = firstArg as AppLovinError?
                val listener = secondArg as AppLovinAdLoadListener?
                AppLovinAdServiceImpl.b(target, error, listener)
            }
            5 -> {
                val runnable = firstArg as Runnable?
                target as ApplicationService?
                ApplicationService.a(target, runnable, secondArg as ApplicationService?)
            }
            6 -> {
                target as ApsAdViewImpl?
                val valueCallback = firstArg as ValueCallback<*>?
                val message = secondArg as String?
                ApsAdViewImpl.a(target, message, valueCallback)
            }
            7 -> {
                // Here target is the request itself, not an owner object, and it goes first to
                // AssetDownloader.a.
                val downloadRequest = target as DownloadRequest?
                val downloader = firstArg as AssetDownloader?
                val listener = secondArg as AssetDownloadListener?
                AssetDownloader.a(downloadRequest, downloader, listener)
            }
            8 -> {
                target as BaseAdLoader?
                val error = secondArg as AssetDownloadListener.DownloadError?
                val adRequest = firstArg as DownloadRequest?
                `BaseAdLoader$assetDownloadListener$1`.b(target, adRequest, error)
            }
            9 -> {
                target as BiConsumer<*, *>?
                val container = firstArg as ConfigContainer?
                val key = secondArg as String?
                ConfigGetParameterHandler.a(target, key, container)
            }
            10 -> {
                target as D0?
                val config = firstArg as PluginErrorDetails?
                val key = secondArg as String?
                D0.a(target, config, key)
            }
            11 -> {
                target as DefaultAdLoader?
                val placement = firstArg as Placement?
                val response = secondArg as Response<*>?
                `DefaultAdLoader$fetchAdMetadata$1`.b(target, placement, response)
            }
            12 -> {
                target as DtbOmSdkSessionManager?
                val contextView = firstArg as View?
                val purpose = secondArg as FriendlyObstructionPurpose?
                DtbOmSdkSessionManager.c(target, contextView, purpose)
            }
            13 -> {
                target as EnhancedIntentService?
                val intent = firstArg as Intent?
                EnhancedIntentService.a(target, intent, secondArg as TaskCompletionSource<*>?)
            }
            14 -> {
                val callback = target as Application
                val config = firstArg as ClarityConfig
                // secondArg must be both a d and an l, since it is cast to each.
                val settings = secondArg as com.microsoft.clarity.g.d
                val assemblyCallback = com.microsoft.clarity.a.F.a
                com.microsoft.clarity.m.f.a(
                    com.microsoft.clarity.a.h(callback, config, settings as com.microsoft.clarity.g.l),
                    com.microsoft.clarity.a.i.e,
                    null,
                    10
                )
            }
            15 -> {
                target as ImageAdapter
                val fileItem = firstArg as GalleryInfo
                val viewHolder = secondArg as RecyclerView.ViewHolder
                val formattedSize = ImageAdapter.formatBytes(fileItem.size.toLong())
                // The size text is posted with runOnUiThread, so the view is updated on the main
                // thread whichever thread runs this.
                target.activity.runOnUiThread(
                    ViewHolderTextTask(viewHolder, formattedSize)
                )
            }
            16 -> {
                target as com.applovin.impl.sdk.k?
                val bitmap = firstArg as Bitmap?
                val imageView = secondArg as ImageView?
                ImageViewUtils.g(target, bitmap, imageView)
            }
            17 -> {
                target as Ref.ObjectRef<*>?
                val result = firstArg as InAppPurchaseUtils.BillingClientVersion?
                val context = secondArg as android.content.Context?
                InAppPurchaseAutoLogger.a(target, result, context)
            }
            18 -> {
                target as MaxAdViewImpl?
                val connection = firstArg as com.applovin.impl.mediation.ads.a_2.a_3?
                val chart = secondArg as com.applovin.impl.h?
                MaxAdViewImpl.m(target, connection, chart)
            }
            19 -> {
                target as MaxFullscreenAdImpl.b?
                val error = firstArg as MaxError?
                val notificationData = secondArg as String?
                MaxFullscreenAdImpl.b.a(target, notificationData, error)
            }
            20 -> {
                target as NewsCardLayout
                val widget = firstArg as NewsItemKotlin?
                if (widget != null) {
                    // Hides the child found by this id in b before the new content is filled in.
                    target.b.findViewById<View>(2131362139).visibility = View.GONE
                    target.n = widget
                    val alertWidgetConfig = widget.b
                    val notificationData = widget.c
                    // With k set, c shows secondArg and d shows widget.b; otherwise c shows
                    // widget.b and d shows widget.c.
                    if (target.k) {
                        target.c.text = secondArg as String?
                        target.d.text = alertWidgetConfig
                    } else {
                        target.c.text = alertWidgetConfig
                        target.d.text = notificationData
                    }
                    val textView = target.f
                    val context = target.j
                    var text = widget.g
                    // Any failure while parsing or formatting is swallowed, and the raw widget.g
                    // text is shown instead.
                    try {
                        text = NewsTextFormatter.format(NewsTextFormatter.parse(text), context)
                    } catch (e: Exception) {}
                    textView.text = text
                    target.g.text = widget.k.a
                    // The click listener captures this widget, so a later tap refers to the item
                    // shown now.
                    target.g.setOnClickListener(DispatchClickListener(3, target, widget))
                    NewsTextFormatter.loadImage(
                        context,
                        widget.f,
                        target.e,
                        target.o,
                        widget.l
                    )
                    // p becomes visible only once the texts, click listener and image load have
                    // been set up.
                    target.p.visibility = View.VISIBLE
                } else {
                    val mWidget = NewsCardLayout.s
                    target.visibility = View.GONE
                    target.m?.b(target.a)
                }
            }
            // The event name comes from firstArg and the id from secondArg, but the id is passed
            // first.
            21 -> {
                target as Context?
                val eventId = secondArg as String?
                val eventName = firstArg as String?
                OnDeviceProcessingManager.a(target, eventId, eventName)
            }
            22 -> {
                target as PermissionsActivity?
                val results = firstArg as Array<String>?
                val grantResults = secondArg as IntArray?
                PermissionsActivity.a(target, results, grantResults)
            }
            23 -> {
                target as Processor
                val future = firstArg as ListenableFuture<*>
                val workerWrapper = secondArg as WorkerWrapper
                val tag = Processor.l
                // Defaults to true, so an interrupted or failed future is reported as rescheduled.
                var reScheduled = true
                try {
                    // get blocks this thread until the future completes.
                    reScheduled = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {}
                // Holding target.k keeps the lookup, the conditional c call and the listener
                // notifications together as one step for other code locking the same object.
                synchronized(target.k) {
                    val id: WorkGenerationalId =
                        WorkSpecKt.a(workerWrapper.a)
                    val workSpecId: String = id.a
                    val runningWorker: WorkerWrapper? =
                        target.d(workSpecId)
                    // Reference equality: c runs only when the wrapper found for this id is this
                    // exact instance, not another one registered under the same id.
                    if (runningWorker === workerWrapper) {
                        target.c(workSpecId)
                    }
                    Logger.e().a(
                        tag, target.javaClass.simpleName
                            .toString() + " " + workSpecId + " " + "executed; reschedule = " + reScheduled
                    )
                    // Every listener is notified with the id and flag, whether or not the check
                    // above matched; target.j must be an ArrayList.
                    val it: Iterator<*> = (target.j as ArrayList<*>).iterator()
                    while (it.hasNext()) {
                        val executionListener = it.next() as ExecutionListener
                        executionListener.c(id, reScheduled)
                    }
                }
            }
            24 -> {
                target as QueryInterceptorDatabase?
                val bindArgs = firstArg as Array<Any?>?
                val query = secondArg as String?
                QueryInterceptorDatabase.h(target, query, bindArgs)
            }
            25 -> {
                target as QueryInterceptorDatabase?
                val queryCallback = firstArg as ListBuilder<*>?
                val sql = secondArg as String?
                QueryInterceptorDatabase.e(target, sql, queryCallback)
            }
            26 -> {
                val sessionManager = target as SessionManager?
                val context = firstArg as Context?
                val perfSession = secondArg as PerfSession?
                SessionManager.a(sessionManager, context, perfSession)
            }
            27 -> {
                target as TransportManager?
                val gaugeMetric = firstArg as GaugeMetric?
                val state = secondArg as ApplicationProcessState?
                TransportManager.f(target, gaugeMetric, state)
            }
            28 -> {
                target as TransportManager?
                val traceMetric = firstArg as TraceMetric?
                val applicationProcessState = secondArg as ApplicationProcessState?
                TransportManager.c(target, traceMetric, applicationProcessState)
            }
            else -> {
                target as TransportManager?
                val networkRequestMetric = firstArg as NetworkRequestMetric?
                val state = secondArg as ApplicationProcessState?
                TransportManager.d(target, networkRequestMetric, state)
            }
        }
    }

    /**
     * Takes its string second and the general argument third, storing them as secondArg and
     * firstArg; the order differs from the primary constructor.
     */
    constructor(target: Any?, posMoved: String?, firstArg: Any?, type: Int) : this(target, firstArg, type, posMoved)
}
