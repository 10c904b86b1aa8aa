/*
 * Switches the browser back to the primary storage root from the storage popup. The crumb chain is
 * cleared, the labels are set to internal storage, and the root is listed without dot-prefixed
 * names. A new adapter wired to InternalStorageOptionItemListener is then set in list or
 * three-column grid form, following the saved preference. The popup closes last.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;

class InternalStorageOptionClickListener implements View.OnClickListener {
    public final StorageMenuClickListener parent;
    public final PopupWindow popupWindow;
    public InternalStorageOptionClickListener(StorageMenuClickListener parent, PopupWindow popupWindow) {
        this.parent = parent;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {

        parent.activity.breadcrumbViews.clear();
        parent.activity.breadcrumbNames.clear();
        parent.activity.breadcrumbLayout.removeAllViews();

        // Visibility is chosen from parent.files, the list captured in onCreate, before the root
        // is listed again.
        if (parent.files.size() > 0) {
            parent.activity.emptyLayout.setVisibility(View.GONE);
            parent.activity.recyclerView.setVisibility(View.VISIBLE);
        } else {
            parent.activity.emptyLayout.setVisibility(View.VISIBLE);
            parent.activity.recyclerView.setVisibility(View.GONE);
        }

        parent.activity.storageNameText.setText(parent.activity.getResources().getString(R.string.label_internal_storage));
        parent.activity.headerText.setText(parent.activity.getResources().getString(R.string.label_internal_storage));
        // storageType is not reset here, so an earlier "SDCard" value stays.
        parent.activity.currentPath = String.valueOf(Environment.getExternalStorageDirectory());

        File[] listFiles = new File(parent.activity.currentPath).listFiles();
        ArrayList<File> originalFiles = new ArrayList<>();

        // A null listing is treated as empty, so the new adapter still receives a list.
        for (File file : listFiles != null ? listFiles : new File[0]) {
            if (!file.getName().startsWith(".")) {
                originalFiles.add(file);
            }
        }

        parent.activity.files = originalFiles;
        // Replacing the adapter routes item taps to InternalStorageOptionItemListener; filtering
        // and crumb taps then update this adapter.
        parent.activity.adapter = new FileManagerAdapter(parent.activity, originalFiles, new InternalStorageOptionItemListener(this));
        if (MyPrefrense.getListView().equalsIgnoreCase("list")) {
            parent.activity.recyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
            parent.activity.recyclerView.setAdapter(parent.activity.adapter);
        } else {
            parent.activity.recyclerView.setLayoutManager(new GridLayoutManager(parent.activity, 3));
            parent.activity.recyclerView.setAdapter(parent.activity.adapter);
        }
        popupWindow.dismiss();
    }
}
