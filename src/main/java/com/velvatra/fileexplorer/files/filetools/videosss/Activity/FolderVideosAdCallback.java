/*
 * Resets the shared AppConstant.secondaryValue counter to zero when a full-screen ad is dismissed,
 * so the back-press count that Folder_Videos_Activity checks against
 * AdsConstant.getOtherClickCount starts over.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class FolderVideosAdCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        // The anonymous Runnable is run at once on the calling thread, so the reset is neither
        // posted nor delayed.
        new Runnable() {
            @Override
            public final void run() {
                AppConstant.secondaryValue = 0;
            }
        }.run();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String str = AdsConstant.recyclerBinPath;
    }
}
