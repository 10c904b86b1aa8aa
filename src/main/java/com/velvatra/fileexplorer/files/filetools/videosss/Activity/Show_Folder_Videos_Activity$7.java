package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

/**
 * Calling run always throws, because throw null raises NullPointerException.
 */
class Show_Folder_Videos_Activity$7 implements Runnable {
    Show_Folder_Videos_Activity$7() {
    }

    public void run() {
        throw null;
    }
}
