package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Rewrites the dialog message whenever the checkbox is tapped, so the text matches what OK will do
 * for that state.
 */
class ShowVidoesActivity$4$1 implements View.OnClickListener {
    public final ShowVidoesActivity$4 this$1;
    public final CheckBox val$checkBox;
    public final TextView val$tvDialog;

    public ShowVidoesActivity$4$1(ShowVidoesActivity$4 showVidoesActivity$4, CheckBox checkBox, TextView textView) {
        this.this$1 = showVidoesActivity$4;
        this.val$checkBox = checkBox;
        this.val$tvDialog = textView;
    }

    @Override
    public void onClick(View view) {
        if (this.val$checkBox.isChecked()) {
            this.val$tvDialog.setText(this.this$1.this$0.getResources().getString(2131951765));
        } else {
            this.val$tvDialog.setText(this.this$1.this$0.getResources().getString(2131951928));
        }
    }
}
