/*
 * Closes the rename dialog from its cancel button, leaving the file and favourites as they were.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Dialog;
import android.view.View;

class ArchivesAdapter$13$5 implements View.OnClickListener {
    public final Dialog dialog;

    public ArchivesAdapter$13$5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
