/*
 * Builds a bottom sheet that lets the user pick internal storage or an SD card for the videos
 * currently selected in the folder adapter. onClick copies the selected GalleryInfo items into a
 * list. It fills the internal row with the data directory's free and total space, and shows the
 * SD-card row only when a secondary storage path is found. Each row then gets a listener made from
 * this object, that list and the dialog, so the sheet acts on the items that were selected when it
 * opened.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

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
import java.util.Iterator;

import unnamed.UiHelpers;

class FolderVideo_Adapter$10 implements View.OnClickListener {
    /**
     * Source of the context, the selected positions and the item list; the row listeners reach the
     * adapter through this field.
     */
    public final FolderVideo_Adapter adapter;

    public FolderVideo_Adapter$10(FolderVideo_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(this.adapter.context, 2132017165);
        String sdCardPath = null;
        UiHelpers.setDialogContentView(this.adapter.context, 2131558635, null, dialog, true);
        LinearLayout internalLayout = (LinearLayout) UiHelpers.showDialogAndFind(dialog, true, 2131362736);
        LinearLayout sdCardLayout = (LinearLayout) dialog.findViewById(2131362752);
        TextView textView = (TextView) dialog.findViewById(2131363392);
        TextView textView2 = (TextView) dialog.findViewById(2131363401);

        // Copied at click time, so later changes to selectedPositions do not alter what the row
        // listeners receive; each stored position must be a valid index into items, or get throws.
        ArrayList<GalleryInfo> arrayList = new ArrayList<>();
        Iterator<Integer> it = this.adapter.selectedPositions.iterator();
        while (it.hasNext()) {
            arrayList.add(this.adapter.items.get(it.next().intValue()));
        }

        File dataDir = Environment.getDataDirectory();
        long totalSpace = dataDir.getTotalSpace();
        String formattedTotalSpace = FolderVideo_Adapter.formatFileSize(this.adapter, totalSpace);
        String freeSpace = FolderVideo_Adapter.formatFileSize(this.adapter, dataDir.getFreeSpace());
        // The text is free space, then " free/", then total space, then " total"; if
        // formatFileSize returned "10 GB" and "64 GB", the row would read "10 GB free/64 GB
        // total".
        UiHelpers.setConcatenatedText(freeSpace, " free/", formattedTotalSpace, " total", textView);

        String[] secondaryStoragePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this.adapter.context);
        // A null or empty result hides the SD-card row; the internal row is made visible in both
        // branches.
        if (secondaryStoragePaths != null && secondaryStoragePaths.length > 0) {
            internalLayout.setVisibility(View.VISIBLE);
            sdCardLayout.setVisibility(View.VISIBLE);

            // Only the last secondary storage path is shown
            for (String path : secondaryStoragePaths) {
                sdCardPath = path;
            }
            File sdCardDir = new File(sdCardPath);
            long totalSpace2 = sdCardDir.getTotalSpace();
            String formattedTotalSpace2 = FolderVideo_Adapter.formatFileSize(this.adapter, totalSpace2);
            String freeSpace2 = FolderVideo_Adapter.formatFileSize(this.adapter, sdCardDir.getFreeSpace());
            UiHelpers.setConcatenatedText(freeSpace2, " free/", formattedTotalSpace2, " total", textView2);
        } else {
            internalLayout.setVisibility(View.VISIBLE);
            sdCardLayout.setVisibility(View.GONE);
        }

        // Both listeners share one list and one dialog, so either row acts on the same selection.
        internalLayout.setOnClickListener(new FolderVideo_Adapter$10$1(this, arrayList, dialog));
        sdCardLayout.setOnClickListener(new FolderVideo_Adapter$10$2(this, arrayList, dialog));
    }
}
