/*
 * Cancel button for the rename dialog: it closes the dialog without renaming anything.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

class FolderVideo_Adapter$14$2 implements View.OnClickListener {
    public final Dialog dialogRename;

    public FolderVideo_Adapter$14$2(Dialog dialogRename) {
        this.dialogRename = dialogRename;
    }

    @Override
    public final void onClick(View view) {
        this.dialogRename.dismiss();
    }
}
