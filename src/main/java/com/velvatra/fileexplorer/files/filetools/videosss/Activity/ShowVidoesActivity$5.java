package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Broadcasts a media scan of the recycle-bin copy, using a file Uri, so the media store picks up
 * the new file.
 */
class ShowVidoesActivity$5 implements Runnable {
    public final ShowVidoesActivity this$0;
    public final File val$file2;

    public ShowVidoesActivity$5(ShowVidoesActivity showVidoesActivity, File file) {
        this.this$0 = showVidoesActivity;
        this.val$file2 = file;
    }

    @Override
    public void run() {
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri contentUri = Uri.fromFile(this.val$file2);
        mediaScanIntent.setData(contentUri);
        this.this$0.sendBroadcast(mediaScanIntent);
    }
}
