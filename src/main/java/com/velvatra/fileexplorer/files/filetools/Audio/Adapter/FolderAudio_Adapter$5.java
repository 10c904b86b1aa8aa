/*
 * Leaves selection mode. It clears the selection flags, hides the selection and bottom bars, shows
 * the normal toolbar, swaps each visible row's checkbox back to its menu icon, and empties the
 * selected positions and names.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FolderAudio_Adapter$5 implements View.OnClickListener {

   public final FolderAudio_Adapter.ViewHolder holder;

   public final FolderAudio_Adapter adapter;


   public FolderAudio_Adapter$5(FolderAudio_Adapter adapter, FolderAudio_Adapter.ViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      this.adapter.hasSelection = false;
      this.adapter.isSelectionMode = false;
      adapter.bottomActionBar.setVisibility(View.GONE);
      adapter.selectionToolbar.setVisibility(View.GONE);
      adapter.normalToolbar.setVisibility(View.VISIBLE);
      adapter.selectionToolbar.setVisibility(View.GONE);
      this.holder.checkBox.setVisibility(View.GONE);
      this.holder.menuIcon.setVisibility(View.VISIBLE);

      // Only rows currently laid out have holders; for any other row,
      // findViewHolderForAdapterPosition returns null and the instanceof test skips it.
      for (int i = 0; i < adapter.audioList.size(); i++) {
                  RecyclerView.ViewHolder holder =
                          this.adapter.recyclerView.findViewHolderForAdapterPosition(i);

         if (holder instanceof FolderAudio_Adapter.ViewHolder) {
                     FolderAudio_Adapter.ViewHolder audioHolder =
                             (FolderAudio_Adapter.ViewHolder) holder;

            audioHolder.checkBox.setVisibility(View.GONE);
            audioHolder.menuIcon.setVisibility(View.VISIBLE);
                  }
               }

      // Unticking select-all and clearing both lists returns the adapter to an empty selection.
      this.adapter.selectAllCheckBox.setChecked(false);
      this.adapter.selectedPositions.clear();
      this.adapter.selectedNames.clear();
   }
}
