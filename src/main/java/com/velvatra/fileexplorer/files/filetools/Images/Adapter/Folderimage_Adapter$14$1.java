/*
 * Clear button of the rename dialog: it empties the name field and leaves the dialog open so a new
 * name can be typed.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;
import android.widget.EditText;

class Folderimage_Adapter$14$1 implements View.OnClickListener {
    public final EditText edName;

    public Folderimage_Adapter$14$1(EditText editText) {
        this.edName = editText;
    }

    @Override
    public final void onClick(View view) {
        this.edName.setText("");
    }
}
