package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.view.View;
import android.widget.AdapterView;

class StorageFragment$1 implements AdapterView.OnItemClickListener {
    public final StorageFragment fragment;

    public StorageFragment$1(StorageFragment storageFragment) {
        this.fragment = storageFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each item is a path String. It opens as a new FolderFragment, with true passed just as
        // for folder taps in the folder list.
        String path = (String) parent.getItemAtPosition(position);
        FolderFragment folderFragment = FolderFragment.newInstance(path);
        this.fragment.activity.openFolder(folderFragment, true);
    }
}
