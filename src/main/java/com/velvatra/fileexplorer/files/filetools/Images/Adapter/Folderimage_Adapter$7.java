/*
 * Shares the selected images: each selected position becomes a content URI for its file path, the
 * URIs are collected in the adapter's pendingItems and handed to shareImages. With nothing
 * selected, a toast is shown instead.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Iterator;

class Folderimage_Adapter$7 implements View.OnClickListener {

    public final Folderimage_Adapter adapter;

    public Folderimage_Adapter$7(Folderimage_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Folderimage_Adapter adapter = this.adapter;
        try {
            if (adapter.selectedPositions.size() != 0) {
                // Cleared first so URIs from an earlier share are not sent again.
                adapter.pendingItems.clear();
                Iterator it = adapter.selectedPositions.iterator();
                while (it.hasNext()) {
                    int intValue = ((Integer) it.next()).intValue();
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider declared for this app; getUriForFile throws for a file outside
                    // its configured paths, and the empty catch then drops the whole share.
                    adapter.pendingItems.add(FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", new File(adapter.items.get(intValue).path)));
                }
                Folderimage_Adapter.shareImages(adapter, adapter.pendingItems);
                return;
            }
            Toast.makeText(adapter.folderActivity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }
}
