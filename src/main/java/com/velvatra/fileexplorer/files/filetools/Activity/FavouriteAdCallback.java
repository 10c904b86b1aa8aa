package com.velvatra.fileexplorer.files.filetools.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback; only a failed show leads on to AdsConstant.openActivity, which opens
 * FavouriteActivity from the home screen, as FilesFragment's own failed show does.
 */
class FavouriteAdCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        throw null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsConstant.openActivity(HomeActivity.instance, FavouriteActivity.class);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Reads the static path into a local variable without using it.
        String str = AdsConstant.recyclerBinPath;
    }
}
