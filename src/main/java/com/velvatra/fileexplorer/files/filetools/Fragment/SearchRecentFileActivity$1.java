package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.view.View;

class SearchRecentFileActivity$1 implements View.OnClickListener {
    public final SearchRecentFileActivity activity;

    public SearchRecentFileActivity$1(SearchRecentFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.searchEdittext.setText("");
    }
}
