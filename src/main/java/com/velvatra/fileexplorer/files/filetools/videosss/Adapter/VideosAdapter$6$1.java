/*
 * Swaps the delete dialog's message when its checkbox is tapped, so the text matches the chosen
 * mode.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import unnamed.UiHelpers;

class VideosAdapter$6$1 implements View.OnClickListener {
    public final VideosAdapter$6 parent;
    public final CheckBox checkBox;
    public final TextView textView;

    public VideosAdapter$6$1(VideosAdapter$6 parent, CheckBox checkBox, TextView textView) {
        this.parent = parent;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    public final void onClick(View it) {
        // isChecked already holds the new state here, so a checked box shows the first string
        // resource and an unchecked one the second.
        if (this.checkBox.isChecked()) {
            UiHelpers.setTextFromResource(this.parent.adapter.activity, 2131951765, this.textView);
        } else {
            UiHelpers.setTextFromResource(this.parent.adapter.activity, 2131951928, this.textView);
        }

    }
}
