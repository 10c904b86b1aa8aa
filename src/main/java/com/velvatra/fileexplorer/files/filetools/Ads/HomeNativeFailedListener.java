/*
 * Ad listener that, on a failed load, sends a fixed analytics event through
 * AdsConstant.logAnalyticsEvent with a null context and logs the error code.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class HomeNativeFailedListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The null is passed on as the context to FirebaseAnalytics.getInstance.
        AdsConstant.logAnalyticsEvent(
                null,
                "Tova_Fail_NativeHomeAd",
                "Tova_Fail_NativeHomeAd",
                "Tova_Fail_NativeHomeAd");
        Log.e("DDDD", "Faill: ============>" + loadAdError.getCode());
    }
}
