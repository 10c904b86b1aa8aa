/*
 * Deletes one file on the UI thread after copyAndDelete has copied it. It shows a toast with the
 * outcome and, on success, adds the audioList entry at the captured position to deletedItems.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.widget.Toast;

import java.io.File;

class DeleteFileRunnable implements Runnable{
    final private AudioAdapter adapter;
    final private File file;
    final private int position;
    public DeleteFileRunnable(AudioAdapter audioAdapter, File srcFile, int position) {
        adapter=audioAdapter;
        file=srcFile;
        this.position=position;
    }

    @Override
    public void run() {
        // A file that is already gone produces no toast and no record.
        if (file.exists()) {
            if (file.delete()) {
                Toast.makeText(adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                adapter.deletedItems.add(adapter.audioList.get(position));
            } else {
                Toast.makeText(adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
