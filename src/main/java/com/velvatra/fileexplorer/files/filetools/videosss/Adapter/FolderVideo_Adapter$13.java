/*
 * Runnable that deletes one video file. It shows a toast with the outcome and, on success, records
 * the adapter item at the given position in tempList.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;

class FolderVideo_Adapter$13 implements Runnable {
    public final FolderVideo_Adapter adapter;
    public final File file;
    public final int position;

    public FolderVideo_Adapter$13(FolderVideo_Adapter adapter, File file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void run() {
        if (this.file.exists()) {
            if (this.file.delete()) {
                Toast.makeText(this.adapter.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                // position must still index the same item in items when this runs; tempList
                // gathers the removed entries, and a file that no longer exists is skipped with no
                // toast.
                this.adapter.tempList.add(this.adapter.items.get(this.position));
            } else {
                Toast.makeText(this.adapter.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
