/*
 * Asks the media scanner to index a copied file by broadcasting MEDIA_SCANNER_SCAN_FILE with its
 * file URI. APKAdapter.copyFile posts it once the destination stream is closed.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class MediaScanRunnable implements Runnable {
    private final APKAdapter adapter;
    private final File file;

    public MediaScanRunnable(APKAdapter ALLADAPTER, File file) {
        this.adapter = ALLADAPTER;
        this.file = file;
    }

    public void run() {
        adapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
    }
}
