package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Swaps the delete dialog's description as its checkbox changes: checked shows permanent_delete_msg,
 * unchecked shows move_to_recyclebin. Only the text changes here; the choice is read on confirm.
 */
class InfoCheckBoxToggleListener implements View.OnClickListener {
    final CheckBox checkBox;
    final SelectionMenuListener selection;
    final TextView text;

    public InfoCheckBoxToggleListener(SelectionMenuListener selection, CheckBox cb, TextView tv) {
        this.selection = selection;
        this.checkBox = cb;
        this.text = tv;
    }

    public final void onClick(View view) {
        if (this.checkBox.isChecked()) {
            this.text.setText(this.selection.context.getResources().getString(R.string.permanent_delete_msg));
        } else {
            this.text.setText(this.selection.context.getResources().getString(R.string.move_to_recyclebin));
        }
    }
}
