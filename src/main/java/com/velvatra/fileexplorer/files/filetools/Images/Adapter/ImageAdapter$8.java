/*
 * Opens a bottom sheet for copying the checked images. Each click takes a snapshot of the checked
 * GalleryInfo items and shows the internal data partition's free and total space in one row. When
 * secondary storage exists, a second row shows the same figures for the last secondary path. Both
 * rows get listeners that share the same snapshot list and dialog, and the second row's listener
 * (ImageAdapter$8$2) sends the items to SDCardDataActivity as a copy.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

class ImageAdapter$8 implements View.OnClickListener {

    public final ImageAdapter adapter;

    public ImageAdapter$8(ImageAdapter imageAdapter) {
        this.adapter = imageAdapter;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.context, 2132017165);
        UiHelpers.setDialogContentView(this.adapter.context, 2131558635, null, bottomSheetDialog, true);
        LinearLayout linearLayout = (LinearLayout) UiHelpers.showDialogAndFind(bottomSheetDialog, true, 2131362736);
        LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(2131362752);
        TextView textView = (TextView) bottomSheetDialog.findViewById(2131363392);
        TextView textView2 = (TextView) bottomSheetDialog.findViewById(2131363401);
        // Built once per click, so selections changed after the sheet opens do not reach the row
        // listeners.
        ArrayList arrayList = new ArrayList();
        // Positions are read in checkedPositions order and each one indexes itemList directly. A
        // duplicate position adds the same item twice, and a position past the end of itemList
        // throws IndexOutOfBoundsException.
        Iterator<Integer> it = ((ArrayList<Integer>) this.adapter.checkedPositions).iterator();
        while (it.hasNext()) {
            arrayList.add((GalleryInfo) this.adapter.itemList.get(it.next().intValue()));
        }
        File dataDirectory = Environment.getDataDirectory();
        long totalSpace = dataDirectory.getTotalSpace();
        String formatFileSize = ImageAdapter.formatFileSize(this.adapter, totalSpace);
        // The first figure is the free space, e.g. 64 GB total with 20 GB free gives 20 GB.
        UiHelpers.setConcatenatedText(ImageAdapter.formatFileSize(this.adapter, dataDirectory.getFreeSpace()), " free/", formatFileSize, " total", textView);
        String[] secondaryStoragePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this.adapter.context);
        // With no secondary paths, the SD row is removed with GONE, so only the internal row can
        // be tapped.
        if (secondaryStoragePaths == null || secondaryStoragePaths.length <= 0) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.VISIBLE);
            String str = null;
            // Only the last path survives the loop: with paths A and B, B's space is shown.
            for (String str2 : secondaryStoragePaths) {
                str = str2;
            }
            File file = new File(str);
            long totalSpace2 = file.getTotalSpace();
            String formatFileSize2 = ImageAdapter.formatFileSize(this.adapter, totalSpace2);
            UiHelpers.setConcatenatedText(ImageAdapter.formatFileSize(this.adapter, file.getFreeSpace()), " free/", formatFileSize2, " total", textView2);
        }
        linearLayout.setOnClickListener(new ImageAdapter$8$1(this, arrayList, bottomSheetDialog));
        linearLayout2.setOnClickListener(new ImageAdapter$8$2(this, arrayList, bottomSheetDialog));
    }
}
