/*
 * Click listener for a row while selecting. It toggles the row in AudioAdapter's selectedPositions
 * and also removes it from checkedItems when it is unchecked. The toolbar stays visible while
 * anything is selected. When the last row is cleared, the listener ends selection mode, hides
 * checkboxes on the rows on screen and rebinds the list.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AudioAdapter$4 implements View.OnClickListener {
    public final AudioAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AudioAdapter$4(AudioAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    public void onClick(View view) {
        // The position is read from the holder at click time with getAdapterPosition, so it
        // follows the row if items moved after binding; while a layout is pending the call returns
        // NO_POSITION (-1).
        if (this.adapter.selectedPositions.contains(Integer.valueOf(this.holder.getAdapterPosition()))) {
            this.adapter.selectedPositions.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            this.adapter.checkedItems.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            ((AudioAdapter.ImageViewHolder) this.holder).checkBox.setChecked(false);
        } else {
            this.adapter.selectedPositions.add(Integer.valueOf(this.holder.getAdapterPosition()));
            ((AudioAdapter.ImageViewHolder) this.holder).checkBox.setChecked(true);
        }
        // Example: unchecking the only selected row leaves size 0, so the else branch resets the
        // mode; unchecking one of two leaves 1, and only the toolbar stays.
        if (this.adapter.selectedPositions.size() > 0) {
            this.adapter.selectionToolbar.setVisibility(View.VISIBLE);
        } else {
            this.adapter.selectionMode = false;
            this.adapter.selectionToolbar.setVisibility(View.GONE);
            ((AudioAdapter.ImageViewHolder) this.holder).checkBox.setVisibility(View.GONE);
            ((AudioAdapter.ImageViewHolder) this.holder).iconView.setVisibility(View.VISIBLE);
            // Rows off screen have no holder and are skipped by the instanceof check.
            for (int i = 0; i < this.adapter.audioList.size(); i++) {
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                if (findViewHolderForAdapterPosition instanceof FolderAudio_Adapter.ViewHolder) {
                    ((FolderAudio_Adapter.ViewHolder) findViewHolderForAdapterPosition).checkBox.setVisibility(View.GONE);
                    ((FolderAudio_Adapter.ViewHolder) findViewHolderForAdapterPosition).menuIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        this.adapter.notifyDataSetChanged();
    }
}
