/*
 * Clears the rename field when tapped; FolderAudio_Adapter$14 attaches it to the image view in the
 * rename dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.widget.EditText;

class FolderAudio_Adapter$14$1 implements android.view.View.OnClickListener {
    public final android.widget.EditText editText;

    public FolderAudio_Adapter$14$1(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        this.editText.setText("");
    }
}
