package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Rewrites the dialog message whenever the checkbox is tapped, so the text matches what OK will do
 * for that state.
 */
class ShowVidoesActivity$4$1 implements View.OnClickListener {
    public final ShowVidoesActivity$4 clickListener;
    public final CheckBox checkBox;
    public final TextView tvDialog;

    public ShowVidoesActivity$4$1(ShowVidoesActivity$4 showVidoesActivity$4, CheckBox checkBox, TextView textView) {
        this.clickListener = showVidoesActivity$4;
        this.checkBox = checkBox;
        this.tvDialog = textView;
    }

    @Override
    public void onClick(View view) {
        if (this.checkBox.isChecked()) {
            this.tvDialog.setText(this.clickListener.activity.getResources().getString(2131951765));
        } else {
            this.tvDialog.setText(this.clickListener.activity.getResources().getString(2131951928));
        }
    }
}
