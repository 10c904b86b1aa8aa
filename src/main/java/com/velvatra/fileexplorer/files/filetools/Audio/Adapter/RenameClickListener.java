/*
 * Handles the confirm button of a rename dialog. It renames the file at owner.path to the typed
 * name inside the same parent folder, moves matching favourite records to the new path, and
 * refreshes the fragment's audio list. All surrounding state (path, adapter, parentPath,
 * albumName, val$context) comes from the AudioAdapter$12 owner. After a successful rename,
 * RenameDoneRunnable dismisses the dialog on the UI thread; a failure dismisses it here with a
 * toast, and an empty name leaves it open.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RenameClickListener implements View.OnClickListener {
    public final EditText editText;
    public final Dialog dialog;
    public final AudioAdapter$12 owner;

    RenameClickListener(AudioAdapter$12 owner, EditText editText, Dialog dialog) {
        this.owner = owner;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only an empty field is rejected here; the text is otherwise used verbatim as the new
        // file name.
        if (!editText.getText().toString().isEmpty()) {


            File old = new File(owner.path);
            final String oldPath = owner.path;
            Log.d("RenameTrace", "path " + oldPath);

            final String newFileName = editText.getText().toString();
            // getParentFile returns null for a path with no separator, so owner.path must contain
            // a parent directory.
            final File parent = old.getParentFile();

            if (!parent.exists()) {
                Toast.makeText(owner.adapter.activity,"Directory not exist",Toast.LENGTH_SHORT).show();
                return;
            }

            final File newName = new File(parent, newFileName);
            Log.d("RenameTrace", "old--------------> " + old);
            Log.d("RenameTrace", "newww--------------> " + newName);
            // renameTo returns false instead of throwing, and it would replace another file of that
            // name, so an existing target other than the file itself counts as a failure.
            var renamed = (!newName.exists() || newName.equals(old)) && old.renameTo(newName);
            Log.d("RenameTrace", "renamed--------------> " + renamed);
            if (renamed) {


                // Move favourite entries of the old path over to the new one
                if (owner.adapter.galleryItems.size() > 0) {
                    for (int f = 0; f < owner.adapter.galleryItems.size(); f++) {
                        // contains is used, so an entry matches whenever the old absolute path
                        // appears anywhere in its path. The entry deleted is the one named by
                        // selectedItemId, recorded when the row's menu opened, and the new entry
                        // gets today's dd-MM-yyyy date and the new file name as its title.
                        if (owner.adapter.galleryItems.get(f).path.contains(old.getAbsolutePath())) {
                            owner.adapter.dbHandler.deleteFavourite(owner.adapter.selectedItemId);
                            File file = new File(newName.getAbsolutePath());
                            String title = file.getName();
                            Date date = new Date();

                            // Format the date
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            String formattedDate = dateFormat.format(date);
                            owner.adapter.dbHandler.insertFavourite(newName.getAbsolutePath(), title, formattedDate, owner.parentPath, owner.albumName);
                        } else {
                            Log.d("FavouriteTrace", "onClick: elseeee");
                        }
                    }
                }
                Log.d("RenameTrace", "successs--------------> " );
                Log.d("RenameTrace", "dddddddddde--------------> " + oldPath);


                // The refresh and the success feedback happen only once the new file is found on
                // disk.
                if (newName.exists()) {
                    Log.d("RenameTrace", "complete--------------> " + oldPath);
                    owner.adapter.fragment.refreshAudioList();
                    ((Activity) owner.val$context).runOnUiThread(new RenameDoneRunnable(this));
                }
            } else {
                Log.d("RenameTrace", "Faillll--------------> " );
                // A name clash with another file also ends here, because the renamed check above
                // is false then.
                dialog.dismiss();
                Toast.makeText(owner.adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(owner.adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
        }
    }
}
