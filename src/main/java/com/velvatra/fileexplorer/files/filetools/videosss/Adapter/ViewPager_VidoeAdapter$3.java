package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Play handler, the mirror of the pause handler. It calls start even when no source was set and
 * leaves playingPosition unchanged.
 */
class ViewPager_VidoeAdapter$3 implements View.OnClickListener {
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final VideoView videoView;

    public ViewPager_VidoeAdapter$3(ImageView pauseButton, ImageView playButton, VideoView videoView) {
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        videoView.start();
    }
}
