/*
 * Asks the media scanner to index one file, using a MEDIA_SCANNER_SCAN_FILE broadcast sent by the
 * adapter's activity; moveFileToRecycleBin posts it to the UI thread once the copy is written.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ArchivesAdapter$10 implements Runnable {
   public final ArchivesAdapter adapter;
   public final File file;

   public ArchivesAdapter$10(ArchivesAdapter adapter, File file) {
      this.adapter = adapter;
      this.file = file;
   }

   @Override
   public final void run() {
      Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file));
      this.adapter.activity.sendBroadcast(intent);
   }
}
