package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.util.Log;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;

/**
 * Long press turns on selection mode and selects this row.
 */
class FolderVideo_Adapter$3 implements View.OnLongClickListener {
    public final FolderVideo_Adapter this$0;
    public final int val$position;
    public final FolderVideo_Adapter.ViewHolder val$viewHolder;

    public FolderVideo_Adapter$3(
    int position, FolderVideo_Adapter.ViewHolder viewHolder, FolderVideo_Adapter this$0)
{

        this.this$0 = this$0;
        this.val$position = position;
        this.val$viewHolder = viewHolder;
    }

   @Override
   public final boolean onLongClick(View v) {
        this.this$0.isSelectionMode =true;

        this.this$0.selectionToolbar.setVisibility(View.VISIBLE);
        this.this$0.bottomBar.setVisibility(View.VISIBLE);
        int total = 0;

        // A null, empty or non-numeric totalCount leaves total at 0. Then the size check below
        // never matches and select-all stays unticked.
        if (this.this$0.totalCount == null || this.this$0.totalCount.isEmpty()) {
            Log.e("FolderVideo_Adapter", "size1 is null or empty");
        } else {
            try {
                total = Integer.parseInt(this.this$0.totalCount);
            } catch (NumberFormatException e) {
                // Handle the case where the count is not a valid integer
                e.printStackTrace();
            }
        }
        this.this$0.selectedPositions.add(val$position);
        // This adds totalCount itself, not a value from this row.
        this.this$0.selectedValues.add(this.this$0.totalCount);
        this.val$viewHolder.checkBox.setChecked(true);
        // For example, with totalCount "1", the first long press ticks select-all.
        if (this.this$0.selectedPositions.size() == total) {
            this.this$0.selectAllCheckBox.setChecked(true);
            this.this$0.selectAllChecked =true;
        }
        Folder_Videos_Activity.headerTitle.setText(String.valueOf(this.this$0.selectedPositions.size()));
        this.this$0.notifyDataSetChanged();

       // Returning false reports the long press as not consumed.
       return false;
    }
}
