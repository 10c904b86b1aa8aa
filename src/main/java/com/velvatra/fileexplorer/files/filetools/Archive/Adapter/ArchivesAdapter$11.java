/*
 * Finishes a move on the UI thread: it deletes the source file, reports the outcome in a toast
 * and, on success, adds the item at the captured position to the adapter's deletedItems.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;

class ArchivesAdapter$11 implements Runnable {
   public final ArchivesAdapter adapter;
   public final File file;
   public final int position;

   public ArchivesAdapter$11(ArchivesAdapter adapter, File file, int position) {
      this.adapter = adapter;
      this.file = file;
      this.position = position;
   }

   @Override
   public final void run() {
      File file = this.file;
      // A source that is already gone is skipped silently, with no toast and no list change.
      if (file.exists()) {
         boolean deleted = file.delete();
         ArchivesAdapter adapter = this.adapter;
         if (deleted) {
            Toast.makeText(adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
            adapter.deletedItems.add((GalleryInfo)adapter.items.get(this.position));
         } else {
            Toast.makeText(adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
         }

      }
   }
}
