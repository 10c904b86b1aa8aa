/*
 * Resets the browser to a storage root when the storage-name label is tapped, choosing the root by
 * comparing the label with the internal-storage string. On any other text it takes the SD card
 * branch, which uses the last secondary storage path when there is one. On a match it reloads the
 * primary storage root. On both branches the crumb chain is cleared, activity.files is replaced,
 * and a new adapter is built with ExternalStorageItemClickListener or InternalItemClickListener,
 * laid out as a list or a three-column grid. Exceptions are swallowed.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class InternalStorageClickListener implements View.OnClickListener {
    public final FileManagerActivity activity;
    /**
     * The filtered list that onCreate built. It only decides between the empty layout and the list
     * on each tap, never what is shown.
     */
    public final List files;

    public InternalStorageClickListener(FileManagerActivity activity, ArrayList files) {
        this.activity = activity;
        this.files = files;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onClick(View v) {
        try {
            // The branch follows the current label: any text other than the internal-storage
            // string selects the SD card root.
            boolean isInternal = activity.storageNameText.getText().equals(activity.getResources().getString(R.string.label_internal_storage));
            ArrayList<File> originalFiles;

            if (!isInternal) {
                // Crumbs are cleared without popping directoryStack, so its older entries stay
                // below any new ones.
                activity.breadcrumbViews.clear();
                activity.breadcrumbNames.clear();
                activity.breadcrumbLayout.removeAllViews();

                if (files.size() > 0) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                }

                activity.storageNameText.setText(activity.getResources().getString(R.string.label_sd_card));
                activity.headerText.setText(activity.getResources().getString(R.string.label_sd_card));
                activity.storageType = "SDCard";

                if (activity.storagePaths != null) {
                    // Leaves currentPath on the last secondary path: {A, B} gives B. With a null
                    // storagePaths the previous path is listed again.
                    for (String path : activity.storagePaths) {
                        activity.currentPath = path;
                    }
                }

                File[] listFiles = new File(activity.currentPath).listFiles();
                originalFiles = new ArrayList<>();

                // A null listing becomes an empty array, so originalFiles ends up empty and the
                // loop does not fail.
                for (File file : listFiles != null ? listFiles : new File[0]) {
                    if (!file.getName().startsWith(".")) {
                        originalFiles.add(file);
                    }
                }

                activity.files = originalFiles;
                // The old adapter is replaced, so item taps now go to
                // ExternalStorageItemClickListener, whose crumbs use
                // ExternalBreadcrumbClickListener.
                activity.adapter = new FileManagerAdapter(activity, originalFiles, new ExternalStorageItemClickListener(this));

                // The same choice as onCreate: "list" in any letter case gives a vertical list,
                // and any other value gives a three-column grid.
                if (MyPrefrense.getListView().equalsIgnoreCase("list")) {
                    activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    activity.recyclerView.setAdapter(activity.adapter);
                } else {
                    activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                    activity.recyclerView.setAdapter(activity.adapter);
                }

            } else {
                activity.breadcrumbViews.clear();
                activity.breadcrumbNames.clear();
                activity.breadcrumbLayout.removeAllViews();

                if (files.size() > 0) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                }

                activity.storageNameText.setText(activity.getResources().getString(R.string.label_internal_storage));
                activity.headerText.setText(activity.getResources().getString(R.string.label_internal_storage));
                // Uses the primary external storage directory, the same root that onCreate lists.
                activity.currentPath = String.valueOf(Environment.getExternalStorageDirectory());

                File[] listFiles2 = new File(activity.currentPath).listFiles();
                originalFiles = new ArrayList<>();

                for (File file2 : listFiles2 != null ? listFiles2 : new File[0]) {
                    if (!file2.getName().startsWith(".")) {
                        originalFiles.add(file2);
                    }
                }

                activity.files = originalFiles;
                // InternalItemClickListener takes over item taps, and its crumbs use
                // InternalBreadcrumbClickListener.
                activity.adapter = new FileManagerAdapter(activity, originalFiles, new InternalItemClickListener(this));

                if (MyPrefrense.getListView().equalsIgnoreCase("list")) {
                    activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    activity.recyclerView.setAdapter(activity.adapter);
                } else {
                    activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                    activity.recyclerView.setAdapter(activity.adapter);
                }
            }

        } catch (Exception ignored) {
        }
    }
}
