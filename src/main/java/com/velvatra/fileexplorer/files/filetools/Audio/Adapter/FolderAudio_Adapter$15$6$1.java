package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;

import java.io.File;

/**
 * Finishes a rename once the media scanner reports back for the renamed file.
 */
class FolderAudio_Adapter$15$6$1 implements MediaScannerConnection.OnScanCompletedListener {
   public final FolderAudio_Adapter$15$6 outerHolder;
   public final File renamedFile;

   public FolderAudio_Adapter$15$6$1(FolderAudio_Adapter$15$6 outerHolder, File renamedFile) {
      this.outerHolder = outerHolder;
      this.renamedFile = renamedFile;
   }

   @Override
   public void onScanCompleted(String scannedPath, Uri uri) {
      // Reports for any other path are ignored, so the dialog stays open until the renamed file
      // itself is scanned. The context must be a Folder_Audio_Activity, or the reload cast throws.
      // The scanner calls back on its own thread, so the rest is posted to the UI thread.
      if (scannedPath.equals(this.renamedFile.getAbsolutePath())) {
         ((Folder_Audio_Activity)this.outerHolder.menuListener.context).runOnUiThread(() -> {
            this.outerHolder.dialog.dismiss();
            ((Folder_Audio_Activity)this.outerHolder.menuListener.context).loadAudioFiles();
            Toast.makeText(this.outerHolder.menuListener.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
         });
      }

   }
}
