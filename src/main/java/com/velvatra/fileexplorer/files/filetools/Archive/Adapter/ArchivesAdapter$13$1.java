/*
 * Updates the delete dialog's status label each time the permanent-delete checkbox is clicked. It
 * picks one of two string resources based on the checkbox state and reads them through the menu
 * listener's context.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

class ArchivesAdapter$13$1 implements View.OnClickListener {
    public final CheckBox checkBox;
    public final ArchivesAdapter$13 menuListener;
    public final TextView statusText;

    public ArchivesAdapter$13$1(ArchivesAdapter$13 adapter13, CheckBox checkBox, TextView textView) {
        this.menuListener = adapter13;
        this.checkBox = checkBox;
        this.statusText = textView;
    }

    @Override
    public final void onClick(View view) {
        // isChecked already holds the new state when onClick runs, because the checkbox toggles
        // itself before it calls its click listener.
        if (this.checkBox.isChecked()) {
            this.statusText.setText(this.menuListener.context.getResources().getString(R.string.dont_delete_permanently));
        } else {
            this.statusText.setText(this.menuListener.context.getResources().getString(R.string.do_not_ask_before_deleting7));
        }
    }
}
