/*
 * Swaps the delete dialog's message text whenever its recycle checkbox is clicked. CompoundButton
 * toggles its checked state before click listeners run, so isChecked already gives the new state.
 * Checked picks the turn-on string, and unchecked picks the turn-off string.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class DocumentAdapter$6$1 implements View.OnClickListener {
    public final CheckBox checkBox;
    public final TextView textView;
    public final DocumentAdapter$6 parent;

    public DocumentAdapter$6$1(
            DocumentAdapter$6 parent, CheckBox checkBox, TextView textView) {
        this.parent = parent;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        if (checkBox.isChecked()) {
            UiHelpers.setTextFromResource(parent.adapter.activity,
                    R.string.dialog_turn_on_recycle,
                    textView
            );

        } else {
            UiHelpers.setTextFromResource(parent.adapter.activity,
                    R.string.dialog_turn_off_recycle,
                    textView
            );

        }
    }
}
