/*
 * Keeps the delete dialog's label in step with its checkbox. On each click it shows the
 * permanent-delete text when the box is checked and the recycle-bin text when it is not. Both
 * strings come from the resources of the enclosing LargeFileAdapter$12's context.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

class LargeFileAdapter$12$1 implements View.OnClickListener {
    final CheckBox checkBox;
    final LargeFileAdapter$12 outer;
    final TextView textView;

    LargeFileAdapter$12$1(LargeFileAdapter$12 outer, CheckBox checkBox, TextView textView) {
        this.outer = outer;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    final public void onClick(View view) {
        if (this.checkBox.isChecked()) {
            this.textView.setText(this.outer.context.getResources().getString(R.string.delete_permanetly));
        } else {
            this.textView.setText(this.outer.context.getResources().getString(R.string.move_to_recycler_bin));

        }
    }
}
