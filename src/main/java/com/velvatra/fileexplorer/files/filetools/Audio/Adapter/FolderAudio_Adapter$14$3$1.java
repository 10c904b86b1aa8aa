package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;

import java.io.File;

/**
 * runs once the media scanner has processed the renamed file
 */
class FolderAudio_Adapter$14$3$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final FolderAudio_Adapter$14$3 clickListener;
    public final File newFile;

    public FolderAudio_Adapter$14$3$1(FolderAudio_Adapter$14$3 clickListener, File file) {
        this.clickListener = clickListener;
        this.newFile = file;
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        // only a report for exactly the absolute path given to scanFile closes the dialog. The
        // context must be a Folder_Audio_Activity for the refresh cast. The scanner calls back on
        // its own thread, so the dialog, list and toast work is posted to the UI thread
        if (str.equals(this.newFile.getAbsolutePath())) {
            ((Folder_Audio_Activity) this.clickListener.menuListener.context).runOnUiThread(() -> {
                this.clickListener.dialog.dismiss();
                ((Folder_Audio_Activity) this.clickListener.menuListener.context).loadAudioFiles();
                Toast.makeText(this.clickListener.menuListener.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
            });
        }
    }
}
