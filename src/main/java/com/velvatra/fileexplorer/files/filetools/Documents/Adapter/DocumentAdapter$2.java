/*
 * Handles a tap on one document row, using the position and holder captured when the listener was
 * made. With no selection active, it opens the file in another app through a FileProvider content
 * URI. Otherwise the tap toggles that row in the adapter's shared selectedPositions. Clearing the
 * last selection leaves selection mode and restores the more button on every visible row.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.io.File;

class DocumentAdapter$2 implements View.OnClickListener {
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final DocumentAdapter adapter;

    public DocumentAdapter$2(
            int position, RecyclerView.ViewHolder holder, DocumentAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        DocumentAdapter documentAdapter = adapter;
        // An empty selection means a plain tap, so the selection bar and this row's checkbox are
        // hidden before the file is opened.
        if (documentAdapter.selectedPositions.size() == 0) {
            documentAdapter.selectionBar.setVisibility(View.GONE);
            ((DocumentAdapter.ImageViewHolder) holder).checkBox.setVisibility(View.GONE);
            String path = ((DocumentInfo) documentAdapter.documentList.get(position)).path;

            Activity ctx = documentAdapter.activity;
            try {
                File file = new File(path);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The authority is the package name plus ".provider", which has to match a
                // FileProvider declared for the app. The content URI lets another app read the
                // file without being handed its raw path.
                Uri uri= FileProvider.getUriForFile(ctx,ctx.getApplicationContext().getPackageName() + ".provider",file);
                // Example: a path ending in report.pdf yields extension pdf and MIME type
                // application/pdf. An extension the map does not know gives null, so the wildcard
                // type below is used.
                String extension = MimeTypeMap.getFileExtensionFromUrl(path);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimeType != null) {
                    intent.setDataAndType(uri, mimeType);
                } else {
                    intent.setDataAndType(uri, "*/*");
                }
                // Grants the receiving app read access to the content URI carried by this intent.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Only a missing handler app is caught here; the user sees a short toast instead
                // of a crash.
                Toast.makeText(ctx, "No application found which can open the file", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Boxing to Integer makes remove delete that value rather than the element at that
            // index, when the collection is a List.
            if (documentAdapter.selectedPositions.contains(Integer.valueOf(position))) {
                documentAdapter.selectedPositions.remove(Integer.valueOf(position));
                documentAdapter.emptyList.remove(Integer.valueOf(position));
                ((DocumentAdapter.ImageViewHolder) holder).checkBox.setChecked(false);
            } else {
                documentAdapter.selectedPositions.add(Integer.valueOf(position));
                ((DocumentAdapter.ImageViewHolder) holder).checkBox.setChecked(true);
            }

            Log.d("MANNNNN", "onClick: " +documentAdapter.selectedPositions.size());
            // Leaving selection mode once nothing is selected anymore
            if (documentAdapter.selectedPositions.size() == 0) {
                documentAdapter.inSelectionMode = false;
                documentAdapter.selectionBar.setVisibility(View.GONE);
                ((DocumentAdapter.ImageViewHolder) holder).checkBox.setVisibility(View.GONE);
                ((DocumentAdapter.ImageViewHolder) holder).moreButton.setVisibility(View.VISIBLE);
                for (int i = 0; i < documentAdapter.documentList.size(); i++) {
                    // findViewHolderForAdapterPosition returns null for rows that have no view on
                    // screen, and the instanceof check skips those.
                    RecyclerView.ViewHolder holderAtPosition = documentAdapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (holderAtPosition instanceof DocumentAdapter.ImageViewHolder) {
                        DocumentAdapter.ImageViewHolder viewHolder = (DocumentAdapter.ImageViewHolder) holderAtPosition;
                        viewHolder.checkBox.setVisibility(View.GONE);
                        viewHolder.moreButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Redraws every row so that checkboxes reflect the updated selection.
            documentAdapter.notifyDataSetChanged();

        }
    }
}
