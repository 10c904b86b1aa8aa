/*
 * Native ad listener that only writes a debug log line when an ad loads and does nothing with the
 * ad itself.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

class DebugNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        Log.d("AdsDebug", "Native ad loaded successfully.");
    }
}
