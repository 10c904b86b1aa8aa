/*
 * Span lookup for the three-column grid used in list mode at start-up. Positions of view type 0
 * fill the whole row, and every other position takes one column.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

class  DocumentActivity$1 extends GridLayoutManager.SpanSizeLookup {

    public DocumentActivity$1() {
    }

    @Override
    public int getSpanSize(int position) {
        // Reads the static adapter each time it is called, so it always follows whichever adapter
        // is currently attached.
        int itemViewType = DocumentActivity.adapter.getItemViewType(position);
        Log.d("MARISOL", "getSpanSize:111111 "+0);

        // View type 0 takes the full row of three columns
        return itemViewType == 0 ? 3 : 1;
    }
}
