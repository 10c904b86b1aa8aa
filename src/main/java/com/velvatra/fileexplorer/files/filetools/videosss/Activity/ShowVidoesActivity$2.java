package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.ViewPager_VidoeAdapter;

import java.util.List;

/**
 * Keeps playback, icons, title and the activity's position in step with the selected page.
 */
class ShowVidoesActivity$2 implements ViewPager.OnPageChangeListener {
    public final ShowVidoesActivity activity;
    public final List list;

    public ShowVidoesActivity$2(ShowVidoesActivity showVidoesActivity, List list) {
        this.activity = showVidoesActivity;
        this.list = list;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * position is updated first, so share and delete target this page even when no adapter exists.
     */
    @Override
    public void onPageSelected(int position) {
        this.activity.position = position;
        ViewPager_VidoeAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            // pause the video of the previously shown page
            int previousPosition = adapter.playingPosition;
            // -1 means nothing is playing. Reselecting the playing page leaves it running.
            if (previousPosition != -1 && previousPosition != position) {
                adapter.pauseVideoAt(previousPosition);
            }
            Log.d("ALEXXX5555", "startVideoPlayback:----- ");
            // videoViews may hold no view for this page. In that case nothing starts and
            // playingPosition keeps its old value.
            VideoView videoView = adapter.videoViews.get(position);
            if (videoView != null) {
                Log.d("ALEXXX5555", "startVideoPlayback:---------********* ");
                videoView.start();
                View parent = (View) videoView.getParent();
                if (parent != null) {
                    // The icons are looked up in the video's parent, so they must sit beside it in
                    // the page layout.
                    ImageView playIcon = (ImageView) parent.findViewById(R.id.img_play);
                    ImageView pauseIcon = (ImageView) parent.findViewById(R.id.img_pause);
                    if (playIcon != null) {
                        playIcon.setVisibility(View.GONE);
                    }
                    if (pauseIcon != null) {
                        pauseIcon.setVisibility(View.VISIBLE);
                    }
                }
                adapter.playingPosition = position;
            }
            // Assumes list has the same indices as the adapter's pages.
            ShowVidoesActivity.titleView.setText(((GalleryInfo) this.list.get(position)).name);
        }
    }
}
