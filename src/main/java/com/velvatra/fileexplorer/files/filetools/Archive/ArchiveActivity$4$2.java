package com.velvatra.fileexplorer.files.filetools.Archive;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Three columns. View type 0 fills a full row; other types take one cell each.
 */
class ArchiveActivity$4$2 extends GridLayoutManager.SpanSizeLookup {
    public ArchiveActivity$4$2() {
    }

    @Override
    public final int getSpanSize(int i) {
        int itemViewType = ArchiveActivity.adapter.getItemViewType(i);
        Log.d("TALIA", "getSpanSize:333333 0");
        return itemViewType == 0 ? 3 : 1;
    }
}
