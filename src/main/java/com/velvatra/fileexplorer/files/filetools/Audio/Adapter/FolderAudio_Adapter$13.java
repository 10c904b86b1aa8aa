/*
 * When run, deletes one file and, only if the delete succeeds, adds the adapter's audioList entry
 * at the stored position to audioItems. A file that no longer exists is skipped without any toast.
 * A failed delete shows a toast and records nothing.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.io.File;

class FolderAudio_Adapter$13 implements java.lang.Runnable {
    public final FolderAudio_Adapter adapter;
    public final File file;
    public final int position;

    public FolderAudio_Adapter$13(FolderAudio_Adapter adapter, File file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void run() {
        if (this.file.exists()) {
            if (this.file.delete()) {
                android.widget.Toast.makeText(this.adapter.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                // The entry is looked up by the position captured at construction, so audioList
                // must not have shifted since this Runnable was created.
                this.adapter.audioItems.add(this.adapter.audioList.get(this.position));
            } else {
                android.widget.Toast.makeText(this.adapter.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
