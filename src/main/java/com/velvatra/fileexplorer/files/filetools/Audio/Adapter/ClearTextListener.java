/*
 * Click listener that empties the EditText it was built with.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.widget.EditText;

class ClearTextListener implements View.OnClickListener {
    final private EditText editText;

    ClearTextListener(EditText containsEditText) {
        this.editText = containsEditText;
    }

    @Override
    public void onClick(View view) {
        editText.setText("");
    }
}
