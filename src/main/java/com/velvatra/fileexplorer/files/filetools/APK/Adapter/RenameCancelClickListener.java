/*
 * Closes the rename dialog opened from a row's popup; the file and favourites are left untouched.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Dialog;
import android.view.View;

class RenameCancelClickListener implements View.OnClickListener {
    final Dialog dialog;

    public RenameCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
