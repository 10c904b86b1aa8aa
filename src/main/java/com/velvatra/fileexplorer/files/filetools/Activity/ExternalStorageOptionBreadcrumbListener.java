/*
 * Serves crumbs created by ExternalStorageOptionItemListener, and reaches the activity three
 * parent hops away: item listener, option listener, then storage menu listener. The captured
 * File[] is filtered for dot-prefixed names. A null, empty or all-hidden array gives an empty
 * activity.files and shows the empty layout instead of the list. The crumb's index in
 * breadcrumbViews decides how far the directory stack unwinds.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * Crumb handler for the picker's SD card chain. It restores the saved listing and removes the
 * crumbs after this one. currentPath and directoryStack go back to this crumb's level. No exception
 * handling wraps it.
 */
class ExternalStorageOptionBreadcrumbListener implements View.OnClickListener {
    public final ExternalStorageOptionItemListener parent;
    /**
     * Directory listing taken when this crumb was added; it may be null if that directory could
     * not be read.
     */
    public final File[] files;

    public ExternalStorageOptionBreadcrumbListener(ExternalStorageOptionItemListener parent, File[] files) {
        this.parent = parent;
        this.files = files;
    }

    @Override
    public final void onClick(View view) {
        TextView breadcrumbView = (TextView) view;

        if (files != null && files.length > 0) {
            ArrayList<File> list = new ArrayList<>();
            for (File file : files) {
                // Example: {".nomedia", "DCIM"} leaves only DCIM, so the list stays visible.
                if (!file.getName().startsWith(".")) {
                    list.add(file);
                }
            }

            if (list.size() > 0) {
                parent.parent.parent.activity.emptyLayout.setVisibility(View.GONE);
                parent.parent.parent.activity.recyclerView.setVisibility(View.VISIBLE);
                parent.parent.parent.activity.files = list;
                parent.parent.parent.activity.adapter.updateData(list);
            } else {
                parent.parent.parent.activity.files = new ArrayList<>();
                parent.parent.parent.activity.adapter.updateData(parent.parent.parent.activity.files);
                parent.parent.parent.activity.emptyLayout.setVisibility(View.VISIBLE);
                parent.parent.parent.activity.recyclerView.setVisibility(View.GONE);
            }
        } else {
            parent.parent.parent.activity.files = new ArrayList<>();
            parent.parent.parent.activity.adapter.updateData(parent.parent.parent.activity.files);
            parent.parent.parent.activity.emptyLayout.setVisibility(View.VISIBLE);
            parent.parent.parent.activity.recyclerView.setVisibility(View.GONE);
        }

        parent.parent.parent.activity.currentPath.replace("/storage/emulated/0", "");
        // A result of -1 leaves the crumb chain and the directory stack as they are.
        parent.parent.parent.activity.breadcrumbIndex = parent.parent.parent.activity.breadcrumbViews.indexOf(breadcrumbView);

        if (parent.parent.parent.activity.breadcrumbIndex != -1) {
            // Order matters: popToCrumb reads breadcrumbViews.size() before the sublist clear
            // shrinks it. With three crumbs and index 0, two entries are popped, and then indices
            // 1 and 2 are removed from both lists and from the layout.
            parent.parent.parent.activity.popToCrumb();
            parent.parent.parent.activity.breadcrumbViews.subList(parent.parent.parent.activity.breadcrumbIndex + 1, parent.parent.parent.activity.breadcrumbViews.size()).clear();
            parent.parent.parent.activity.breadcrumbNames.subList(parent.parent.parent.activity.breadcrumbIndex + 1, parent.parent.parent.activity.breadcrumbNames.size()).clear();
            parent.parent.parent.activity.breadcrumbLayout.removeViews(parent.parent.parent.activity.breadcrumbIndex + 1, parent.parent.parent.activity.breadcrumbLayout.getChildCount() - (parent.parent.parent.activity.breadcrumbIndex + 1));
        }
    }
}
