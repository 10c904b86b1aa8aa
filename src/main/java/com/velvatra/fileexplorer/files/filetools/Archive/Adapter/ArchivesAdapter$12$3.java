/*
 * Performs a rename when the dialog's confirm button is clicked. The typed text becomes the new
 * name inside the old file's parent directory, the file is renamed, and favourites stored under
 * the old path are rewritten for the new one. A media scan then starts, and its listener closes
 * the dialog. A failed rename closes the dialog with a toast, while a missing parent directory
 * only shows a toast and leaves the dialog open for another try.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ArchivesAdapter$12$3 implements View.OnClickListener {
   public final ArchivesAdapter$12 outer;
   public final EditText editText;
   public final Dialog dialog;

   public ArchivesAdapter$12$3(ArchivesAdapter$12 outer, EditText editText, Dialog dialog) {
      this.outer = outer;
      this.editText = editText;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      EditText editText = this.editText;
      String text = editText.getText().toString();
      int index = 0;
      ArchivesAdapter$12 outer = this.outer;
      if (text != null) {
         File oldFile = new File(outer.path);
         String path = outer.path;
         StringBuilder pathLog = new StringBuilder("path ");
         pathLog.append(path);
         Log.d("MANNAN", pathLog.toString());
         // The typed text is used unchanged as the whole file name, extension included.
         String newName = editText.getText().toString();
         // outer.path must have a parent, because getParentFile returns null for a bare name and
         // the exists call would then throw.
         File parentFile = oldFile.getParentFile();
         ArchivesAdapter adapter = outer.adapter;
         if (parentFile.exists()) {
            File newFile = new File(parentFile, newName);
            StringBuilder oldLog = new StringBuilder("old--------------> ");
            oldLog.append(oldFile);
            Log.d("MANNAN", oldLog.toString());
            StringBuilder newLog = new StringBuilder("newww--------------> ");
            newLog.append(newFile);
            Log.d("MANNAN", newLog.toString());
            // renameTo runs only when the target has the same pathname or does not exist yet, so
            // an existing file is never overwritten: renaming a.zip to b.zip while b.zip exists
            // gives false and takes the failure branch.
            boolean renamed = (newFile.equals(oldFile) || !newFile.exists()) && oldFile.renameTo(newFile);
            StringBuilder renamedLog = new StringBuilder("renamed--------------> ");
            renamedLog.append(renamed);
            Log.d("MANNAN", renamedLog.toString());
            if (renamed) {
               if (adapter.dbItems.size() > 0) {
                  while(true) {
                     if (index >= adapter.dbItems.size()) {
                        break;
                     }

                     // Matching uses contains, so any favourite whose stored path includes the old
                     // absolute path counts; each match deletes the favourite with the adapter's
                     // galleryId and inserts a row for the new path dated today in dd-MM-yyyy.
                     if (((GalleryInfo2)adapter.dbItems.get(index)).path.contains(oldFile.getAbsolutePath())) {
                        adapter.dbHandler.deleteFavourite(adapter.galleryId);
                        String name = (new File(newFile.getAbsolutePath())).getName();
                        Date now = new Date();
                        String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(now);
                        adapter.dbHandler.insertFavourite(newFile.getAbsolutePath(), name, formattedDate, outer.fileType, outer.folderName);
                     }
                     else {
                        Log.d("NIKITAAAATA", "onClick: elseeee");
                     }

                     ++index;
                  }
               }

               Log.d("MANNAN", "successs--------------> ");
               StringBuilder doneLog = new StringBuilder("dddddddddde--------------> ");
               doneLog.append(path);
               Log.d("MANNAN", doneLog.toString());
               // The listener keeps newFile so it can tell its own callback apart, and the dialog
               // stays open until that callback runs.
               MediaScannerConnection.scanFile(outer.context, new String[]{newFile.getAbsolutePath()}, (String[])null, new ArchivesAdapter$12$3$1(this, newFile));
            } else {
               Log.d("MANNAN", "Faillll--------------> ");
               this.dialog.dismiss();
               Toast.makeText(adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
            }
         } else {
            Toast.makeText(adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
         }
      } else {
         Toast.makeText(outer.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
      }

   }
}
