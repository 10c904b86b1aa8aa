/*
 * Handles a click that opens the move-to bottom sheet and retitles it with the copy_to string, so
 * the same layout serves copying. It gathers the DocumentInfo at each selected position and fills
 * the internal storage row with used and total space for the data directory. When secondary
 * storage paths exist, it also shows the SD card row, sized from the last path. The rows get
 * DocumentAdapter$9$1 and DocumentAdapter$9$2 listeners, which launch the internal or SD card
 * browser with the list as a copy source.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

class DocumentAdapter$9 implements View.OnClickListener {
    /**
     * Adapter that supplies the activity, the selected positions and the document list.
     */
    public final DocumentAdapter adapter;

    public DocumentAdapter$9(DocumentAdapter documentAdapter) {
        this.adapter = documentAdapter;
    }

    @Override
    public final void onClick(View v) {
        final DocumentAdapter documentAdapter = this.adapter;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(documentAdapter.activity, R.style.DialogStyle);
        final BottomSheetDialog dialog = bottomSheetDialog;
        // The dialog content must be set before any lookup below, including the title TextView
        // that gets replaced with copy_to.
        UiHelpers.setDialogContentView(documentAdapter.activity, R.layout.dialog_move_to, null, bottomSheetDialog, true);
        final LinearLayout linearLayout = (LinearLayout) UiHelpers.showDialogAndFind(dialog, true, R.id.btnInternalStorage);
        LinearLayout btnSdcard = (LinearLayout) dialog.findViewById(R.id.btnSdcard);
        TextView txtInternalStorage = (TextView) dialog.findViewById(R.id.txtInternalStorage);
        TextView txtSdCardStorage = (TextView) dialog.findViewById(R.id.txtSdCard);
        ((TextView) dialog.findViewById(R.id.textView1)).setText(this.adapter.activity.getResources().getString(R.string.copy_to));

        ArrayList<DocumentInfo> selectedDocList = new ArrayList();
        // Selected positions index documentList directly, so each must be below its size or get
        // throws before the sheet is shown.
        Iterator iter = documentAdapter.selectedPositions.iterator();
        while (iter.hasNext()){
            Integer i = (Integer)iter.next();
            selectedDocList.add((DocumentInfo) documentAdapter.documentList.get(i));
        }

        File path = Environment.getDataDirectory();
        long total = path.getTotalSpace();
        long free = path.getFreeSpace();
        String totalStorage = DocumentAdapter.formatByteSize(this.adapter, total);
        // Used is total minus free bytes; for example, 128 GB total and 100 GB free gives 28 GB
        // shown as used.
        String usedStorage = DocumentAdapter.formatByteSize(this.adapter, total - free);
        UiHelpers.setConcatenatedText(usedStorage, " used/", totalStorage, " total", txtInternalStorage);

        final String[] secondaryStorage = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this.adapter.activity);
        // With no secondary paths, the SD card row is set to GONE, so only the internal storage
        // target can be tapped.
        if (secondaryStorage != null && secondaryStorage.length > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            btnSdcard.setVisibility(View.VISIBLE);
            String[] storagePaths = secondaryStorage;
            int count = secondaryStorage.length;

            // only the last secondary storage path is shown
            String folder = null;
            // count is at least 1 in this branch, so the loop always assigns folder and the File
            // below gets a real path.
            for(int index = 0; index < count; ++index) {
                folder = storagePaths[index];
            }
            File storageDir = new File(folder);
            long sdTotal = storageDir.getTotalSpace();
            String sdTotalStorage = DocumentAdapter.formatByteSize(this.adapter, sdTotal);
            String sdUsedStorage = DocumentAdapter.formatByteSize(this.adapter, sdTotal - storageDir.getFreeSpace());
            UiHelpers.setConcatenatedText(sdUsedStorage, " used/", sdTotalStorage, " total", txtSdCardStorage);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            btnSdcard.setVisibility(View.GONE);
        }

        // Each listener gets the same list and dialog, so a tap on either row copies exactly the
        // selection captured above.
        linearLayout.setOnClickListener(new DocumentAdapter$9$1(this, selectedDocList, dialog));
        btnSdcard.setOnClickListener(new DocumentAdapter$9$2(this, selectedDocList, dialog));
    }
}
