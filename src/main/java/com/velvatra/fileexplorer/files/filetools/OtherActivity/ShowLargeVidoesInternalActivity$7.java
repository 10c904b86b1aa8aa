package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callbacks. Both the failure path and the dismissal path end by throwing
 * NullPointerException.
 */
class ShowLargeVidoesInternalActivity$7 extends FullScreenContentCallback {
    /**
     * Called when ad fails to show.
     *
     * @param adError The error explaining why the ad failed to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        throw null;
    }

    /**
     * Called when ad is dismissed.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        new Runnable() {
            public final void run() {
                // Resetting the counter to 0 restarts the click count that onBackPressed compares
                // against the configured threshold.
                AppConstant.secondaryValue = 0;
                throw null;
            }
        };
        throw null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        String name = AdsConstant.recyclerBinPath;
    }

}
