package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

 class Fragment_photo$1 extends GridLayoutManager.SpanSizeLookup {
    public Fragment_photo$1() {
    }

    /**
     * In list mode every item takes the single span, whatever its view type.
     */
    @Override
    public final int getSpanSize(int i) {
        int itemViewType = Fragment_photo.adapter.getItemViewType(i);
        Log.d("PHOTO_GRID", "===========>:11111 " + 0);
        return 1;
    }
}
