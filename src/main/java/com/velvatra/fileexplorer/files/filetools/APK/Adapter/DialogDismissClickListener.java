/*
 * Closes the file details dialog from APKAdapter.showFileDetails. That dialog is non-cancelable,
 * so this listener is how it closes.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
