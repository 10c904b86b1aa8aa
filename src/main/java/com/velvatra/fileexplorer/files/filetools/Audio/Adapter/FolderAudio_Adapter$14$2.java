/*
 * Dismisses the rename dialog without renaming; FolderAudio_Adapter$14 makes that dialog
 * non-cancelable, so a button like this must close it.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;

class FolderAudio_Adapter$14$2 implements android.view.View.OnClickListener {
    public final android.app.Dialog dialog;

    public FolderAudio_Adapter$14$2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
