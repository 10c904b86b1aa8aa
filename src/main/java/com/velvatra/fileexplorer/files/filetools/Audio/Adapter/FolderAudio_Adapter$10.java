/*
 * Shows a bottom sheet with an internal storage row and an SD card row for the audio items
 * currently selected in the adapter. On click it builds a list of AudioInfo objects from the
 * adapter's selectedPositions and audioList, and fills in free and total space for each storage.
 * The SD card row is shown only when SecondaryExternalStorageUtil returns at least one path. The
 * same list and dialog then go to one nested listener per row.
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

/**
 * Keeps the adapter so the click can read its context, selection and audio list.
 */
class FolderAudio_Adapter$10 implements View.OnClickListener {
    public final FolderAudio_Adapter adapter;

    public FolderAudio_Adapter$10(FolderAudio_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.context, 2132017165);
        UiHelpers.setDialogContentView(this.adapter.context, 2131558635, null, bottomSheetDialog, true);
        LinearLayout linear_directory = (LinearLayout) UiHelpers.showDialogAndFind(bottomSheetDialog, true, 2131362736);
        LinearLayout linear_directory_sdcard = (LinearLayout) bottomSheetDialog.findViewById(2131362752);
        TextView txt_space = (TextView) bottomSheetDialog.findViewById(2131363392);
        TextView txt_space_sdcard = (TextView) bottomSheetDialog.findViewById(2131363401);
        // Each entry of selectedPositions is an index into audioList, so every selected position
        // must still be valid there. An empty selection yields an empty list, and that list is
        // still handed to both rows.
        ArrayList<AudioInfo> list_Audios = new ArrayList();
        Iterator it = this.adapter.selectedPositions.iterator();
        while (it.hasNext()) {
            list_Audios.add(this.adapter.audioList.get(((Integer) it.next()).intValue()));
        }
        // Internal figures come from the data partition, and both numbers go through the adapter's
        // formatFileSize.
        File dataDir = Environment.getDataDirectory();
        long totalSpace = dataDir.getTotalSpace();
        String totalStorage = FolderAudio_Adapter.formatFileSize(this.adapter, totalSpace);
        // the first figure is the free bytes, so 64 GB total with 20 GB free shows 20 GB
        UiHelpers.setConcatenatedText(FolderAudio_Adapter.formatFileSize(this.adapter, dataDir.getFreeSpace()), " free/", totalStorage, " total", txt_space);
        String[] strArr = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this.adapter.context);
        // A null or empty path array hides the SD card row, so only the internal row can be
        // tapped.
        if (strArr == null || strArr.length <= 0) {
            linear_directory.setVisibility(View.VISIBLE);
            linear_directory_sdcard.setVisibility(View.GONE);
        } else {
            linear_directory.setVisibility(View.VISIBLE);
            linear_directory_sdcard.setVisibility(View.VISIBLE);
            // the last reported secondary storage path is used
            String secondaryStoragePath = null;
            for (String str : strArr) {
                secondaryStoragePath = str;
            }
            // Sizes are read straight from that path, and File reports 0 for both total and free
            // when the path names no partition.
            File file = new File(secondaryStoragePath);
            long totalSpace2 = file.getTotalSpace();
            String totalStorage2 = FolderAudio_Adapter.formatFileSize(this.adapter, totalSpace2);
            UiHelpers.setConcatenatedText(FolderAudio_Adapter.formatFileSize(this.adapter, file.getFreeSpace()), " free/", totalStorage2, " total", txt_space_sdcard);
        }
        // Both listeners share one list and one dialog, so either row acts on the selection as it
        // stood when the sheet opened.
        linear_directory.setOnClickListener(new FolderAudio_Adapter$10$1(this, list_Audios, bottomSheetDialog));
        linear_directory_sdcard.setOnClickListener(new FolderAudio_Adapter$10$2(this, list_Audios, bottomSheetDialog));
    }
}
