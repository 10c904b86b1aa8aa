/*
 * Opens the destination bottom sheet, sets its title text, and shows used rather than free space
 * for each storage. It snapshots the selected items from audioList. The internal row is filled
 * from the data directory and the SD-card row from the last secondary storage path; the SD-card
 * row is hidden when no secondary path is reported. Tapping a row passes the shared snapshot and
 * the dialog to AudioAdapter$9$1 or AudioAdapter$9$2, which open the matching storage screen in
 * move mode.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

class AudioAdapter$9 implements View.OnClickListener {
   public final AudioAdapter adapter;

   public AudioAdapter$9(AudioAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      BottomSheetDialog dialog = new BottomSheetDialog(this.adapter.activity, 2132017165);
      UiHelpers.setDialogContentView(this.adapter.activity, 2131558635, null, dialog, true);
      LinearLayout internalLayout = (LinearLayout)UiHelpers.showDialogAndFind(dialog, true, 2131362736);
      LinearLayout sdCardLayout = (LinearLayout)dialog.findViewById(2131362752);
      TextView internalSpaceText = (TextView)dialog.findViewById(2131363392);
      TextView sdCardSpaceText = (TextView)dialog.findViewById(2131363401);
      ((TextView)dialog.findViewById(2131363407)).setText(this.adapter.activity.getResources().getString(2131951927));
      // Taken when the sheet opens, so selection changes made later do not reach the row
      // listeners.
      ArrayList files = new ArrayList();
      Iterator iterator = this.adapter.selectedPositions.iterator();

      while(iterator.hasNext()) {
         files.add(this.adapter.audioList.get((Integer)iterator.next()));
      }

      File dataDirectory = Environment.getDataDirectory();
      long totalSpace = dataDirectory.getTotalSpace();
      String totalText = AudioAdapter.formatByteSize(this.adapter, totalSpace);
      // Used space is total minus free, e.g. 64 GB total with 20 GB free gives 44 GB used out of
      // 64 GB total.
      UiHelpers.setConcatenatedText(AudioAdapter.formatByteSize(this.adapter, totalSpace - dataDirectory.getFreeSpace()), " used/", totalText, " total", internalSpaceText);
      String[] storagePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this.adapter.activity);
      boolean hasSecondaryStorage;
      if (storagePaths != null && storagePaths.length > 0) {
         hasSecondaryStorage = true;
      } else {
         hasSecondaryStorage = false;
      }

      String lastPath = null;
      if (hasSecondaryStorage) {
         internalLayout.setVisibility(View.VISIBLE);
         sdCardLayout.setVisibility(View.VISIBLE);
         int count = storagePaths.length;

         // only the last reported path is used
         for(int index = 0; index < count; ++index) {
            // After the loop, lastPath holds the final array element; earlier paths are
            // overwritten.
            lastPath = storagePaths[index];
         }

         File storageRoot = new File(lastPath);
         long storageTotal = storageRoot.getTotalSpace();
         String storageTotalText = AudioAdapter.formatByteSize(this.adapter, storageTotal);
         // File reports 0 for both sizes when the path names no partition, so the row would then
         // read zero used of zero total.
         UiHelpers.setConcatenatedText(AudioAdapter.formatByteSize(this.adapter, storageTotal - storageRoot.getFreeSpace()), " used/", storageTotalText, " total", sdCardSpaceText);
      } else {
         internalLayout.setVisibility(View.VISIBLE);
         sdCardLayout.setVisibility(View.GONE);
      }

      internalLayout.setOnClickListener(new AudioAdapter$9$1(this, files, dialog));
      // Set even when the SD-card row is GONE, where it gets no clicks.
      sdCardLayout.setOnClickListener(new AudioAdapter$9$2(this, files, dialog));
   }
}
