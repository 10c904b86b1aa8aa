/*
 * Handles a click by opening a bottom sheet that offers two destinations, internal storage and a
 * secondary volume, for the adapter's selected GalleryInfo items. It takes a snapshot of the
 * selection and fills each destination row with free and total space. It hides the secondary row
 * when no secondary path is reported. Tapping a row starts the matching browsing activity with the
 * snapshot and a CopyMove extra of MoveFile, then finishes the current activity and dismisses the
 * sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

class ArchivesAdapter$9 implements View.OnClickListener {
    /**
     * Adapter whose activity, selection and items are read each time the listener fires, so the
     * sheet reflects the state at click time.
     */
    public final ArchivesAdapter adapter;

    public ArchivesAdapter$9(ArchivesAdapter archivesAdapter) {
        this.adapter = archivesAdapter;
    }

    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.activity, 2132017165);
        UiHelpers.setDialogContentView(this.adapter.activity, 2131558635, null, bottomSheetDialog, true);
        LinearLayout linearLayout = (LinearLayout) UiHelpers.showDialogAndFind(bottomSheetDialog, true, 2131362736);
        LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(2131362752);
        TextView textView = (TextView) bottomSheetDialog.findViewById(2131363392);
        TextView textView2 = (TextView) bottomSheetDialog.findViewById(2131363401);
        ((TextView) bottomSheetDialog.findViewById(2131363407)).setText(this.adapter.activity.getResources().getString(2131951927));
        // Snapshot of the selected items, taken when the sheet opens; both row listeners capture
        // this same list, so later selection changes do not alter what is sent.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.adapter.selectedPositions.iterator();
        while (it.hasNext()) {
            // Each selected position indexes into items, so it must still be in range; with
            // positions 0 and 3 selected, items 0 and 3 are added in the iteration order of
            // selectedPositions.
            arrayList.add((GalleryInfo) this.adapter.items.get(((Integer) it.next()).intValue()));
        }
        // Internal figures come from the data partition. The second value is the free space,
        // e.g. 64 GB total and 20 GB free gives 20 GB.
        File dataDirectory = Environment.getDataDirectory();
        long totalSpace = dataDirectory.getTotalSpace();
        String formatBytes = ArchivesAdapter.formatBytes(this.adapter, totalSpace);
        String formatBytes2 = ArchivesAdapter.formatBytes(this.adapter, dataDirectory.getFreeSpace());
        UiHelpers.setConcatenatedText(formatBytes2, " free/", formatBytes, " total", textView);
        String[] secondaryStoragePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this.adapter.activity);
        // The internal row is shown in both branches; only the secondary row depends on a
        // non-null, non-empty path array.
        if (secondaryStoragePaths == null || secondaryStoragePaths.length <= 0) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.VISIBLE);
            int length = secondaryStoragePaths.length;
            int i = 0;
            // the last reported secondary volume is the one shown
            String absolutePath = null;
            for (; i < length; i++) {
                absolutePath = secondaryStoragePaths[i];
            }
            // Space figures use the same free/total text as the internal row, here for the chosen
            // secondary path.
            File file = new File(absolutePath);
            long totalSpace2 = file.getTotalSpace();
            String formatBytes3 = ArchivesAdapter.formatBytes(this.adapter, totalSpace2);
            String formatBytes4 = ArchivesAdapter.formatBytes(this.adapter, file.getFreeSpace());
            UiHelpers.setConcatenatedText(formatBytes4, " free/", formatBytes3, " total", textView2);
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intent intent = new Intent(ArchivesAdapter$9.this.adapter.activity, InternalStorageDataActivity.class);
                // The destination activity receives the snapshot list plus the fixed string extras
                // MoveFile and Archive.
                intent.putExtra("list", arrayList);
                intent.putExtra("CopyMove", "MoveFile");
                intent.putExtra("backdata", "Archive");
                ArchivesAdapter$9.this.adapter.activity.startActivity(intent);
                ((ArchiveActivity) ArchivesAdapter$9.this.adapter.activity).finish();
                bottomSheetDialog.dismiss();
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intent intent = new Intent(ArchivesAdapter$9.this.adapter.activity, SDCardDataActivity.class);
                intent.putExtra("list", arrayList);
                intent.putExtra("CopyMove", "MoveFile");
                intent.putExtra("backdata", "Archive");
                ArchivesAdapter$9.this.adapter.activity.startActivity(intent);
                ((ArchiveActivity) ArchivesAdapter$9.this.adapter.activity).finish();
                bottomSheetDialog.dismiss();
            }
        });
    }
}
