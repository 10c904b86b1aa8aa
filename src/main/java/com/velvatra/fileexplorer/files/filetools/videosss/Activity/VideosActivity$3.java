package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.util.Log;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

/**
 * Toggles between list and grid mode for the video lists, then installs a fresh pager adapter.
 */
class VideosActivity$3 implements android.view.View.OnClickListener {
    public final VideosActivity activity;

    public VideosActivity$3(VideosActivity videosActivity) {
        this.activity = videosActivity;
    }

    @Override
    public final void onClick(View view) {
        VideosActivity videosActivity = activity;
        MyPrefrense myPrefrense = videosActivity.preference;
        String strGrid = MyPrefrense.getVideoListView();
        Log.e("Aliceee", "grid: ===========>" + strGrid);
        // Only the exact, case-sensitive "list" switches to "Grid"; any other stored value
        // switches to "list".
        if (strGrid.equals("list")) {
            Log.e("Aliceee", "grid: ===========>");
            UiHelpers.savePreference(MyPrefrense.appContext, "Videolist", "Videolist", "Grid", 0);
            videosActivity.binding.changeList.setImageResource(R.drawable.ic_changegrid);
        } else {
            Log.e("Aliceee", "list: ===========>");
            UiHelpers.savePreference(MyPrefrense.appContext, "Videolist", "Videolist", "list", 0);
            videosActivity.binding.changeList.setImageResource(R.drawable.ic_rotate_list);
        }
        if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
            Log.e("Bakerssss", "refresh1: ===========>");
            // Both tab branches do the same thing: install a new adapter, then return to the page
            // stored in currentPage.
            VideosActivity.MainAdapter adapter = videosActivity.adapter = videosActivity.new MainAdapter(videosActivity.getSupportFragmentManager());
            videosActivity.binding.viewPager.setAdapter(videosActivity.adapter);

            videosActivity.binding.viewPager.setCurrentItem(videosActivity.currentPage);
        } else {
            Log.e("Bakerssss", "refresh2: ===========>");
            VideosActivity.MainAdapter adapter2 = videosActivity.adapter = videosActivity.new MainAdapter(videosActivity.getSupportFragmentManager());
            videosActivity.binding.viewPager.setAdapter(videosActivity.adapter);
            videosActivity.binding.viewPager.setCurrentItem(videosActivity.currentPage);
        }
    }
}
