/*
 * Renames the file from a row popup's rename dialog; it is the SelectionMenuListener counterpart
 * of RenameClickListener and logs each step under RENAME_LOG. The target is the new name inside
 * the same folder, used only when it is the same file or free. After a successful rename,
 * favourites matching the old path are rewritten and the new path is handed to the media scanner.
 * RenameLogScanListener then reloads the fragment's list and closes the dialog. A failed rename
 * closes the dialog with a toast, and a missing folder only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RenameConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;
    final EditText editText;
    final SelectionMenuListener selection;

    public RenameConfirmClickListener(SelectionMenuListener selection, EditText editText, Dialog dialog) {
        this.selection = selection;
        this.editText = editText;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        EditText editText2 = this.editText;
        if (editText2.getText().toString() != null) {
            File f = new File(this.selection.path);
            Log.d("RENAME_LOG", "path "+this.selection.path);
            String newName = this.editText.getText().toString();
            File parentPath = f.getParentFile();
            boolean exists = parentPath.exists();
            SelectionMenuListener selection = this.selection;
            if (exists) {
                File newFilePath = new File(parentPath, newName);
                Log.d("RENAME_LOG", "old--------------> " + f);
                Log.d("RENAME_LOG", "newww--------------> " + newFilePath);
                // Short-circuit order matters: renameTo only runs once the target is known to be
                // this same file or absent, so this call never replaces a different existing file.
                boolean success = (newFilePath.equals(f) || !newFilePath.exists()) && f.renameTo(newFilePath);
                Log.d("RENAME_LOG", "renamed--------------> " + success);
                if (success) {
                    // favouriteList is the list last loaded by a popup opener, so favourites added
                    // since then are not seen.
                    if (selection.adapter.favouriteList.size() > 0) {
                        for (int j = 0; j < selection.adapter.favouriteList.size(); j++) {
                            // A favourite matches when its path contains the old absolute path.
                            // Each match deletes the row with selectedDbId and inserts a new one
                            // for the new path, dated today and keeping the old size and time.
                            if (!((GalleryInfo2) selection.adapter.favouriteList.get(j)).path.contains(f.getAbsolutePath())) {

                                Log.d("FAV_CHECK", "onClick: elseeee");
                            } else {
                                // selectedDbId was stored by ItemMenuClickListener when this row's
                                // path equalled a favourite's path.
                                selection.adapter.dbHandler.deleteFavourite(selection.adapter.selectedDbId);
                                String newFileTitle = new File(newFilePath.getAbsolutePath()).getName();
                                Date currentDate = new Date();
                                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                // Same dd-MM-yyyy pattern and device locale as
                                // APKAdapter.formatDate, so the favourite's date reads like the
                                // list's dates.
                                String formattedDate = formatter.format(currentDate);
                                DBHandler dBHandler = selection.adapter.dbHandler;
                                dBHandler.insertFavourite(newFilePath.getAbsolutePath(), newFileTitle, formattedDate, selection.size, selection.time);
                            }
                        }
                    }
                    Log.d("RENAME_LOG", "successs--------------> ");
                    Log.d("RENAME_LOG", "dddddddddde--------------> " + selection.path);
                    String[] filesList = new String[1];
                    filesList[0] = newFilePath.getAbsolutePath();

                    // On success the dialog stays open until the scan callback posts its
                    // dismissal.
                    MediaScannerConnection.scanFile(selection.context, filesList, null, new RenameLogScanListener(this, newFilePath));
                }
                else {
                    Log.d("RENAME_LOG", "Faillll--------------> ");
                    // A failure dismisses at once, unlike the success path.
                    this.dialog.dismiss();
                    Toast.makeText(selection.adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(selection.adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.selection.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
        }
    }
}
