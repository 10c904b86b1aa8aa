package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;

class VideosActivity$7$1 implements Runnable {

    public final VideosActivity$7 parent;
    public VideosActivity$7$1(VideosActivity$7 parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
         // Resets the shared counter that onBackPressed compares against the click count.
         AppConstant.secondaryValue = 0;
    }
}
