/*
 * Closes the dialog given to its constructor when the view is clicked, and touches no adapter
 * state.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Dialog;
import android.view.View;

class LargeFileAdapter$13 implements View.OnClickListener {
    public final Dialog dialog;

    public LargeFileAdapter$13(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
