/*
 * Handles the confirm click of the rename dialog. It renames the file named by the ImageAdapter$12
 * instance within the same folder, rewrites matching favourites, then asks the media scanner to
 * index the new path. After a successful rename the dialog stays open until RenameScanListener
 * sees the scan finish and RenameDoneRunnable closes it. A failed rename closes the dialog at
 * once.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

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

// Custom OnClickListener for the "Rename" button
class RenameClickListener implements View.OnClickListener {

    public final        ImageAdapter$12   outer;
    public final        EditText          input;
    public final        Dialog            dialog;

    public RenameClickListener(ImageAdapter$12 outer, EditText editText, Dialog dialog) {
        this.outer = outer;
        this.input = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // An empty name only shows a toast and keeps the dialog open; a name made of spaces passes
        // this check.
        if (!this.input.getText().toString().isEmpty()) {
            File file = new File(this.outer.filePath);
            String newName = this.input.getText().toString();
            File parentFile = file.getParentFile();
            // The new file is placed in the same parent folder, so a missing parent stops the
            // rename before anything changes.
            if (!parentFile.exists()) {
                Toast.makeText(this.outer.adapter.context, "Directory not exist", Toast.LENGTH_SHORT).show();
                return;
            }
            File file2 = new File(parentFile, newName);
            // Another file with the chosen name blocks the rename, but the current name is allowed
            // because both absolute paths are equal.
            if (file2.exists() && !file2.getAbsolutePath().equals(file.getAbsolutePath())) {
                Toast.makeText(this.outer.adapter.context, "File already exists", Toast.LENGTH_SHORT).show();
                return;
            }
            // renameTo reports failure by returning false, which leads to the Rename Failed branch
            // below.
            if (file.renameTo(file2)) {
                // The favourites checked are adapter.dbItems as loaded when the row menu opened;
                // they are not reread here.
                if (this.outer.adapter.dbItems.size() > 0) {
                    for (int k = 0; k < this.outer.adapter.dbItems.size(); k++) {
                        GalleryInfo2 galleryInfo2 = (GalleryInfo2) this.outer.adapter.dbItems.get(k);
                        // Every favourite whose path contains the old path is replaced by one for
                        // the new path, dated today. The record deleted is always currentRecordId,
                        // set when the menu was opened.
                        if (galleryInfo2.path.contains(file.getAbsolutePath())) {
                            this.outer.adapter.dbHandler.deleteFavourite(this.outer.adapter.currentRecordId);
                            String name = new File(file2.getAbsolutePath()).getName();
                            Date date = new Date();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            this.outer.adapter.dbHandler.insertFavourite(file2.getAbsolutePath(), name, simpleDateFormat.format(date), this.outer.fileName, this.outer.albumId);
                            continue;
                        }
                        Log.d("NIKITAAAATA", "onClick: elseeee");
                    }
                }
                String[] paths = new String[]{file2.getAbsolutePath()};
                RenameScanListener scanListener = new RenameScanListener(this, file2);
                // The scan result is handled by the listener, which compares the reported path
                // with file2.
                MediaScannerConnection.scanFile(this.outer.activity, paths, null, scanListener);
                return;
            }
            this.dialog.dismiss();
            Toast.makeText(this.outer.adapter.context, "Rename Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.outer.adapter.context, "Pleae Enter name", Toast.LENGTH_SHORT).show();
    }
}
