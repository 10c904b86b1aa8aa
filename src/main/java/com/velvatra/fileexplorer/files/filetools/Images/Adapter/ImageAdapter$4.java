/*
 * Toggles a row's selection when its own control is tapped, and ends selection mode once no rows
 * remain checked. The row's position is read from the holder at click time.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ImageAdapter$4 implements View.OnClickListener {

  // fields
  public final ImageAdapter adapter;
  public final RecyclerView.ViewHolder holder;

  public ImageAdapter$4(final ImageAdapter adapter, final RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    ImageAdapter adapter = this.adapter;
    RecyclerView.ViewHolder holder = this.holder;
    // getAdapterPosition is read on each click rather than captured, so the toggle follows the row
    // if items have shifted since binding.
    if (adapter.checkedPositions.contains(holder.getAdapterPosition())) {
        adapter.checkedPositions.remove(Integer.valueOf(holder.getAdapterPosition()));
        adapter.hiddenItems.remove(Integer.valueOf(holder.getAdapterPosition()));
        ((ImageAdapter.ImageViewHolder)holder).checkBox.setChecked(false);
    } else {
        adapter.checkedPositions.add(Integer.valueOf(holder.getAdapterPosition()));
        ((ImageAdapter.ImageViewHolder)holder).checkBox.setChecked(true);
    }

    // While something is still checked, only the bar is shown and the checkbox change above
    // updates this row in place. The adapter is rebuilt only in the emptying branch.
    if (adapter.checkedPositions.size() > 0) {
        adapter.selectionBar.setVisibility(View.VISIBLE);
    } else {
        adapter.selectionMode = false;
        adapter.selectionBar.setVisibility(View.GONE);
        ((ImageAdapter.ImageViewHolder)holder).checkBox.setVisibility(View.GONE);
        ((ImageAdapter.ImageViewHolder)holder).moreButton.setVisibility(View.VISIBLE);

        for(int i = 0; i < adapter.itemList.size(); ++i) {
            RecyclerView.ViewHolder viewHolder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder instanceof Folderimage_Adapter.ViewHolder) {
                Folderimage_Adapter.ViewHolder folderHolder = (Folderimage_Adapter.ViewHolder)viewHolder;
                folderHolder.checkBox.setVisibility(View.GONE);
                folderHolder.menuButton.setVisibility(View.VISIBLE);
            }
        }

        adapter.notifyDataSetChanged();
    }
  }
}
