/*
 * Click handler that empties the EditText passed to its constructor, clearing the field paired
 * with the clicked view.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;
import android.widget.EditText;

class ClearTextListener implements View.OnClickListener {
    public final EditText input;

    @Override
    public final void onClick(View view) {
        input.setText("");
    }

    public ClearTextListener(EditText editText) {
        input = editText;
    }
}
