/*
 * Closes the rename dialog and shows the success toast. VideosAdapter$13$6$1 posts it to the UI
 * thread once the media scan of the new file ends.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.widget.Toast;

class VideosAdapter$13$6$1$1 implements Runnable {
    public final VideosAdapter$13$6$1 outer;

    public VideosAdapter$13$6$1$1(VideosAdapter$13$6$1 videosAdapter$13$6$1) {
        this.outer = videosAdapter$13$6$1;
    }

    @Override
    public final void run() {

        outer.owner.dialog.dismiss();
        Toast.makeText(outer.owner.owner.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
