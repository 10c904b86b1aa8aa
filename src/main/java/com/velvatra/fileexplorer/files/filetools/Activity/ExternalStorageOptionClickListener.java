/*
 * Switches the browser to the SD card when that row of the storage popup is tapped. It wipes the
 * crumb chain, relabels the storage name and header, and sets storageType. It then points
 * currentPath at the last secondary storage path, if there is one, and lists it. A new adapter
 * wired to ExternalStorageOptionItemListener replaces the old one, laid out as a list or a
 * three-column grid according to the saved view preference. The popup is dismissed at the end on
 * both branches.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;

class ExternalStorageOptionClickListener implements View.OnClickListener {
    public final StorageMenuClickListener parent;
    public final PopupWindow popupWindow;

    public ExternalStorageOptionClickListener(StorageMenuClickListener parent, PopupWindow popupWindow) {
        this.parent = parent;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        parent.activity.breadcrumbViews.clear();
        parent.activity.breadcrumbNames.clear();
        parent.activity.breadcrumbLayout.removeAllViews();

        // Visibility here follows parent.files, the list that onCreate captured, not the SD card
        // listing read below.
        if (parent.files.size() > 0) {
            parent.activity.emptyLayout.setVisibility(View.GONE);
            parent.activity.recyclerView.setVisibility(View.VISIBLE);
        } else {
            parent.activity.emptyLayout.setVisibility(View.VISIBLE);
            parent.activity.recyclerView.setVisibility(View.GONE);
        }

        parent.activity.storageNameText.setText(parent.activity.getResources().getString(R.string.label_sd_card));
        parent.activity.headerText.setText(parent.activity.getResources().getString(R.string.label_sd_card));
        parent.activity.storageType = "SDCard";

        if (parent.activity.storagePaths != null) {
            // Leaves currentPath on the last entry: with paths {A, B} it ends at B. If
            // storagePaths is null, the previous currentPath is listed.
            for (String path : parent.activity.storagePaths) {
                parent.activity.currentPath = path;
            }
        }

        File[] listFiles = new File(parent.activity.currentPath).listFiles();
        if (listFiles != null) {
            ArrayList<File> originalFiles = new ArrayList<>();

            for (File file : listFiles) {
                if (!file.getName().startsWith(".")) {
                    originalFiles.add(file);
                }
            }

            parent.activity.files = originalFiles;
            parent.activity.adapter = new FileManagerAdapter(parent.activity, originalFiles, new ExternalStorageOptionItemListener(this));

            if (MyPrefrense.getListView().equalsIgnoreCase("list")) {
                parent.activity.recyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
                parent.activity.recyclerView.setAdapter(parent.activity.adapter);
            } else {
                parent.activity.recyclerView.setLayoutManager(new GridLayoutManager(parent.activity, 3));
                parent.activity.recyclerView.setAdapter(parent.activity.adapter);
            }

        } else {
            // When the root cannot be listed, the old adapter and files stay in place and only the
            // empty layout shows.
            parent.activity.emptyLayout.setVisibility(View.VISIBLE);
            parent.activity.recyclerView.setVisibility(View.GONE);
        }
        popupWindow.dismiss();

    }
}
