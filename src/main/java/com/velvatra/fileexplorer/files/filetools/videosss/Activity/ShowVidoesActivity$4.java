package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.UiHelpers;

/**
 * Opens the delete confirmation. The checkbox is read only when OK is pressed: checked deletes the
 * file outright, unchecked moves it to the recycle bin.
 */
class ShowVidoesActivity$4 implements View.OnClickListener {
    public final ShowVidoesActivity activity;
    public final List list;

    public ShowVidoesActivity$4(ShowVidoesActivity showVidoesActivity, List list) {
        this.activity = showVidoesActivity;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        Dialog d = new Dialog(this.activity);
        View v1 = LayoutInflater.from(this.activity).inflate(2131558618, null);
        d.setContentView(v1);
        d.setCancelable(true);
        d.show();
        TextView tvDialog = (TextView) UiHelpers.findViewWithBackground(0, d.getWindow(), d, 2131363381);
        RelativeLayout okBtn = (RelativeLayout) d.findViewById(2131363252);
        RelativeLayout cancelButton = (RelativeLayout) d.findViewById(2131362065);
        CheckBox checkBox = (CheckBox) d.findViewById(2131362204);
        checkBox.setOnClickListener(new ShowVidoesActivity$4$1(this, checkBox, tvDialog));
        cancelButton.setOnClickListener(new ShowVidoesActivity$4$2(d));
        okBtn.setOnClickListener(new ShowVidoesActivity$4$3(this, checkBox, d));
        d.show();
    }
}
