/*
 * Opens a bottom sheet that asks where the selected videos should be moved. It uses the same
 * layout as the storage sheet, but also sets a title from a string resource. It copies the items
 * at the adapter's selected positions and shows free and total space for the data directory, plus
 * the last secondary storage path when one exists. The internal row is wired to
 * FolderVideo_Adapter$11$1 and the SD-card row to FolderVideo_Adapter$11$2, which start the
 * matching browser activity with a move request.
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

class FolderVideo_Adapter$11 implements View.OnClickListener {
    /**
     * Adapter whose context, selectedPositions and items are read here; both row listeners reach
     * back to it through this field.
     */
    public final FolderVideo_Adapter adapter;

    public FolderVideo_Adapter$11(FolderVideo_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(this.adapter.context, 2132017165);
        String sdCardPath = null;
        UiHelpers.setDialogContentView(this.adapter.context, 2131558635, null, dialog, true);
        LinearLayout internalLayout = (LinearLayout)UiHelpers.showDialogAndFind(dialog, true, 2131362736);
        LinearLayout sdCardLayout = (LinearLayout)dialog.findViewById(2131362752);
        TextView internalSpaceText = (TextView)dialog.findViewById(2131363392);
        TextView externalSpaceText = (TextView)dialog.findViewById(2131363401);
        ((TextView)dialog.findViewById(2131363407)).setText(this.adapter.context.getResources().getString(2131951927));
        // Raw ArrayList built at click time; the row listeners pass it on as a Serializable extra,
        // so it must stay an ArrayList.
        ArrayList selectedList = new ArrayList();
        Iterator iterator = this.adapter.selectedPositions.iterator();

        while(iterator.hasNext()) {
            // Unboxing throws if a null position was stored, and get throws if a position is not
            // below items.size().
            int position = (Integer)iterator.next();
            selectedList.add(this.adapter.items.get(position));
        }

        File dataDir = Environment.getDataDirectory();
        long totalSpace = dataDir.getTotalSpace();
        String formattedTotalSpace = FolderVideo_Adapter.formatFileSize(this.adapter, totalSpace);
        String freeSpace = FolderVideo_Adapter.formatFileSize(this.adapter, dataDir.getFreeSpace());
        // With formatted sizes "10 GB" and "64 GB", the row would read "10 GB free/64 GB total".
        UiHelpers.setConcatenatedText(freeSpace, " free/", formattedTotalSpace, " total", internalSpaceText);
        String[] secondaryStoragePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this.adapter.context);
        // When no secondary path is found, the SD-card row is hidden, so only the internal-storage
        // move can be chosen.
        if (secondaryStoragePaths != null && secondaryStoragePaths.length > 0) {
            internalLayout.setVisibility(View.VISIBLE);
            sdCardLayout.setVisibility(View.VISIBLE);
            int length = secondaryStoragePaths.length;

            // Only the last secondary storage path is shown
            for(int index = 0; index < length; ++index) {
                sdCardPath = secondaryStoragePaths[index];
            }
            // Built from the last path, so the space figures describe that volume only.
            File sdCardDir = new File(sdCardPath);
            long sdCardTotalSpace = sdCardDir.getTotalSpace();
            String formattedSdCardTotalSpace = FolderVideo_Adapter.formatFileSize(this.adapter, sdCardTotalSpace);
            String sdCardFreeSpace = FolderVideo_Adapter.formatFileSize(this.adapter, sdCardDir.getFreeSpace());
            UiHelpers.setConcatenatedText(sdCardFreeSpace, " free/", formattedSdCardTotalSpace, " total", externalSpaceText);
        } else {
            internalLayout.setVisibility(View.VISIBLE);
            sdCardLayout.setVisibility(View.GONE);
        }

        // Both row listeners hold the same list and dialog, so the chosen target receives exactly
        // the selection taken above.
        internalLayout.setOnClickListener(new FolderVideo_Adapter$11$1(this, selectedList, dialog));
        sdCardLayout.setOnClickListener(new FolderVideo_Adapter$11$2(this, selectedList, dialog));
    }
}
