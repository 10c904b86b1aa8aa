/*
 * Clears the rename dialog's text field when its cancel icon is tapped, keeping the dialog open
 * for a new name.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.view.View;
import android.widget.EditText;

class DocumentAdapter$13$4 implements View.OnClickListener {
    

    public final EditText input;

    public DocumentAdapter$13$4(EditText editText) {


        this.input = editText;
    }

    @Override
    public final void onClick(View view) {
        this.input.setText("");
    }
}
