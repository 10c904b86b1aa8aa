/*
 * Builds the copy-destination bottom sheet for the adapter's current selection. On a tap it turns
 * selectedPositions into the GalleryInfo items they index. It fills the first row with the free
 * and total space of the data partition, and shows the second row only when secondary storage
 * paths are found, sized from the last such path. Both rows get listeners that share one item list
 * and this dialog, so either destination receives the same selection and closes this sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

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

class Folderimage_Adapter$10 implements View.OnClickListener {
    public final Folderimage_Adapter adapter;

    public Folderimage_Adapter$10(Folderimage_Adapter folderimage_Adapter) {
        this.adapter = folderimage_Adapter;
    }

    @Override
    public final void onClick(View view) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.activity, 2132017165);
        UiHelpers.setDialogContentView(this.adapter.activity, 2131558635, null, bottomSheetDialog, true);
        LinearLayout linearLayout = (LinearLayout) UiHelpers.showDialogAndFind(bottomSheetDialog, true, 2131362736);
        LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(2131362752);
        TextView textView = (TextView) bottomSheetDialog.findViewById(2131363392);
        TextView textView2 = (TextView) bottomSheetDialog.findViewById(2131363401);

        try {
            ArrayList<GalleryInfo> arrayList = new ArrayList<>();
            // Positions are read in the set's iteration order. A position outside items throws,
            // and the catch below then leaves both rows without listeners.
            Iterator<Integer> it = this.adapter.selectedPositions.iterator();
            while (it.hasNext()) {
                arrayList.add(this.adapter.items.get(it.next().intValue()));
            }

            File dataDirectory = Environment.getDataDirectory();
            long totalSpace = dataDirectory.getTotalSpace();
            String formatFileSize = Folderimage_Adapter.formatFileSize(this.adapter, totalSpace);
            // Free and total bytes both pass through the adapter's formatFileSize, giving text
            // shaped as "<free> free/<total> total".
            textView.setText(Folderimage_Adapter.formatFileSize(this.adapter, dataDirectory.getFreeSpace()) + " free/" + formatFileSize + " total");
            String[] secondaryStoragePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this.adapter.activity);
            if (secondaryStoragePaths != null && secondaryStoragePaths.length > 0) {
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.VISIBLE);
                int length = secondaryStoragePaths.length;
                int i = 0;
                String str = null;
                // The loop keeps only the last entry, so with paths {A, B} the second row reports
                // the space of B. A null last entry makes new File throw, which the outer catch
                // absorbs.
                while (i < length) {
                    String str2 = secondaryStoragePaths[i];
                    i++;
                    str = str2;
                }
                File file2 = new File(str);
                long totalSpace2 = file2.getTotalSpace();
                String formatFileSize2 = Folderimage_Adapter.formatFileSize(this.adapter, totalSpace2);
                textView2.setText(Folderimage_Adapter.formatFileSize(this.adapter, file2.getFreeSpace()) + " free/" + formatFileSize2 + " total");
            } else {
                // With no secondary storage only the first row stays visible. The hidden row still
                // gets a listener below, but it cannot be tapped while GONE.
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.GONE);
            }
            // The listeners are attached only if every earlier step in the try succeeded.
            linearLayout.setOnClickListener(new Folderimage_Adapter$10$1(this, arrayList, bottomSheetDialog));
            linearLayout2.setOnClickListener(new Folderimage_Adapter$10$2(this, arrayList, bottomSheetDialog));
        } catch (Exception ignored) {

        }

    }
}
