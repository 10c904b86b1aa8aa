/*
 * Renames the file for the selection-bar popup's rename dialog, keeping it in its own folder. The
 * rename goes ahead only if the new name is the same file or is not yet taken. On success, each
 * favourite whose path contains the old path is replaced by a row for the new path, dated today.
 * The new path is then media-scanned, and RenameScanListener reloads the list. A failure closes
 * the dialog with a toast; a missing parent folder only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RenameClickListener implements View.OnClickListener {
    final Dialog dialog;
    final EditText editText;
    final ItemMenuListener itemMenu;


    public RenameClickListener(ItemMenuListener rcml, EditText editText, Dialog dialog2) {
        this.itemMenu = rcml;
        this.editText = editText;
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        EditText editText2 = this.editText;
        if (editText2.getText().toString() != null) {
            File f = new File(this.itemMenu.path);
            String newName = this.editText.getText().toString();
            File parentPath = f.getParentFile();
            boolean exists = parentPath.exists();
            ItemMenuListener itemMenu2 = this.itemMenu;
            if (exists) {
                File newFilePath = new File(parentPath, newName);
                // For example, renaming a.apk to a.apk passes the equals test and renameTo is
                // tried. Renaming to b.apk when b.apk exists stops at the exists test, giving
                // false without touching either file.
                boolean success = (newFilePath.equals(f) || !newFilePath.exists()) && f.renameTo(newFilePath);
                if (success) {
                    if (itemMenu2.adapter.favouriteList.size() > 0) {
                        for (int j = 0; j < itemMenu2.adapter.favouriteList.size(); j++) {
                            if (((GalleryInfo2) itemMenu2.adapter.favouriteList.get(j)).path.contains(f.getAbsolutePath())) {
                                // Deletes the row whose id SelectionActionClickListener stored in
                                // selectedDbId, then inserts a row for the new path.
                                itemMenu2.adapter.dbHandler.deleteFavourite(itemMenu2.adapter.selectedDbId);
                                String newFileTitle = new File(newFilePath.getAbsolutePath()).getName();
                                Date currentDate = new Date();
                                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                String formattedDate = formatter.format(currentDate);
                                DBHandler dBHandler = itemMenu2.adapter.dbHandler;
                                // The new row takes the new file's name, today's dd-MM-yyyy date,
                                // and the size and time passed into ItemMenuListener.
                                dBHandler.insertFavourite(newFilePath.getAbsolutePath(), newFileTitle, formattedDate, itemMenu2.size, itemMenu2.time);
                            }
                        }
                    }

                    String[] filesList = new String[1];
                    filesList[0] = newFilePath.getAbsolutePath();

                    // The dialog stays open until RenameScanListener sees this exact path scanned
                    // and posts the dismissal.
                    MediaScannerConnection.scanFile(itemMenu2.context, filesList, null, new RenameScanListener(this, newFilePath));
                } else {
                    this.dialog.dismiss();
                    Toast.makeText(itemMenu2.adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(itemMenu2.adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.itemMenu.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
        }
    }
}
