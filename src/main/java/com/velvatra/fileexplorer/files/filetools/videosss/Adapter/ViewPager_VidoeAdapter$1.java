package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * At the end of playback, restores the state a pause click leaves: play visible, pause hidden.
 */
class ViewPager_VidoeAdapter$1 implements MediaPlayer.OnCompletionListener {
    public final VideoView videoView;
    public final ImageView playButton;
    public final ImageView pauseButton;

    public ViewPager_VidoeAdapter$1(ImageView playButton, ImageView pauseButton, VideoView videoView) {
        this.videoView = videoView;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        videoView.pause();
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
    }
}
