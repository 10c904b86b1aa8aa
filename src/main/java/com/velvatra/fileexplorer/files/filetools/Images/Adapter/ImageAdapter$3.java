package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press enters selection mode with this item checked and the selection bar shown.
 */
class ImageAdapter$3 implements View.OnLongClickListener {

  // fields
  public final ImageAdapter adapter;
  public final int position;
  public final RecyclerView.ViewHolder holder;

  public ImageAdapter$3(final int position, final RecyclerView.ViewHolder holder, final ImageAdapter adapter) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public final boolean onLongClick(View v) {
    ImageAdapter adapter = this.adapter;
    adapter.selectionMode = true;
    adapter.selectionBar.setVisibility(View.VISIBLE);
    if (!adapter.checkedPositions.contains(Integer.valueOf(this.position))) {
      adapter.checkedPositions.add(Integer.valueOf(this.position));
    }
    ((ImageAdapter.ImageViewHolder)this.holder).checkBox.setChecked(true);
    adapter.notifyDataSetChanged();
    // Returning true reports the long press as handled, so the view's click listener does not
    // run when the finger lifts and undo the selection.
    return true;
  }
}
