/*
 * Full-screen ad callback that changes shared state only on dismissal, when it resets
 * AppConstant.secondaryValue to zero; the failed-to-show and shown events change no state.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AlbumAdCallback extends FullScreenContentCallback {
    AlbumAdCallback() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        String recyclerBinPath = AdsConstant.recyclerBinPath;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The Runnable runs at once on the calling thread, so the reset is done before this
        // callback returns and HideAlbum_Images.onBackPressed starts counting from zero again.
        new Runnable() {
            @Override
            public void run() {
                AppConstant.secondaryValue = 0;
            }
        }.run();
    }
}
