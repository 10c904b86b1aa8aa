package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import java.io.File;

/**
 * asks the media scanner, by a broadcast carrying a file URI, to re-read this one file so the
 * media index matches the disk
 */
class FolderAudio_Adapter$12 implements java.lang.Runnable {
    public final FolderAudio_Adapter this$0;
    public final File val$file;

    public FolderAudio_Adapter$12(FolderAudio_Adapter this$0, File file) {
        this.this$0 = this$0;
        this.val$file = file;
    }

    @Override
    public void run() {
        android.content.Intent intent = new android.content.Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", android.net.Uri.fromFile(this.val$file));
        this.this$0.context.sendBroadcast(intent);
    }
}
