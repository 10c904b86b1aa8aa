package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Pause button: hides itself, shows play, and pauses while keeping the playback position.
 */
class ShowRecentVidoesActivity$1 implements View.OnClickListener {
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final VideoView videoView;

    public ShowRecentVidoesActivity$1(ImageView imageView, ImageView imageView2, VideoView videoView) {
        this.pauseButton = imageView;
        this.playButton = imageView2;
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        this.pauseButton.setVisibility(View.GONE);
        this.playButton.setVisibility(View.VISIBLE);
        this.videoView.pause();
    }
}
