/*
 * Builds and shows a storage choice bottom sheet whose secondary row starts a copy through
 * VideosAdapter$8$2. On each click it snapshots the items at the adapter's selected positions and
 * shows free and total space for the data partition. When at least one secondary storage path is
 * reported, a second row shows the same figures for the last such path. Both rows get listeners
 * that share the same snapshot list and sheet: VideosAdapter$8$1 for the internal row and
 * VideosAdapter$8$2 for the secondary one.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

class VideosAdapter$8 implements View.OnClickListener {
    public final VideosAdapter adapter;

    public VideosAdapter$8(VideosAdapter videosAdapter) {
        this.adapter = videosAdapter;
    }

    @Override
    public final void onClick(View view) {
        VideosAdapter videosAdapter = this.adapter;
        BottomSheetDialog createDialogWithTheme = new BottomSheetDialog(videosAdapter.activity, 2132017165);
        UiHelpers.setDialogContentView(videosAdapter.activity, 2131558635, null, createDialogWithTheme, true);
        LinearLayout linearLayout = (LinearLayout) UiHelpers.showDialogAndFind(createDialogWithTheme, true, 2131362736);
        // These lookups come after the content view is set, since Dialog.findViewById searches
        // that content.
        LinearLayout linearLayout2 = (LinearLayout) createDialogWithTheme.findViewById(2131362752);
        TextView textView = (TextView) createDialogWithTheme.findViewById(2131363392);
        TextView textView2 = (TextView) createDialogWithTheme.findViewById(2131363401);
        // The list is built fresh on each click, in the order selectedPositions iterates. Each
        // position must be a valid index into items or get throws.
        ArrayList arrayList = new ArrayList();
        Iterator it = videosAdapter.selectedPositions.iterator();
        while (it.hasNext()) {
            arrayList.add(videosAdapter.items.get(((Integer) it.next()).intValue()));
        }
        File dataDirectory = Environment.getDataDirectory();
        long totalSpace = dataDirectory.getTotalSpace();
        String totalSize = VideosAdapter.formatFileSize(videosAdapter, totalSpace);
        // The first value is the free space; for example, 64 GB total with 20 GB free
        // gives 20 GB.
        UiHelpers.setConcatenatedText(VideosAdapter.formatFileSize(videosAdapter, dataDirectory.getFreeSpace()), " free/", totalSize, " total", textView);
        String[] secondaryStoragePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(videosAdapter.activity);
        // The internal row is shown in both branches; only the secondary row depends on a reported
        // path.
        if (secondaryStoragePaths == null || secondaryStoragePaths.length <= 0) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.VISIBLE);
            // The last reported secondary storage path is used
            String lastPath = null;
            for (String str : secondaryStoragePaths) {
                lastPath = str;
            }
            // File.getTotalSpace and getFreeSpace return 0 when the path names no partition, so an
            // unreachable path shows zero sizes.
            File file = new File(lastPath);
            long cardTotalSpace = file.getTotalSpace();
            String cardTotalSize = VideosAdapter.formatFileSize(videosAdapter, cardTotalSpace);
            UiHelpers.setConcatenatedText(VideosAdapter.formatFileSize(videosAdapter, file.getFreeSpace()), " free/", cardTotalSize, " total", textView2);
        }
        linearLayout.setOnClickListener(new VideosAdapter$8$1(this, arrayList, createDialogWithTheme));
        linearLayout2.setOnClickListener(new VideosAdapter$8$2(this, arrayList, createDialogWithTheme));
    }
}
