package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.TextView;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultMainActivity;

import java.io.File;
import java.util.ArrayList;

import unnamed.DebugLogger;
import unnamed.IntentUtils;

/**
 * Moves each selected file back to its original folder off the UI thread and removes its
 * Hide_Original_Path row, then resets the album screen.
 */
class Album_Images_Adapter$8$1 extends AsyncTask {
    public final Album_Images_Adapter$8 outer;
    public final int position;
    public final TextView progressView;
    public final TextView nameView;
    public final Dialog dialog;

    public Album_Images_Adapter$8$1(Album_Images_Adapter$8 outer, int position, TextView progressView, TextView nameView, Dialog dialog) {
        super();
        this.outer = outer;
        this.position = position;
        this.progressView = progressView;
        this.nameView = nameView;
        this.dialog = dialog;
    }

    @Override
    public final Object doInBackground(Object[] os) {
        Album_Images_Adapter$8 outer = this.outer;
        int index = 0;
        int count = 0;
        try {
            while (true) {
                Album_Images_Adapter adapter = outer.adapter;
                // selectedFiles is read by index while running, so it must not change until the
                // task finishes.
                if (index >= adapter.selectedFiles.size()) {
                    return null;
                }
                String path = adapter.selectedFiles.get(index).toString();
                File file = new File(path);
                // Move the file back to the original location recorded for it
                for (String hiddenPath : (ArrayList<String>) VaultMainActivity.hiddenPaths) {
                    // Matching is by exact file name and by the vault folder the row says the file
                    // went into, so a same-named file hidden from another folder is left alone.
                    if (new File(hiddenPath).getName().equals(file.getName())
                            && DatabaseUtils.queryNumEntries(adapter.database.getReadableDatabase(), "Hide_Original_Path",
                            "hide_path = ? AND new_path = ?", new String[]{hiddenPath, file.getParent() + "/"}) > 0) {
                        adapter.moveFile(path, new File(hiddenPath).getParent());
                        // The database is opened and closed once per matched entry.
                        SQLiteDatabase writableDatabase = adapter.database.getWritableDatabase();
                        writableDatabase.delete("Hide_Original_Path", "hide_path = ?", new String[]{hiddenPath});
                        writableDatabase.close();
                    }
                }
                Object[] progress = new Object[3];
                count++;
                progress[0] = count;
                progress[1] = position;
                progress[2] = file.getName();
                // Publishes the running count, the total and the name; onProgressUpdate uses only
                // the count and the name.
                publishProgress(progress);
                index++;
            }
        } catch (Exception e) {
            IntentUtils.logError(e, new StringBuilder("Error in AsyncTask: "), "AsyncTaskError");
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        super.onPostExecute((Void) o);
        Album_Images_Adapter$8 outer = this.outer;
        outer.adapter.selectionMode = 0;
        HideAlbum_Images.headerLayout.setVisibility(View.VISIBLE);
        HideAlbum_Images.selectionLayout.setVisibility(View.GONE);
        Album_Images_Adapter adapter = outer.adapter;
        // Checked before clearing: if every file was selected, the album is now empty, so the main
        // vault screen is opened.
        if (adapter.selectedFiles.size() == adapter.files.size()) {
            adapter.context.startActivity(new Intent(adapter.context, VaultMainActivity.class));
        }
        adapter.selectedPositions.clear();
        Album_Images_Adapter.MyViewHolder holder = outer.holder;
        holder.uncheckedIcon.setVisibility(View.GONE);
        holder.checkedIcon.setVisibility(View.GONE);
        // The context must be an Activity. Dismissing while it is finishing can throw because its
        // window is going away.
        if (!((Activity) adapter.context).isFinishing()) {
            dialog.dismiss();
        }
        adapter.files.remove(adapter.selectedFiles);
        HideAlbum_Images.loadAlbumImages(adapter.context);
    }

    @Override
    public final void onProgressUpdate(Object... os) {
        super.onProgressUpdate(os);
        int intValue = (Integer) os[0];
        String fileName = (String) os[2];
        String progressText = DebugLogger.concat(intValue, "");
        progressView.setText(progressText);
        String nameText = "" + fileName;
        nameView.setText(nameText);
    }
}
