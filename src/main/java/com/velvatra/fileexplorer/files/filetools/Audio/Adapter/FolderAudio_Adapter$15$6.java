/*
 * Handles the rename dialog's confirm button. It checks the typed name, renames the file within
 * its own parent folder, moves matching favourite records to the new path, then asks the media
 * scanner to index the new file. Closing the dialog and reloading the list are left to the scan
 * callback, so on success the dialog stays open until the scan reports back. The failure branches
 * either close the dialog or leave it open with a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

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

class FolderAudio_Adapter$15$6 implements View.OnClickListener {
   public final Dialog dialog;
   public final EditText nameInput;
   public final FolderAudio_Adapter$15 menuListener;

   public FolderAudio_Adapter$15$6(FolderAudio_Adapter$15 menuListener, EditText nameInput, Dialog dialog) {
      this.menuListener = menuListener;
      this.nameInput = nameInput;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // An empty field shows a toast and keeps the dialog open, so the user can try again.
      if (!this.nameInput.getText().toString().isEmpty()) {
         File oldFile = new File(this.menuListener.path);
         String newName = this.nameInput.getText().toString();
         File parentDir = oldFile.getParentFile();
         if (parentDir.exists()) {
            File newFile = new File(parentDir, newName);
            // File.equals compares paths, so retyping the current name passes the existence check.
            // Any other name that already exists is rejected without calling renameTo, and a false
            // return from renameTo also lands in the failure branch.
            if ((!newFile.exists() || newFile.equals(oldFile)) && oldFile.renameTo(newFile)) {
               FolderAudio_Adapter adapter = this.menuListener.adapter;
               if (adapter.selectedFiles.size() > 0) {
                  // Moves a favourite entry of the old path over to the new path
                  for(int i = 0; i < adapter.selectedFiles.size(); ++i) {
                     // The match uses contains rather than equals, so any favourite whose path
                     // includes the old path matches.
                     if (((GalleryInfo2)adapter.selectedFiles.get(i)).path.contains(oldFile.getAbsolutePath())) {
                        // The id deleted is adapter.sortMode, which the row's popup set to the
                        // matching favourite's id when the menu opened; it is not an id read from
                        // this loop's entry.
                        adapter.dbHandler.deleteFavourite(adapter.sortMode);
                        String fileName = new File(newFile.getAbsolutePath()).getName();
                        // Today's date, in day-month-year form, fills the third column of the
                        // insert.
                        String dateText = (new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())).format(new Date());
                        adapter.dbHandler.insertFavourite(newFile.getAbsolutePath(), fileName, dateText, this.menuListener.albumName, this.menuListener.artistName);
                     } else {
                        Log.d("JORDANNNN", "onClick: elseeee");
                     }
                  }
               }

               // The scan lets the media index see the new path; the callback checks for that
               // exact path before it closes the dialog and reloads.
               MediaScannerConnection.scanFile(this.menuListener.context, new String[]{newFile.getAbsolutePath()}, (String[])null, new FolderAudio_Adapter$15$6$1(this, newFile));
            } else {
               this.dialog.dismiss();
               Toast.makeText(this.menuListener.context, "Rename Failed", Toast.LENGTH_SHORT).show();
            }
         } else {
            Toast.makeText(this.menuListener.context, "Directory not exist", Toast.LENGTH_SHORT).show();
         }
      } else {
         Toast.makeText(this.menuListener.context, "Pleae Enter name", Toast.LENGTH_SHORT).show();
      }

   }
}
