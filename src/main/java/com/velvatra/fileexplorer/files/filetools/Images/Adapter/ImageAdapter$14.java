/*
 * Dismisses the dialog it holds when the view it is attached to is clicked.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.View;

class ImageAdapter$14 implements View.OnClickListener {
    public final Dialog dialog;

    public ImageAdapter$14(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
