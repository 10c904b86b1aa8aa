/*
 * Supplies the content callback for a full-screen ad from the Google Mobile Ads SDK. The SDK calls
 * onAdShowedFullScreenContent when the ad appears, onAdDismissedFullScreenContent when it closes,
 * and onAdFailedToShowFullScreenContent with an AdError when it cannot be shown.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback. All three callbacks return without further action.
 */
class AudioActivityAdCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        new Runnable() {
            @Override
            public void run() {
                AppConstant.secondaryValue = 0;
                throw null;
            }
        };
        return;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        return;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String path = AdsConstant.recyclerBinPath;
    }
}
