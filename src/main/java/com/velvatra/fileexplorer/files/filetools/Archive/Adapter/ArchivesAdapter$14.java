/*
 * Dismisses the dialog it was given when the clicked view is pressed; nothing else changes.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Dialog;
import android.view.View;

class ArchivesAdapter$14 implements View.OnClickListener {
    public final Dialog dialog;

    public ArchivesAdapter$14(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
