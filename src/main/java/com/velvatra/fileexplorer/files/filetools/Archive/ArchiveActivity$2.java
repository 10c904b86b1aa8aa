package com.velvatra.fileexplorer.files.filetools.Archive;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Single-column layout. Every position takes one span, whatever its view type.
 */
class ArchiveActivity$2 extends GridLayoutManager.SpanSizeLookup {
    public ArchiveActivity$2() {
    }

    @Override
    public final int getSpanSize(int i) {
        ArchiveActivity.adapter.getItemViewType(i);
        Log.d("TALIA", "getSpanSize:111111 0");
        return 1;
    }
}
