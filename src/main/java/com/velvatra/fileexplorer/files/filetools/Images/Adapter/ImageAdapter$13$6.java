/*
 * Handles OK in the rename dialog: it checks the typed name, renames the file inside its own
 * directory, re-creates matching favourite records and asks the media scanner to index the new
 * file. On success, ImageAdapter$13$6$1 closes the dialog once the scan completes; failures show a
 * toast here instead.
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

class ImageAdapter$13$6 implements View.OnClickListener {
    public final Dialog dialog5;
    public final EditText editText;
    public final ImageAdapter$13 menuListener;

    public ImageAdapter$13$6(ImageAdapter$13 menuListener, EditText editText, Dialog dialog) {
        this.menuListener = menuListener;
        this.editText = editText;
        this.dialog5 = dialog;
    }

    @Override
    public final void onClick(View view) {
        // An empty field shows the enter-name toast and keeps the dialog open; whitespace-only
        // text counts as non-empty.
        if (!this.editText.getText().toString().isEmpty()) {
            String filePath = this.menuListener.filePath;
            File file = new File(filePath);
            // The typed text is used whole as the new name, so no extension is added: typing photo
            // turns a.jpg into photo.
            String newFileName = this.editText.getText().toString();
            File directory = file.getParentFile();
            File newFile;
            if (directory.exists()) {
                newFile = new File(directory, newFileName);
                // The rename is refused if the target exists and is a different file;
                // newFile.equals(file) lets an unchanged name through to renameTo.
                if ((!newFile.exists() || newFile.equals(file)) && file.renameTo(newFile)) {
                    // Re-create favourite entries that pointed at the old path
                    if (this.menuListener.adapter.dbItems.size() > 0) {
                        int i2 = 0;
                        while (i2 < this.menuListener.adapter.dbItems.size()) {
                            // contains rather than equals, so a record whose path merely includes
                            // the old absolute path also matches.
                            if (((GalleryInfo2) this.menuListener.adapter.dbItems.get(i2)).path.contains(file.getAbsolutePath())) {
                                this.menuListener.adapter.dbHandler.deleteFavourite(this.menuListener.adapter.currentRecordId);
                                String fileName = new File(newFile.getAbsolutePath()).getName();
                                Date currentDate = new Date();
                                // The re-inserted record takes today's date in two-digit day,
                                // two-digit month, four-digit year order.
                                String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentDate);
                                this.menuListener.adapter.dbHandler.insertFavourite(newFile.getAbsolutePath(), fileName, formattedDate, this.menuListener.album_name, this.menuListener.date_added);
                            }
                            i2++;
                        }
                    }
                    String[] filesToScan = new String[]{newFile.getAbsolutePath()};
                    // The callback holds newFile so that it can ignore completions for other
                    // paths.
                    MediaScannerConnection.scanFile(this.menuListener.activity, filesToScan, null, new ImageAdapter$13$6$1(this, newFile));
                    // Returns without dismissing; the dialog stays up until the scan callback
                    // closes it.
                    return;
                }
                // Reached when the target name is taken or renameTo fails; unlike the empty-name
                // and missing-directory cases, the dialog closes here.
                this.dialog5.dismiss();
                Toast.makeText(this.menuListener.adapter.context, "Rename Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.menuListener.adapter.context, "Directory not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.menuListener.adapter.context, "Pleae Enter name", Toast.LENGTH_SHORT).show();
    }
}
