/*
 * Handles the control that cancels selection mode. It resets selectAllChecked, hides the bottom
 * bar and selection toolbar, and shows the normal toolbar. On the clicked row and every laid-out
 * row it hides the checkbox and shows the more button. It then unchecks select-all and empties
 * both selection lists, without updating the header count or calling notifyDataSetChanged.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Leaves selection mode and clears the selection.
class FolderVideo_Adapter$5 implements View.OnClickListener {
    public final FolderVideo_Adapter adapter;

    public final FolderVideo_Adapter.ViewHolder viewHolder;

    public FolderVideo_Adapter$5(FolderVideo_Adapter adapter, FolderVideo_Adapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectAllChecked = false;
        adapter.bottomBar.setVisibility(View.GONE);
        adapter.selectionToolbar.setVisibility(View.GONE);
        adapter.normalToolbar.setVisibility(View.VISIBLE);
        viewHolder.moreButton.setVisibility(View.VISIBLE);
        adapter.selectionToolbar.setVisibility(View.GONE);
        viewHolder.checkBox.setVisibility(View.GONE);

        // Rows that are not laid out give no holder and are skipped.
        for (int i = 0; i < adapter.items.size(); i++) {
            RecyclerView.ViewHolder holder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof FolderVideo_Adapter.ViewHolder) {
                FolderVideo_Adapter.ViewHolder itemHolder = (FolderVideo_Adapter.ViewHolder) holder;
                itemHolder.checkBox.setVisibility(View.GONE);
                itemHolder.moreButton.setVisibility(View.VISIBLE);
            }
        }

        adapter.selectAllCheckBox.setChecked(false);
        adapter.selectedPositions.clear();
        adapter.selectedValues.clear();
    }
}
