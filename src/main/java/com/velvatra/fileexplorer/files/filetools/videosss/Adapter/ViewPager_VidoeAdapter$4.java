package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.videosss.Activity.ShowVidoesActivity;

/**
 * A tap on the video shows or hides the overlay and the images button together. The activity's
 * static fields must be set before the first tap.
 */
class ViewPager_VidoeAdapter$4 implements View.OnClickListener {
    public ViewPager_VidoeAdapter$4() {
    }

    @Override
    public final void onClick(View view) {
        if(ShowVidoesActivity.bottomBarLayout.getVisibility()== View.VISIBLE) {
            ShowVidoesActivity.bottomBarLayout.setVisibility(View.GONE);
            ShowVidoesActivity.controlsLayout.setVisibility(View.GONE);
        }
        else{
            ShowVidoesActivity.bottomBarLayout.setVisibility(View.VISIBLE);
            ShowVidoesActivity.controlsLayout.setVisibility(View.VISIBLE);
        }
    }
}
