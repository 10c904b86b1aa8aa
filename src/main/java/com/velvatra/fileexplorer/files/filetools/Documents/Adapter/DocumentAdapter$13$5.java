/*
 * Dismisses the rename dialog from its Cancel button without renaming anything or touching the
 * document list.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Dialog;
import android.view.View;

class DocumentAdapter$13$5 implements View.OnClickListener {
    

    public final Dialog dialog;

    public DocumentAdapter$13$5(Dialog dialog) {


        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
