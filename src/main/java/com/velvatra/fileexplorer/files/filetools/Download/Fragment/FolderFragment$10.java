package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.velvatra.fileexplorer.files.filetools.Download.model.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the given files off the main thread while the progress dialog is shown.
 */
class FolderFragment$10 extends AsyncTask<Void, Void, Boolean> {
    public final FolderFragment fragment;
    public final List<FileInfo> files;
    public final ProgressDialog progressDialog;

    public FolderFragment$10(FolderFragment folderFragment, ArrayList<FileInfo> list, ProgressDialog progressDialog) {
        this.fragment = folderFragment;
        this.files = list;
        this.progressDialog = progressDialog;
    }

    @Override
    public final Boolean doInBackground(Void... params) {
        boolean success = true;
        // Keeps going after a failed delete. The result is true only if every file was deleted.
        for (FileInfo file : this.files) {
            if (!file.delete()) {
                success = false;
            }
        }
        return Boolean.valueOf(success);
    }

    @Override
    public final void onPostExecute(Boolean result) {
        // Dismissing can throw if the dialog's window is gone. Ignoring that lets the refresh
        // below still run.
        try {
            this.progressDialog.dismiss();
        } catch (Exception e) {
        }
        // Refreshes even after a partial failure, so the list shows whatever remains.
        this.fragment.refreshList();
        if (!result.booleanValue()) {
            this.fragment.showToast(2131951764);
        }
    }
}
