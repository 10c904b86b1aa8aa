/*
 * Starts selection mode on a long press: it marks this row selected, shows the bottom bar and
 * rebinds all rows.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class VideosAdapter$3 implements View.OnLongClickListener {
    public final VideosAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public VideosAdapter$3(VideosAdapter videosAdapter, int pos, RecyclerView.ViewHolder holder) {
        this.adapter = videosAdapter;
        this.position = pos;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.adapter.isSelectionMode = true;
        this.adapter.bottomBar.setVisibility(View.VISIBLE);
        // The contains check keeps a repeated long press from adding the same position twice.
        if (!this.adapter.selectedPositions.contains(Integer.valueOf(this.position))) {
            this.adapter.selectedPositions.add(Integer.valueOf(this.position));
        }
        ((VideosAdapter.ImageViewHolder)this.holder).checkBox.setChecked(true);
        Log.d("MANNNNN", "onLongClick: " + this.adapter.selectedPositions.size());

        this.adapter.notifyDataSetChanged();
        // Returning false reports the long press as not consumed by this listener.
        return false;
    }
}
