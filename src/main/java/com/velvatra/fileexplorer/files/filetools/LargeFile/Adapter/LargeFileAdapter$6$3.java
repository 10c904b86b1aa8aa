/*
 * Dismisses the dialog and nothing more, leaving selection, files and lists as they were.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Dialog;
import android.view.View;

class LargeFileAdapter$6$3 implements View.OnClickListener {
    public final Dialog dialog;

    public LargeFileAdapter$6$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
