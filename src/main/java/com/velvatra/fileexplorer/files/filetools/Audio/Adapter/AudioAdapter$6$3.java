/*
 * Handler for the No button of the delete dialog: it closes the dialog and leaves the selection
 * and the files unchanged.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;

class AudioAdapter$6$3 implements View.OnClickListener {
    public final Dialog dialog;

    public AudioAdapter$6$3(Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
