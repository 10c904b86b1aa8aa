package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Show_Folder_Videos_Activity;

/**
 * Tapping the video toggles the activity's static bottom and control bars together.
 */
class Videos_Folderviepager_Adapter$3 implements View.OnClickListener {

    public Videos_Folderviepager_Adapter$3() {
    }

    @Override
    public final void onClick(View view) {


            // The control bar follows the bottom bar's state, so the two come back in step even if
            // they were changed separately.
            if (Show_Folder_Videos_Activity.bottomBar.getVisibility() == View.VISIBLE) {

                Show_Folder_Videos_Activity.bottomBar.setVisibility(View.GONE);
                Show_Folder_Videos_Activity.controlBar.setVisibility(View.GONE);

            } else {
                Show_Folder_Videos_Activity.bottomBar.setVisibility(View.VISIBLE);
                Show_Folder_Videos_Activity.controlBar.setVisibility(View.VISIBLE);
            }

    }
}
