package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Receives the show, dismiss and show-failure events of a full-screen ad through the Google Mobile
 * Ads FullScreenContentCallback.
 */
class Folder_Audio_Activity$14 extends FullScreenContentCallback {
    Folder_Audio_Activity$14() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        new Runnable() {
            @Override
            public final void run() {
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
        String str = AdsConstant.recyclerBinPath;
    }
}
