/*
 * Cancel handler of the rename dialog: it closes the dialog without touching the file, the
 * favourites or the image list.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.View;

class Folderimage_Adapter$14$2 implements View.OnClickListener {
    public final Dialog dialog;

    public Folderimage_Adapter$14$2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
