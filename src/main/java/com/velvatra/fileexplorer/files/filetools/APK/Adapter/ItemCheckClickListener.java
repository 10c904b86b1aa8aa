/*
 * Toggles a row's selection when its checkbox is tapped, using the holder's current adapter
 * position instead of the index bound earlier. The checkbox is kept in step with the change. When
 * the last selection goes, selection mode ends and this row swaps its checkbox back for the menu
 * button. There is no notifyDataSetChanged call, so other rows keep showing checkboxes until they
 * are rebound.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class ItemCheckClickListener implements View.OnClickListener {
    private final APKAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public ItemCheckClickListener(APKAdapter APKAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = APKAdapter;
        this.holder = viewHolder;
    }

    public final void onClick(View view) {
        if (this.adapter.selectedPositions.contains(this.holder.getAdapterPosition())) {
            this.adapter.selectedPositions.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            this.adapter.selectedKeys.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            ((APKAdapter.ImageViewHolder) this.holder).checkBox.setChecked(false);
        } else {
            this.adapter.selectedPositions.add(Integer.valueOf(this.holder.getAdapterPosition()));
            ((APKAdapter.ImageViewHolder) this.holder).checkBox.setChecked(true);
        }
        ArrayList arrayList = this.adapter.selectedPositions;
        if (arrayList.size() > 0) {
            this.adapter.selectionBar.setVisibility(View.VISIBLE);

        } else {
            this.adapter.selectionMode = false;
            this.adapter.selectionBar.setVisibility(View.GONE);
            ((APKAdapter.ImageViewHolder) this.holder).checkBox.setVisibility(View.GONE);
            ((APKAdapter.ImageViewHolder) this.holder).menuButton.setVisibility(View.VISIBLE);
        }
    }
}
