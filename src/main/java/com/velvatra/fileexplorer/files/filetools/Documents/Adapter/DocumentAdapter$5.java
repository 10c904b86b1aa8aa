/*
 * Shares every selected document at once. It turns each selected position into a FileProvider
 * content URI, stores the URIs in the adapter's shareUriList and opens a chooser for a multi-item
 * send intent. An empty selection only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class DocumentAdapter$5 implements View.OnClickListener {
    public final DocumentAdapter adapter;

    public DocumentAdapter$5(DocumentAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onClick(View view) {
        DocumentAdapter documentAdapter = adapter;
        if (documentAdapter.selectedPositions.size() == 0) {
            Toast.makeText(documentAdapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        } else {
            // Cleared first so that URIs from an earlier share are not sent again.
            documentAdapter.shareUriList.clear();
            Iterator<Integer> iterator = documentAdapter.selectedPositions.iterator();
            while (iterator.hasNext()) {
                int pos = iterator.next();
                ArrayList arrayList = documentAdapter.shareUriList;
                String path = ((DocumentInfo) documentAdapter.documentList.get(pos)).path;

                File file = new File(path);
                Context context = documentAdapter.activity;
                // The authority is built as the activity's package name plus ".provider", so it
                // must name the app's declared FileProvider.
                arrayList.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
            }
            for (int i = 0; i < documentAdapter.shareUriList.size(); i++) {
                Log.e("hhhj", "size-------------->" + ((Uri) documentAdapter.shareUriList.get(i)).getPath());
            }
            ArrayList arrayList2 = documentAdapter.shareUriList;
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            intent.setType("*/*");
            ArrayList<CharSequence> arrayList4 = new ArrayList<>();
            // Each URI's last path segment goes into EXTRA_TEXT alongside the streams. For
            // example, a URI ending in notes.txt adds "notes.txt".
            for (Uri uri : (ArrayList<Uri>) arrayList2) {
                String lastPathSegment = uri.getLastPathSegment();
                arrayList4.add(lastPathSegment);
            }
            // The same list object that the adapter holds is attached as EXTRA_STREAM.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList2);
            intent.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, arrayList4);
            Intent intent1 = Intent.createChooser(intent, "Share images");
            documentAdapter.activity.startActivity(intent1);

        }
    }
}
