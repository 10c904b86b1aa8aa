/*
 * Click listener that clears the captured EditText by setting its text to the empty string.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.view.View;
import android.widget.EditText;

class DocumentAdapter$12$1 implements View.OnClickListener {
    public final EditText name;

    public DocumentAdapter$12$1(EditText name) {
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        this.name.setText("");
    }
}
