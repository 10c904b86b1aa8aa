package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.widget.Toast;

import java.io.File;

/**
 * Removes the source after the copy. The toast appears only if the file still existed, and reports
 * whether delete succeeded.
 */
class ShowVidoesActivity$6 implements Runnable {
    public final ShowVidoesActivity activity;
    public final File file1;

    public ShowVidoesActivity$6(ShowVidoesActivity showVidoesActivity, File file) {
        this.activity = showVidoesActivity;
        this.file1 = file;
    }

    @Override
    public void run() {
        if (this.file1.exists()) {
            boolean isDeleted = this.file1.delete();
            String message;
            if (isDeleted) {
                message = "File deleted successfully";
            } else {
                message = "Failed to delete the file";
            }
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
