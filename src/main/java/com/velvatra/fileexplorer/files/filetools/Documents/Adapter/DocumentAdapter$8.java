/*
 * Handles a click that opens a bottom sheet for moving the adapter's selected documents to another
 * storage location. It collects the DocumentInfo at each selected position and shows used and
 * total space for the data directory. When secondary storage paths exist, it also shows the SD
 * card row, sized from the last path. Both rows then get click listeners that share the same
 * selected list and dialog, so the selection is fixed when the sheet opens.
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

/**
 * Adapter whose activity, selectedPositions and documentList the click reads.
 */
class DocumentAdapter$8 implements View.OnClickListener {
    public final DocumentAdapter adapter;

    public DocumentAdapter$8(DocumentAdapter documentAdapter) {
        this.adapter = documentAdapter;
    }

    @Override
    public final void onClick(View view) {
        final DocumentAdapter documentAdapter = this.adapter;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(documentAdapter.activity, R.style.DialogStyle);
        final BottomSheetDialog dialog = bottomSheetDialog;
        // The content view must be set before showDialogAndFind and the findViewById calls below,
        // or the lookups find no views.
        UiHelpers.setDialogContentView(documentAdapter.activity, R.layout.dialog_move_to, null, bottomSheetDialog, true);
        final View internalStorage = (LinearLayout) UiHelpers.showDialogAndFind(dialog, true, R.id.btnInternalStorage);
        LinearLayout btnSdcard = (LinearLayout) dialog.findViewById(R.id.btnSdcard);
        TextView txtInternalStorage = (TextView) dialog.findViewById(R.id.txtInternalStorage);
        TextView txtSdCardStorage = (TextView) dialog.findViewById(R.id.txtSdCard);

        ArrayList<DocumentInfo> selectedDocList = new ArrayList();
        // Each selected position indexes documentList directly, so every position must still be in
        // range; a stale index makes get throw before the sheet is filled.
        Iterator iter = documentAdapter.selectedPositions.iterator();
        while (iter.hasNext()){
            Integer i = (Integer)iter.next();
            selectedDocList.add((DocumentInfo) documentAdapter.documentList.get(i));
        }

        File path = Environment.getDataDirectory();
        long total = path.getTotalSpace();
        long free = path.getFreeSpace();
        String totalStorage = DocumentAdapter.formatByteSize(documentAdapter, total);
        // Used space is total minus free; for example, 64 GB total with 20 GB free is formatted as
        // 44 GB used.
        String usedStorage = DocumentAdapter.formatByteSize(documentAdapter, total - free);
        UiHelpers.setConcatenatedText(usedStorage, " used/", totalStorage, " total", txtInternalStorage);

        final String[] secondaryStorage = SecondaryExternalStorageUtil.getSecondaryStoragePaths(documentAdapter.activity);
        // A null or empty path array hides the SD card row; the internal storage row is made
        // visible in both branches.
        if (secondaryStorage != null && secondaryStorage.length > 0) {
            internalStorage.setVisibility(View.VISIBLE);
            btnSdcard.setVisibility(View.VISIBLE);
            // only the last secondary storage path is shown
            String folder = null;
            // The array has at least one element here, so folder is never left null and new
            // File(folder) always gets a path.
            for (String storagePath : secondaryStorage) {
                folder = storagePath;
            }
            final File storageDir = new File(folder);
            long sdTotal = storageDir.getTotalSpace();
            String sdTotalStorage = DocumentAdapter.formatByteSize(documentAdapter, sdTotal);
            String sdUsedStorage = DocumentAdapter.formatByteSize(documentAdapter, sdTotal - storageDir.getFreeSpace());
            UiHelpers.setConcatenatedText(sdUsedStorage, " used/", sdTotalStorage, " total", txtSdCardStorage);
        } else {
            internalStorage.setVisibility(View.VISIBLE);
            btnSdcard.setVisibility(View.GONE);
        }

        // Both rows receive the same selectedDocList and dialog instances built above.
        internalStorage.setOnClickListener(new DocumentAdapter$8$1(this, selectedDocList, dialog));
        btnSdcard.setOnClickListener(new DocumentAdapter$8$2(this, selectedDocList, dialog));
    }
}
