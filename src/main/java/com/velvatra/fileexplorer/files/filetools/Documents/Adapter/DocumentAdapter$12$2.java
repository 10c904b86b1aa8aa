/*
 * Click listener that dismisses the captured Dialog whenever the view it is set on is clicked.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Dialog;
import android.view.View;

class DocumentAdapter$12$2 implements View.OnClickListener {
    public final Dialog dialog;

    public DocumentAdapter$12$2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
