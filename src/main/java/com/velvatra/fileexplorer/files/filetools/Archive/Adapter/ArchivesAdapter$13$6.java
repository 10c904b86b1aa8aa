/*
 * Performs the rename when the dialog's rename button is pressed. The typed text becomes the new
 * file name in the same parent folder, used exactly as typed with no extension added. On success,
 * matching favourites are re-pointed to the new path with today's date, and a media scan is
 * started whose callback closes the dialog. On failure the dialog closes with a toast; an empty
 * name or a missing folder shows a toast and leaves the dialog open.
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

class ArchivesAdapter$13$6 implements View.OnClickListener {
    public final EditText editText;
    public final Dialog dialog;
    public final ArchivesAdapter$13 menuListener;

    public ArchivesAdapter$13$6(ArchivesAdapter$13 adapter13, EditText editText, Dialog dialog) {
        this.menuListener = adapter13;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String entered = this.editText.getText().toString();
        // An empty field only shows the toast at the end, and the dialog stays open for another
        // try.
        if (entered != null && !entered.isEmpty()) {
            File file = new File(this.menuListener.path);
            String str = this.menuListener.path;
            Log.d("RenameLog", "path " + str);
            String obj = this.editText.getText().toString();
            File parentFile = file.getParentFile();
            if (parentFile.exists()) {
                // Example: path /sdcard/a.zip with the text b.zip gives /sdcard/b.zip.
                File file2 = new File(parentFile, obj);
                Log.d("RenameLog", "old--------------> " + file);
                Log.d("RenameLog", "newww--------------> " + file2);
                // Because of short-circuit evaluation, renameTo is called only when the target is
                // free or is the same file. A different existing file makes the result false
                // without touching it.
                boolean renameTo = (!file2.exists() || file2.equals(file)) && file.renameTo(file2);
                Log.d("RenameLog", "renamed--------------> " + renameTo);
                if (renameTo) {
                    // Re-point favourites that referenced the old path to the renamed file
                    if (this.menuListener.adapter.dbItems.size() > 0) {
                        for (int i = 0; i < this.menuListener.adapter.dbItems.size(); i++) {
                            // This is a substring match, so any favourite whose path contains the
                            // old path counts. For example, "/a/x.zip" also matches
                            // "/a/x.zip.bak".
                            if (((GalleryInfo2) this.menuListener.adapter.dbItems.get(i)).path.contains(file.getAbsolutePath())) {
                                this.menuListener.adapter.dbHandler.deleteFavourite(this.menuListener.adapter.galleryId);
                                File file3 = new File(file2.getAbsolutePath());
                                String name = file3.getName();
                                Date date = new Date();
                                // The re-added favourite gets today's date in dd-MM-yyyy form, not
                                // the date it had before.
                                String format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
                                this.menuListener.adapter.dbHandler.insertFavourite(file2.getAbsolutePath(), name, format, this.menuListener.fileType, this.menuListener.folderName);
                            } else {
                                Log.d("FavouriteLog", "onClick: elseeee");
                            }
                        }
                    }
                    Log.d("RenameLog", "successs--------------> ");
                    Log.d("RenameLog", "dddddddddde--------------> " + str);
                    String[] strArr = {file2.getAbsolutePath()};
                    // The dialog is not dismissed here. That waits for the scan callback, which
                    // checks that the scanned path matches file2.
                    MediaScannerConnection.scanFile(this.menuListener.context, strArr, null, new ArchivesAdapter$13$6$1(this, file2));
                    return;
                }
                Log.d("RenameLog", "Faillll--------------> ");
                // On a failed rename the dialog closes, so the user must reopen the menu to try
                // again.
                this.dialog.dismiss();
                Toast.makeText(this.menuListener.adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // A missing parent folder shows a toast and keeps the dialog open.
            Toast.makeText(this.menuListener.adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.menuListener.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
    }
}
