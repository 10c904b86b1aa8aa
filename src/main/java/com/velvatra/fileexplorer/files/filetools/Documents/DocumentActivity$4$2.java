/*
 * Span lookup installed by the view toggle for the three-column grid. Positions of view type 0
 * take all three columns, and every other position takes one.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

class  DocumentActivity$4$2 extends GridLayoutManager.SpanSizeLookup{

    public DocumentActivity$4$2() {
    }

    @Override
    public int getSpanSize(int position) {
        int itemViewType = DocumentActivity.adapter.getItemViewType(position);
        Log.d("MARISOL", "getSpanSize:333333 "+0);

        // View type 0 takes the full row of three columns
        return itemViewType == 0 ? 3 : 1;
    }
}
