package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

class ShowVidoesActivity$7 implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}
