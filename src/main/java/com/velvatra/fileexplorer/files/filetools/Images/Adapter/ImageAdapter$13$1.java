/*
 * Updates the delete dialog's rule text each time its check box is clicked. A checked box shows
 * the always_show_dialog string, and an unchecked box shows always_move_to_recycle_bin.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class ImageAdapter$13$1 implements View.OnClickListener {
    public final CheckBox checkBox;
    public final TextView rule_txt;
    public final ImageAdapter$13 menuListener;

    public ImageAdapter$13$1(ImageAdapter$13 menuListener, CheckBox checkBox, TextView rule_txt) {
        this.menuListener = menuListener;
        this.checkBox = checkBox;
        this.rule_txt = rule_txt;
    }

    @Override
    public final void onClick(View v) {
        // isChecked already reflects the toggle this click caused, because a CompoundButton flips
        // its state before it calls the click listener.
        if (this.checkBox.isChecked()) {
            UiHelpers.setTextFromResource(this.menuListener.activity, R.string.always_show_dialog, this.rule_txt);
        } else {
            UiHelpers.setTextFromResource(this.menuListener.activity, R.string.always_move_to_recycle_bin, this.rule_txt);
        }
    }
}
