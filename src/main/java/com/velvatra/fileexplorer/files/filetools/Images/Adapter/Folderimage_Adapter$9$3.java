/*
 * Closes the delete dialog from its cancel control without changing the selection or any file.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.View;

class Folderimage_Adapter$9$3 implements View.OnClickListener {
    public final Dialog dialog;

    public Folderimage_Adapter$9$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
