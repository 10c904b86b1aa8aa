/*
 * Empties the text field of the row-popup rename dialog so a new name can be typed from scratch.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.view.View;
import android.widget.EditText;

class RenameClearClickListener implements View.OnClickListener {
    final EditText editText;

    public RenameClearClickListener(EditText editText) {
        this.editText = editText;
    }

    public final void onClick(View view) {
        this.editText.setText("");
    }
}
