/*
 * Item listener for the internal-storage listing set up from the storage popup; it reaches the
 * activity through parent.parent.activity. Tapping a directory pushes the current path and a copy
 * of the listing and moves currentPath. It then appends a crumb bound to
 * InternalStorageOptionBreadcrumbListener and shows the entries whose names do not start with a
 * dot. Tapping a file opens it in another app. The directory handler has no try/catch, while the
 * file handler swallows every exception.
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

class InternalStorageOptionItemListener implements FileManagerAdapter.OnItemClickListener {
    public final InternalStorageOptionClickListener parent;

    public InternalStorageOptionItemListener(InternalStorageOptionClickListener parent) { this.parent = parent; }

    @Override
    public final void onDirectoryClicked(File directory) {

        // This must come before the currentPath change: the entry's path is the directory being
        // left, which popToCrumb restores when an earlier crumb is tapped.
        parent.parent.activity.directoryStack.push(new DirectoryData(parent.parent.activity.currentPath, new ArrayList<>(parent.parent.activity.files)));
        parent.parent.activity.currentPath = directory.getAbsolutePath();

        File dir = new File(parent.parent.activity.currentPath);
        // Null for an unreadable directory; the crumb still appears, and its listener treats null
        // as empty.
        File[] fileObjects = dir.listFiles();
        parent.parent.activity.breadcrumbView = new TextView(parent.parent.activity);
        // The crumb text is " > " plus the directory name, for example " > Download", while
        // breadcrumbNames gets the bare name.
        String breadcrumbText = " > " + dir.getName();
        parent.parent.activity.breadcrumbView.setText(breadcrumbText);
        parent.parent.activity.breadcrumbView.setTextColor(parent.parent.activity.getResources().getColor(R.color.skyBlue));
        parent.parent.activity.breadcrumbView.setTextSize(15.0F);
        parent.parent.activity.breadcrumbView.setHorizontallyScrolling(true);
        parent.parent.activity.breadcrumbView.setMaxLines(1);
        parent.parent.activity.breadcrumbView.setOnClickListener(new InternalStorageOptionBreadcrumbListener(this, fileObjects));
        parent.parent.activity.breadcrumbViews.add(parent.parent.activity.breadcrumbView);
        parent.parent.activity.breadcrumbNames.add(dir.getName());
        // The list, the names and the layout grow together, so all three share indices for the
        // later trim.
        parent.parent.activity.breadcrumbLayout.addView(parent.parent.activity.breadcrumbView);

        if (fileObjects != null && fileObjects.length > 0) {
            ArrayList<File> list = new ArrayList<>();
            for (File file : fileObjects) {
                if (!file.getName().startsWith(".")) {
                    list.add(file);
                }
            }

            // Example: {"a.txt", ".hidden"} gives [a.txt], so the list shows and
            // adapter.updateData receives it.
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
                    // Throws IllegalArgumentException when no FileProvider under packageName +
                    // ".provider" covers the file; the catch then shows the toast.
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
