package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * updates the label text whenever the checkbox is tapped
 */
class FolderAudio_Adapter$15$1 implements View.OnClickListener {
    public final FolderAudio_Adapter$15 this$1;
    public final CheckBox val$checkBox;
    public final TextView val$txt_recycle;

    public FolderAudio_Adapter$15$1(FolderAudio_Adapter$15 folderImages_Adapter$15, CheckBox checkBox, TextView textView) {
        this.this$1 = folderImages_Adapter$15;
        this.val$checkBox = checkBox;
        this.val$txt_recycle = textView;
    }

    @Override
    public void onClick(View view) {
        // a CompoundButton toggles before click listeners run, so isChecked already returns the
        // new state
        boolean isChecked = this.val$checkBox.isChecked();
        if (isChecked) {
            this.val$txt_recycle.setText(this.this$1.context.getResources().getString(2131951765));
        } else {
            this.val$txt_recycle.setText(this.this$1.context.getResources().getString(2131951928));
        }
    }
}
