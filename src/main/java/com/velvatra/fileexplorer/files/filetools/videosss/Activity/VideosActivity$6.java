package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

class VideosActivity$6 implements Runnable {


    VideosActivity$6() {
    }

    @Override
    public final void run() {
        throw null;
    }
}
