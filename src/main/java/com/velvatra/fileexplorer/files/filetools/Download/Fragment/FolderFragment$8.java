package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.app.ProgressDialog;
import android.content.Context;

import com.velvatra.fileexplorer.files.filetools.Download.model.Dialogs;

import java.util.ArrayList;

class FolderFragment$8 implements Dialogs.OnDelete {
    public final FolderFragment fragment;

    public FolderFragment$8(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final void onDelete(ArrayList files) {
        Context context = this.fragment.getSafeContext();
        String text = this.fragment.getString(2131951763);
        // The dialog cannot be cancelled by back or by touching outside. It stays up until the
        // delete task dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new FolderFragment$10(this.fragment, files, progressDialog).execute(new Void[0]);
    }
}
