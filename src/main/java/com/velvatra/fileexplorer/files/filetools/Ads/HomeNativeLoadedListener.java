/*
 * Native ad listener that, on load, logs a fixed analytics event with a null context and writes
 * the ad object to the error log. It does not store or display the ad.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

class HomeNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        AdsConstant.logAnalyticsEvent(
                null,
                "Tova_Loaded_NativeHomeAd",
                "Tova_Loaded_NativeHomeAd",
                "Tova_Loaded_NativeHomeAd");
        Log.e("DDDD", "onNativeAdLoaded: ============>" + nativeAd);
    }
}
