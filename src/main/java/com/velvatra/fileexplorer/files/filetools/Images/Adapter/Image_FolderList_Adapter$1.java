package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;

/**
 * Opens the folder's image screen for the row that was clicked.
 */
class Image_FolderList_Adapter$1 implements View.OnClickListener {

    public final Image_FolderList_Adapter adapter;
    public final Image_FolderList_Adapter.ViewHolder viewHolder;
    public final int pos;

    public Image_FolderList_Adapter$1(Image_FolderList_Adapter imageFolderListAdapter, Image_FolderList_Adapter.ViewHolder viewHolder, int i) {
        this.adapter = imageFolderListAdapter;
        this.viewHolder = viewHolder;
        this.pos = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, Folder_Images_Activity.class);
        // "path" carries the displayed folder name, not the absolute path in pathText; "size"
        // carries the names entry for the bound position, and "search" is the string "false".
        intent.putExtra("path", this.viewHolder.nameText.getText());
        intent.putExtra("size", this.adapter.names.get(this.pos).toString());
        intent.putExtra("search", "false");
        this.adapter.activity.startActivity(intent);
    }
}
