/*
 * Closes the selection-bar delete dialog without touching any file, selection or database row.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Dialog;
import android.view.View;

class DeleteDismissListener implements View.OnClickListener {
    final Dialog dialog;

    public DeleteDismissListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
