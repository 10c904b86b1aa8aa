/*
 * Native ad listener that, on a successful load, logs a fixed analytics event with a null context
 * and writes a debug line. It does not display or store the ad.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

class HomeNativeLoadShowListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        AdsConstant.logAnalyticsEvent(
                null,
                "Tova_loadShow_NativeHomeAd",
                "Tova_loadShow_NativeHomeAd",
                "Tova_loadShow_NativeHomeAd");
        Log.d("AdsDebug", "Native ad loaded successfully.");
    }
}
