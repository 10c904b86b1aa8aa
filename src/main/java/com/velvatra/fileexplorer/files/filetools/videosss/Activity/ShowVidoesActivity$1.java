package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.view.View;

/**
 * Routes the back arrow through onBackPressed so it follows the same counter and navigation.
 */
class ShowVidoesActivity$1 implements View.OnClickListener {
    public final ShowVidoesActivity activity;

    public ShowVidoesActivity$1(ShowVidoesActivity showVidoesActivity) {
        this.activity = showVidoesActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
