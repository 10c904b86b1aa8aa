package com.velvatra.fileexplorer.files.filetools.APK.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback. AppConstant.secondaryValue is the same static counter that
 * APKSActivity.onBackPressed increments.
 */
class APKSActivity$7 extends FullScreenContentCallback {
    APKSActivity$7() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        throw null;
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
        throw null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String str = AdsConstant.recyclerBinPath;
    }
}
