package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Pause button: hides itself, shows the play icon and pauses the video; it does not change the
 * adapter's currentPosition.
 */
class Videos_Folderviepager_Adapter$1 implements View.OnClickListener {

    public final ImageView pauseIcon;
    public final ImageView playIcon;
    public final VideoView videoView;

    public Videos_Folderviepager_Adapter$1(ImageView imageView, ImageView imageView2, VideoView videoView) {

        this.pauseIcon = imageView;
        this.playIcon = imageView2;
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        this.pauseIcon.setVisibility(View.GONE);
        this.playIcon.setVisibility(View.VISIBLE);
        this.videoView.pause();
    }
}
