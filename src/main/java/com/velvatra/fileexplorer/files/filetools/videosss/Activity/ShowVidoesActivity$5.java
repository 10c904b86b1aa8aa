package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Broadcasts a media scan of the recycle-bin copy, using a file Uri, so the media store picks up
 * the new file.
 */
class ShowVidoesActivity$5 implements Runnable {
    public final ShowVidoesActivity activity;
    public final File file2;

    public ShowVidoesActivity$5(ShowVidoesActivity showVidoesActivity, File file) {
        this.activity = showVidoesActivity;
        this.file2 = file;
    }

    @Override
    public void run() {
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri contentUri = Uri.fromFile(this.file2);
        mediaScanIntent.setData(contentUri);
        this.activity.sendBroadcast(mediaScanIntent);
    }
}
