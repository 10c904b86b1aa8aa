/*
 * Posted to the UI thread by RenameClickListener after a successful rename. It dismisses the
 * rename dialog and shows a success toast using the owner's val$context.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.widget.Toast;

class RenameDoneRunnable implements Runnable {
    private final RenameClickListener listener;

    RenameDoneRunnable(RenameClickListener rClickListener) {
        this.listener = rClickListener;
    }

    @Override
    public void run() {
        var owner = listener;
        owner.dialog.dismiss();
        Toast.makeText(owner.owner.val$context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }

}
