/*
 * Dismisses the rename dialog it was given. $13 attaches it to the rl_Rename view, and it changes
 * no file.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;

class AudioAdapter$13$5 implements View.OnClickListener {
    public final Dialog val$dialog;

    public AudioAdapter$13$5(Dialog dialog) {
        val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        val$dialog.dismiss();
    }
}
