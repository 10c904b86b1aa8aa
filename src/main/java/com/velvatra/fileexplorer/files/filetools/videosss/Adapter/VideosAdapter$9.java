/*
 * Builds a storage choice bottom sheet whose rows both start a move, using the same layout and
 * steps as VideosAdapter$8 except that one label is replaced by a string resource. Each click
 * snapshots the items at the adapter's selected positions and shows free and total space for the
 * data partition. When a secondary storage path is reported, it adds a second row for the last
 * such path. VideosAdapter$9$1 handles the internal row and VideosAdapter$9$2 the secondary one,
 * and both share the snapshot and the sheet.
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

class VideosAdapter$9 implements View.OnClickListener {
    public final VideosAdapter adapter;

    public VideosAdapter$9(VideosAdapter videosAdapter) {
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
        ((TextView) createDialogWithTheme.findViewById(2131363407)).setText(videosAdapter.activity.getResources().getString(2131951927));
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
        // The first value is the free space; for example, 128 GB total with 100 GB free
        // gives 100 GB.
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
            // The card line shows free space the same way as internal storage, applied to the
            // chosen path.
            UiHelpers.setConcatenatedText(VideosAdapter.formatFileSize(videosAdapter, file.getFreeSpace()), " free/", cardTotalSize, " total", textView2);
        }
        linearLayout.setOnClickListener(new VideosAdapter$9$1(this, arrayList, createDialogWithTheme));
        linearLayout2.setOnClickListener(new VideosAdapter$9$2(this, arrayList, createDialogWithTheme));
    }
}
