/*
 * A Runnable whose run method first sets AppConstant.secondaryValue back to zero.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;

class FavouriteAdResetRunnable implements Runnable {
   @Override
   public final void run() {
      AppConstant.secondaryValue = 0;
      throw null;
   }
}
