package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.Video_FolderList_Adapter;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_VideoFolder;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_VideoSub;

/**
 * OK handler of the filter dialog. It applies the saved field and order to the list on the
 * selected tab, then dismisses the dialog.
 */
class VideosActivity$10$3 implements android.view.View.OnClickListener {
    public final VideosActivity$10 parent;
    public final Dialog dialog;

    public VideosActivity$10$3(VideosActivity$10 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    /**
     * Each of the six blocks below matches one field/order pair, ignoring case, so at most one of
     * them runs. A field or order outside these values sorts nothing, but the dialog still closes.
     * Tab 0 sorts through Fragment_VideoSub's static adapter, and only when a Fragment_VideoSub is
     * found in R.id.frameLayout. Tab 1 sorts Fragment_VideoFolder's static adapter directly,
     * so that adapter must already exist.
     */
    @Override
    public final void onClick(View view) {
        VideosActivity videosActivity = parent.activity;
        Log.e("FFS",
                "nameeeee: ---------->" + videosActivity.prefManager.getFilterName());
        Log.e("FFS",
                "ordr: ---------->" + videosActivity.prefManager.getFilterBy());
        if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("date_taken") &&
                videosActivity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            // In every sort call below, ascending is passed as true and descending as false.
            if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                Fragment_VideoSub fragment_videoSub =
                        (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                R.id.frameLayout);
                if (fragment_videoSub != null) {
                    Fragment_VideoSub.adapter.sortByDate(true);
                }

            } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                Fragment_VideoFolder.adapter.sortByDate(true);
            }
        }

        if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("date_taken") &&
                videosActivity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                Fragment_VideoSub fragment_videoSub =
                        (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                R.id.frameLayout);
                if (fragment_videoSub != null) {
                    Fragment_VideoSub.adapter.sortByDate(false);
                }
            } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                Fragment_VideoFolder.adapter.sortByDate(false);
            }
        }

        if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("name") &&
                videosActivity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                Fragment_VideoSub fragment_videoSub =
                        (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                R.id.frameLayout);
                if (fragment_videoSub != null) {
                    Fragment_VideoSub.adapter.sortByName(true);
                }
            } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                Video_FolderList_Adapter folderListAdapter =
                        Fragment_VideoFolder.adapter;
                Log.e("FFS",
                        "comingasc: ---------->");
                // On the folder tab, the name field sorts folders by title.
                Fragment_VideoFolder.adapter.sortByTitle(true);

            }
        }

        if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("name") &&
                videosActivity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                Fragment_VideoSub fragment_videoSub =
                        (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                R.id.frameLayout);
                if (fragment_videoSub != null) {
                    Fragment_VideoSub.adapter.sortByName(false);
                }
            } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                Video_FolderList_Adapter folderListAdapter =
                        Fragment_VideoFolder.adapter;
                Log.e("FFS",
                        "comingdesc: ---------->");
                Fragment_VideoFolder.adapter.sortByTitle(false);
            }
        }

        if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("size") &&
                videosActivity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                Fragment_VideoSub fragment_videoSub =
                        (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                R.id.frameLayout);
                if (fragment_videoSub != null) {
                    Fragment_VideoSub.adapter.sortBySize(true);
                }
            } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                // On the folder tab, the size field is applied through sortByFolderName, using the
                // same true-for-ascending mapping.
                Fragment_VideoFolder.adapter.sortByFolderName(true);
            }
        }
        if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("size") &&
                videosActivity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                Fragment_VideoSub fragment_videoSub =
                        (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                R.id.frameLayout);
                if (fragment_videoSub != null) {
                    Fragment_VideoSub.adapter.sortBySize(false);
                }
            } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                Fragment_VideoFolder.adapter.sortByFolderName(false);
            }
        }

        // Dismissed whether or not a sort ran.
        dialog.dismiss();
    }
}
