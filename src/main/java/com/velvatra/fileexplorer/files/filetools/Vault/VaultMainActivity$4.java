package com.velvatra.fileexplorer.files.filetools.Vault;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Apart from onAdShowedFullScreenContent, every callback here always throws NullPointerException.
 * The inner Runnable is never run.
 */
class VaultMainActivity$4 extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        new Runnable() {
            @Override
            public final void run() {
                AppConstant.secondaryValue = 0;
                throw new NullPointerException();
            }
        };
        throw new NullPointerException();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        throw new NullPointerException();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String str = AdsConstant.recyclerBinPath;
    }
}
