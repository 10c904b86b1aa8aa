/*
 * Empties the EditText it holds when clicked; it keeps no other state and leaves the field's focus
 * as it was.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.widget.EditText;

class FolderAudio_Adapter$15$4 implements View.OnClickListener {
    public final EditText editText;

    public FolderAudio_Adapter$15$4(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        this.editText.setText("");
    }
}
