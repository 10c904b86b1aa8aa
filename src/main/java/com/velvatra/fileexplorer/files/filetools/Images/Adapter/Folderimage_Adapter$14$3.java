/*
 * Confirm handler of the rename dialog. It renames the file at the menu's path to the typed name
 * in the same parent folder. It then rewrites matching favourite records to the new path and
 * starts a media scan whose callback closes the dialog and reloads the images. An empty name, a
 * missing parent folder or a refused rename each stop earlier with a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class Folderimage_Adapter$14$3 implements View.OnClickListener {
    public final Folderimage_Adapter$14 menuListener;
    public final EditText edName;
    public final Dialog dialog;

    public Folderimage_Adapter$14$3(Folderimage_Adapter$14 folderimage_Adapter$14, EditText editText, Dialog dialog) {
        this.menuListener = folderimage_Adapter$14;
        this.edName = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // An empty name ends here with a toast, and the dialog stays open for another try.
        if (!this.edName.getText().toString().isEmpty()) {
            File file = new File(this.menuListener.path);
            String obj = this.edName.getText().toString();
            File parentFile = file.getParentFile();
            if (parentFile.exists()) {
                // The target is built in the original's parent folder, with the typed text as its
                // name.
                File file2 = new File(parentFile, obj);
                // The rename runs only when the target is the same file or does not exist yet, so
                // an existing different file is not overwritten. For example, renaming "a.jpg" to
                // "b.jpg" while "b.jpg" exists goes straight to the failure branch.
                if ((file2.equals(file) || !file2.exists()) && file.renameTo(file2)) {
                    if (this.menuListener.adapter.dbItems.size() > 0) {
                        for (int i = 0; i < this.menuListener.adapter.dbItems.size(); i++) {
                            // Substring match, so any favourite whose path contains the old
                            // absolute path counts, possibly more than one.
                            if (((GalleryInfo2) this.menuListener.adapter.dbItems.get(i)).path.contains(file.getAbsolutePath())) {
                                // For each match, the favourite at the adapter's selectedPosition
                                // is removed and a record for the new path is inserted. That
                                // record stores a day-month-year date of today in the third
                                // argument, the slot the add-favourite menu action fills with the
                                // category.
                                this.menuListener.adapter.dbHandler.deleteFavourite(this.menuListener.adapter.selectedPosition);
                                String d_Name = new File(file2.getAbsolutePath()).getName();
                                Date date = new Date();
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                String formattedDate = sdf.format(date);
                                this.menuListener.adapter.dbHandler.insertFavourite(file2.getAbsolutePath(), d_Name, formattedDate, this.menuListener.date, this.menuListener.source);
                            }
                        }
                    }
                    // Success returns without dismissing. The dialog stays up until the scan
                    // callback for file2 closes it.
                    MediaScannerConnection.scanFile(this.menuListener.context, new String[]{file2.getAbsolutePath()}, null,
                            new Folderimage_Adapter$14$3$1(this, file2));
                    return;
                }
                // Reached when another file already holds the target name or renameTo returns
                // false. The dialog closes and the file keeps its old name.
                this.dialog.dismiss();
                Toast.makeText(this.menuListener.context, "Rename Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.menuListener.context, "Directory not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.menuListener.context, "Pleae Enter name", Toast.LENGTH_SHORT).show();
    }
}
