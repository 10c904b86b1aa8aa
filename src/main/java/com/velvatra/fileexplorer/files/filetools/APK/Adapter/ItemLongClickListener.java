package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A long press enters selection mode from any row and adds that row's position. The rebind then
 * shows checkboxes on every row. A position already selected is not added again.
 */
class ItemLongClickListener implements View.OnLongClickListener {
    private final APKAdapter adapter;
    private final int position;
    private final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(APKAdapter APKAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.adapter = APKAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    public final boolean onLongClick(View view) {
        this.adapter.selectionMode = true;
        this.adapter.selectionBar.setVisibility(View.VISIBLE);
        if (!this.adapter.selectedPositions.contains(Integer.valueOf(this.position))) {
            this.adapter.selectedPositions.add(Integer.valueOf(this.position));
        }
        ((APKAdapter.ImageViewHolder) this.holder).checkBox.setChecked(true);
        this.adapter.notifyDataSetChanged();
        return true;
    }
}
