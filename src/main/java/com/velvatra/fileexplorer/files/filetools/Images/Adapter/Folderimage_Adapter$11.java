/*
 * Opens the move-destination sheet for the current selection. It resolves the selected positions
 * into GalleryInfo items once and reports free and total space for the data partition. When
 * available, it also reports space for the last secondary storage path, then wires both rows to
 * move handlers that share that item list and this dialog. The title text is set before the try,
 * so it is applied even if resolving items or reading storage fails.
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

/**
 * Same storage sheet as the copy variant, with a title set from a resource and move handlers on
 * the two rows.
 */
class Folderimage_Adapter$11 implements View.OnClickListener {
    public final Folderimage_Adapter adapter;

    public Folderimage_Adapter$11(Folderimage_Adapter folderimage_Adapter) {
        this.adapter = folderimage_Adapter;
    }

    @Override
    public final void onClick(View view) {
        // This uses the same theme and layout as the copy sheet, so the row and text view ids
        // match the ones used there.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.activity, 2132017165);
        UiHelpers.setDialogContentView(this.adapter.activity, 2131558635, null, bottomSheetDialog, true);
        LinearLayout linearLayout = (LinearLayout) UiHelpers.showDialogAndFind(bottomSheetDialog, true, 2131362736);
        LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(2131362752);
        TextView textView = (TextView) bottomSheetDialog.findViewById(2131363392);
        TextView textView2 = (TextView) bottomSheetDialog.findViewById(2131363401);
        TextView textView3 = (TextView) bottomSheetDialog.findViewById(2131363407);
        UiHelpers.setTextFromResource(this.adapter.activity, 2131951927, textView3);
        try {

            ArrayList<GalleryInfo> arrayList = new ArrayList<>();
            // Each selected position indexes into adapter.items. A stale position throws and skips
            // all remaining setup, including the row listeners.
            Iterator<Integer> it = this.adapter.selectedPositions.iterator();
            while (it.hasNext()) {
                arrayList.add(this.adapter.items.get(it.next().intValue()));
            }
            File dataDirectory = Environment.getDataDirectory();
            long totalSpace = dataDirectory.getTotalSpace();
            // Both values are byte counts read from the data directory and formatted by the
            // adapter's formatFileSize.
            long freeSpace = dataDirectory.getFreeSpace();
            String formatFileSize = Folderimage_Adapter.formatFileSize(this.adapter, totalSpace);
            textView.setText(Folderimage_Adapter.formatFileSize(this.adapter, freeSpace) + " free/" + formatFileSize + " total");
            String[] secondaryStoragePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this.adapter.activity);
            if (secondaryStoragePaths != null && secondaryStoragePaths.length > 0) {
                // This inner try confines a failure on the secondary volume to its text. Unlike
                // the copy sheet, the row listeners are still attached after such a failure.
                try {
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.VISIBLE);
                    int length = secondaryStoragePaths.length;
                    int i = 0;
                    String str = null;
                    // Only the last path survives the loop, so for paths {A, B} the second row
                    // shows the space of B.
                    while (i < length) {
                        String str2 = secondaryStoragePaths[i];
                        i++;
                        str = str2;
                    }
                    File file2 = new File(str);
                    long totalSpace2 = file2.getTotalSpace();
                    long freeSpace2 = file2.getFreeSpace();
                    String formatFileSize2 = Folderimage_Adapter.formatFileSize(this.adapter, totalSpace2);
                    textView2.setText(Folderimage_Adapter.formatFileSize(this.adapter, freeSpace2) + " free/" + formatFileSize2 + " total");
                } catch (Exception e) {
                }
            } else {
                // With no secondary storage the second row is hidden, while its listener is still
                // set below.
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.GONE);
            }
            // Both listeners get the same arrayList and dialog, so either destination moves the
            // identical selection and closes this sheet.
            linearLayout.setOnClickListener(new Folderimage_Adapter$11$1(this, arrayList, bottomSheetDialog));
            linearLayout2.setOnClickListener(new Folderimage_Adapter$11$2(this, arrayList, bottomSheetDialog));
        } catch (Exception ignored) {

        }
    }
}
