/*
 * Click handler that toggles one row in or out of the selection while selection mode is on, then
 * updates the select-all checkbox, the count label and the toolbars. It reads the row's current
 * position from the holder at click time rather than using a captured index. When the last
 * selected row is removed, it leaves selection mode and hides the checkboxes of the rows on
 * screen.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;

class FolderAudio_Adapter$4 implements View.OnClickListener {
   public final FolderAudio_Adapter.ViewHolder holder;
   public final FolderAudio_Adapter adapter;

   public FolderAudio_Adapter$4(FolderAudio_Adapter adapter, FolderAudio_Adapter.ViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      try {
         if (this.adapter.selectedPositions.contains(this.holder.getAdapterPosition())) {
            // Boxing with Integer.valueOf makes remove delete the element equal to the position;
            // passing a bare int would remove by index instead.
            this.adapter.selectedPositions.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            // The parse results are discarded and only throw when totalCount is not plain digits.
            // In this branch that happens after the position is already removed, while in the add
            // branch it happens before the add.
            Integer.parseInt(this.adapter.totalCount);
            this.adapter.selectedNames.remove(Integer.valueOf(this.holder.getAdapterPosition()));
            this.holder.checkBox.setChecked(false);
         } else {
            Integer.parseInt(this.adapter.totalCount);
            this.adapter.selectedPositions.add(this.holder.getAdapterPosition());
            this.adapter.selectedNames.add(this.adapter.totalCount);
            this.holder.checkBox.setChecked(true);
         }

         Folder_Audio_Activity.folderSizeText.setText(String.valueOf(this.adapter.selectedPositions.size()));
         // With a total of 5, selecting the fifth row makes the size 5 and ticks select-all; any
         // other nonzero size keeps the bars shown but unticks it.
         if (this.adapter.selectedPositions.size() == Integer.parseInt(this.adapter.totalCount)) {
            this.adapter.selectionToolbar.setVisibility(View.VISIBLE);
            this.adapter.bottomActionBar.setVisibility(View.VISIBLE);
            this.adapter.selectAllCheckBox.setChecked(true);
            this.adapter.hasSelection = true;
         } else {
            if (this.adapter.selectedPositions.size() > 0) {
               this.adapter.selectionToolbar.setVisibility(View.VISIBLE);
               this.adapter.bottomActionBar.setVisibility(View.VISIBLE);
               this.adapter.hasSelection = true;
            } else {
               this.adapter.hasSelection = false;
               adapter.isSelectionMode = false;
               adapter.bottomActionBar.setVisibility(View.GONE);
               adapter.selectionToolbar.setVisibility(View.GONE);
               adapter.normalToolbar.setVisibility(View.VISIBLE);
               adapter.selectionToolbar.setVisibility(View.GONE);
               this.holder.checkBox.setVisibility(View.GONE);
               this.holder.menuIcon.setVisibility(View.VISIBLE);

               // findViewHolderForAdapterPosition returns null for rows that are not laid out, and
               // the instanceof test skips those; notifyDataSetChanged below rebinds them.
               for (int i = 0; i < adapter.audioList.size(); i++) {
                  RecyclerView.ViewHolder holder =
                          adapter.recyclerView.findViewHolderForAdapterPosition(i);

                  if (holder instanceof FolderAudio_Adapter.ViewHolder) {
                     FolderAudio_Adapter.ViewHolder audioHolder =
                             (FolderAudio_Adapter.ViewHolder) holder;

                     audioHolder.checkBox.setVisibility(View.GONE);
                     audioHolder.menuIcon.setVisibility(View.VISIBLE);
                  }
               }

            }
            this.adapter.selectAllCheckBox.setChecked(false);
            this.adapter.notifyDataSetChanged();
         }


      } catch (Exception e) {
         // Ignored: the total count may not be a plain number
      }
   }
}
