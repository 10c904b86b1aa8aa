/*
 * Closes the dialog from FolderAudio_Adapter$9 without touching any file, list or selection.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;

class FolderAudio_Adapter$9$3 implements View.OnClickListener {
    public final Dialog dialog;

    public FolderAudio_Adapter$9$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
