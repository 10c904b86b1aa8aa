package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import androidx.viewpager.widget.ViewPager;

class VideosActivity$1 implements ViewPager.OnPageChangeListener {
    public final VideosActivity activity;

    public VideosActivity$1(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
    }


    /**
     * Stores the page argument in currentPage, which the layout toggle restores after rebuilding
     * the adapter.
     */
    @Override
    public final void onPageScrolled(int page, float offset, int offsetPixels) {
        activity.currentPage = page;
    }
}
