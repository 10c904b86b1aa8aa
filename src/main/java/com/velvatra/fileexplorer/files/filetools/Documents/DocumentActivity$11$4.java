/*
 * Cancel button of the sort dialog. It only closes the dialog, so any field or order the radio
 * listeners already wrote to PrefManager stays saved.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.app.Dialog;
import android.view.View;

class  DocumentActivity$11$4 implements View.OnClickListener {

    public final Dialog dialog;

    public DocumentActivity$11$4(Dialog alertDialog){
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v1) {
        dialog.dismiss();

    }
}
