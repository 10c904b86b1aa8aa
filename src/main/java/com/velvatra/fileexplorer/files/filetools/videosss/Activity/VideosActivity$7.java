package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback for a full-screen ad's show, dismiss and failure events.
 */
class VideosActivity$7 extends FullScreenContentCallback {


    VideosActivity$7() {
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        new VideosActivity$7$1(this).run();
    }


    @Override
    public final void onAdShowedFullScreenContent() {
        String recyclerBinPath = AdsConstant.recyclerBinPath;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
