/*
 * Dismisses the dialog it is given on click, with no other effect on the adapter, its list or any
 * file.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;

class AudioAdapter$14 implements View.OnClickListener {
    public final Dialog val$dialog;

    public AudioAdapter$14(Dialog dialog) {
        val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        val$dialog.dismiss();
    }
}
