package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;

import java.util.Comparator;

class Image_FolderList_Adapter$4 implements Comparator {

    public final Image_FolderList_Adapter adapter;

    public Image_FolderList_Adapter$4(Image_FolderList_Adapter imageFolderListAdapter) {
        this.adapter = imageFolderListAdapter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Compares the createdDate of the models at both indices; a null createdDate on either
        // side throws NullPointerException.
        return ((MyModel) this.adapter.models.get((Integer) obj)).createdDate.compareTo(((MyModel) this.adapter.models.get(((Integer) obj2).intValue())).createdDate);
    }
}
