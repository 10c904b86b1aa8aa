/*
 * Closes the selection-bar rename dialog without renaming; it listens on that dialog's cancel
 * button.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Dialog;
import android.view.View;

class RenameDismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    public RenameDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
