/*
 * Save handler for the rename dialog. It checks the typed name and renames the file within its
 * parent directory. If the rename succeeds, it rewrites matching favourite entries and starts a
 * media scan whose callback, FolderVideo_Adapter$14$3$1, closes the dialog and refreshes the list.
 * Empty names and a missing parent directory only show a toast and keep the dialog open; a failed
 * rename closes it with a toast.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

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

class FolderVideo_Adapter$14$3 implements View.OnClickListener {
    public final FolderVideo_Adapter$14 menuListener;
    public final EditText edtRename;
    public final Dialog dialogRename;

    public FolderVideo_Adapter$14$3(FolderVideo_Adapter$14 menuListener, EditText edtRename, Dialog dialogRename) {
        this.menuListener = menuListener;
        this.edtRename = edtRename;
        this.dialogRename = dialogRename;
    }

    @Override
    public final void onClick(View view) {
        // A name of only spaces is not empty, so it passes this check.
        if (!this.edtRename.getText().toString().isEmpty()) {
            File oldFile = new File(this.menuListener.path);
            Log.e("DPAth", "path " + this.menuListener.path);
            String newName = this.edtRename.getText().toString();
            File parentDir = oldFile.getParentFile();
            if (parentDir.exists()) {
                // The new file stays in the same directory; only the name part changes.
                File newFile = new File(parentDir, newName);
                Log.e("Tag12", "old--------------> " + oldFile);
                Log.e("Tag12", "newww--------------> " + newFile);
                // The rename is attempted only when the target is the same file or does not exist
                // yet. Renaming a.mp4 to b.mp4 while b.mp4 exists skips renameTo, yields false and
                // ends in "Rename Failed".
                boolean renamed = (newFile.equals(oldFile) || !newFile.exists()) && oldFile.renameTo(newFile);
                StringBuilder renamedLog = (new StringBuilder("renamed--------------> ")).append(renamed);
                String tag = "Tag12";
                Log.e(tag, renamedLog.toString());
                if (renamed) {
                    // Each checked favourite whose path contains the old absolute path is deleted
                    // and inserted again under the new path. The stored date is today in
                    // dd-MM-yyyy form.
                    if ((this.menuListener.adapter).checkedItems.size() > 0) {
                        // Nothing here happens unless checkedItems holds entries; a successful
                        // rename with no checked items goes straight to the media scan.
                        int i = 0;

                        while(i < (this.menuListener.adapter).checkedItems.size()) {
                            StringBuilder pathLog = (new StringBuilder("pathhhhhhhhh: ==============>")).append(((GalleryInfo2)this.menuListener.adapter.checkedItems.get(i)).path);
                            String logTag = "NIKITAAAATA";
                            Log.e(logTag, pathLog.toString());
                            // This is a substring test, so a checked entry matches when its path
                            // holds the old absolute path anywhere, not only when the two are
                            // equal.
                            if (((GalleryInfo2)this.menuListener.adapter.checkedItems.get(i)).path.contains(oldFile.getAbsolutePath())) {
                                Log.d(logTag, "onClick: ifffffffffff");
                                (this.menuListener.adapter).dbHandler.deleteFavourite((this.menuListener.adapter).itemCount);
                                Log.d(logTag, "onClick:newFolder=======>" + newFile.getAbsolutePath());
                                String newFolderName = (new File(newFile.getAbsolutePath())).getName();
                                Date date = new Date();
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                String formattedDate = dateFormat.format(date);
                                (this.menuListener.adapter).dbHandler.insertFavourite(newFile.getAbsolutePath(), newFolderName, formattedDate, this.menuListener.modifiedDate, this.menuListener.fileType);
                            } else {
                                Log.d(logTag, "onClick: elseeee");
                            }

                            ++i;
                        }
                    }

                    Log.e("DPAth", "successs--------------> ");
                    // No MIME types are given, so the scanner infers them; the dialog stays open
                    // until the scan callback reports the new path.
                    MediaScannerConnection.scanFile(this.menuListener.context, new String[]{newFile.getAbsolutePath()}, (String[])null, new FolderVideo_Adapter$14$3$1(this, newFile));
                } else {
                    Log.e("DPAth", "Faillll--------------> ");
                    // Unlike the empty-name and missing-directory cases, a failed rename closes
                    // the dialog.
                    this.dialogRename.dismiss();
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
