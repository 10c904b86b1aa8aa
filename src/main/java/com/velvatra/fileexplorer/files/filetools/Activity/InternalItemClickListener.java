/*
 * Item listener for the internal-storage listing that InternalStorageClickListener rebuilds; it
 * reaches the activity through parent.activity. onDirectoryClicked extends the navigation chain by
 * one stack entry and one crumb, then shows the directory's non-hidden entries through the shared
 * adapter. onFileClicked opens files in another app. It uses openFile for three audio-like endings
 * and an ACTION_VIEW intent with a FileProvider URI for the rest. Both methods swallow any
 * exception.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;

class InternalItemClickListener implements FileManagerAdapter.OnItemClickListener {
    public final InternalStorageClickListener parent;

    public InternalItemClickListener(InternalStorageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onDirectoryClicked(File directory) {
        try {
            // Saving the path before reassigning currentPath is what lets popToCrumb walk back:
            // each entry holds the directory that was shown when the next one was opened.
            parent.activity.directoryStack.push(new DirectoryData(parent.activity.currentPath, new ArrayList<>(parent.activity.files)));
            parent.activity.currentPath = directory.getAbsolutePath();

            File dir = new File(parent.activity.currentPath);
            // This may be null; the crumb is created anyway and shows the empty layout when
            // tapped.
            File[] fileObjects = dir.listFiles();
            parent.activity.breadcrumbView = new TextView(parent.activity);
            String breadcrumbText = " > " + dir.getName();
            parent.activity.breadcrumbView.setText(breadcrumbText);
            parent.activity.breadcrumbView.setTextColor(parent.activity.getResources().getColor(R.color.skyBlue));
            parent.activity.breadcrumbView.setTextSize(15.0F);
            parent.activity.breadcrumbView.setHorizontallyScrolling(true);
            parent.activity.breadcrumbView.setMaxLines(1);
            // Binds the crumb to this listing snapshot; the crumb does not reread the directory.
            parent.activity.breadcrumbView.setOnClickListener(new InternalBreadcrumbClickListener(this, fileObjects));
            parent.activity.breadcrumbViews.add(parent.activity.breadcrumbView);
            parent.activity.breadcrumbNames.add(dir.getName());
            // The view is added to breadcrumbViews and to breadcrumbLayout in the same step, which
            // keeps their indices aligned for the trim in InternalBreadcrumbClickListener.
            parent.activity.breadcrumbLayout.addView(parent.activity.breadcrumbView);

            if (fileObjects != null && fileObjects.length > 0) {
                ArrayList<File> list = new ArrayList<>();
                for (File file : fileObjects) {
                    if (!file.getName().startsWith(".")) {
                        list.add(file);
                    }
                }

                // Example: a directory holding only {".thumbnails"} yields an empty list, so the
                // empty layout shows even though the directory is not empty.
                if (list.size() > 0) {
                    parent.activity.emptyLayout.setVisibility(View.GONE);
                    parent.activity.recyclerView.setVisibility(View.VISIBLE);
                    parent.activity.files = list;
                    parent.activity.adapter.updateData(list);
                } else {
                    parent.activity.files = new ArrayList<>();
                    parent.activity.adapter.updateData(parent.activity.files);
                    parent.activity.emptyLayout.setVisibility(View.VISIBLE);
                    parent.activity.recyclerView.setVisibility(View.GONE);
                }
            } else {
                parent.activity.files = new ArrayList<>();
                parent.activity.adapter.updateData(parent.activity.files);
                parent.activity.emptyLayout.setVisibility(View.VISIBLE);
                parent.activity.recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFileClicked(File file) {
        try {
            // endsWith is case-sensitive apart from the explicit ".MP3" check, so "a.M3U" takes
            // the intent branch.
            if (!file.getName().endsWith(".mp3") && !file.getName().endsWith(".m3u") && !file.getName().endsWith(".MP3")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri fileUri = FileProvider.getUriForFile(parent.activity, parent.activity.getApplicationContext().getPackageName() + ".provider", file);
                    // getMimeType returns null for unknown extensions, and the intent is then sent
                    // with no type.
                    intent.setDataAndType(fileUri, FileManagerActivity.getMimeType(parent.activity, file.getAbsolutePath()));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    parent.activity.startActivity(intent);
                } catch (Exception e) {
                    // Reached when getUriForFile rejects the file or when startActivity finds no
                    // handler.
                    Toast.makeText(parent.activity, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                }
            } else {
                FileManagerActivity.openFile(parent.activity, file.getAbsolutePath());
            }
        } catch (Exception ignored) {
        }
    }
}
