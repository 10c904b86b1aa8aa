/*
 * Asks the media scanner to index one file by broadcasting MEDIA_SCANNER_SCAN_FILE with that
 * file's file URI through the adapter's context.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import java.io.File;

class FolderAudio_Adapter$12 implements java.lang.Runnable {
    public final FolderAudio_Adapter adapter;
    public final File file;

    public FolderAudio_Adapter$12(FolderAudio_Adapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void run() {
        android.content.Intent intent = new android.content.Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", android.net.Uri.fromFile(this.file));
        this.adapter.context.sendBroadcast(intent);
    }
}
