package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;

import java.util.Comparator;

class Image_FolderList_Adapter$3 implements Comparator {

    public final Image_FolderList_Adapter adapter;

    public Image_FolderList_Adapter$3(Image_FolderList_Adapter imageFolderListAdapter) {
        this.adapter = imageFolderListAdapter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The compared objects are indices into adapter.models; names compare ignoring case, so
        // "apple" and "Apple" tie.
        return ((MyModel) this.adapter.models.get((Integer) obj)).name.compareToIgnoreCase(((MyModel) this.adapter.models.get((Integer) obj2)).name);
    }
}
