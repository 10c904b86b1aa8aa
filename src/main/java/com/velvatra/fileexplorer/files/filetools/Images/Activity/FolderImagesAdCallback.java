package com.velvatra.fileexplorer.files.filetools.Images.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Receives full-screen ad events from the Google Mobile Ads SDK for this screen: dismissal, a
 * failure to show, and a successful display.
 */
class FolderImagesAdCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when the ad is closed/dismissed
        new Runnable() {
            @Override
            public void run() {
                AppConstant.secondaryValue = 0;
            }
        }.run();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when the ad fails to show

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown successfully
        String s = AdsConstant.recyclerBinPath;
    }
}
