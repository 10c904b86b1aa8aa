package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.view.View;

class SearchRecentFileActivity$2 implements View.OnClickListener {
    public final SearchRecentFileActivity activity;

    public SearchRecentFileActivity$2(SearchRecentFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
