/*
 * Toggles one row's selection when its checkbox area is tapped, reading the row's current adapter
 * position from the holder at click time rather than a value captured at bind. It shows the bottom
 * bar while anything is selected and, once the selection empties, leaves selection mode and resets
 * the visible rows.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class VideosAdapter$4 implements View.OnClickListener {
    public final VideosAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public VideosAdapter$4(VideosAdapter videosAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = videosAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (this.adapter.selectedPositions.contains(this.holder.getAdapterPosition())) {
            // Each position is boxed so remove() matches by value in both selection collections,
            // not by index.
            this.adapter.selectedPositions.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            this.adapter.selectedValues.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            ((VideosAdapter.ImageViewHolder)this.holder).checkBox.setChecked(false);
        } else {
            this.adapter.selectedPositions.add(Integer.valueOf(this.holder.getAdapterPosition()));
            ((VideosAdapter.ImageViewHolder)this.holder).checkBox.setChecked(true);
        }

        Log.d("MANNNNN", "onClick: " + this.adapter.selectedPositions.size());
        // Any remaining selection keeps the bottom bar shown; an empty one takes the else path
        // that turns selection mode off.
        if (this.adapter.selectedPositions.size() > 0) {
            this.adapter.bottomBar.setVisibility(View.VISIBLE);
        } else {
            this.adapter.isSelectionMode = false;
            this.adapter.bottomBar.setVisibility(View.GONE);
            ((VideosAdapter.ImageViewHolder)this.holder).checkBox.setVisibility(View.GONE);
            ((VideosAdapter.ImageViewHolder)this.holder).menuButton.setVisibility(View.VISIBLE);

            // Only on-screen holders of FolderVideo_Adapter.ViewHolder type are reset; rows not
            // laid out return null and are skipped.
            for (int i = 0; i < this.adapter.items.size(); i++) {
                RecyclerView.ViewHolder viewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder instanceof FolderVideo_Adapter.ViewHolder) {
                    FolderVideo_Adapter.ViewHolder folderHolder = (FolderVideo_Adapter.ViewHolder) viewHolder;
                    folderHolder.checkBox.setVisibility(View.GONE);
                    folderHolder.moreButton.setVisibility(View.VISIBLE);
                }
            }
        }

        this.adapter.notifyDataSetChanged();
    }
}
