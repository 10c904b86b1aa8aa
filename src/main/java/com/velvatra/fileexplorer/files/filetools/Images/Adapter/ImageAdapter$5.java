/*
 * Shares every checked image at once. Each checked position becomes a content URI from the app's
 * FileProvider and is collected in adapter.selectedItems. The URIs go out through a SEND_MULTIPLE
 * chooser, with their last path segments sent as text.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.util.ArrayList;

class ImageAdapter$5 implements View.OnClickListener {

  // fields
  public final ImageAdapter adapter;

  public ImageAdapter$5(final ImageAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    ImageAdapter adapter = this.adapter;
    if (adapter.checkedPositions.size() != 0) {
        // Cleared first so URIs from an earlier share do not pile up in the same list.
        adapter.selectedItems.clear();

        for (Integer checkedPosition : (ArrayList<Integer>) adapter.checkedPositions) {
            int itemPosition = checkedPosition;
            ArrayList selectedItems = adapter.selectedItems;
            File file = new File(((GalleryInfo)adapter.itemList.get(itemPosition)).path);
            Context context = adapter.context;
            // The authority is the package name plus .provider, the same one used when a single
            // file is opened externally.
            selectedItems.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        }

        ArrayList uris = adapter.selectedItems;
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("image/*");
        ArrayList<CharSequence> fileNames = new ArrayList<>();

        for (Uri uri : (ArrayList<Uri>) uris) {
            // getLastPathSegment gives the final segment of each content URI, one entry per shared
            // image, in the same order as the stream list.
            fileNames.add(uri.getLastPathSegment());
        }

        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        intent.putCharSequenceArrayListExtra("android.intent.extra.TEXT", fileNames);
        adapter.context.startActivity(Intent.createChooser(intent, "Share images"));
    } else {
        Toast.makeText(adapter.context, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
  }
}
