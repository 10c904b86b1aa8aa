/*
 * Sets a dialog title to match a show-all checkbox, using one string resource when it is checked
 * and another when it is not. It reads the strings through the enclosing listener's context.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

class Folderimage_Adapter$15$1 implements View.OnClickListener {
    public final Folderimage_Adapter$15 parent;
    public final CheckBox show_all;
    public final TextView tv_title;

    public Folderimage_Adapter$15$1(Folderimage_Adapter$15 folderimage_Adapter$15, CheckBox checkBox, TextView textView) {
        this.parent = folderimage_Adapter$15;
        this.show_all = checkBox;
        this.tv_title = textView;
    }

    @Override
    public final void onClick(View view) {
        // The checkbox state is read at click time, so the title follows whatever state the box
        // holds at that moment.
        if (show_all.isChecked()) {
            tv_title.setText(this.parent.context.getResources().getString(2131951765));
        } else {
            tv_title.setText(this.parent.context.getResources().getString(2131951928));
        }
    }
}
