package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

/**
 * Swaps the delete dialog's description as its checkbox changes: checked shows permanent_delete_msg,
 * unchecked shows move_to_recyclebin. The actual choice is read on confirm.
 */
class DeleteCheckBoxToggleListener implements View.OnClickListener {
    final CheckBox checkBox;
    final DeleteSelectedClickListener selectedListener;
    final TextView text;

    public DeleteCheckBoxToggleListener(DeleteSelectedClickListener selectedListener2, CheckBox cb, TextView tv) {
        this.selectedListener = selectedListener2;
        this.checkBox = cb;
        this.text = tv;
    }

    public final void onClick(View view) {
        if (this.checkBox.isChecked()) {
            UiHelpers.setTextFromResource(this.selectedListener.adapter.activity, R.string.permanent_delete_msg, this.text);
        } else {
            UiHelpers.setTextFromResource(this.selectedListener.adapter.activity, R.string.move_to_recyclebin, this.text);
        }
    }
}
