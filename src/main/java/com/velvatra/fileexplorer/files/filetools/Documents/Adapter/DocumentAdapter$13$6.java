/*
 * Handles OK in the rename dialog built by DocumentAdapter$13. It renames the file at outer.path
 * within its parent directory, rewrites matching favourite rows in dbHandler, and then scans the
 * new path. DocumentAdapter$13$6$1 waits for that scan, refreshes the documents and closes the
 * dialog through DocumentAdapter$13$6$1$1. A failed rename dismisses the dialog with a toast,
 * while a missing parent directory shows a toast and keeps the dialog open.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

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

 class DocumentAdapter$13$6 implements View.OnClickListener {
     public final DocumentAdapter$13 outer;

    public final EditText nameInput;

    public final Dialog dialog;

    public DocumentAdapter$13$6(DocumentAdapter$13 adapter3$13, EditText editText, Dialog dialog) {
        this.outer = adapter3$13;
            this.nameInput = editText;
            this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (nameInput.getText().toString() != null) {
            File oldFile = new File(this.outer.path);
            Log.d("ORVILLE", "path " + this.outer.path);
            String newName = nameInput.getText().toString();
            // outer.path must include a folder, because getParentFile gives null for a name
            // without a separator.
            File parentDir = oldFile.getParentFile();
            if (parentDir.exists()) {
                // The new name stays in the same folder; renaming /docs/a.pdf to b.pdf targets
                // /docs/b.pdf.
                File newFile = new File(parentDir, newName);
                Log.d("ORVILLE", "old--------------> " + oldFile);
                Log.d("ORVILLE", "newww--------------> " + newFile);
                // renameTo is reached only if the target is the same file or is still free, so no
                // other existing file is replaced.
                boolean renamed = (newFile.equals(oldFile) || !newFile.exists()) && oldFile.renameTo(newFile);
                Log.d("ORVILLE", "renamed--------------> " + renamed);
                if (renamed) {
                    // Favourites are touched only after the rename succeeds, so the database never
                    // points at a name the file does not yet have.
                    if (outer.adapter.galleryList.size() > 0) {
                        for (int i = 0; i < outer.adapter.galleryList.size(); i++) {
                            Log.e("PERPETUA", "pathhhhhhhhh: ==============>" + ((GalleryInfo2) outer.adapter.galleryList.get(i)).path);


                            // The match is a substring test, so any entry whose path contains the
                            // old absolute path counts. Each match replaces the favourite with
                            // selectedGalleryId.
                            if (((GalleryInfo2) outer.adapter.galleryList.get(i)).path.contains(oldFile.getAbsolutePath())) {
                                Log.d("PERPETUA", "onClick: ifffffffffff");
                                outer.adapter.dbHandler.deleteFavourite(outer.adapter.selectedGalleryId);
                                Log.d("PERPETUA", "onClick:newFolder=======>" + newFile.getAbsolutePath());

                                // The insert receives the new path, its file name, today's date as
                                // dd-MM-yyyy in the default locale, outer.date and outer.mimeType.
                                String name = new File(newFile.getAbsolutePath()).getName();
                                Date currentDate = new Date();
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                String date    = dateFormat.format(currentDate);

                                this.outer.adapter.dbHandler.insertFavourite(newFile.getAbsolutePath(),name,date,outer.date,outer.mimeType);

                            } else {
                                // The paths do not match
                                Log.d("PERPETUA", "onClick: elseeee");
                            }
                        }
                    }
                    Log.d("ORVILLE", "successs--------------> ");
                    // Inform the media scanner that the file has been renamed
                    Log.d("ORVILLE", "dddddddddde--------------> " + this.outer.path);
                    // The dialog is not closed here; it is closed only after
                    // DocumentAdapter$13$6$1 sees the scan of the new path finish.
                    MediaScannerConnection.scanFile(outer.context, new String[]{newFile.getAbsolutePath()}, null, new DocumentAdapter$13$6$1(this, newFile));
                } else {
                    Log.d("ORVILLE", "Faillll--------------> ");
                    // Inform the user that the renaming failed
                    this.dialog.dismiss();
                    Toast.makeText(this.outer.adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Without the parent directory nothing is renamed, and the dialog stays up for
                // another attempt.
                Toast.makeText(this.outer.adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Toast.makeText(this.outer.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
    }
}
