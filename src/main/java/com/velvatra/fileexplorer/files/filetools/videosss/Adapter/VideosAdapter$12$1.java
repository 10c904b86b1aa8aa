/*
 * Click listener that empties the captured EditText by setting its text to an empty string,
 * whichever view it is attached to.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.EditText;

class VideosAdapter$12$1 implements View.OnClickListener {
    public final EditText editText;

    public VideosAdapter$12$1(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        this.editText.setText("");
    }
}
