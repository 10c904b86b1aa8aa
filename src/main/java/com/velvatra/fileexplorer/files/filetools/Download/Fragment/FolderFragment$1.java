package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class FolderFragment$1 implements SwipeRefreshLayout.OnRefreshListener {
    public final FolderFragment fragment;

    public FolderFragment$1(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.refreshList();
        this.fragment.swipeRefresh.setRefreshing(false);
    }
}
