/*
 * Empties the text field captured at construction when clicked, so the user can type a new name
 * from scratch.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.view.View;
import android.widget.EditText;

class LargeFileAdapter$12$4 implements View.OnClickListener {
    final EditText editText;

    LargeFileAdapter$12$4(EditText editText) {
        this.editText = editText;
    }

    @Override
    final public void onClick(View view) {
        this.editText.setText("");
    }
}
