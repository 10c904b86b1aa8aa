package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.content.Intent;
import android.view.View;

class VideosActivity$2 implements android.view.View.OnClickListener {

    public final VideosActivity activity;

    public VideosActivity$2(VideosActivity videosActivity) {
        this.activity = videosActivity;
    }

    @Override
    public final void onClick(View view) {
        VideosActivity videosActivity = activity;
        // Tab 0 opens video search; any other tab opens folder search.
        if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
            videosActivity.startActivity(new Intent(videosActivity, SearchVideoActivity.class));
        } else {
            videosActivity.startActivity(new Intent(videosActivity, SearchVidoeFolderActivity.class));
        }
    }
}
