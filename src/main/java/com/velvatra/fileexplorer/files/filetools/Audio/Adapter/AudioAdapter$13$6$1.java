package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Scan callback for a renamed file. The rename dialog stays open until this callback matches the
 * new path.
 */
class AudioAdapter$13$6$1 implements MediaScannerConnection.OnScanCompletedListener {

    public final File newFile;
    public final AudioAdapter$13$6 clickListener;

    public AudioAdapter$13$6$1(AudioAdapter$13$6 clickListener, File file) {
        this.clickListener = clickListener;
        newFile = file;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Callbacks for any other path are ignored, so the dialog is not closed for them.
        if (path.equals(newFile.getAbsolutePath())) {
            Log.d("AUDIORENAME", "complete--------------> " + path);

            // The reload, then the dialog and toast work, are posted to the UI thread, which also
            // reads the shared list and the fragment's adapter.
            ((Activity) this.clickListener.menuListener.context).runOnUiThread(this.clickListener.menuListener.adapter.fragment::refreshAudioList);


            ((Activity) this.clickListener.menuListener.context).runOnUiThread(new AudioAdapter$13$6$1$1(this));
        }
    }
}
