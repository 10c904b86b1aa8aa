/*
 * Closes the single-file delete dialog opened from a row's popup; nothing is deleted.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Dialog;
import android.view.View;

class InfoDismissListener implements View.OnClickListener {
    final Dialog dialog;

    public InfoDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
