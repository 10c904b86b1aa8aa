package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.io.File;

/**
 * Opens one document in whichever installed app handles its type.
 */
class SearchDocumentAdapter$1 implements View.OnClickListener {
    public final SearchDocumentAdapter adapter;
    public final DocumentInfo documentInfo;

    public SearchDocumentAdapter$1(SearchDocumentAdapter adapter, DocumentInfo documentInfo) {
        this.adapter = adapter;
        this.documentInfo = documentInfo;
    }

    @Override
    public final void onClick(View v) {
        String filePath = this.documentInfo.path;
        Context context = this.adapter.activity;

        try {
            File file = new File(filePath);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The authority must match the provider declared for this package. A file outside the
            // provider's configured paths throws IllegalArgumentException, which is not caught
            // here.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null) {
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setDataAndType(uri, "*/*");
            }

            // The receiving app cannot read the content URI without this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }
}
