/*
 * Runs on the UI thread once the media scan reports the renamed file. It closes the rename dialog,
 * which stayed open during the scan, and shows the success toast.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.widget.Toast;

class AudioAdapter$13$6$1$1 implements Runnable {
    public final AudioAdapter$13$6$1 scanListener;

    public AudioAdapter$13$6$1$1(AudioAdapter$13$6$1 scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    public final void run() {
        this.scanListener.clickListener.val$dialog.dismiss();
        Toast.makeText(this.scanListener.clickListener.menuListener.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
