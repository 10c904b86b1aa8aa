/*
 * Handles a click on one video row. It adds or removes that row's current adapter position in the
 * adapter's shared selection lists and writes the new count into the activity's header title. It
 * then sets the toolbars, bottom bar and select-all checkbox by comparing that count with
 * totalCount parsed as an integer. When the last selection is removed, it leaves selection mode
 * and swaps each laid-out row's checkbox for its more button. Nothing changes unless totalCount is
 * a non-empty integer string; otherwise only an error is logged.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;

// Toggles the selection of a single item and updates the selection bars.
class FolderVideo_Adapter$4 implements View.OnClickListener {
    public final FolderVideo_Adapter adapter;

    public final FolderVideo_Adapter.ViewHolder viewHolder;

    /**
     * Only the adapter and the holder are captured; the holder's adapter position is read at click
     * time, so the row's current position is used even after items above it have moved.
     */
    public FolderVideo_Adapter$4(FolderVideo_Adapter adapter, FolderVideo_Adapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View it) {
        // A null or empty totalCount skips every change below and only logs in the else branch.
        if(adapter.totalCount != null && !adapter.totalCount.isEmpty()) {
            try {
                // Parsing first sends a non-integer totalCount straight to the catch before any
                // list or view is touched.
                Integer.parseInt(adapter.totalCount);

                // The Integer cast makes remove match the position as a value rather than treat it
                // as an index.
                if (adapter.selectedPositions.contains(viewHolder.getAdapterPosition())) {
                    adapter.selectedPositions.remove(
                            (Integer) viewHolder.getAdapterPosition());
                    adapter.selectedValues.remove((Integer) viewHolder.getAdapterPosition());
                    viewHolder.checkBox.setChecked(false);
                } else {
                    adapter.selectedPositions.add(viewHolder.getAdapterPosition());
                    adapter.selectedValues.add(adapter.totalCount);
                    viewHolder.checkBox.setChecked(true);
                }

                Folder_Videos_Activity.headerTitle.setText(String.valueOf(adapter.selectedPositions.size()));

                // Example: with totalCount "5" and five positions selected, the bars show and
                // select-all is checked; with three of five the bars show and select-all is
                // unchecked.
                if (adapter.selectedPositions.size() == Integer.parseInt(adapter.totalCount)) {
                    adapter.selectionToolbar.setVisibility(View.VISIBLE);
                    adapter.bottomBar.setVisibility(View.VISIBLE);
                    adapter.selectAllCheckBox.setChecked(true);
                    adapter.selectAllChecked = true;
                } else {
                    // A partial selection also sets selectAllChecked to true, so the next click on
                    // the select-all control in FolderVideo_Adapter$6 takes its select-every-row
                    // branch.
                    if (adapter.selectedPositions.size() > 0) {
                        adapter.selectionToolbar.setVisibility(View.VISIBLE);
                        adapter.bottomBar.setVisibility(View.VISIBLE);
                        adapter.selectAllChecked = true;
                    } else {
                        // Zero selections: leave selection mode and bring back the normal toolbar.
                        adapter.selectAllChecked = false;
                        adapter.isSelectionMode = false;
                        adapter.bottomBar.setVisibility(View.GONE);
                        adapter.selectionToolbar.setVisibility(View.GONE);
                        adapter.normalToolbar.setVisibility(View.VISIBLE);
                        adapter.selectionToolbar.setVisibility(View.GONE);
                        viewHolder.checkBox.setVisibility(View.GONE);
                        viewHolder.moreButton.setVisibility(View.VISIBLE);

                        // findViewHolderForAdapterPosition gives null for rows that are not laid
                        // out, and null fails the instanceof check, so only those rows' views are
                        // changed here.
                        for (int i = 0; i < adapter.items.size(); i++) {
                            RecyclerView.ViewHolder holder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                            if (holder instanceof FolderVideo_Adapter.ViewHolder) {
                                FolderVideo_Adapter.ViewHolder itemHolder = (FolderVideo_Adapter.ViewHolder) holder;
                                itemHolder.checkBox.setVisibility(View.GONE);
                                itemHolder.moreButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    adapter.selectAllCheckBox.setChecked(false);
                    adapter.notifyDataSetChanged();
                }
            } catch (NumberFormatException e) {
                Log.e("FolderVideo_Adapter", "Error parsing size1: " + adapter.totalCount, e);
            }
        } else {
            Log.e("FolderVideo_Adapter", "Error: size1 is null or empty");
        }
    }
}
