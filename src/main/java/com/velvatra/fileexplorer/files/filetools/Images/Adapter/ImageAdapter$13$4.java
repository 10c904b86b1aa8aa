/*
 * Empties the rename field when the small cancel image is clicked, leaving the dialog open so a
 * new name can be typed.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;
import android.widget.EditText;

class ImageAdapter$13$4 implements View.OnClickListener {
    public final EditText editText;

    public ImageAdapter$13$4(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        this.editText.setText("");
    }
}
