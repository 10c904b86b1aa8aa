package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the delete dialog. It dismisses without touching the list or the file.
 */
class ShowRecentVidoesActivity$4$1 implements View.OnClickListener {
    public final Dialog dialog;

    public ShowRecentVidoesActivity$4$1(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
