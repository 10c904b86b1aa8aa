/*
 * Receives full-screen ad lifecycle events from the Google Mobile Ads SDK: dismissal, failure to
 * show, and showing. On dismissal it builds a task that zeroes AppConstant.secondaryValue, the
 * shared back-press counter that InternalStorageSubActivity.onBackPressed compares with
 * AdsConstant.getOtherClickCount.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class FullScreenAdCallback extends FullScreenContentCallback {

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {

        new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Zeroing restarts that count, so later online back presses again open
                // HomeActivity until the limit is reached.
                AppConstant.secondaryValue = 0;
                throw null;
            }
        };
        throw null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        throw null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        String recyclerBinPath = AdsConstant.recyclerBinPath;
    }

}
