/*
 * Closes the remove dialog it was given, without touching the file, the list or the selection.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;

class AudioAdapter$13$3 implements View.OnClickListener {
    public final Dialog val$dialog;

    public AudioAdapter$13$3(Dialog dialog) {
        val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        val$dialog.dismiss();
    }
}
