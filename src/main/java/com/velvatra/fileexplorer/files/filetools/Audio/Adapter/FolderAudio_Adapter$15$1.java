/*
 * Swaps the delete dialog's message text when its checkbox is tapped, choosing one string resource
 * when checked and another when not. The state is read after the tap has already toggled the box.
 * In FolderAudio_Adapter$15$2 the same checkbox chooses deleting at once over moving the file to
 * the bin.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

class FolderAudio_Adapter$15$1 implements View.OnClickListener {
    public final FolderAudio_Adapter$15 menuListener;
    public final CheckBox checkBox;
    public final TextView txt_recycle;

    public FolderAudio_Adapter$15$1(FolderAudio_Adapter$15 menuListener, CheckBox checkBox, TextView textView) {
        this.menuListener = menuListener;
        this.checkBox = checkBox;
        this.txt_recycle = textView;
    }

    @Override
    public void onClick(View view) {
        boolean isChecked = this.checkBox.isChecked();
        if (isChecked) {
            this.txt_recycle.setText(this.menuListener.context.getResources().getString(2131951765));
        } else {
            this.txt_recycle.setText(this.menuListener.context.getResources().getString(2131951928));
        }
    }
}
