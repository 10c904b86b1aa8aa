/*
 * Handles item taps in the SD card listing that InternalStorageClickListener installs, and reaches
 * the activity through parent.activity. A directory tap saves the current path and a copy of the
 * listing on directoryStack and moves currentPath. It then adds a crumb wired to
 * ExternalBreadcrumbClickListener with the fresh File[] and shows the filtered contents. A file
 * tap hands the file to an external viewer through a FileProvider content URI. Both handlers
 * swallow exceptions, so a failure part way through leaves the state reached so far.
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

class ExternalStorageItemClickListener implements FileManagerAdapter.OnItemClickListener {
    public final InternalStorageClickListener parent;
    public ExternalStorageItemClickListener(InternalStorageClickListener parent) { this.parent = parent; }

    @Override
    public final void onDirectoryClicked(File directory) {
        try {
            // The push happens before currentPath changes, so the entry holds the parent path that
            // popToCrumb later restores. The ArrayList copy keeps the saved list apart from
            // activity.files.
            parent.activity.directoryStack.push(new DirectoryData(parent.activity.currentPath, new ArrayList<>(parent.activity.files)));
            parent.activity.currentPath = directory.getAbsolutePath();

            File dir = new File(parent.activity.currentPath);
            // listFiles returns null for an unreadable or non-directory path. The crumb is still
            // added and later shows an empty listing.
            File[] fileObjects = dir.listFiles();
            parent.activity.breadcrumbView = new TextView(parent.activity);
            String breadcrumbText = " > " + dir.getName();
            parent.activity.breadcrumbView.setText(breadcrumbText);
            parent.activity.breadcrumbView.setTextColor(parent.activity.getResources().getColor(R.color.skyBlue));
            parent.activity.breadcrumbView.setTextSize(15.0F);
            parent.activity.breadcrumbView.setHorizontallyScrolling(true);
            parent.activity.breadcrumbView.setMaxLines(1);
            // The crumb keeps this array, so tapping it later shows this listing again without
            // another disk read.
            parent.activity.breadcrumbView.setOnClickListener(new ExternalBreadcrumbClickListener(this, fileObjects));
            parent.activity.breadcrumbViews.add(parent.activity.breadcrumbView);
            parent.activity.breadcrumbNames.add(dir.getName());
            parent.activity.breadcrumbLayout.addView(parent.activity.breadcrumbView);

            if (fileObjects != null && fileObjects.length > 0) {
                ArrayList<File> list = new ArrayList<>();
                for (File file : fileObjects) {
                    if (!file.getName().startsWith(".")) {
                        list.add(file);
                    }
                }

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
            // Only these exact endings go to openFile: "song.MP3" does, while "song.Mp3" takes the
            // viewer branch below.
            if (!file.getName().endsWith(".mp3") && !file.getName().endsWith(".m3u") && !file.getName().endsWith(".MP3")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The authority is the package name plus ".provider". getUriForFile throws if
                    // no matching FileProvider covers the file, and the catch turns that into the
                    // toast.
                    Uri fileUri = FileProvider.getUriForFile(parent.activity, parent.activity.getApplicationContext().getPackageName() + ".provider", file);
                    // getMimeType may return null for an unknown extension, and the intent then
                    // carries no type.
                    intent.setDataAndType(fileUri, FileManagerActivity.getMimeType(parent.activity, file.getAbsolutePath()));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    parent.activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(parent.activity, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                }
            } else {
                FileManagerActivity.openFile(parent.activity, file.getAbsolutePath());
            }
        } catch (Exception ignored) {
        }
    }
}
