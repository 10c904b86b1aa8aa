package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// The dismissed and failed callbacks return without further action.
class SecondAdCallback extends FullScreenContentCallback {

    /**
     * Holds no state; the constructor takes no arguments.
     */
    public SecondAdCallback() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        return;
    }

    /**
     * Like the other two overrides here, this one returns without throwing.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        String folderPath = AdsConstant.recyclerBinPath;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        new Runnable() {
            public void run() {
                AppConstant.secondaryValue = 0;
                throw null;
            }
        };
        return;
    }
}
