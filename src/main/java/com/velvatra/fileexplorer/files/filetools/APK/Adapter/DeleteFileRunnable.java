/*
 * Second half of APKAdapter.copyFile, posted to the UI thread. It deletes the source file and
 * toasts the result. On success it adds items.get(position) to adapter.deletedItems, so the
 * caller's removeAll drops that entry. A source that is already gone does nothing.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;

class DeleteFileRunnable implements Runnable {
    private final APKAdapter adapter;
    private final File file;
    private final int position;

    public DeleteFileRunnable(APKAdapter ALLADAPTER, File file, int i) {
        this.adapter = ALLADAPTER;
        this.file = file;
        this.position = i;
    }

    public void run() {
        
        if (file.exists()) {
            if (file.delete()) {
                Toast.makeText(adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                
                adapter.deletedItems.add((GalleryInfo) adapter.items.get(position));
            } else {
                Toast.makeText(adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                
                
            }
        }

    }
}
