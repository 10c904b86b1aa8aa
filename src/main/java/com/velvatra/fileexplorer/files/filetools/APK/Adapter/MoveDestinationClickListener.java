/*
 * Opens the same storage sheet as the copy flow, retitled with move_to, for moving the selected
 * APKs. It takes a snapshot of the selected GalleryInfo items by position and shows free and total
 * space for the data partition and for the last listed secondary volume. It then passes the
 * snapshot to InternalMoveClickListener or SdCardMoveClickListener, whose started activity does
 * the move.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

import unnamed.UiHelpers;

class MoveDestinationClickListener implements View.OnClickListener {
    final APKAdapter adapter;
    
    public MoveDestinationClickListener(APKAdapter APKAdapter) {
        this.adapter = APKAdapter;
    }
    
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.activity, R.style.BottomSheetDialogTheme);
        UiHelpers.setDialogContentView(this.adapter.activity, R.layout.dialog_setstorage, (ViewGroup) null, bottomSheetDialog, true);
        LinearLayout interalll = (LinearLayout) UiHelpers.showDialogAndFind(bottomSheetDialog, true, R.id.interalll);
        LinearLayout externalll = (LinearLayout) bottomSheetDialog.findViewById(R.id.externalll);
        TextView tvInt = (TextView) bottomSheetDialog.findViewById(R.id.tvInt);
        TextView tvExt = (TextView) bottomSheetDialog.findViewById(R.id.tvExt);
        TextView headingTV=(TextView) bottomSheetDialog.findViewById(R.id.heading);
        // Only the heading differs from the copy sheet; the layout is shared.
        headingTV.setText(this.adapter.activity.getResources().getString(R.string.move_to));

        ArrayList arrayList = new ArrayList();

        // Snapshot of the items at the currently selected positions. An empty selection gives an
        // empty list, and the sheet still opens.
        for (Number intValue : (ArrayList<Integer>) this.adapter.selectedPositions) {
            arrayList.add((GalleryInfo) this.adapter.items.get(intValue.intValue()));
        }
        
        File path = Environment.getDataDirectory();
        long bytes = path.getTotalSpace();
        String totalText = APKAdapter.formatBytes(this.adapter, bytes);
        // Free space. For example, 32 GiB total with 8 GiB free gives 8 GiB, shown as
        // "8.00 GB".
        long freeBytes = path.getFreeSpace();
        // Pieces are passed in display order: free, " free/", total, " total".
        UiHelpers.setConcatenatedText(APKAdapter.formatBytes(this.adapter, freeBytes), " free/", totalText, " total", tvInt);

        String[] sec = SecondaryExternalStorageUtil.getSecondaryStoragePaths(adapter.activity);


        String c = null;
        if (sec != null && sec.length > 0) {
            interalll.setVisibility(View.VISIBLE);
            externalll.setVisibility(View.VISIBLE);

            int length = sec.length;
            // Only the last path survives the loop, so only that volume is measured.
            for (int i = 0; i < length; i++) {
                c = sec[i];
            }

            File file = new File(c);
            long bytes2 = file.getTotalSpace();
            String sdTotalText = APKAdapter.formatBytes(this.adapter, bytes2);
            long sdFreeBytes = file.getFreeSpace();
            UiHelpers.setConcatenatedText(APKAdapter.formatBytes(this.adapter, sdFreeBytes), " free/", sdTotalText, " total", tvExt);
        } else {
            // No secondary volume: only the internal destination is offered.
            interalll.setVisibility(View.VISIBLE);
            externalll.setVisibility(View.GONE);

        }

        interalll.setOnClickListener(new InternalMoveClickListener(this, arrayList, bottomSheetDialog));

        externalll.setOnClickListener(new SdCardMoveClickListener(this, arrayList, bottomSheetDialog));

    }
}
