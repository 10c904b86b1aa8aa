/*
 * Swaps the delete dialog's message each time its check box is clicked, reading the strings
 * through the owner's context.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

class VideosAdapter$13$1 implements View.OnClickListener {
    public final VideosAdapter$13 owner;
    public final CheckBox checkBox;
    public final TextView label;

    public VideosAdapter$13$1(VideosAdapter$13 videosAdapter$13, CheckBox checkBox, TextView textView) {
        this.owner = videosAdapter$13;
        this.checkBox = checkBox;
        this.label = textView;
    }

    @Override
    public final void onClick(View view) {
        // The box has already toggled when this runs, so checked shows the delete-forever text and
        // unchecked the move-to-recycle-bin text. Before the first click, the message is whatever
        // the layout holds.
        if (checkBox.isChecked()) {
            label.setText(owner.context.getResources().getString(R.string.delete_forever));
        } else {
            label.setText(owner.context.getResources().getString(R.string.move_to_recycleBin));

        }
    }
}
