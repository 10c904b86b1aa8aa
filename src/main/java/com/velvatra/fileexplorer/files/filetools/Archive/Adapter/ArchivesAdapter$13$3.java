/*
 * Closes the delete dialog when its cancel button is pressed, leaving the file and the list
 * unchanged.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Dialog;
import android.view.View;

class ArchivesAdapter$13$3 implements View.OnClickListener {
    public final Dialog dialog;

    public ArchivesAdapter$13$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
