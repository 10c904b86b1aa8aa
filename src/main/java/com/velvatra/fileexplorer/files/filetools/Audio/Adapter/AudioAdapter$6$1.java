/*
 * Click listener on the bin dialog's don't-ask checkbox that changes the dialog body text to match
 * the checkbox state, the same state the Yes handler reads to choose between deleting and moving
 * to the bin.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class AudioAdapter$6$1 implements View.OnClickListener {
    public final AudioAdapter$6 parent;
    public final TextView bodyText;
    public final CheckBox dontAskAgainCheckbox;

    public AudioAdapter$6$1(AudioAdapter$6 audioAdapter, CheckBox checkBox, TextView textView) {
        this.parent = audioAdapter;
        this.dontAskAgainCheckbox = checkBox;
        this.bodyText = textView;
    }

    public void onClick(View view) {
        // isChecked already holds the new state when the click listener runs, so a checked box
        // shows body_dont_ask_move and an unchecked one shows body_empty_bin.
        if (this.dontAskAgainCheckbox.isChecked()) {
            UiHelpers.setTextFromResource(this.parent.adapter.activity,
                    R.string.body_dont_ask_move, this.bodyText);
        } else {
            UiHelpers.setTextFromResource(this.parent.adapter.activity,
                    R.string.body_empty_bin, this.bodyText);
        }
    }
}
