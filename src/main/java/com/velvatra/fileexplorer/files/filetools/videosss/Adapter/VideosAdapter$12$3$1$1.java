/*
 * UI-thread step posted after a rename scan completes: it reaches through the scan listener's
 * parent to dismiss that parent's dialog and show a rename-success toast on the owner's context.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.widget.Toast;

class VideosAdapter$12$3$1$1 implements Runnable {
    public final VideosAdapter$12$3$1 listener;

    public VideosAdapter$12$3$1$1(VideosAdapter$12$3$1 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        VideosAdapter$12$3$1 scanListener = this.listener;
        scanListener.parent.dialog.dismiss();
        Toast.makeText(scanListener.parent.owner.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
