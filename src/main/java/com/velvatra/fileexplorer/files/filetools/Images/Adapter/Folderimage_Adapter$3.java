/*
 * A long press on a row starts multi-select. It shows the selection and bottom bars, adds this
 * row's position to adapter.selectedPositions if it is not already there, ticks the row's
 * checkbox, updates Folder_Images_Activity.countText, and refreshes the adapter. When the number
 * selected equals totalCount, the select-all box is also ticked.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;

class Folderimage_Adapter$3 implements View.OnLongClickListener {
    public final Folderimage_Adapter adapter;
    public final Folderimage_Adapter.ViewHolder holder;
    public final int position;

    public Folderimage_Adapter$3(int position, Folderimage_Adapter.ViewHolder viewHolder, Folderimage_Adapter folderimage_adapter) {
        this.adapter = folderimage_adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        try {
            this.adapter.isSelectMode = true;
            this.adapter.selectionBar.setVisibility(View.VISIBLE);
            this.adapter.bottomBar.setVisibility(View.VISIBLE);
            // Stays 0 if totalCount is not a number. Since at least one position is selected by
            // the time of the comparison below, select-all is then never ticked.
            int i = 0;
            try {
                i = Integer.parseInt(this.adapter.totalCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (!this.adapter.selectedPositions.contains(Integer.valueOf(this.position))) {
                this.adapter.selectedPositions.add(Integer.valueOf(this.position));
                // selectedCounts receives the totalCount string, not the position, and grows in
                // step with selectedPositions.
                this.adapter.selectedCounts.add(this.adapter.totalCount);
            }
            this.holder.checkBox.setChecked(true);
            // For example, with totalCount "3" and two rows already selected, long-pressing a
            // third row makes the size 3, so select-all is ticked.
            if (this.adapter.selectedPositions.size() == i) {
                this.adapter.selectAllCheck.setChecked(true);
                this.adapter.selectionActive = true;
            }
            Folder_Images_Activity.countText.setText(String.valueOf(this.adapter.selectedPositions.size()));
            this.adapter.notifyDataSetChanged();
            // Returns false, also after a swallowed exception, so the long press is not reported
            // as handled.
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }
}
