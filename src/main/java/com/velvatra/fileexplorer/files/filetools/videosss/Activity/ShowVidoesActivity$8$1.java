package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;

/**
 * Resets the counter that onBackPressed compares with getOtherClickCount, so counting starts again
 * from zero.
 */
class ShowVidoesActivity$8$1 implements Runnable {
    public final ShowVidoesActivity$8 adCallback;

    public ShowVidoesActivity$8$1(ShowVidoesActivity$8 showVidoesActivity$8) {
        this.adCallback = showVidoesActivity$8;
    }

    @Override
    public void run() {
        AppConstant.secondaryValue = 0;
    }
}
