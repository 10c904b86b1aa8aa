/*
 * Empties the rename dialog's text field when the clear icon is tapped, leaving the dialog open
 * and the file unchanged.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.widget.EditText;

class AudioAdapter$13$4 implements View.OnClickListener {
    public final EditText val$editText;

    public AudioAdapter$13$4(EditText editText) {
        val$editText = editText;
    }

    @Override
    public final void onClick(View view) {
        val$editText.setText("");
    }
}
