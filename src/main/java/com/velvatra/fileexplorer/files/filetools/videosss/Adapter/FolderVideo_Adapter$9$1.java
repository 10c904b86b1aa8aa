/*
 * Keeps the delete dialog's message matched to its checkbox. On each click it reads the checkbox
 * state after the toggle and picks the text accordingly: the delete-multiple-videos string when
 * checked, the move-to-recycle-bin string when not. The adapter reached through the
 * FolderVideo_Adapter$9 parent supplies the context that resolves the strings.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

// Switches the dialog message between permanent delete and move to the recycle bin.
class FolderVideo_Adapter$9$1 implements View.OnClickListener {
    public final FolderVideo_Adapter$9 parent;

    public final CheckBox checkBox;

    public final TextView textView;

    public FolderVideo_Adapter$9$1(FolderVideo_Adapter$9 parent, CheckBox checkBox, TextView textView) {
        this.parent = parent;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        if (checkBox.isChecked()) {
            UiHelpers.setTextFromResource(
                    this.parent.adapter.context,
                    R.string.delete_multiple_videos,
                    this.textView
            );
        } else {
            UiHelpers.setTextFromResource(
                    this.parent.adapter.context,
                    R.string.move_multiple_videos_to_recycle_bin,
                    this.textView
            );
        }
    }
}
