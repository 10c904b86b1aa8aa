/*
 * Keeps the delete dialog's helper text in step with its checkbox: each tap reads the new checked
 * state and shows whether documents will be restored after the app is removed.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

 class DocumentAdapter$13$1 implements View.OnClickListener {
     public final DocumentAdapter$13 outer;
    public final CheckBox checkBox;

    public final TextView label;

    public DocumentAdapter$13$1(DocumentAdapter$13 adapter3$13, CheckBox checkBox, TextView textView) {
        this.outer = adapter3$13;
            this.checkBox = checkBox;
            this.label = textView;
    }

    @Override
    public final void onClick(View view) {
        // The checkbox has already toggled when onClick runs, so isChecked gives the new state.
        if (this.checkBox.isChecked()) {
            this.label.setText(this.outer.context.getResources().getString(R.string.documents_will_not_be_restored_after_removing_app));
        } else {
            this.label.setText(this.outer.context.getResources().getString(R.string.documents_will_be_restored_after_removing_app));
        }
    }
}
