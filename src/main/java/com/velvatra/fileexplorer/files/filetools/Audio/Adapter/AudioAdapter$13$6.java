/*
 * Performs the rename typed into the dialog from $13. The new name is placed in the old file's
 * directory and applied only if no other file has it, and favourites whose path contains the old
 * path are rewritten. On success the dialog stays open while MediaScannerConnection scans the new
 * path, and $13$6$1 then refreshes the list and closes the dialog. On failure the dialog closes
 * with a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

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

class AudioAdapter$13$6 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final AudioAdapter$13 menuListener;
    public final EditText editText;

    public AudioAdapter$13$6(AudioAdapter$13 menuListener, EditText editText, Dialog dialog) {
        this.menuListener = menuListener;
        this.editText = editText;
        val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The typed text is used as it is, with no trimming, so a name made only of spaces passes
        // this check.
        if (!this.editText.getText().toString().isEmpty()) {
            File file = new File(this.menuListener.path);
            String str = menuListener.path;
            Log.d("AUDIORENAME", "path " + str);

            String fileName = this.editText.getText().toString();

            File newFile = null;
            File parentDirectory = file.getParentFile();
            if (parentDirectory.exists()) {
                // Only the file name changes: for dir/a.mp3 and typed b.mp3, the target is
                // dir/b.mp3.
                newFile = new File(parentDirectory, fileName);
                Log.d("AUDIORENAME", "old--------------> " + file);

                Log.d("AUDIORENAME", "newww--------------> " + newFile);

                // renameTo runs only if the target is the same file or does not exist yet, so an
                // existing other file is never overwritten. Typing a name that is already taken
                // gives false without any rename attempt.
                boolean renamed = (newFile.equals(file) || !newFile.exists()) && file.renameTo(newFile);
                Log.d("AUDIORENAME", "renamed--------------> " + renamed);

                if (renamed) {
                    // Re-register favourites that pointed at the old path
                    if (this.menuListener.adapter.galleryItems.size() > 0) {

                        for (int k = 0; k < this.menuListener.adapter.galleryItems.size(); k++) {

                            // contains is a substring match, so a gallery item whose path merely
                            // includes the old path also counts.
                            if (this.menuListener.adapter.galleryItems.get(k).path.contains(file.getAbsolutePath())) {

                                // Each match deletes the favourite named by adapter.selectedItemId
                                // and inserts a new row with the new path, the new file name and
                                // the current date formatted as dd-MM-yyyy.
                                this.menuListener.adapter.dbHandler.deleteFavourite(this.menuListener.adapter.selectedItemId);
                                String fileName1 = new File(newFile.getAbsolutePath()).getName();
                                Date selectedDate = new Date();
                                String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(selectedDate);
                                this.menuListener.adapter.dbHandler.insertFavourite(newFile.getAbsolutePath(), fileName1, currentDate, this.menuListener.albumName, this.menuListener.folderName);
                            } else {

                                Log.d("AUDIOFAVLOG", "onClick: elseeee");
                            }

                        }
                    }


                    Log.d("AUDIORENAME", "successs--------------> ");


                    Log.d("AUDIORENAME", "dddddddddde--------------> " + str);


                    // The success toast and the dialog close wait for this scan's callback, which
                    // acts only when the reported path equals the new absolute path.
                    MediaScannerConnection.scanFile(this.menuListener.context, new String[]{newFile.getAbsolutePath()}, null, new AudioAdapter$13$6$1(this, newFile));
                } else {
                    Log.d("AUDIORENAME", "Faillll--------------> ");
                    val$dialog.dismiss();
                    Toast.makeText(this.menuListener.adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this.menuListener.adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this.menuListener.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
        }
    }
}
