/*
 * Handles the OK button of the rename dialog that VideosAdapter$12 opens for one video. It checks
 * the typed name and renames the file inside its own folder. Each stored favourite whose path
 * contains the old path is written again under the new path. It then asks the media scanner to
 * index the new file, giving the scan listener this handler and the new file. A failed rename
 * closes the dialog and shows a toast, while an empty name or a missing folder only shows a toast
 * and leaves the dialog open.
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

class VideosAdapter$12$3 implements View.OnClickListener {
    public final VideosAdapter$12 owner;
    public final EditText editText;
    public final Dialog dialog;

    public VideosAdapter$12$3(VideosAdapter$12 videosAdapter$12, EditText editText, Dialog dialog) {
        this.owner = videosAdapter$12;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only an exactly empty string is refused; a name made of spaces passes and is used as
        // typed.
        if (!this.editText.getText().toString().isEmpty()) {
            File oldFile = new File(owner.path);
            Log.d("VIDEO_RENAME", "path " + owner.path);
            String enteredName = this.editText.getText().toString();

            File parentFile = oldFile.getParentFile();
            if (parentFile.exists()) {
                // The typed text becomes the new file name as it is, so no extension is added:
                // typing "clip" for "a.mp4" gives a file named "clip".
                File newFile = new File(parentFile, enteredName);
                Log.d("VIDEO_RENAME", "old--------------> " + oldFile);
                Log.d("VIDEO_RENAME", "newww--------------> " + newFile);

                // renameTo is tried only when no file has the target path or the target is the old
                // file itself. For example, renaming /x/a.mp4 to "b.mp4" while /x/b.mp4 exists
                // short-circuits to false, and neither file is touched.
                boolean renameTo = (!newFile.exists() || newFile.equals(oldFile)) && oldFile.renameTo(newFile);
                Log.d("VIDEO_RENAME", "renamed--------------> " + renameTo);
                if (renameTo) {
                    // Re-register matching favourites under the new path
                    if (this.owner.adapter.favourites.size() > 0) {
                        for (int i = 0; i < this.owner.adapter.favourites.size(); i++) {

                            Log.e("VIDEO_FAV", "pathhhhhhhhh: ==============>" + this.owner.adapter.favourites.get(i).path);
                            // A favourite matches when its path contains the old absolute path
                            // anywhere as a substring, not only when the two are equal.
                            if (this.owner.adapter.favourites.get(i).path.contains(oldFile.getAbsolutePath())) {
                                Log.d("VIDEO_FAV", "onClick: ifffffffffff");

                                this.owner.adapter.dbHandler.deleteFavourite(this.owner.adapter.favouriteId);

                                Log.d("VIDEO_FAV", "onClick:newFolder=======>" + newFile.getAbsolutePath());

                                Date currentDate = new Date();
                                String newPath = newFile.getAbsolutePath();
                                String newName = new File(newPath).getName();
                                // Today's date, in day-month-four-digit-year form, goes in the
                                // third insertFavourite slot, where the add-favourite item of
                                // VideosAdapter$12 puts durationText. The remaining fields keep
                                // that item's order.
                                String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentDate);


                                this.owner.adapter.dbHandler.insertFavourite(newFile.getAbsolutePath(), newName, formattedDate, owner.dateText, owner.sizeText);

                            } else {
                                Log.d("VIDEO_FAV", "onClick: elseeee");
                            }

                        }
                    }


                    Log.d("VIDEO_RENAME", "successs--------------> ");
                    Log.d("VIDEO_RENAME", "dddddddddde--------------> " + owner.path);

                    // Only the new path is scanned, with no MIME types, and this branch does not
                    // dismiss the dialog itself.
                    MediaScannerConnection.scanFile(owner.context, new String[]{newFile.getAbsolutePath()}, (String[]) null,
                            new VideosAdapter$12$3$1(this, newFile));
                } else {
                    Log.d("VIDEO_RENAME", "Faillll--------------> ");
                    // On failure the dialog closes before the toast, so another try means opening
                    // the menu again.
                    dialog.dismiss();
                    Toast.makeText(owner.adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // These two exits keep the dialog open, so the name or folder problem can be corrected
            // and OK pressed again.
            Toast.makeText(owner.adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(owner.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
    }
}
