/*
 * A Runnable whose run method throws a NullPointerException on every call.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

class FolderVideosRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
