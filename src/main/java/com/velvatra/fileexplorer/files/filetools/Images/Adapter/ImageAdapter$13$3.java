/*
 * Closes the delete dialog without deleting anything when its Cancel view is clicked.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.View;

class ImageAdapter$13$3 implements View.OnClickListener {
    public final Dialog dialog5;

    public ImageAdapter$13$3(Dialog dialog) {
        this.dialog5 = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog5.dismiss();
    }
}
