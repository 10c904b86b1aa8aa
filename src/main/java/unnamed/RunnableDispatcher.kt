/*
 * Runs one of many deferred actions on a single target object, chosen by the integer kind given at
 * construction, so one Runnable class can be posted for all of them. Kinds 0 to 2 finish Compose
 * work: checking a stored hover-exit event, running the steps traced as measureAndLayout and
 * checkForSemanticsChanges, and passing changed node text to a content capture session before
 * snapshotting the semantics state for the next run. Most later kinds only cast the target and
 * hand it to a method of the matching library class. A target whose type does not fit its kind
 * fails with ClassCastException when run.
 */
package unnamed

import android.os.Build
import android.os.Trace
import android.view.View

import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.room.InvalidationTracker

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.device.ads.DTBInterstitialActivity
import com.amazon.device.ads.DTBMetricsConfiguration
import com.amazon.device.ads.DTBMetricsProcessor
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appvestor.adssdk.ads.manager.AvAds
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.CodelessMatcher
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.installations.FirebaseInstallations
import com.onesignal.common.threading.Waiter
import com.onesignal.core.internal.application.impl.ApplicationService
import com.vungle.ads.internal.load.BaseAdLoader

import java.io.InputStream

import kotlin.collections.CollectionsKt

import kotlinx.coroutines.Job

/**
 * target and kind are not checked against each other here; the pairing only matters inside run,
 * where each branch casts target to its own type.
 */
class RunnableDispatcher(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Kinds 0 to 28 have their own branches; any other value, negative ones included, falls to
        // the else branch and must carry a MaxFullscreenAdImpl.b target.
        when (kind) {
            0 -> {
                val view = target as AndroidComposeView
                // v0 is cleared before the check, so it stays false even when the check below
                // throws.
                view.v0 = false
                val motionEvent = view.p0
                // p0 must already hold an event when this runs; a null there makes checkNotNull
                // throw IllegalStateException.
                checkNotNull(motionEvent)
                // Masked action 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored event is
                // reported with the message below instead of being passed to P.
                if (motionEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.P(motionEvent)
            }
            1 -> {
                val accessibilityDelegate = target as AndroidComposeViewAccessibilityDelegateCompat
                val idList = AndroidComposeViewAccessibilityDelegateCompat.N
                // Each step runs in its own named trace section, and the finally blocks end the
                // section even when the step throws, keeping begin and end calls paired on this
                // thread.
                Trace.beginSection("measureAndLayout")
                try {
                    val androidComposeView = accessibilityDelegate.d
                    androidComposeView.a(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    accessibilityDelegate.n()
                } finally {
                    Trace.endSection()
                }
                // J is cleared only after both steps return; if either throws, it keeps its value.
                accessibilityDelegate.J = false
            }
            2 -> {
                val captureManager = target as AndroidContentCaptureManager
                // Returns early when c() is false, leaving every field of the capture manager as
                // it was.
                if (!captureManager.c()) {
                    return
                }
                val androidComposeView = captureManager.a
                // This is the call that kind 1 traces as measureAndLayout, and it runs before any
                // semantics are read below.
                androidComposeView.a(true)
                // Both calls take the current root from the semantics owner together with the
                // snapshot in o, which is replaced at the end of this branch.
                captureManager.m(androidComposeView.semanticsOwner.a(), captureManager.o)
                captureManager.l(androidComposeView.semanticsOwner.a(), captureManager.o)
                // The map from b() is read in its raw form: metadata words in a, keys in b and
                // values in c, and it is fetched again for each pass instead of being kept.
                val map = captureManager.b()
                val keys = map.b
                val metadata = map.a
                // Only words 0 to lastIndex are scanned, so the final word of the metadata array
                // is never read; with 3 words, words 0 and 1 are scanned.
                val lastIndex = metadata.size - 2
                val semanticsMap = captureManager.n
                // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot
                for (i in 0..lastIndex) {
                    var word = metadata[i]
                    // When the mask test matches, the whole word is skipped in one comparison;
                    // otherwise its bytes are checked one at a time below.
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // For every word before the last scanned one this gives 8; for the last
                        // one, i - lastIndex is 0, its inverse is -1, ushr 31 gives 1, so only 7
                        // slots are read.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            // The shift at the end of each inner step brings slot j's byte to the
                            // bottom, so only the low 8 bits are tested here.
                            if ((word and 0xffL) < 128L) {
                                // Word i and byte j map to slot i * 8 + j, so word 2, byte 5 is
                                // slot 21.
                                val key = keys[(i shl 3) + j]
                                // n is refilled further down with one snapshot per current entry,
                                // so a null value here takes the branch for keys that had no
                                // snapshot from the previous run.
                                val value: SemanticsNodeCopy? = semanticsMap.c(key)
                                val bounds: SemanticsNodeWithAdjustedBounds? = map.c(key)
                                val data = if (bounds != null) bounds.a else null
                                if (data == null) {
                                    InlineClassHelperKt.c("no value for specified key")
                                }
                                val id = data.g
                                val semanticsConfiguration = data.d
                                // With no earlier snapshot, the text is passed on whenever the
                                // configuration holds SemanticsProperties.v; with one, only when
                                // it differs from the snapshot's text.
                                if (value == null) {
                                    for (entry in semanticsConfiguration) {
                                        if (entry.key == SemanticsProperties.v) {
                                            val list = semanticsConfiguration.a.get(SemanticsProperties.v) as List<AnnotatedString>?
                                            val text: AnnotatedString? =
                                                if (list != null) CollectionsKt.y(list) else null

                                            // Calling toString on a null text yields the string
                                            // "null", so a node without text still sends a value.
                                            val textValue = text.toString()
                                            // The text is passed on only on API 29 or later and
                                            // only while a session is held in c; otherwise
                                            // continue moves to the next entry.
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                val session = captureManager.c
                                                if (session != null) {
                                                    val autofillId = session.a(id)
                                                    if (autofillId == null) {
                                                        InlineClassHelperKt.c("Invalid content capture ID")
                                                    }

                                                    session.c(autofillId, textValue)
                                                } else continue
                                            } else continue
                                        }
                                    }
                                } else {
                                    for (entry in semanticsConfiguration) {
                                        if (entry.key == SemanticsProperties.v) {
                                            val list =
                                                SemanticsConfigurationKt.a(
                                                    value.a,
                                                    SemanticsProperties.v
                                                ) as List<AnnotatedString>?
                                            val text1: AnnotatedString? =
                                                if (list != null) CollectionsKt.y(list) else null
                                            val list0 = semanticsConfiguration.a.get(SemanticsProperties.v) as List<AnnotatedString>?
                                            val text2: AnnotatedString? =
                                                if (list0 != null) CollectionsKt.y(list0) else null

                                            // AnnotatedString equality decides here, so a node
                                            // whose text is unchanged costs no session call.
                                            if (text1 != text2) {
                                                val textValue = text2.toString()
                                                if (Build.VERSION.SDK_INT >= 29) {
                                                    val session = captureManager.c
                                                    if (session != null) {
                                                        val autofillId = session.a(id)
                                                        if (autofillId == null) {
                                                            InlineClassHelperKt.c("Invalid content capture ID")
                                                        }
                                                        session.c(autofillId, textValue)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                }
                // After the change pass, d() is called on n and every occupied entry of the
                // current map is put back into it as a SemanticsNodeCopy, which the next run
                // compares against.
                semanticsMap.d()
                val map0 = captureManager.b()
                val keys0 = map0.b
                val values = map0.c
                val metadata0 = map0.a
                val lastIndex0 = metadata0.size - 2
                for (i in 0..lastIndex0) {
                    var word = metadata0[i]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        val slotCount = 8 - ((i - lastIndex0).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val key = keys0[index]
                                // Keys and values share the slot index, so values[index] belongs
                                // to keys0[index].
                                val data = values[index] as SemanticsNodeWithAdjustedBounds
                                semanticsMap.i(
                                    key,
                                    SemanticsNodeCopy(data.a, captureManager.b())
                                )
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                }
                // o takes a fresh snapshot of the root, which the first calls of this branch read
                // on the next run; p is cleared only after all of that is done.
                captureManager.o = SemanticsNodeCopy(
                    androidComposeView.semanticsOwner.a(),
                    captureManager.b()
                )
                captureManager.p = false

            }
            // Most kinds from here on only cast the target to the type the called method takes and
            // pass it on, so the work lives in that method.
            3 -> {            AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)
            }
            4 -> {            AppLovinFullscreenActivity.b(target as com.applovin.adview.AppLovinFullscreenActivity)
            }
            5 -> {            AppLovinNativeAdImpl.w(target as com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl)
            }
            6 -> {            com.onesignal.core.internal.application.impl.ApplicationService.b(target as Waiter)
            }
            7 -> {               val activityRef = ApsInterstitialActivity.e
                val activity = target as ApsInterstitialActivity
                // The close button is made INVISIBLE while c() is true and VISIBLE otherwise;
                // INVISIBLE keeps its space in the layout.
                val closeButton = activity.findViewById<View>(R.id.apsad_close_button)
                if (activity.c()) {
                    closeButton.visibility = View.INVISIBLE
                } else {
                    closeButton.visibility = View.VISIBLE
                }
            }
            8 -> {             AvAds.j(target as AvAds)
            }
            9 -> {            BaseAdLoader.a(target as BaseAdLoader)
            }
            10 -> {              (target as CalldoradoApplication).d()
            }
            11 -> {            com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage.e(target as CardsViewPage)
            }
            12 -> {            (target as CarouselLayoutManager).p1()
            }
            // This kind takes a String as target rather than an object to act on.
            13 -> {              CodelessManager.a(target as String)
            }
            14 -> {              CodelessMatcher.a(target as CodelessMatcher)
            }
            15 -> {                    ComponentDialog.a(target as ComponentDialog)
            }
            16 -> {            DTBInterstitialActivity.a(target as DTBInterstitialActivity)
            }
            17 -> {            DTBMetricsConfiguration.a(target as DTBMetricsConfiguration)
            }
            18 -> {               DTBMetricsProcessor.b(target as DTBMetricsProcessor)
            }
            19 -> {            FirebaseInstallations.d(target as FirebaseInstallations)
            }
            20 -> {
                val fullyDrawnReporter = target as FullyDrawnReporter;
    // All reads and writes of e, d and f happen while holding the lock in c; b is invoked and a()
    // called only when d is 0 and f is false, and in that order.
    synchronized(fullyDrawnReporter.c) {
                    fullyDrawnReporter.e = false
                    if (fullyDrawnReporter.d == 0 && !fullyDrawnReporter.f) {
                        fullyDrawnReporter.b.invoke()
                        fullyDrawnReporter.a()
                    }
                }
            }
            21-> {InvalidationTracker.a(target as InvalidationTracker)

            }
            // A null target is allowed here because the cast is nullable, and then nothing is
            // called.
            22 -> {            val job: Job? = (target as Job?)

                if (job != null) {
                    job.a(null)
                }
            }
            23 -> {            val map = LottieCompositionFactory.a

                // The nullable cast lets a null stream reach Utils.b unchanged.
                Utils.b(target as InputStream? )

            }
            24 -> {            val lottieDrawable = target as LottieDrawable
      val semaphore = lottieDrawable.O
      val compositionLayer = lottieDrawable.s
      // Without a composition layer in s nothing happens and the semaphore in O is not touched.
      if (compositionLayer != null)
      {
          try
          {
              // The call on the layer runs while holding a permit from O; finally releases it
              // whether the call returns or throws, and an InterruptedException is swallowed so
              // the branch ends normally.
              semaphore.acquire()
              compositionLayer.r(lottieDrawable.b.d())
          }
          catch (ex: InterruptedException) {

          }
          finally
          {
              semaphore.release()
          }
      }

            }
            25 -> {                val lottieTask = target as LottieTask<*>;

        val executor = LottieTask.e
        lottieTask.c()
            }
            26 -> {            val owner = target as com.microsoft.clarity.f.M;
                com.microsoft.clarity.m.f.a(com.microsoft.clarity.f.u(owner), com.microsoft.clarity.f.v(owner), null, 10)
            }
            27 -> {                MaxAdPlacer.c(target as MaxAdPlacer)
            }
            28 -> {            MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl)
            }
            else -> {            MaxFullscreenAdImpl.b.d(target as MaxFullscreenAdImpl.b)
            }
        }
    }
}
