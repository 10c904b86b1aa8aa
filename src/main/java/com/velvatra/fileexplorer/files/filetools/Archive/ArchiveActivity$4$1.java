package com.velvatra.fileexplorer.files.filetools.Archive;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * One column. Each item fills the row regardless of view type.
 */
class ArchiveActivity$4$1 extends GridLayoutManager.SpanSizeLookup {
    public ArchiveActivity$4$1() {
    }

    @Override
    public final int getSpanSize(int i) {
        ArchiveActivity.adapter.getItemViewType(i);
        return 1;
    }
}
