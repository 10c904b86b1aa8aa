package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.util.List;

/**
 * Shares the file at the position current when tapped. An out-of-range position after deletions
 * makes the tap do nothing.
 */
class ShowVidoesActivity$3 implements View.OnClickListener {
    public final ShowVidoesActivity activity;
    public final List list;

    public ShowVidoesActivity$3(ShowVidoesActivity showVidoesActivity, List list) {
        this.activity = showVidoesActivity;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent share1 = new Intent("android.intent.action.SEND");
            share1.setType("video/*");
            File imageFile = new File(((GalleryInfo) this.list.get(this.activity.position)).path);
            // The authority must match the FileProvider declared in the manifest.
            share1.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".provider", imageFile));
            this.activity.startActivity(Intent.createChooser(share1, "Share Image"));
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
