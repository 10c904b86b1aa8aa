/*
 * Long-press handler that puts the list into selection mode and selects the pressed row. The total
 * count comes from the first run of digits in adapter.totalCount. Once the number of selected
 * positions reaches that total, the select-all checkbox is ticked.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class FolderAudio_Adapter$3 implements View.OnLongClickListener {
   public final int position;
   public final FolderAudio_Adapter.ViewHolder holder;
   public final FolderAudio_Adapter adapter;

   public FolderAudio_Adapter$3(int position, FolderAudio_Adapter.ViewHolder holder, FolderAudio_Adapter adapter) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }

   @Override
   public boolean onLongClick(View view) {
      this.adapter.isSelectionMode = true;
      this.adapter.selectionToolbar.setVisibility(View.VISIBLE);
      this.adapter.bottomActionBar.setVisibility(View.VISIBLE);
      String countText = this.adapter.totalCount;
      // The regex takes the first run of digits, so a count text such as "12 Audios" yields 12.
      // Text without digits leaves the row unselected, although the toolbars are already shown.
      Pattern digitsPattern = Pattern.compile("\\d+");
      Matcher matcher = digitsPattern.matcher(countText);
      String digits;
      if (matcher.find()) {
         digits = matcher.group();
      } else {
         digits = "";
      }

      if (!digits.isEmpty()) {
         try {
            // A run of digits too long for an int throws NumberFormatException here, before any
            // state changes, and the catch only prints it.
            int total = Integer.parseInt(digits);
            this.adapter.selectedPositions.add(this.position);
            this.adapter.selectedNames.add(this.adapter.totalCount);
            this.holder.checkBox.setChecked(true);
            if (this.adapter.selectedPositions.size() == total) {
               this.adapter.selectAllCheckBox.setChecked(true);
               this.adapter.hasSelection = true;
            }

            // The label shows the size of selectedPositions after this row is added.
            Folder_Audio_Activity.folderSizeText.setText(String.valueOf(this.adapter.selectedPositions.size()));
            this.adapter.notifyDataSetChanged();
         } catch (NumberFormatException e) {
            e.printStackTrace();
         }
      }

      // Returning true consumes the long press, so the row's click listener does not fire when
      // the finger lifts and deselect the row again.
      return true;
   }
}
