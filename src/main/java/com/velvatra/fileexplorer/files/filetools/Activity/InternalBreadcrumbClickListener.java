/*
 * Restores a crumb in the internal-storage chain built by InternalItemClickListener, reached as
 * parent.parent.activity. The listing captured at crumb creation is filtered for names starting
 * with a dot, and it becomes activity.files and the adapter's data. The empty layout replaces the
 * list when nothing survives. The crumb's index then drives popToCrumb and the trimming of the
 * crumb lists and the layout. No exception handling wraps this method.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

class InternalBreadcrumbClickListener implements View.OnClickListener {
    public final InternalItemClickListener parent;
    /**
     * The listFiles result from when the crumb was made; it is null if that directory was
     * unreadable.
     */
    public final File[] files;

    public InternalBreadcrumbClickListener(InternalItemClickListener parent, File[] files) {
        this.parent = parent;
        this.files = files;
    }

    @Override
    public final void onClick(View view) {
        TextView breadcrumbView = (TextView) view;
        String breadcrumbText = breadcrumbView.getText().toString();

        // A null or empty array and an all-hidden array both lead to an empty activity.files and
        // the empty layout.
        if (files != null && files.length > 0) {
            ArrayList<File> filteredFiles = new ArrayList<>();
            for (File file : files) {
                if (!file.getName().startsWith(".")) {
                    filteredFiles.add(file);
                }
            }

            if (filteredFiles.size() > 0) {
                parent.parent.activity.emptyLayout.setVisibility(View.GONE);
                parent.parent.activity.recyclerView.setVisibility(View.VISIBLE);
                parent.parent.activity.files = filteredFiles;
                parent.parent.activity.adapter.updateData(filteredFiles);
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

        String currentPath = parent.parent.activity.currentPath.replace("/storage/emulated/0", "");
        currentPath = currentPath.replace("/", " > ");

        parent.parent.activity.breadcrumbIndex = parent.parent.activity.breadcrumbViews.indexOf(breadcrumbView);

        if (parent.parent.activity.breadcrumbIndex != -1) {
            // Runs before the sublists shrink, because it counts crumbs from
            // breadcrumbViews.size(). With five crumbs and index 2 it pops two entries, and
            // removeViews(3, 2) follows.
            parent.parent.activity.popToCrumb();
            parent.parent.activity.breadcrumbViews.subList(parent.parent.activity.breadcrumbIndex + 1, parent.parent.activity.breadcrumbViews.size()).clear();
            parent.parent.activity.breadcrumbNames.subList(parent.parent.activity.breadcrumbIndex + 1, parent.parent.activity.breadcrumbNames.size()).clear();
            parent.parent.activity.breadcrumbLayout.removeViews(parent.parent.activity.breadcrumbIndex + 1, parent.parent.activity.breadcrumbLayout.getChildCount() - (parent.parent.activity.breadcrumbIndex + 1));
        }
    }
}
