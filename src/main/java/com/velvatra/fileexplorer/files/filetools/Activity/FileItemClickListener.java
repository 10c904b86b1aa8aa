/*
 * Item listener for the listing that onCreate builds; it holds the activity directly. Opening a
 * directory saves the current path and listing, descends, and adds a crumb whose
 * BreadcrumbClickListener keeps the new File[]. It then shows the entries whose names do not start
 * with a dot. A file is passed to another app through a content URI. Both methods swallow
 * exceptions, and each opened directory adds one stack entry and one crumb, which popToCrumb
 * relies on when a crumb is tapped.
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

class FileItemClickListener implements FileManagerAdapter.OnItemClickListener {
    public final FileManagerActivity activity;

    public FileItemClickListener(FileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDirectoryClicked(File directory) {
        try {
            // The copy gives the stack entry its own list. The saved path is the parent, which
            // popToCrumb restores.
            activity.directoryStack.push(new DirectoryData(activity.currentPath, new ArrayList<>(activity.files)));
            activity.currentPath = directory.getAbsolutePath();

            File dir = new File(activity.currentPath);
            File[] fileObjects = dir.listFiles();
            // Each tap creates a fresh TextView; the styling below makes it a single, horizontally
            // scrolling line of 15sp sky-blue text.
            activity.breadcrumbView = new TextView(activity);
            String breadcrumbText = " > " + dir.getName();
            activity.breadcrumbView.setText(breadcrumbText);
            activity.breadcrumbView.setTextColor(activity.getResources().getColor(R.color.skyBlue));
            activity.breadcrumbView.setTextSize(15.0F);
            activity.breadcrumbView.setHorizontallyScrolling(true);
            activity.breadcrumbView.setMaxLines(1);
            // A null fileObjects is passed through; the crumb then shows the empty layout whenever
            // it is tapped.
            activity.breadcrumbView.setOnClickListener(new BreadcrumbClickListener(this, fileObjects));
            activity.breadcrumbViews.add(activity.breadcrumbView);
            activity.breadcrumbNames.add(dir.getName());
            activity.breadcrumbLayout.addView(activity.breadcrumbView);

            if (fileObjects != null && fileObjects.length > 0) {
                ArrayList<File> list = new ArrayList<>();
                File[] fileArr = fileObjects;
                for (File file : fileArr) {
                    if (!file.getName().startsWith(".")) {
                        list.add(file);
                    }
                }
                if (list.size() > 0) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.files = list;
                    activity.adapter.updateData(list);
                    // Returns here so that the empty-state lines below run only when every name
                    // was hidden.
                    return;
                }
                activity.files = new ArrayList<>();
                activity.adapter.updateData(activity.files);
                activity.emptyLayout.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
                return;
            }
            activity.files = new ArrayList<>();
            activity.adapter.updateData(activity.files);
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFileClicked(File file) {
        try {
            // Example: "track.mp3" and "list.m3u" go to openFile, while "clip.mp4" and "song.Mp3"
            // go through the ACTION_VIEW intent below.
            if (!file.getName().endsWith(".mp3") && !file.getName().endsWith(".m3u") && !file.getName().endsWith(".MP3")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // A FileProvider must be registered under packageName + ".provider". An
                    // unknown authority or an uncovered path throws IllegalArgumentException,
                    // which the catch below turns into a toast.
                    Uri fileUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                    intent.setDataAndType(fileUri, FileManagerActivity.getMimeType(activity, file.getAbsolutePath()));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                }
            } else {
                FileManagerActivity.openFile(activity, file.getAbsolutePath());
            }
        } catch (Exception ignored) {
        }
    }
}
