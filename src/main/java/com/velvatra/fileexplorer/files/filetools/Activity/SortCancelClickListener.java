/*
 * Closes the sort dialog without sorting; preferences already changed by the radio listeners keep
 * their new values.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.app.Dialog;
import android.view.View;

class SortCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public SortCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
