/*
 * Toggles selection for the row of the holder it was built with, reading the position from that
 * holder at click time rather than using a stored value. It adds or removes the position in
 * selectedItems and keeps the selection bar shown while anything stays selected. On the last
 * removal it leaves selection mode and restores the per-row views on screen before rebinding.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class LargeFileAdapter$4 implements View.OnClickListener {
    public final LargeFileAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public LargeFileAdapter$4(LargeFileAdapter largeFileAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = largeFileAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LargeFileAdapter largeFileAdapter = this.adapter;
        // Unlike the row click, this handler never opens a file; with an empty selection it simply
        // adds this row.
        if (largeFileAdapter.selectedItems.contains(this.holder.getAdapterPosition())) {
            largeFileAdapter.selectedItems.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            largeFileAdapter.extraList.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            ((LargeFileAdapter.ImageViewHolder) this.holder).checkBox.setChecked(false);
        } else {
            largeFileAdapter.selectedItems.add(Integer.valueOf(this.holder.getAdapterPosition()));
            ((LargeFileAdapter.ImageViewHolder) this.holder).checkBox.setChecked(true);
        }
        // This shows the bar again whenever at least one item stays selected, which the row-click
        // handler does not do.
        if (largeFileAdapter.selectedItems.size() > 0) {
            largeFileAdapter.selectionBar.setVisibility(View.VISIBLE);
        } else {
            largeFileAdapter.isSelectionMode = false;
            largeFileAdapter.selectionBar.setVisibility(View.GONE);
            ((LargeFileAdapter.ImageViewHolder) this.holder).checkBox.setVisibility(View.GONE);
            ((LargeFileAdapter.ImageViewHolder) this.holder).optimize.setVisibility(View.VISIBLE);
            // findViewHolderForAdapterPosition gives null for rows not laid out, and the
            // instanceof check skips those.
            for (int i = 0; i < largeFileAdapter.items.size(); i++) {
                RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = largeFileAdapter.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolderFindViewHolderForAdapterPosition instanceof LargeFileAdapter.ImageViewHolder) {
                    LargeFileAdapter.ImageViewHolder imageViewHolder = (LargeFileAdapter.ImageViewHolder) viewHolderFindViewHolderForAdapterPosition;
                    imageViewHolder.checkBox.setVisibility(View.GONE);
                    imageViewHolder.optimize.setVisibility(View.VISIBLE);
                }
            }
        }
        largeFileAdapter.notifyDataSetChanged();
    }
}
