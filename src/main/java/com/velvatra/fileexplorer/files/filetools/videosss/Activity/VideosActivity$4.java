package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.view.View;

class VideosActivity$4 implements android.view.View.OnClickListener {
    public final VideosActivity activity;

    public VideosActivity$4(VideosActivity videosActivity) {
        this.activity = videosActivity;
    }

    @Override
    public final void onClick(View view) {
        // Sends the toolbar back button through the same back logic, including the shared counter.
        activity.onBackPressed();
    }
}
