package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.widget.Toast;

/**
 * Posted to the UI thread once the renamed file has been scanned. It closes the rename dialog and
 * shows the success toast.
 */
class AudioAdapter$13$6$1$1 implements Runnable {
    public final AudioAdapter$13$6$1 this$2;

    public AudioAdapter$13$6$1$1(AudioAdapter$13$6$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public final void run() {
        this.this$2.this$1.val$dialog.dismiss();
        Toast.makeText(this.this$2.this$1.this$1.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
