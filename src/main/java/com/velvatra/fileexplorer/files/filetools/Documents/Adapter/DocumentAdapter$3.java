/*
 * Starts selection mode on a long press. It shows the selection bar, adds the pressed row's
 * position to selectedPositions once, ticks the row's checkbox and asks the adapter to redraw
 * every row.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DocumentAdapter$3 implements View.OnLongClickListener {
    public final DocumentAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public DocumentAdapter$3(
            int position, RecyclerView.ViewHolder holder, DocumentAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick( View view) {
        DocumentAdapter documentAdapter = adapter;
        documentAdapter.inSelectionMode = true;
        documentAdapter.selectionBar.setVisibility(View.VISIBLE);
        // The contains check stops a repeated long press on the same row from adding a duplicate
        // position.
        if (!documentAdapter.selectedPositions.contains(Integer.valueOf(position))) {
            documentAdapter.selectedPositions.add(Integer.valueOf(position));
        }
        ((DocumentAdapter.ImageViewHolder) holder).checkBox.setChecked(true);
        Log.d("MANNNNN", "onLongClick: " +documentAdapter.selectedPositions.size());
        documentAdapter.notifyDataSetChanged();
        // Returning true consumes the long press, so the view's click listener does not also fire
        // for it.
        return true;
    }
}
