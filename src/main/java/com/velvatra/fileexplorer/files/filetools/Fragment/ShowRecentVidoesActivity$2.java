package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Play button: the mirror of the pause handler. start resumes from the paused position.
 */
class ShowRecentVidoesActivity$2 implements View.OnClickListener {
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final VideoView videoView;

    public ShowRecentVidoesActivity$2(ImageView imageView, ImageView imageView2, VideoView videoView) {
        this.pauseButton = imageView;
        this.playButton = imageView2;
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        this.pauseButton.setVisibility(View.VISIBLE);
        this.playButton.setVisibility(View.GONE);
        this.videoView.start();
    }
}
