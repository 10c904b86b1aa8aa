package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.IntentUtils;

// Shares the selected files through a chooser.
class FolderVideo_Adapter$7 implements View.OnClickListener {
    public final FolderVideo_Adapter adapter;

    public FolderVideo_Adapter$7(FolderVideo_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        if (adapter.selectedPositions.size() != 0) {
            // Clearing first keeps URIs from an earlier share out of this one.
            adapter.removedItems.clear();

            int position;
            // The URI is added in the for-update clause, which runs after the body has read
            // position, so each step converts the position it has just taken from the iterator.
            for (Iterator iterator = adapter.selectedPositions.iterator(); iterator.hasNext(); adapter.removedItems.add(
                    FileProvider.getUriForFile(
                            adapter.context,
                            adapter.context.getPackageName() + ".provider",
                            new File(adapter.items.get(position).path)
                    )
            )) {

                position = (Integer) iterator.next();
            }

            for (int i = 0; i < adapter.removedItems.size(); ++i) {
            }

            Intent shareIntent = IntentUtils.createIntent("android.intent.action.SEND_MULTIPLE", "video/*");
            ArrayList<CharSequence> fileNames = new ArrayList<>();
            // File names are built in the same order as the URIs, so both extras line up index by
            // index.
            for (Object uri : adapter.removedItems) {
                fileNames.add(((Uri) uri).getLastPathSegment());
            }
            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", adapter.removedItems);
            shareIntent.putCharSequenceArrayListExtra("android.intent.extra.TEXT", fileNames);
            Intent shareImage = Intent.createChooser(shareIntent, "Share videos");
            adapter.context.startActivity(shareImage);
        } else {
            Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }
    }

}
