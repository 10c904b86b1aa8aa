/*
 * Confirms a rename of outer.filePath to the text in editText, inside the same parent directory.
 * On success it moves any favourite stored under the old absolute path to the new one. It then
 * asks the media scanner to index the new file. Once that scan reports back, it refreshes
 * LargeFileActivity and closes the dialog on the UI thread. Empty input, a missing parent or a
 * failed rename each end with a toast instead.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.LargeFile.LargeFileActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LargeFileAdapter$12$6 implements View.OnClickListener {
    final EditText editText;
    final Dialog dialog;
    final LargeFileAdapter$12 outer;

    LargeFileAdapter$12$6(LargeFileAdapter$12 outer, EditText editText, Dialog dialog) {
        this.outer = outer;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View view) {
        // Empty text only shows a toast, and the dialog stays open so the user can try again.
        if (!this.editText.getText().toString().isEmpty()) {
            File file = new File(outer.filePath);
            Log.d("ROBIN", "path " + outer.filePath);
            String obj = this.editText.getText().toString();
            File parentFile = file.getParentFile();
            if (parentFile.exists()) {
                File file2 = new File(parentFile, obj);
                Log.d("ROBIN", "old--------------> " + file);
                Log.d("ROBIN", "newww--------------> " + file2);
                // The target must not exist at all, unlike in the popup-menu rename. Confirming
                // the unchanged name therefore fails as Rename Failed, because the file itself
                // exists.
                boolean renameTo = !file2.exists() && file.renameTo(file2);
                Log.d("ROBIN", "renamed--------------> " + renameTo);
                if (renameTo) {
                    // Each favourite whose path equals the old absolute path is deleted by id. It
                    // is inserted again with the new path, its new name and today's date formatted
                    // as day-month-year.
                    if (outer.adapter.favouriteList.size() > 0) {
                        for (int i = 0; i < outer.adapter.favouriteList.size(); i++) {
                            Log.e("SASHA", "pathhhhhhhhh: ==============>" + ((GalleryInfo2) outer.adapter.favouriteList.get(i)).path);
                            // Only the favourite of this very file matches, and its own entry
                            // is the one replaced.
                            if (((GalleryInfo2) outer.adapter.favouriteList.get(i)).path.equals(file.getAbsolutePath())) {
                                Log.d("SASHA", "onClick: ifffffffffff");
                                outer.adapter.favouriteDb.deleteFavourite(((GalleryInfo2) outer.adapter.favouriteList.get(i)).id);
                                Log.d("SASHA", "onClick:newFolder=======>" + file2.getAbsolutePath());
                                String name = new File(file2.getAbsolutePath()).getName();
                                Date date = new Date();
                                @SuppressLint("SimpleDateFormat") String format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
                                // The last two slots (size, time) take the row's size and time.
                                outer.adapter.favouriteDb.insertFavourite(file2.getAbsolutePath(), name, format, outer.fileSize, outer.fileTime);

                            } else {
                                Log.d("SASHA", "onClick: elseeee");
                            }
                        }
                    }
                    Log.d("ROBIN", "successs--------------> ");
                    Log.d("ROBIN", "dddddddddde--------------> " + outer.filePath);
                    // Dismissal waits for the asynchronous scan callback. runOnUiThread brings the
                    // dialog and toast back to the main thread, and outer.context must be an
                    // Activity for the cast.
                    MediaScannerConnection.scanFile(outer.context, new String[]{file2.getAbsolutePath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                        public final void onScanCompleted(String str, Uri uri) {
                            // A callback reporting another path does nothing, which leaves the
                            // dialog open.
                            if (str.equals(file2.getAbsolutePath())) {
                                Log.d("ROBIN", "complete--------------> " + str);
                                LargeFileActivity.refresh(outer.context);
                                ((Activity) outer.context).runOnUiThread(new Runnable() {
                                    @Override
                                    final public void run() {
                                        dialog.dismiss();
                                        Toast.makeText(outer.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    });
                    return;
                }
                Log.d("ROBIN", "Faillll--------------> ");
                // A rename failure closes the dialog, while the missing-parent case below keeps it
                // open.
                this.dialog.dismiss();
                Toast.makeText(outer.adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(outer.adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(outer.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
    }
}
