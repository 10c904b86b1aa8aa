package com.velvatra.fileexplorer.files.filetools.LargeFile;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback. The failure and dismissal callbacks both return normally.
 */
class ShowLargeVidoesActivity$12 extends FullScreenContentCallback {

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {

        String path = AdsConstant.recyclerBinPath;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        new Runnable() {
            public final void run() {
                AppConstant.secondaryValue = 0;
            }
        }.run();


    }
}
