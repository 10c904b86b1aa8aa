/*
 * Handles taps on items in the SD card listing opened from the storage popup. A directory tap
 * records the current path and a copy of activity.files on directoryStack and moves into the
 * directory. It then appends a crumb bound to ExternalStorageOptionBreadcrumbListener and
 * refreshes the adapter with the filtered contents. A file tap launches an external viewer, with
 * audio names routed through FileManagerActivity.openFile. The directory handler has no try/catch,
 * so errors there propagate to the caller.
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

class ExternalStorageOptionItemListener implements FileManagerAdapter.OnItemClickListener {
    public final ExternalStorageOptionClickListener parent;

    public ExternalStorageOptionItemListener(ExternalStorageOptionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onDirectoryClicked(File directory) {
        // The push happens before currentPath is reassigned, so the saved entry names the
        // directory being left. popToCrumb depends on exactly one push per crumb.
        parent.parent.activity.directoryStack.push(new DirectoryData(parent.parent.activity.currentPath, new ArrayList<>(parent.parent.activity.files)));
        parent.parent.activity.currentPath = directory.getAbsolutePath();

        File dir = new File(parent.parent.activity.currentPath);
        File[] fileObjects = dir.listFiles();
        // The new crumb is also stored in activity.breadcrumbView, overwriting the previous one.
        parent.parent.activity.breadcrumbView = new TextView(parent.parent.activity);
        String breadcrumbText = " > " + dir.getName();
        parent.parent.activity.breadcrumbView.setText(breadcrumbText);
        parent.parent.activity.breadcrumbView.setTextColor(parent.parent.activity.getResources().getColor(R.color.skyBlue));
        parent.parent.activity.breadcrumbView.setTextSize(15.0F);
        parent.parent.activity.breadcrumbView.setHorizontallyScrolling(true);
        parent.parent.activity.breadcrumbView.setMaxLines(1);
        // The listing array passed here is the snapshot the crumb restores when tapped.
        parent.parent.activity.breadcrumbView.setOnClickListener(new ExternalStorageOptionBreadcrumbListener(this, fileObjects));
        parent.parent.activity.breadcrumbViews.add(parent.parent.activity.breadcrumbView);
        parent.parent.activity.breadcrumbNames.add(dir.getName());
        parent.parent.activity.breadcrumbLayout.addView(parent.parent.activity.breadcrumbView);

        // There are three outcomes: a visible list, all names hidden, or a null or empty array.
        // The last two both clear activity.files and show the empty layout.
        if (fileObjects != null && fileObjects.length > 0) {
            ArrayList<File> list = new ArrayList<>();
            for (File file : fileObjects) {
                if (!file.getName().startsWith(".")) {
                    list.add(file);
                }
            }

            if (list.size() > 0) {
                parent.parent.activity.emptyLayout.setVisibility(View.GONE);
                parent.parent.activity.recyclerView.setVisibility(View.VISIBLE);
                parent.parent.activity.files = list;
                parent.parent.activity.adapter.updateData(list);
            } else {
                parent.parent.activity.files = new ArrayList<>();
                parent.parent.activity.adapter.updateData(parent.parent.activity.files);
                parent.parent.activity.emptyLayout.setVisibility(View.VISIBLE);
                parent.parent.activity.recyclerView.setVisibility(View.GONE);
            }
        } else {
            parent.parent.activity.files = new ArrayList<>();
            parent.parent.activity.adapter.updateData(parent.parent.activity.files);
            parent.parent.activity.emptyLayout.setVisibility(View.VISIBLE);
            parent.parent.activity.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFileClicked(File file) {
        try {
            if (!file.getName().endsWith(".mp3") && !file.getName().endsWith(".m3u") && !file.getName().endsWith(".MP3")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri fileUri = FileProvider.getUriForFile(parent.parent.activity, parent.parent.activity.getApplicationContext().getPackageName() + ".provider", file);
                    intent.setDataAndType(fileUri, FileManagerActivity.getMimeType(parent.parent.activity, file.getAbsolutePath()));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    parent.parent.activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(parent.parent.activity, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                }
            } else {
                FileManagerActivity.openFile(parent.parent.activity, file.getAbsolutePath());
            }
        } catch (Exception ignored) {
        }
    }
}
