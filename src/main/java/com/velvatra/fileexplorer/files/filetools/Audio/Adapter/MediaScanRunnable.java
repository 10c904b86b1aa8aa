/*
 * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri for the copied file, so the media
 * scanner picks up the new copy; copyAndDelete posts it to the UI thread.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class MediaScanRunnable implements Runnable {
    File file;

    public MediaScanRunnable(AudioAdapter audioAdapter, File targetFile) {
        this.adapter=audioAdapter;
        this.file=targetFile;
    }
    final private AudioAdapter adapter;

    @Override
    public void run() {
        adapter.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

    }
}
