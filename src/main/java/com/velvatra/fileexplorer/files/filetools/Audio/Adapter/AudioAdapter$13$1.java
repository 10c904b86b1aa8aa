/*
 * Keeps the remove dialog's message in step with its checkbox: each click reads the new checked
 * state and shows the autodeletefiles string when it is checked, and the deletefiles string
 * otherwise. $13$2 reads the same checkbox, where checked means the file is deleted outright
 * rather than moved to the recycle bin.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

class AudioAdapter$13$1 implements View.OnClickListener {
    public final CheckBox checkBoxsuccess;

    public final TextView val$textView;
    public final AudioAdapter$13 menuListener;

    public AudioAdapter$13$1(AudioAdapter$13 menuListener, CheckBox checkBox, TextView textView) {
        this.menuListener = menuListener;
        checkBoxsuccess = checkBox;
        val$textView = textView;
    }

    @Override
    public final void onClick(View view) {
        if (checkBoxsuccess.isChecked()) {
            val$textView.setText(menuListener.context.getResources().getString(R.string.autodeletefiles));
        } else {
            val$textView.setText(menuListener.context.getResources().getString(R.string.deletefiles));
        }
    }
}
