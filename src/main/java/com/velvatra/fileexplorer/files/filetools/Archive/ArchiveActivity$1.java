package com.velvatra.fileexplorer.files.filetools.Archive;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Three-column grid. View type 0 spans the full row; every other type takes one cell.
 */
class ArchiveActivity$1 extends GridLayoutManager.SpanSizeLookup {
    public ArchiveActivity$1() {
    }

    @Override
    public final int getSpanSize(int i) {
        int itemViewType = ArchiveActivity.adapter.getItemViewType(i);
        Log.d("TALIA", "getSpanSize:333333 0");
        return itemViewType == 0 ? 3 : 1;
    }
}
