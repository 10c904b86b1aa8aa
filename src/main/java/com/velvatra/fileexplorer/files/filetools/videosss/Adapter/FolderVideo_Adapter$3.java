/*
 * Starts multi-select when a row is long-pressed. It shows the selection toolbar and bottom bar,
 * adds the row's position to adapter.selectedPositions, ticks the row's checkbox and writes the
 * selected count into the activity header. If the selection count then equals adapter.totalCount
 * parsed as an integer, the select-all checkbox is ticked as well.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.util.Log;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;

class FolderVideo_Adapter$3 implements View.OnLongClickListener {
    public final FolderVideo_Adapter adapter;
    public final int position;
    public final FolderVideo_Adapter.ViewHolder viewHolder;

    public FolderVideo_Adapter$3(
    int position, FolderVideo_Adapter.ViewHolder viewHolder, FolderVideo_Adapter adapter)
{

        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

   @Override
   public final boolean onLongClick(View v) {
        this.adapter.isSelectionMode =true;

        this.adapter.selectionToolbar.setVisibility(View.VISIBLE);
        this.adapter.bottomBar.setVisibility(View.VISIBLE);
        int total = 0;

        // A null, empty or non-numeric totalCount leaves total at 0; since at least one position
        // has just been added, select-all is then never ticked here.
        if (this.adapter.totalCount == null || this.adapter.totalCount.isEmpty()) {
            Log.e("FolderVideo_Adapter", "size1 is null or empty");
        } else {
            try {
                total = Integer.parseInt(this.adapter.totalCount);
            } catch (NumberFormatException e) {
                // Handle the case where the count is not a valid integer
                e.printStackTrace();
            }
        }
        this.adapter.selectedPositions.add(position);
        this.adapter.selectedValues.add(this.adapter.totalCount);
        this.viewHolder.checkBox.setChecked(true);
        if (this.adapter.selectedPositions.size() == total) {
            this.adapter.selectAllCheckBox.setChecked(true);
            this.adapter.selectAllChecked =true;
        }
        // The header shows the selection count, for example 3 after three rows have been selected.
        Folder_Videos_Activity.headerTitle.setText(String.valueOf(this.adapter.selectedPositions.size()));
        this.adapter.notifyDataSetChanged();

       // Returning false leaves the long press unconsumed, so the view may still deliver a click
       // when the finger lifts.
       return false;
    }
}
