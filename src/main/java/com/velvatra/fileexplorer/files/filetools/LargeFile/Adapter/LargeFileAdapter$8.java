/*
 * Builds a bottom-sheet storage picker when the bulk copy action is tapped. It snapshots the
 * selected items into a new list, fills each storage row with used and total space, and hides the
 * SD card row when no secondary storage path is reported. It then attaches LargeFileAdapter$8$1
 * and LargeFileAdapter$8$2, which both receive that same list and dialog. Those listeners launch
 * the destination screen and close this dialog.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

import unnamed.UiHelpers;

/**
 * LargeFile: Bulk Copy logic
 *
 * Shows a storage picker for copying the selected files to internal storage or the SD card.
 */
class LargeFileAdapter$8 implements View.OnClickListener {
    public final LargeFileAdapter adapter;

    public LargeFileAdapter$8(LargeFileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // LargeFile: Build storage dialog
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity, 2132017165);
        UiHelpers.setDialogContentView(adapter.activity, 2131558635, null, dialog, true);

        // The helper's result is used as the internal row; the plain findViewById calls that
        // follow read the other views from the same dialog.
        LinearLayout layout_internal = (LinearLayout) UiHelpers.showDialogAndFind(dialog, true, 2131362736);
        LinearLayout layout_sdcard = (LinearLayout) dialog.findViewById(2131362752);
        TextView memmory_internal = (TextView) dialog.findViewById(2131363392);
        TextView memmory_sdcard = (TextView) dialog.findViewById(2131363401);

        // LargeFile: Gather selected file objects
        ArrayList<GalleryInfo> selectedFilesList = new ArrayList<>();
        // Each selected index is mapped to the adapter's item at that index, so the list holds the
        // items themselves rather than positions.
        for (int index : (ArrayList<Integer>) adapter.selectedItems) {
            selectedFilesList.add((GalleryInfo) adapter.items.get(index));
        }

        // LargeFile: Setup storage sections
        File internalStorage = Environment.getDataDirectory();
        long totalInternal = internalStorage.getTotalSpace();
        String totalInternalFormatted = LargeFileAdapter.formatBytes(adapter, totalInternal);
        long freeInternal = internalStorage.getFreeSpace();
        // Used space is total minus free: a 64,000,000,000-byte volume with 16,000,000,000 free
        // gives 48,000,000,000 before formatting.
        long usedInternal = totalInternal - freeInternal;
        String usedInternalFormatted = LargeFileAdapter.formatBytes(adapter, usedInternal);

        UiHelpers.setConcatenatedText(usedInternalFormatted, " used/", totalInternalFormatted, " total", memmory_internal);

        String[] secondaryPaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(adapter.activity);
        // A null or empty result hides the SD card row. Its listener is still attached below, but
        // a GONE view cannot be tapped.
        if (secondaryPaths == null || secondaryPaths.length <= 0) {
            layout_internal.setVisibility(View.VISIBLE);
            layout_sdcard.setVisibility(View.GONE);
        } else {
            layout_internal.setVisibility(View.VISIBLE);
            layout_sdcard.setVisibility(View.VISIBLE);

            // The last secondary storage path is taken as the SD card
            String sdCardPath = null;
            // Only the final element survives the loop, so for paths [A, B] the sizes shown are
            // those of B.
            for (String secondaryPath : secondaryPaths) {
                sdCardPath = secondaryPath;
            }

            File sdCard = new File(sdCardPath);
            long totalSDCard = sdCard.getTotalSpace();
            String totalSDFormatted = LargeFileAdapter.formatBytes(adapter, totalSDCard);
            long freeSDCard = sdCard.getFreeSpace();
            long usedSDCard = totalSDCard - freeSDCard;
            String usedSDCardFormatted = LargeFileAdapter.formatBytes(adapter, usedSDCard);
            UiHelpers.setConcatenatedText(usedSDCardFormatted, " used/", totalSDFormatted, " total", memmory_sdcard);
        }

        // LargeFile: Define actions
        layout_internal.setOnClickListener(new LargeFileAdapter$8$1(this, selectedFilesList, dialog));
        layout_sdcard.setOnClickListener(new LargeFileAdapter$8$2(this, selectedFilesList, dialog));
    }
}
