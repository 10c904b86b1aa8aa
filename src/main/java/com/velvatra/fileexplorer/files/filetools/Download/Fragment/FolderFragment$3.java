package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.view.View;
import android.widget.AdapterView;

import com.velvatra.fileexplorer.files.filetools.Download.Adapter.FolderAdapter;
import com.velvatra.fileexplorer.files.filetools.Download.model.FileInfo;

class FolderFragment$3 implements AdapterView.OnItemLongClickListener {
    public final FolderFragment fragment;

    public FolderFragment$3(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press always toggles, so it starts selection mode from a count of 0.
        FileInfo file = (FileInfo) parent.getItemAtPosition(position);
        FolderAdapter adapter = this.fragment.adapter;
        boolean selected = file.selected ^= true;
        adapter.notifyDataSetChanged();
        adapter.sortOrder += selected ? 1 : -1;
        this.fragment.updateButtonBar();
        // Returning true consumes the press, so the item-click handler does not also run.
        return true;
    }
}
