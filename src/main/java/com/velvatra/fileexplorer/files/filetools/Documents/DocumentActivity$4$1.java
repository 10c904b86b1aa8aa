/*
 * Span lookup installed by the view toggle for the one-column layout. Each position spans one
 * column regardless of its view type.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

class DocumentActivity$4$1 extends GridLayoutManager.SpanSizeLookup{

    public DocumentActivity$4$1() {
    }

    @Override
    public int getSpanSize(int position) {
        switch (DocumentActivity.adapter.getItemViewType(position)) {
            default:
                Log.d("MARISOL", "getSpanSize:111111 "+0);

                return 1;
        }
    }
}
