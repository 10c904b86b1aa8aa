package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.view.View;

/**
 * Routes the back arrow through onBackPressed so it follows the same counter and navigation.
 */
class ShowVidoesActivity$1 implements View.OnClickListener {
    public final ShowVidoesActivity this$0;

    public ShowVidoesActivity$1(ShowVidoesActivity showVidoesActivity) {
        this.this$0 = showVidoesActivity;
    }

    @Override
    public void onClick(View view) {
        this.this$0.onBackPressed();
    }
}
