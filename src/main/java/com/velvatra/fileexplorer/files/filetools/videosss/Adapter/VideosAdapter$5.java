/*
 * Shares every selected video at once: each selected position is turned into a FileProvider
 * content URI collected in the adapter's selectedUris, and those URIs go out in one SEND_MULTIPLE
 * intent through a chooser. With nothing selected it only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.util.ArrayList;

class VideosAdapter$5 implements View.OnClickListener {
    public final VideosAdapter adapter;

    public VideosAdapter$5(VideosAdapter videosAdapter) {
        this.adapter = videosAdapter;
    }

    @Override
    public final void onClick(View v) {
        if (this.adapter.selectedPositions.size() != 0) {
            // Clearing first drops URIs left from an earlier share, so only the current selection
            // is sent.
            this.adapter.selectedUris.clear();

            for (Integer selected : this.adapter.selectedPositions) {
                int position = selected;
                String imageString = this.adapter.items.get(position).path;
                File file = new File(imageString);
                Context context = this.adapter.activity;
                this.adapter.selectedUris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
            }

            for (int i = 0; i < this.adapter.selectedUris.size(); i++) {
                Log.e("hhhj", "size-------------->" + this.adapter.selectedUris.get(i).getPath());
            }

            ArrayList uris = this.adapter.selectedUris;
            Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
            shareIntent.setType("video/*");
            ArrayList<CharSequence> names = new ArrayList<>();

            for (Uri uri : (ArrayList<Uri>) uris) {
                // The last path segment of each URI becomes one EXTRA_TEXT entry, in the same
                // order as the streams.
                names.add(uri.getLastPathSegment());
            }

            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            shareIntent.putCharSequenceArrayListExtra("android.intent.extra.TEXT", names);
            // The chooser makes the system ask which app to use each time.
            Intent shareIntents = Intent.createChooser(shareIntent, "Share videos");
            this.adapter.activity.startActivity(shareIntents);
        } else {
            Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }

    }
}
