package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.view.View;
import android.widget.PopupWindow;

class VideosActivity$9 implements android.view.View.OnClickListener {

    public final VideosActivity activity;
    public final PopupWindow popup;

    public VideosActivity$9(VideosActivity videosActivity, PopupWindow popupWindow) {
        this.activity = videosActivity;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Refresh the pager's pages
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        // Runs on the main thread. The progress bar is shown and hidden around this call in the
        // same pass, then the popup closes.
        activity.adapter.notifyDataSetChanged();
        activity.binding.progressBar.setVisibility(View.GONE);
        popup.dismiss();
    }
}
