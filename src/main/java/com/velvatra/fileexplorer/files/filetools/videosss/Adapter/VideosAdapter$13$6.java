/*
 * Handles the OK button of the rename dialog that VideosAdapter$13 opens. It checks the typed name
 * and renames the file within its folder. Each favourite whose stored path contains the old path
 * is written again under the new path. Then the new file is scanned, with VideosAdapter$13$6$1 as
 * the listener, which refreshes the list and closes the dialog. A failed rename closes the dialog
 * with a toast, while an empty name or a missing folder only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class VideosAdapter$13$6 implements View.OnClickListener {
    public final VideosAdapter$13 owner;
    public final EditText editText;
    public final Dialog dialog;

    public VideosAdapter$13$6(VideosAdapter$13 videosAdapter$13, EditText editText, Dialog dialog) {
        this.owner = videosAdapter$13;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only an exactly empty string is refused; a name of blanks passes.
        if (!this.editText.getText().toString().isEmpty()) {
            File oldFile = new File(owner.path);
            Log.d("VIDEO_RENAME", "path " + owner.path);
            String enteredName = this.editText.getText().toString();

            File parentFile = oldFile.getParentFile();
            if (parentFile.exists()) {
                // The typed text is used verbatim as the file name, with no extension added.
                File newFile = new File(parentFile, enteredName);
                Log.d("VIDEO_RENAME", "old--------------> " + oldFile);
                Log.d("VIDEO_RENAME", "newww--------------> " + newFile);

                // Because of short-circuiting, renameTo runs only when the target path is free or
                // equals the old path. If /x/b.mp4 exists, renaming /x/a.mp4 to "b.mp4" yields
                // false and moves nothing.
                boolean renameTo = (!newFile.exists() || newFile.equals(oldFile)) && oldFile.renameTo(newFile);
                Log.d("VIDEO_RENAME", "renamed--------------> " + renameTo);
                if (renameTo) {
                    // Re-register matching favourites under the new path
                    if (this.owner.adapter.favourites.size() > 0) {
                        for (int i = 0; i < this.owner.adapter.favourites.size(); i++) {

                            Log.e("VIDEO_FAV", "pathhhhhhhhh: ==============>" + this.owner.adapter.favourites.get(i).path);
                            // A favourite matches when its path contains the old absolute path
                            // anywhere as a substring.
                            if (this.owner.adapter.favourites.get(i).path.contains(oldFile.getAbsolutePath())) {
                                Log.d("VIDEO_FAV", "onClick: ifffffffffff");

                                this.owner.adapter.dbHandler.deleteFavourite(this.owner.adapter.favouriteId);

                                Log.d("VIDEO_FAV", "onClick:newFolder=======>" + newFile.getAbsolutePath());

                                Date currentDate = new Date();
                                String newPath = newFile.getAbsolutePath();
                                String newName = new File(newPath).getName();
                                // Today's date in day-month-four-digit-year form takes the
                                // dateText slot of the add-favourite call in VideosAdapter$13, and
                                // size and duration follow.
                                String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentDate);


                                this.owner.adapter.dbHandler.insertFavourite(newFile.getAbsolutePath(), newName, formattedDate, owner.sizeText, owner.durationText);

                            } else {
                                Log.d("VIDEO_FAV", "onClick: elseeee");
                            }

                        }
                    }


                    Log.d("VIDEO_RENAME", "successs--------------> ");
                    Log.d("VIDEO_RENAME", "dddddddddde--------------> " + owner.path);

                    // The dialog stays open here and is dismissed by VideosAdapter$13$6$1$1 after
                    // the scan of this exact path ends.
                    MediaScannerConnection.scanFile(owner.context, new String[]{newFile.getAbsolutePath()}, (String[]) null,
                            new VideosAdapter$13$6$1(this, newFile));
                } else {
                    Log.d("VIDEO_RENAME", "Faillll--------------> ");
                    // A failed rename closes the dialog before the toast, so trying again means
                    // opening the menu again.
                    dialog.dismiss();
                    Toast.makeText(owner.adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // These exits leave the dialog open so the input can be corrected.
            Toast.makeText(owner.adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(owner.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
    }
}
