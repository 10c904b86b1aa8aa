/*
 * Switches the message text of the dialog built by FolderAudio_Adapter$9 between two string
 * resources to match its checkbox.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import unnamed.UiHelpers;

class FolderAudio_Adapter$9$1 implements View.OnClickListener {
    public final FolderAudio_Adapter$9 outer;
    public final CheckBox checkBox;
    public final TextView txtMessage;

    public FolderAudio_Adapter$9$1(FolderAudio_Adapter$9 folderAudio_Adapter$9, CheckBox checkBox, TextView textView) {
        this.outer = folderAudio_Adapter$9;
        this.checkBox = checkBox;
        this.txtMessage = textView;
    }

    @Override
    public final void onClick(View view) {
        // A CheckBox toggles before calling its click listener, so isChecked already holds the new
        // state. Checked picks the first resource and unchecked picks the second.
        if (this.checkBox.isChecked()) {
            UiHelpers.setTextFromResource(this.outer.adapter.context, 2131951765, this.txtMessage);
            return;
        }
        UiHelpers.setTextFromResource(this.outer.adapter.context, 2131951928, this.txtMessage);
    }
}
