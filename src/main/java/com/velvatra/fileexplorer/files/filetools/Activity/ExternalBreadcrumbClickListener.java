/*
 * Restores a crumb's listing for the SD card chain opened from the storage-name label, where
 * ExternalStorageItemClickListener builds the crumbs. The File[] captured at crumb creation is
 * stripped of dot-prefixed names and placed in activity.files and the adapter. The empty layout is
 * shown when nothing is left or the array was null or empty. The tapped view is then located in
 * breadcrumbViews, the directory stack is popped back to it and later crumbs are removed. No
 * try/catch wraps this path, so an exception reaches the caller.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

class ExternalBreadcrumbClickListener implements View.OnClickListener {
    public final ExternalStorageItemClickListener parent;
    /**
     * Snapshot taken when the crumb was created; a tap shows it as it was then, without reading
     * the directory again.
     */
    public final File[] files;

    public ExternalBreadcrumbClickListener(ExternalStorageItemClickListener parent, File[] files) {
        this.parent = parent;
        this.files = files;
    }

    @Override
    public final void onClick(View view) {
        TextView breadcrumbView = (TextView) view;
        breadcrumbView.getText().toString();

        if (files != null && files.length > 0) {
            ArrayList<File> list = new ArrayList<>();
            for (File file : files) {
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

        parent.parent.activity.currentPath.replace("/storage/emulated/0", "");
        parent.parent.activity.breadcrumbIndex = parent.parent.activity.breadcrumbViews.indexOf(breadcrumbView);

        if (parent.parent.activity.breadcrumbIndex != -1) {
            // Pops first, because popToCrumb counts from breadcrumbViews.size(). Tapping the last
            // crumb pops nothing and removes nothing.
            parent.parent.activity.popToCrumb();
            parent.parent.activity.breadcrumbViews.subList(parent.parent.activity.breadcrumbIndex + 1, parent.parent.activity.breadcrumbViews.size()).clear();
            parent.parent.activity.breadcrumbNames.subList(parent.parent.activity.breadcrumbIndex + 1, parent.parent.activity.breadcrumbNames.size()).clear();
            parent.parent.activity.breadcrumbLayout.removeViews(parent.parent.activity.breadcrumbIndex + 1, parent.parent.activity.breadcrumbLayout.getChildCount() - (parent.parent.activity.breadcrumbIndex + 1));
        }
    }
}
