package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class SDCardSubActivity$15 extends FullScreenContentCallback {
   @Override
   public final void onAdDismissedFullScreenContent() {
      new Runnable() {
         @Override
         public final void run() {
            // Resets the shared back-press counter that onBackPressed compares with the click
            // count.
            AppConstant.secondaryValue = 0;
         }
      }.run();
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      String recyclerBinPath = AdsConstant.recyclerBinPath;
   }
}
