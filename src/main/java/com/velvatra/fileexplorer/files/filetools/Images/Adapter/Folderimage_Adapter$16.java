/*
 * Dismisses the dialog it was given when the view it listens on is clicked.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.View;

class Folderimage_Adapter$16 implements View.OnClickListener {
    public final Dialog dialog;

    public Folderimage_Adapter$16(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
