package com.velvatra.fileexplorer.files.filetools.Archive;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class ArchiveActivity$8 extends FullScreenContentCallback {
    ArchiveActivity$8() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        new ArchiveActivity$8$1(this);
        throw null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        throw null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String recyclerBinPath = AdsConstant.recyclerBinPath;
    }
}
