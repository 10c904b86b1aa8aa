/*
 * Full-screen ad callback. The dismissed and failed-to-show callbacks throw a
 * NullPointerException; the dismissed one does so after constructing a DocumentActivity$8$1
 * without running it. The shown callback only reads AdsConstant.recyclerBinPath into a local.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class DocumentActivity$8 extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        new DocumentActivity$8$1(this);
        throw null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        throw null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        String path = AdsConstant.recyclerBinPath;
    }


}
