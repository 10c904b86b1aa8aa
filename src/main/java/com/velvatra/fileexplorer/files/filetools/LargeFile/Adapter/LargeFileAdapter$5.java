/*
 * Shares every selected file in one send-multiple intent offered through a chooser. Each selected
 * index is turned into a content URI from the app's FileProvider. The URI list is sent as the
 * stream extra, and each URI's last path segment is sent as a matching text entry.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class LargeFileAdapter$5 implements View.OnClickListener {
    public final LargeFileAdapter adapter;

    public LargeFileAdapter$5(LargeFileAdapter largeFileAdapter) {
        this.adapter = largeFileAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LargeFileAdapter largeFileAdapter = this.adapter;
        // An empty selection only shows a toast, and no intent is built.
        if (largeFileAdapter.selectedItems.size() == 0) {
            Toast.makeText(largeFileAdapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
            return;
        }
        // shareUris is a field reused across clicks, so it is cleared first; otherwise URIs from
        // an earlier share would be sent again.
        largeFileAdapter.shareUris.clear();
        Iterator<Integer> it = largeFileAdapter.selectedItems.iterator();
        while (it.hasNext()) {
            int iIntValue = it.next().intValue();
            // Each index must be valid in items and each path must lie under a root the provider
            // serves, or this call throws out of the handler.
            largeFileAdapter.shareUris.add(FileProvider.getUriForFile(largeFileAdapter.activity, largeFileAdapter.activity.getPackageName() + ".provider", new File(((GalleryInfo) largeFileAdapter.items.get(iIntValue)).path)));
        }
        for (int i = 0; i < largeFileAdapter.shareUris.size(); i++) {
        }
        ArrayList<Uri> arrayList = largeFileAdapter.shareUris;
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        // A wildcard type is used because one intent carries files of any kind.
        intent.setType("*/*");
        ArrayList<CharSequence> arrayList2 = new ArrayList<>();
        Iterator<Uri> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(it2.next().getLastPathSegment());
        }
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        intent.putCharSequenceArrayListExtra("android.intent.extra.TEXT", arrayList2);
        Intent intentCreateChooser = Intent.createChooser(intent, "Share files");
        largeFileAdapter.activity.startActivity(intentCreateChooser);
    }
}
