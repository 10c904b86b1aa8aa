package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

 class Fragment_photo$2 extends GridLayoutManager.SpanSizeLookup {
    public Fragment_photo$2() {
    }

    /**
     * Items of view type 0 fill the whole 3-column row; every other type takes one cell.
     */
    @Override
    public final int getSpanSize(int i) {
        int itemViewType = Fragment_photo.adapter.getItemViewType(i);
        Log.d("PHOTO_GRID", "===========>:333333333 " + 0);
        return itemViewType == 0 ? 3 : 1;
    }
}
