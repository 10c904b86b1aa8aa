/*
 * Empties the rename field when the cross button is pressed; the dialog stays open so a new name
 * can be typed.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.view.View;
import android.widget.EditText;

class ArchivesAdapter$13$4 implements View.OnClickListener {
    public final EditText editText;

    public ArchivesAdapter$13$4(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        this.editText.setText("");
    }
}
