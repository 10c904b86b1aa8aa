/*
 * Opens the delete confirmation for the current selection. With nothing selected it only shows a
 * toast. Otherwise it shows a cancelable dialog: its checkbox text is swapped by
 * DeleteCheckBoxToggleListener, its delete button runs DeleteConfirmListener and its cancel button
 * closes it.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

/**
 * Bar delete button. date, size and time come from whichever row was bound last;
 * DeleteConfirmListener records each selected file's own in the recycle database.
 */
class DeleteSelectedClickListener implements View.OnClickListener {
    final APKAdapter adapter;
    final String date;
    final String size;
    final String time;

    public DeleteSelectedClickListener(APKAdapter APKAdapter, String str, String str2, String str3) {
        this.adapter = APKAdapter;
        this.date = str;
        this.size = str2;
        this.time = str3;
    }

    public final void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            Dialog dialog2 = new Dialog(this.adapter.activity);
            dialog2.setContentView(LayoutInflater.from(this.adapter.activity).inflate(R.layout.dialog_delete_layout_args, (ViewGroup) null));
            dialog2.setCancelable(true);
            // The dialog is shown first; the views below are then fetched from its inflated
            // content.
            dialog2.show();
            TextView tv = (TextView) UiHelpers.findViewWithBackground(0, dialog2.getWindow(), dialog2, R.id.dialog_description);
            RelativeLayout delete = dialog2.findViewById(R.id.delete);
            RelativeLayout cancel = dialog2.findViewById(R.id.delete_cancel);
            // The checkbox's state at confirm time chooses between a permanent delete and a move
            // to the bin, when the recycle preference is on.
            CheckBox cb = dialog2.findViewById(R.id.checkBox);
            cb.setOnClickListener(new DeleteCheckBoxToggleListener(this, cb, tv));
            delete.setOnClickListener(new DeleteConfirmListener(this, cb, dialog2));
            cancel.setOnClickListener(new DeleteDismissListener(dialog2));
            // Returns here, so the toast below only runs for an empty selection.
            return;
        }
        Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
}
