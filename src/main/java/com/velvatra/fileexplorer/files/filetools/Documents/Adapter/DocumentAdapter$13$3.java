/*
 * Closes the delete confirmation dialog from its No button, leaving the file and the lists
 * untouched.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Dialog;
import android.view.View;

 class DocumentAdapter$13$3 implements View.OnClickListener {
    

    public final Dialog dialog;

    public DocumentAdapter$13$3(Dialog dialog) {


        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
