/*
 * Keeps the dialog's label in step with its checkbox. Each click reads the checkbox state after
 * the toggle has happened and sets the text view from one of two string resources, using the
 * activity of the parent's adapter. It changes no adapter state.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import unnamed.UiHelpers;

class LargeFileAdapter$6$1 implements View.OnClickListener {
    public final LargeFileAdapter$6 parent;
    public final CheckBox checkBox;
    public final TextView textView;

    public LargeFileAdapter$6$1(LargeFileAdapter$6 largeFileAdapter$6, CheckBox checkBox, TextView textView) {
        this.parent = largeFileAdapter$6;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LargeFileAdapter$6 largeFileAdapter$6 = this.parent;
        if (this.checkBox.isChecked()) {
            UiHelpers.setTextFromResource(largeFileAdapter$6.adapter.activity, 2131951765, this.textView);
        } else {
            UiHelpers.setTextFromResource(largeFileAdapter$6.adapter.activity, 2131951928, this.textView);
        }
    }
}
