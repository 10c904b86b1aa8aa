/*
 * Dismisses the dialog it was given and nothing else; it changes no file, list or database row.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;

class FolderAudio_Adapter$15$3 implements View.OnClickListener {
    public final Dialog dialog;

    public FolderAudio_Adapter$15$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
