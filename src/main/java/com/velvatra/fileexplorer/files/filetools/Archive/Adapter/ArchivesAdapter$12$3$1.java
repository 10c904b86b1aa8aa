/*
 * Waits for the media scan of a renamed file, then refreshes the archive list through
 * ArchiveActivity.refreshArchives and posts ArchivesAdapter$12$3$1$1 to close the dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;

import java.io.File;

class ArchivesAdapter$12$3$1 implements MediaScannerConnection.OnScanCompletedListener {
   public final ArchivesAdapter$12$3 outer;
   public final File file;

   public ArchivesAdapter$12$3$1(ArchivesAdapter$12$3 outer, File file) {
      this.outer = outer;
      this.file = file;
   }

   @Override
   public final void onScanCompleted(String scannedPath, Uri uri) {
      // Only a callback for the renamed file's exact absolute path counts, and the context must be
      // an Activity for the cast that posts the UI work.
      if (scannedPath.equals(this.file.getAbsolutePath())) {
         StringBuilder message = new StringBuilder("complete--------------> ");
         message.append(scannedPath);
         Log.d("MANNAN", message.toString());
         ArchivesAdapter$12$3 clickListener = this.outer;
         ArchiveActivity.refreshArchives(clickListener.outer.context);
         ((Activity)clickListener.outer.context).runOnUiThread(new ArchivesAdapter$12$3$1$1(this));
      }
   }
}
