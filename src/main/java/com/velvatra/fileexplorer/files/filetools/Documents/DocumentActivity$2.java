/*
 * Span lookup for the one-column layout used at start-up. Every position takes one span whatever
 * its view type, so each item fills the row.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

class  DocumentActivity$2 extends GridLayoutManager.SpanSizeLookup {

    public DocumentActivity$2() {
    }

    @Override
    public int getSpanSize(int position) {
        switch (DocumentActivity.adapter.getItemViewType(position)) {
            default:
                Log.d("MARISOL", "getSpanSize:333333 "+0);
                return 1;
        }
    }
}
