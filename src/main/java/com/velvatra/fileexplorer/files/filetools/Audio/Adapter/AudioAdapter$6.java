/*
 * Delete action for the audio selection. With at least one row selected, it shows the bin_dialog
 * and wires its three controls. The don't-ask checkbox updates the message, Yes runs the delete or
 * move-to-bin handler with this listener's three tags, and No just dismisses. With no selection it
 * shows a toast instead.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class AudioAdapter$6 implements View.OnClickListener {
    public final AudioAdapter adapter;
    public final String tagOne;
    public final String tagThree;
    public final String tagTwo;

    public AudioAdapter$6(AudioAdapter adapter, String str, String str2, String str3) {
        this.adapter = adapter;
        this.tagOne = str;
        this.tagTwo = str2;
        this.tagThree = str3;
    }

    public void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            Dialog dialog = new Dialog(this.adapter.activity);
            View inflate = LayoutInflater.from(this.adapter.activity).inflate(R.layout.bin_dialog, null);
            dialog.setContentView(inflate);
            // Being cancelable lets the back key or an outside tap close the dialog without
            // touching any file.
            dialog.setCancelable(true);
            dialog.show();
            TextView message = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.message);
            RelativeLayout yesButton = dialog.findViewById(R.id.Yes);
            RelativeLayout noButton = dialog.findViewById(R.id.No);
            CheckBox checkBox = dialog.findViewById(R.id.chk_doNotAsk);
            // The text listener and the Yes handler get the same CheckBox, so the message shown
            // and the branch Yes takes come from one state.
            checkBox.setOnClickListener(new AudioAdapter$6$1(this, checkBox, message));
            yesButton.setOnClickListener(new AudioAdapter$6$2(this, checkBox, dialog));
            noButton.setOnClickListener(new AudioAdapter$6$3(dialog));
            return;
        }
        Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
}
