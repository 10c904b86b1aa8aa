/*
 * Reacts to LiveData emissions in one of five ways, picked by the observerId fixed at
 * construction. Id 0 compares a list of ad models with the application's previously stored list
 * and sends a single load event. Id 1 hands the value to a function. Ids 2, 3 and every other id
 * each fill a native ad slot in one fragment type. The target must be the type its id casts to, or
 * onChanged throws ClassCastException on the first emission. The three fragment branches run the
 * same steps: claim an ad model, log fill events, build a view, then show it or hide the
 * container.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.appvestor.adssdk.ads.model.ads.AdModel
import com.appvestor.adssdk.ads.model.ads.NoAdAvailable
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.aftercall.weather.WeatherFragment
import com.calldorado.util.IntentUtil
import com.velvatra.fileexplorer.files.filetools.R

import kotlin.jvm.functions.Function1

@Suppress("UNCHECKED_CAST")
class AdFillObserver(val target: Any?, val observerId: Int) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (observerId) {
            0 -> {
                val contents = any as List<AdModel>
                // An empty emission skips both the reporting and the update of the stored list, so
                // the next non-empty emission is still compared with the older snapshot.
                if (contents.isNotEmpty()) {
                    // The list held in E is compared against below and then overwritten with the
                    // new emission; it must be an ArrayList of AdModel for this cast to hold.
                    val stats = (this.target as CalldoradoApplication).E as ArrayList<AdModel>
                    // reports once if at least one model was not loaded before
                    outer@ for (item in contents) {
                        for (i in stats) {
                            // Two models count as the same when both adUnit and timeStamp are
                            // equal. For example, stored [(u1, 5)] against new [(u1, 5), (u2, 7)]
                            // matches the first item, fails on the second and reports; an emission
                            // of just [(u1, 5)] reports nothing.
                            if (item.adUnit == i.adUnit && item.timeStamp == i.timeStamp) {
                                continue@outer
                            }
                        }
                        StatsReceiver.o(
                            (this.target as CalldoradoApplication).B,
                            "ad_man_loaded_successfully", null
                        )
                        IntentUtil.f(
                            (this.target as CalldoradoApplication).B,
                            "ad_man_loaded_successfully",
                            IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, null, null
                        )
                        // The break stops after the first unseen model, so a list with several new
                        // models still sends only one pair of events.
                        break
                    }
                    // Replacing rather than appending keeps E equal to the latest emission, so a
                    // model that is missing from one emission and returns in the next counts as
                    // unseen again.
                    stats.clear()
                    stats.addAll(contents)
                }
            }
            // Id 1 passes the raw emitted value, unchecked, to the target function.
            1 -> {
                (target as Function1<Any?, *>).invoke(any)
            }
            2 -> {
                val models = any as List<AdModel>
                val adModel = (target as WeatherFragment).s
                // The slot is filled at most once. s is assigned just below, so later emissions
                // fail the null test and skip the whole block; an empty list also skips it.
                if (adModel !is NoAdAvailable && adModel == null && !models.isEmpty()) {
                    (target as WeatherFragment).s = (target as WeatherFragment).a.s().nativeAd
                    // The model must be assigned before this read and before createAdView, which
                    // receives it. The !! requires the nativeAd just taken to be non-null.
                    val adUnit = (target as WeatherFragment).s!!.adUnit
                    // The adUnit is logged under three event names before any view is built, so
                    // the fill is counted even when no view results.
                    StatsReceiver.d(
                        (target as WeatherFragment).j,
                        "ActivityFillOld",
                        adUnit
                    )
                    StatsReceiver.d(
                        (target as WeatherFragment).j, "ActivityFill",
                        adUnit
                    )
                    StatsReceiver.d(
                        (target as WeatherFragment).j,
                        "ActivityFill_weather",
                        adUnit
                    )
                    val result: NativeAdViewFactory.Result? = NativeAdViewFactory.createAdView(
                        (target as WeatherFragment).j,
                        (target as WeatherFragment).a.s(),
                        (target as WeatherFragment).s
                    )
                    var nativeAdView: View? = null
                    // A null result skips the stats call and leaves nativeAdView null, which sends
                    // control to the branch that hides the container.
                    if (result != null) {
                        StatsReceiver.a(
                            (target as WeatherFragment).j,
                            result.statsInfo,
                            (target as WeatherFragment).s!!.adUnit
                        )
                        nativeAdView = result.view
                    }
                    val adContainer = (target as WeatherFragment).k.findViewById<LinearLayout>(
                        R.id.native_ad_container
                    )
                    if (nativeAdView != null) {
                        adContainer.visibility = View.VISIBLE
                        // Removing old children first leaves this ad view as the container's only
                        // child.
                        adContainer.removeAllViews()
                        adContainer.addView(nativeAdView)
                        (target as WeatherFragment).t.b(1000L)
                    } else {
                        // With no view, the container is set to GONE so it takes no layout space.
                        adContainer.visibility = View.GONE
                    }
                }
            }
            3 -> {
                val czks = any as List<AdModel>
                val adModel = (target as NewsDetailFragment).adModel
                // Same once-only guard as the weather branch, reading and writing adModel on the
                // news detail fragment.
                if (adModel !is NoAdAvailable && adModel == null && !czks.isEmpty()) {
                    (target as NewsDetailFragment).adModel = (target as NewsDetailFragment).app.s().nativeAd
                    val adUnit = (target as NewsDetailFragment).adModel!!.adUnit
                    StatsReceiver.d(
                        (target as NewsDetailFragment).context,
                        "ActivityFillOld",
                        adUnit
                    )
                    StatsReceiver.d(
                        (target as NewsDetailFragment).context, "ActivityFill",
                        adUnit
                    )
                    // This branch logs four events: the two generic names, the news name, and one
                    // naming the detailed screen.
                    StatsReceiver.d(
                        (target as NewsDetailFragment).context,
                        "ActivityFill_news", adUnit
                    )
                    StatsReceiver.d(
                        (target as NewsDetailFragment).context,
                        "activityfill_news_detailed", adUnit
                    )
                    val result: NativeAdViewFactory.Result? = NativeAdViewFactory.createAdView(
                        (target as NewsDetailFragment).context,
                        (target as NewsDetailFragment).app.s(),
                        (target as NewsDetailFragment).adModel
                    )
                    var bottomAd: View? = null
                    if (result != null) {
                        StatsReceiver.a(
                            (target as NewsDetailFragment).context,
                            result.statsInfo,
                            (target as NewsDetailFragment).adModel!!.adUnit
                        )
                        bottomAd = result.view
                    }
                    // On success the view goes into bottomAdContainer; on failure it is
                    // adContainer that is hidden.
                    if (bottomAd != null) {
                        (target as NewsDetailFragment).bottomAdContainer.removeAllViews()
                        (target as NewsDetailFragment).bottomAdContainer.addView(bottomAd)
                        (target as NewsDetailFragment).visibilityTracker.b(1000L)
                    } else {
                        (target as NewsDetailFragment).adContainer.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Every id other than 0 to 3 lands here, so the target must then be a
                // NewsBottomSheetFragment.
                val adModels = any as List<AdModel>
                val adModel = (target as NewsBottomSheetFragment).adModel
                if (adModel !is NoAdAvailable && adModel == null && !adModels.isEmpty()) {
                    (target as NewsBottomSheetFragment).adModel = (target as NewsBottomSheetFragment).calldorado.s().nativeAd
                    val adUnit = (target as NewsBottomSheetFragment).adModel!!.adUnit
                    StatsReceiver.d(
                        (target as NewsBottomSheetFragment).context,
                        "ActivityFillOld",
                        adUnit
                    )
                    StatsReceiver.d(
                        (target as NewsBottomSheetFragment).context,
                        "ActivityFill", adUnit
                    )
                    StatsReceiver.d(
                        (target as NewsBottomSheetFragment).context,
                        "ActivityFill_news", adUnit
                    )
                    // This fourth event names the expanded news screen. It is the only logging
                    // difference from the detail branch.
                    StatsReceiver.d(
                        (target as NewsBottomSheetFragment).context,
                        "activityfill_news_expanded",
                        adUnit
                    )
                    val result: NativeAdViewFactory.Result? = NativeAdViewFactory.createAdView(
                        (target as NewsBottomSheetFragment).context,
                        (target as NewsBottomSheetFragment).calldorado.s(),
                        (target as NewsBottomSheetFragment).adModel
                    )
                    var bannerAd: View? = null
                    if (result != null) {
                        StatsReceiver.a(
                            (target as NewsBottomSheetFragment).context,
                            result.statsInfo, (target as NewsBottomSheetFragment).adModel!!.adUnit
                        )
                        bannerAd = result.view
                    }
                    // The view goes into bannerContainer, and the failure path again hides
                    // adContainer.
                    if (bannerAd != null) {
                        (target as NewsBottomSheetFragment).bannerContainer.removeAllViews()
                        (target as NewsBottomSheetFragment).bannerContainer.addView(bannerAd)
                        (target as NewsBottomSheetFragment).chipThread.b(1000L)
                    } else {
                        (target as NewsBottomSheetFragment).adContainer.visibility = View.GONE
                    }
                }
            }
        }
    }
}
