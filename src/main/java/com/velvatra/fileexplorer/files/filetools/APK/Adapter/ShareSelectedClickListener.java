/*
 * Shares every selected APK at once through an ACTION_SEND_MULTIPLE chooser. Each selected
 * position becomes a FileProvider content URI in the adapter's reused shareUris list. The URIs go
 * in EXTRA_STREAM and their last path segments in EXTRA_TEXT. With no selection it only shows a
 * toast, and after sharing the selection is left as it is.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.util.ArrayList;

class ShareSelectedClickListener implements View.OnClickListener {
    private final APKAdapter adapter;

    public ShareSelectedClickListener(APKAdapter APKAdapter) {
        this.adapter = APKAdapter;
    }

    public final void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            // Cleared first, so URIs from an earlier share are not sent again.
            this.adapter.shareUris.clear();
            for (Number intValue : (ArrayList<Integer>) this.adapter.selectedPositions) {

                this.adapter.shareUris.add(FileProvider.getUriForFile(this.adapter.activity, adapter.activity.getPackageName() + ".provider", new File(((GalleryInfo) this.adapter.items.get(intValue.intValue())).path)));
            }
            ArrayList arrayList = this.adapter.shareUris;
            Intent content = new Intent(Intent.ACTION_SEND_MULTIPLE);
            // One MIME type covers all the streams: the package-archive type.
            content.setType("application/vnd.android.package-archive");
            ArrayList arrayList2 = new ArrayList();
            for (Uri uri : (ArrayList<Uri>) arrayList) {
                arrayList2.add(uri.getLastPathSegment());

            }
            content.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList);
            content.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, arrayList2);
            Intent chooser = Intent.createChooser(content, "Share files");
            this.adapter.activity.startActivity(chooser);
            return;
        }
        Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
}
