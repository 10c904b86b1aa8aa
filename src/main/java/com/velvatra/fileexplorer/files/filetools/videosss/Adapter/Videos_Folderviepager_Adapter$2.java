package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Play button: shows the pause icon, hides itself and starts playback; the adapter's
 * currentPosition is left unchanged.
 */
class Videos_Folderviepager_Adapter$2 implements View.OnClickListener {

    public final ImageView pauseIcon;
    public final ImageView playIcon;
    public final VideoView videoView;

    public Videos_Folderviepager_Adapter$2(ImageView imageView, ImageView imageView2, VideoView videoView) {

        this.pauseIcon = imageView;
        this.playIcon = imageView2;
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        this.pauseIcon.setVisibility(View.VISIBLE);
        this.playIcon.setVisibility(View.GONE);
        this.videoView.start();
    }
}
