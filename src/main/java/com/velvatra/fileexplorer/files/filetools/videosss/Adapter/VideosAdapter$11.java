/*
 * Runnable that deletes one file and reports the result with a short toast. Only a successful
 * delete appends the adapter item at the captured position to removedItems, which must already be
 * assigned. A file that no longer exists is skipped with no toast.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;

class VideosAdapter$11 implements Runnable {
    public final VideosAdapter adapter;
    public final File file;
    public final int position;

    public VideosAdapter$11(VideosAdapter adapter, File file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void run() {
        File file = this.file;
        if (file.exists()) {
            if (file.delete()) {
                Toast.makeText(this.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                this.adapter.removedItems.add(this.adapter.items.get(this.position));
                return;
            }
            Toast.makeText(this.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
        }
    }
}
