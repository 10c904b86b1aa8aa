package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.io.File;

class FolderAudio_Adapter$13 implements java.lang.Runnable {
    public final FolderAudio_Adapter this$0;
    public final File val$file;
    public final int val$position;

    public FolderAudio_Adapter$13(FolderAudio_Adapter this$0, File file, int position) {
        this.this$0 = this$0;
        this.val$file = file;
        this.val$position = position;
    }

    @Override
    public void run() {
        // a file that no longer exists gets neither a toast nor a record
        if (this.val$file.exists()) {
            if (this.val$file.delete()) {
                android.widget.Toast.makeText(this.this$0.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                // only a successful delete records the entry, and the captured position must still
                // be valid in audioList
                this.this$0.audioItems.add(this.this$0.audioList.get(this.val$position));
            } else {
                android.widget.Toast.makeText(this.this$0.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
