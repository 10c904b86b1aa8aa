/*
 * Carries out the rename typed into the dialog. It builds the target in the same parent folder,
 * renames the file on disk, and rewrites favourite records for matching selected files. It then
 * asks the media scanner to index the new path, and FolderAudio_Adapter$14$3$1 closes the dialog
 * and reloads the list once that scan reports back. Empty input, a missing parent folder, and a
 * blocked or failed rename each end with a toast instead.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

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

class FolderAudio_Adapter$14$3 implements View.OnClickListener {
    public final FolderAudio_Adapter$14 menuListener;
    public final Dialog dialog;
    public final EditText editText;

    public FolderAudio_Adapter$14$3(FolderAudio_Adapter$14 menuListener, EditText editText, Dialog dialog) {
        this.menuListener = menuListener;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The text becomes the whole new file name as typed, so an extension the user deletes is
        // not added back.
        if (!this.editText.getText().toString().isEmpty()) {
            File file = new File(this.menuListener.path);
            String obj = this.editText.getText().toString();
            File parentFile = file.getParentFile();
            if (parentFile.exists()) {
                File file2 = new File(parentFile, obj);
                // A target equal to the current file passes the existence check, while any other
                // existing name stops the rename so no file is overwritten. For example, renaming
                // a.mp3 to b.mp3 when b.mp3 already exists shows Rename Failed.
                if ((file2.equals(file) || !file2.exists()) && file.renameTo(file2)) {
                    if (this.menuListener.adapter.selectedFiles.size() > 0) {
                        for (int i = 0; i < this.menuListener.adapter.selectedFiles.size(); i++) {
                            // contains matches substrings, so a selected path such as
                            // /Music/a.mp3.bak also matches /Music/a.mp3. Each match removes a
                            // record by the adapter's sortMode and inserts the new path, name and
                            // a day-month-year string.
                            if (((GalleryInfo2) this.menuListener.adapter.selectedFiles.get(i)).path.contains(file.getAbsolutePath())) {
                                this.menuListener.adapter.dbHandler.deleteFavourite(this.menuListener.adapter.sortMode);
                                String name = new File(file2.getAbsolutePath()).getName();
                                Date currentTime = new Date();
                                String format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentTime);
                                this.menuListener.adapter.dbHandler.insertFavourite(file2.getAbsolutePath(), name, format, this.menuListener.folderName, this.menuListener.parentPath);
                            }
                        }
                    }
                    // On success the method returns without dismissing, so the dialog stays open
                    // until the scan callback closes it.
                    MediaScannerConnection.scanFile(this.menuListener.context, new String[]{file2.getAbsolutePath()}, null, new FolderAudio_Adapter$14$3$1(this, file2));
                    return;
                }
                // Reached when renameTo returns false or the name is taken. This dialog closes
                // here, while a missing folder below leaves it open.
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
