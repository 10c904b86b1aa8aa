package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Posted to the UI thread after a copy, asking the media scanner to index the new file.
 */
class VideosAdapter$10 implements Runnable {
    public final VideosAdapter adapter;
    public final File file;

    public VideosAdapter$10(VideosAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final void run() {
        this.adapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
    }
}
