/*
 * Empties the rename dialog's text field when its clear icon is tapped. The dialog stays open so a
 * new name can be typed.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.EditText;

class VideosAdapter$13$4 implements View.OnClickListener {
    public final EditText editText;

    public VideosAdapter$13$4(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        editText.setText("");
    }
}
