package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback. Its dismissal is linked to resetting AppConstant.secondaryValue through
 * ShowVidoesActivity$8$1.
 */
class ShowVidoesActivity$8 extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        new ShowVidoesActivity$8$1(this).run();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        String recyclerBinPath = AdsConstant.recyclerBinPath;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
