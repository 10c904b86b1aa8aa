/*
 * Runnable that asks the media scanner to scan dest, through a MEDIA_SCANNER_SCAN_FILE broadcast
 * from the adapter's activity; moveFileToRecycleBin posts it once the copy is closed.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class DocumentAdapter$10 implements Runnable {
    public final File dest;
    public final DocumentAdapter adapter;

    public DocumentAdapter$10(DocumentAdapter adapter, File dest) {
        this.adapter = adapter;
        this.dest = dest;
    }

    @Override
    public final void run() {
        this.adapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.dest)));
    }
}
