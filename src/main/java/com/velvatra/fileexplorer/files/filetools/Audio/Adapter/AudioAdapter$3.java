/*
 * Long-press listener for an audio row: it switches AudioAdapter into selection mode, shows the
 * selection toolbar and adds the captured position to the shared selectedPositions, then rebinds
 * all rows.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AudioAdapter$3 implements View.OnLongClickListener {
    public final AudioAdapter adapter;
    public final int adapterPosition;
    public final RecyclerView.ViewHolder holder;

    public AudioAdapter$3(AudioAdapter adapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.adapterPosition = i;
        this.holder = viewHolder;
    }

    /**
     * A long press enters selection mode and selects this row. Returning true reports the long
     * click as consumed.
     */
    public boolean onLongClick(View view) {
        // selectionMode is set before the rebind below, so every row is redrawn with the mode
        // already on.
        this.adapter.selectionMode = true;
        this.adapter.selectionToolbar.setVisibility(View.VISIBLE);
        this.adapter.selectedPositions.add(Integer.valueOf(this.adapterPosition));
        ((AudioAdapter.ImageViewHolder) this.holder).checkBox.setChecked(true);
        this.adapter.notifyDataSetChanged();
        return true;
    }
}
