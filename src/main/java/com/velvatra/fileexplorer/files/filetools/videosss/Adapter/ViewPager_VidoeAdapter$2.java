package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Pause handler. It changes only this page's views and leaves the adapter's playingPosition as it
 * was.
 */
class ViewPager_VidoeAdapter$2 implements View.OnClickListener {
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final VideoView videoView;

    public ViewPager_VidoeAdapter$2(ImageView pauseButton, ImageView playButton, VideoView videoView) {
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        videoView.pause();
    }
}
