package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.util.Log;
import android.widget.RadioGroup;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Saves the chosen order as "asc" or "desc", and other ids leave it unchanged. The value is stored
 * immediately, so it persists even if the dialog is then cancelled.
 */
class VideosActivity$10$2 implements android.widget.RadioGroup.OnCheckedChangeListener {

    public final VideosActivity$10 parent;

    public VideosActivity$10$2(VideosActivity$10 parent) {
        this.parent = parent;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Log.e("dbaker",
                "onCheckedChanged: -------->" + checkedId);
        if (checkedId == R.id.radioAscending) {
            parent.activity.prefManager.setFilterBy("asc");
            Log.e("dbaker", "radioAscending: -------->");
        } else if (checkedId == R.id.radioDescending) {
            parent.activity.prefManager.setFilterBy("desc");
            Log.e("dbaker", "radioDescending: -------->");
        }
    }
}
