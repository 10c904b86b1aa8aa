package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.io.File;
import java.util.ArrayList;

import unnamed.IntentUtils;

class FolderAudio_Adapter$7 implements View.OnClickListener {
    public final FolderAudio_Adapter adapter;

    public FolderAudio_Adapter$7(FolderAudio_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectedPositions.size() != 0) {
            // pendingItems is reused across shares, so it is emptied first to keep earlier URIs
            // out of this one.
            adapter.pendingItems.clear();
            for (int position : (ArrayList<Integer>) adapter.selectedPositions) {
                String path = adapter.audioList.get(position).path;
                File file = new File(path);
                // The authority is the package name plus ".provider"; getUriForFile throws
                // IllegalArgumentException for a file outside the provider's configured paths.
                Uri bmpUri = FileProvider.getUriForFile(
                        adapter.context,
                        adapter.context.getPackageName() + ".provider",
                        file);
                adapter.pendingItems.add(bmpUri);
            }

            ArrayList<Uri> uriList = adapter.pendingItems;
            Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND_MULTIPLE, "audio/*");

            ArrayList<CharSequence> fileNames = new ArrayList<>();
            for (Uri uri : uriList) {
                // The text extra lists the last path segment of each URI alongside the streams.
                fileNames.add(uri.getLastPathSegment());
            }

            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
            shareIntent.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, fileNames);
            Intent chooser = Intent.createChooser(shareIntent, "Share images");
            adapter.context.startActivity(chooser);
        } else {
            Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }
    }
}
