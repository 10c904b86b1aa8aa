/*
 * Dismisses the rename dialog from its cancel button; because that dialog is not cancelable,
 * closing depends on listeners like this one.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.View;

class ImageAdapter$13$5 implements View.OnClickListener {
    public final Dialog dialog5;

    public ImageAdapter$13$5(Dialog dialog) {
        this.dialog5 = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog5.dismiss();
    }
}
