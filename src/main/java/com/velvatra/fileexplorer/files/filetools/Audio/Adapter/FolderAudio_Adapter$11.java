/*
 * Shows the move sheet for the audio items selected in the adapter. It uses the same layout as
 * FolderAudio_Adapter$10, but swaps the title text and shows used rather than free space. The
 * click collects the selected AudioInfo objects and fills in storage figures for internal storage
 * and, when present, the SD card. It then attaches FolderAudio_Adapter$11$1 and $11$2 to the two
 * rows. Both move listeners receive the same list and dialog.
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
class FolderAudio_Adapter$11 implements View.OnClickListener {
    public final FolderAudio_Adapter adapter;

    public FolderAudio_Adapter$11(FolderAudio_Adapter adapter) {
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
        ((TextView) bottomSheetDialog.findViewById(2131363407)).setText(this.adapter.context.getResources().getString(2131951927));
        ArrayList<AudioInfo> list_Audios = new ArrayList();
        // Each entry of selectedPositions indexes audioList, so every selected position must still
        // be valid there. An empty selection still yields a list, which is simply empty.
        Iterator it = this.adapter.selectedPositions.iterator();
        while (it.hasNext()) {
            list_Audios.add(this.adapter.audioList.get(((Integer) it.next()).intValue()));
        }
        File dataDir = Environment.getDataDirectory();
        long totalSpace = dataDir.getTotalSpace();
        String totalStorage = FolderAudio_Adapter.formatFileSize(this.adapter, totalSpace);
        // Used space is total minus free. For example, 64 GB total with 20 GB free gives 44 GB
        // used/64 GB total.
        UiHelpers.setConcatenatedText(FolderAudio_Adapter.formatFileSize(this.adapter, totalSpace - dataDir.getFreeSpace()), " used/", totalStorage, " total", txt_space);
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
            File file = new File(secondaryStoragePath);
            long totalSpace2 = file.getTotalSpace();
            String totalStorage2 = FolderAudio_Adapter.formatFileSize(this.adapter, totalSpace2);
            // The same used computation is applied to the chosen path, and File reports 0 for both
            // sizes when the path names no partition.
            UiHelpers.setConcatenatedText(FolderAudio_Adapter.formatFileSize(this.adapter, totalSpace2 - file.getFreeSpace()), " used/", totalStorage2, " total", txt_space_sdcard);
        }
        // Both rows get the one list snapshot taken above, so a later change to the selection does
        // not reach them.
        linear_directory.setOnClickListener(new FolderAudio_Adapter$11$1(this, list_Audios, bottomSheetDialog));
        linear_directory_sdcard.setOnClickListener(new FolderAudio_Adapter$11$2(this, list_Audios, bottomSheetDialog));
    }
}
