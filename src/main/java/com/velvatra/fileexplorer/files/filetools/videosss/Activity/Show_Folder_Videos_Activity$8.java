package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback. Its dismissal resets AppConstant.secondaryValue.
 */
class Show_Folder_Videos_Activity$8 extends FullScreenContentCallback {
    Show_Folder_Videos_Activity$8() {
    }

    public void onAdDismissedFullScreenContent() {
        new Runnable() {
            public void run() {
                // Setting this to 0 restarts the back-press count that onBackPressed compares with
                // getOtherClickCount.
                AppConstant.secondaryValue = 0;
            }
        }.run();
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
        String recyclerBinPath = AdsConstant.recyclerBinPath;
    }
}
