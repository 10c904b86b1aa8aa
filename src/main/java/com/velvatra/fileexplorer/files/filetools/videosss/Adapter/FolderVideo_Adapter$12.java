/*
 * Sends a MEDIA_SCANNER_SCAN_FILE broadcast carrying the file's URI, asking the media scanner to
 * look at that one file again so the media store reflects its change.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class FolderVideo_Adapter$12 implements Runnable {
    public final FolderVideo_Adapter adapter;
    public final File file;

    public FolderVideo_Adapter$12(FolderVideo_Adapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final void run() {
        this.adapter.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
    }
}
