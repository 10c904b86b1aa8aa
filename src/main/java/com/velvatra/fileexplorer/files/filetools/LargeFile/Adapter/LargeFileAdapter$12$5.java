/*
 * Dismisses the captured dialog on click without any other change, serving as a plain cancel or
 * close button.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Dialog;
import android.view.View;

class LargeFileAdapter$12$5 implements View.OnClickListener {
    final Dialog dialog;

    LargeFileAdapter$12$5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View view) {
        this.dialog.dismiss();
    }
}
