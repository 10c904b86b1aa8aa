/*
 * Ad lifecycle callback built on the ads library's FullScreenContentCallback; a failure to show
 * full-screen content is handed unchanged to the base class handler.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class LargeFileAdCallback extends FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
    }

    public void onAdShowedFullScreenContent() {
        String path = AdsConstant.recyclerBinPath;
    }

    public void onAdDismissedFullScreenContent() {
        new Runnable() {
            public void run() {
                AppConstant.secondaryValue = 0;
            }
        };
    }

}
