/*
 * Runs on the UI thread once the renamed file has been scanned: it closes the rename dialog held
 * by ArchivesAdapter$12$3 and shows a success toast.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.widget.Toast;

class ArchivesAdapter$12$3$1$1 implements Runnable {
   public final ArchivesAdapter$12$3$1 parent;

   public ArchivesAdapter$12$3$1$1(ArchivesAdapter$12$3$1 parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      ArchivesAdapter$12$3$1 scanListener = this.parent;
      scanListener.outer.dialog.dismiss();
      Toast.makeText(scanListener.outer.outer.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
   }
}
