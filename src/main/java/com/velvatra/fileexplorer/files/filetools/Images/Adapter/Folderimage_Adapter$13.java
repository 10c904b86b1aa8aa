/*
 * A Runnable that deletes one file and reports the outcome with a toast. On success it adds the
 * adapter item at the given position to the adapter's selectedItems list.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;

class Folderimage_Adapter$13 implements Runnable {
    public final Folderimage_Adapter adapter;
    public final File filetoDelete;
    public final int position;

    public Folderimage_Adapter$13(Folderimage_Adapter folderimage_Adapter, File file, int position) {
        this.adapter = folderimage_Adapter;
        this.filetoDelete = file;
        this.position = position;
    }

    @Override
    public final void run() {
        // A file that no longer exists produces neither a toast nor a list change.
        if (this.filetoDelete.exists()) {
            if (this.filetoDelete.delete()) {
                Toast.makeText(this.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                // The position must still index adapter.items when this runs, or get throws after
                // the file is already gone.
                this.adapter.selectedItems.add(this.adapter.items.get(this.position));
            } else {
                Toast.makeText(this.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
