/*
 * Updates the delete dialog's message when its checkbox is clicked, reading the checkbox state
 * after the click has toggled it. Checked shows the textview_recycle_bin string and unchecked
 * shows delete_text, both loaded from resources through the adapter's activity.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class Folderimage_Adapter$9$1 implements View.OnClickListener {
    public final Folderimage_Adapter$9 owner;
    public final CheckBox checkBox;
    public final TextView textView;

    public Folderimage_Adapter$9$1(Folderimage_Adapter$9 owner, CheckBox checkBox, TextView textView) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // isChecked already reflects the new state, since a CheckBox toggles before its click
        // listener runs.
        boolean isChecked = this.checkBox.isChecked();
        Folderimage_Adapter$9 owner = this.owner;
        TextView textView = this.textView;
        if (isChecked) {
            UiHelpers.setTextFromResource(owner.adapter.activity, R.string.textview_recycle_bin, textView);
        } else {
            UiHelpers.setTextFromResource(owner.adapter.activity, R.string.delete_text, textView);
        }
    }
}
