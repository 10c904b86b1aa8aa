/*
 * A Runnable that asks the media scanner to index one file by broadcasting MEDIA_SCANNER_SCAN_FILE
 * with that file's URI, sent through the adapter's activity.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class Folderimage_Adapter$12 implements Runnable {
    public final Folderimage_Adapter adapter;
    public final File outputImage;

    public Folderimage_Adapter$12(Folderimage_Adapter folderimage_Adapter, File file) {
        this.adapter = folderimage_Adapter;
        this.outputImage = file;
    }

    @Override
    public final void run() {
        this.adapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.outputImage)));
    }
}
