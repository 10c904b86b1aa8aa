package com.velvatra.fileexplorer.files.filetools.Images.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Both dismissal and show failure end by throwing a NullPointerException.
 */
class ImagesActivity$11 extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {

        // This Runnable is only created, never run here, so its counter reset does not happen from
        // this method.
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
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        throw null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Reads recyclerBinPath into an unused local and has no other effect.
        String str = AdsConstant.recyclerBinPath;
    }
}
