package com.velvatra.fileexplorer.files.filetools.Archive;

import android.view.View;
import android.widget.PopupWindow;

class ArchiveActivity$10 implements View.OnClickListener {
    public final ArchiveActivity activity;
    public final PopupWindow popupWindow;

    public ArchiveActivity$10(ArchiveActivity archiveActivity, PopupWindow popupWindow) {
        this.activity = archiveActivity;
        this.popupWindow = popupWindow;
    }

    /**
     * Refresh entry. It only redraws the current adapter from its existing data and queues no
     * reload. The progress bar is shown and hidden within the same call.
     */
    @Override
    public final void onClick(View view) {
        this.activity.binding.progressBar.setVisibility(View.VISIBLE);
        ArchiveActivity.adapter.notifyDataSetChanged();
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.popupWindow.dismiss();
    }
}
