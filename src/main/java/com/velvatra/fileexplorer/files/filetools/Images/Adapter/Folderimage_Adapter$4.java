/*
 * Toggles a row's selection on click. It adds or removes the row's adapter position in
 * selectedPositions, ticks or clears its checkbox, and updates the count text. It then sets the
 * bars and the select-all box from the new selection size. Deselecting the last row leaves
 * selection mode entirely, hiding the bars and putting each visible row's menu button back in
 * place of its checkbox. Any exception, such as one from a non-numeric totalCount, is swallowed,
 * and changes already made are kept.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;

class Folderimage_Adapter$4 implements View.OnClickListener {
    public final Folderimage_Adapter adapter;
    public final Folderimage_Adapter.ViewHolder holder;

    public Folderimage_Adapter$4(Folderimage_Adapter folderimage_adapter, Folderimage_Adapter.ViewHolder viewHolder) {
        this.adapter = folderimage_adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Uses getAdapterPosition at click time instead of a bound index, so the toggle
            // follows the row's current place in the list.
            if (this.adapter.selectedPositions.contains(Integer.valueOf(this.holder.getAdapterPosition()))) {
                this.adapter.selectedPositions.remove(Integer.valueOf(this.holder.getAdapterPosition()));
                // The parsed value is discarded. If totalCount is not numeric, parseInt throws
                // here, before the selection changes.
                Integer.parseInt(this.adapter.totalCount);
                this.adapter.selectedCounts.remove(Integer.valueOf(this.holder.getAdapterPosition()));
                this.holder.checkBox.setChecked(false);
            } else {
                Integer.parseInt(this.adapter.totalCount);
                this.adapter.selectedPositions.add(Integer.valueOf(this.holder.getAdapterPosition()));
                this.adapter.selectedCounts.add(this.adapter.totalCount);
                this.holder.checkBox.setChecked(true);
            }
            Folder_Images_Activity.countText.setText(String.valueOf(this.adapter.selectedPositions.size()));
            // For example, with totalCount "5", selecting the fifth row makes the size 5, so
            // select-all is ticked. This branch does not call notifyDataSetChanged.
            if (this.adapter.selectedPositions.size() == Integer.parseInt(this.adapter.totalCount)) {
                this.adapter.selectionBar.setVisibility(View.VISIBLE);
                this.adapter.bottomBar.setVisibility(View.VISIBLE);
                this.adapter.selectAllCheck.setChecked(true);
                this.adapter.selectionActive = true;
            } else {
                // Partial selection: the bars stay visible and select-all is cleared below.
                if (this.adapter.selectedPositions.size() > 0) {
                    this.adapter.selectionBar.setVisibility(View.VISIBLE);
                    this.adapter.bottomBar.setVisibility(View.VISIBLE);
                    this.adapter.selectionActive = true;
                } else {
                    // Nothing is selected, so the list returns to normal mode.
                    this.adapter.selectionActive = false;
                    this.adapter.isSelectMode = false;
                    this.adapter.bottomBar.setVisibility(View.GONE);
                    this.adapter.selectionBar.setVisibility(View.GONE);
                    this.adapter.normalBar.setVisibility(View.VISIBLE);
                    this.adapter.selectionBar.setVisibility(View.GONE);
                    this.holder.checkBox.setVisibility(View.GONE);
                    this.holder.menuButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < this.adapter.items.size(); i++) {
                        // Rows that are not laid out return null and are skipped by the instanceof
                        // check.
                        RecyclerView.ViewHolder viewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder instanceof Folderimage_Adapter.ViewHolder) {
                            Folderimage_Adapter.ViewHolder imageHolder = (Folderimage_Adapter.ViewHolder) viewHolder;
                            imageHolder.checkBox.setVisibility(View.GONE);
                            imageHolder.menuButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Runs for both partial and empty selections. The adapter is refreshed so rows
                // rebind with the new state.
                this.adapter.selectAllCheck.setChecked(false);
                this.adapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {
        }
    }
}
