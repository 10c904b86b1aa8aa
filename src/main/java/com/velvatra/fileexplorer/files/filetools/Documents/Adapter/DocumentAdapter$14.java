/*
 * Dismisses the dialog it was built with when the view it is attached to is tapped, with no other
 * effect.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Dialog;
import android.view.View;

class DocumentAdapter$14 implements View.OnClickListener {
    

    public final Dialog dialog;

    public DocumentAdapter$14(Dialog dialog) {


        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
