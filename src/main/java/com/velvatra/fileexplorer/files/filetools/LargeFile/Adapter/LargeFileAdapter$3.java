/*
 * Starts selection mode on a long press. It sets isSelectionMode, shows the shared selection bar,
 * adds the row position held since binding to selectedItems and ticks this row's checkbox, then
 * asks the adapter to rebind all rows.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class LargeFileAdapter$3 implements View.OnLongClickListener {
    public final LargeFileAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public LargeFileAdapter$3(LargeFileAdapter largeFileAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.adapter = largeFileAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        LargeFileAdapter largeFileAdapter = this.adapter;
        // The click handlers clear this flag again once selectedItems becomes empty.
        largeFileAdapter.isSelectionMode = true;
        largeFileAdapter.selectionBar.setVisibility(View.VISIBLE);
        largeFileAdapter.selectedItems.add(Integer.valueOf(this.position));
        ((LargeFileAdapter.ImageViewHolder) this.holder).checkBox.setChecked(true);
        largeFileAdapter.notifyDataSetChanged();
        // Returning true consumes the long press, so the view does not also deliver a normal
        // click when the finger lifts.
        return true;
    }
}
