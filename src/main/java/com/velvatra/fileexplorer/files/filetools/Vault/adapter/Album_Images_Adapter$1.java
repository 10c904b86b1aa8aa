package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;

import java.io.File;
import java.io.Serializable;

/**
 * Tap handler for one item, bound to the name and position from the bind that created it.
 */
class Album_Images_Adapter$1 implements View.OnClickListener {
    public final Album_Images_Adapter adapter;
    public final String fileName;
    public final int position;

    public Album_Images_Adapter$1(Album_Images_Adapter adapter, String fileName, int position) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Album_Images_Adapter adapter = this.adapter;
        // Taps do nothing while selecting; selection is toggled through the check icons instead.
        if (adapter.selectionMode == 0) {
            String fileName = this.fileName;
            boolean endsWith = fileName.endsWith(".jpeg");
            int position = this.position;
            // When their preference is on, images and mp4 videos go to the in-app viewers with the
            // whole list and the tapped index. Everything else, including mp3, opens in an
            // external app.
            if (!endsWith && !fileName.endsWith(".png") && !fileName.endsWith(".jpg")) {
                if (fileName.endsWith(".mp3")) {
                    Album_Images_Adapter.openFile(adapter, ((File) adapter.files.get(position)).getPath());
                } else if (fileName.endsWith(".mp4")) {
                    if (MyPrefrense.isVideoPlayerChecked(adapter.context)) {
                        Intent intent = new Intent(adapter.context, ShowhiddenVidoesActivity.class);
                        // The list is sent as a Serializable extra, so its elements must be
                        // serializable; File is.
                        intent.putExtra("list", (Serializable) adapter.files);
                        intent.putExtra("position", position);
                        adapter.context.startActivity(intent);
                    } else {
                        Album_Images_Adapter.openFile(adapter, ((File) adapter.files.get(position)).getPath());
                    }
                } else {
                    Album_Images_Adapter.openFile(adapter, ((File) adapter.files.get(position)).getPath());
                }
            } else if (MyPrefrense.isImageViewerChecked(adapter.context)) {
                Intent intent = new Intent(adapter.context, ShowhiddenImageActivity.class);
                intent.putExtra("list", (Serializable) adapter.files);
                intent.putExtra("position", position);
                adapter.context.startActivity(intent);
            } else {
                Album_Images_Adapter.openFile(adapter, ((File) adapter.files.get(position)).getPath());
            }
        }
    }
}
