package com.velvatra.fileexplorer.files.filetools.Images.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// Ad callback that nothing registers; the dismiss and failure paths always throw.
class Show_Folder_Images_Activity$7 extends FullScreenContentCallback {
    Show_Folder_Images_Activity$7() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        new Runnable() {
            @Override
            public void run() {
                // This zeroes the counter that onBackPressed compares with getOtherClickCount.
                AppConstant.secondaryValue = 0;
                throw null;
            }
        };
        // The Runnable above is only built, never run, so the reset does not happen before this
        // throws.
        throw null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        throw null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        String str = AdsConstant.recyclerBinPath;
    }
}
