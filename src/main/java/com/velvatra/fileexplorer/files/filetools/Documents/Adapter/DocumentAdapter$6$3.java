/*
 * Closes the delete dialog on cancel without touching the selection or any file.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Dialog;
import android.view.View;

class DocumentAdapter$6$3 implements View.OnClickListener {
    public final Dialog dialog;

    public DocumentAdapter$6$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
