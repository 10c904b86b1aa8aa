package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.util.List;

import unnamed.IntentUtils;

/**
 * Shares the current video as a FileProvider content URI.
 */
class ShowRecentVidoesActivity$3 implements View.OnClickListener {
    public final ShowRecentVidoesActivity activity;
    public final List list;

    public ShowRecentVidoesActivity$3(ShowRecentVidoesActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = IntentUtils.createIntent("android.intent.action.SEND", "video/*");
        // The authority must match the manifest provider, and the path must be one it serves, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".provider", new File(((GalleryInfo) this.list.get(this.activity.position)).path));
        intent.putExtra("android.intent.extra.STREAM", uri);
        this.activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
