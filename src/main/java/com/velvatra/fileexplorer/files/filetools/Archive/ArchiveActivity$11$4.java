package com.velvatra.fileexplorer.files.filetools.Archive;

import android.app.Dialog;
import android.view.View;

class ArchiveActivity$11$4 implements View.OnClickListener {
    public final Dialog dialog;

    public ArchiveActivity$11$4(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Cancel only closes the dialog. Choices already written to prefManager stay saved.
     */
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
