/*
 * Handles taps on crumbs made by FileItemClickListener, the item listener for the listing that
 * onCreate builds. The saved File[] is filtered for dot-prefixed names, and the survivors replace
 * activity.files and the adapter data. The empty layout or the list is then shown depending on
 * what is left. Next the crumb's position is looked up, and popToCrumb runs before the three crumb
 * collections are trimmed. Any exception is swallowed, so a failed tap leaves whatever state had
 * been reached.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the listing captured when this crumb was created again, and drops every crumb after it.
 * currentPath and directoryStack go back to this crumb's level.
 */
class BreadcrumbClickListener implements View.OnClickListener {
    public final FileItemClickListener parent;
    /**
     * The listFiles result taken when the crumb was created; it is null when that directory could
     * not be read.
     */
    public final File[] files;

    public BreadcrumbClickListener(FileItemClickListener parent, File[] files) {
        this.parent = parent;
        this.files = files;
    }

    @Override
    public final void onClick(View view) {
        try {
            TextView crumb = (TextView) view;
            if (files != null && files.length > 0) {
                ArrayList<File> list = new ArrayList<>();
                for (File file : files) {
                    // Names starting with a dot are hidden, as in the directory listeners that
                    // build these listings.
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
            // A result of -1 means this view is not in breadcrumbViews; then only the listing
            // changes.
            parent.activity.breadcrumbIndex = parent.activity.breadcrumbViews.indexOf(crumb);

            if (parent.activity.breadcrumbIndex != -1) {
                // This must run before the trims below, because popToCrumb counts pops from
                // breadcrumbViews.size(). With four crumbs and index 1 it pops two entries. The
                // sublists from index 2 are then cleared, and removeViews(2, 2) drops the last two
                // children.
                parent.activity.popToCrumb();
                parent.activity.breadcrumbViews.subList(parent.activity.breadcrumbIndex + 1, parent.activity.breadcrumbViews.size()).clear();
                parent.activity.breadcrumbNames.subList(parent.activity.breadcrumbIndex + 1, parent.activity.breadcrumbNames.size()).clear();
                parent.activity.breadcrumbLayout.removeViews(parent.activity.breadcrumbIndex + 1, parent.activity.breadcrumbLayout.getChildCount() - (parent.activity.breadcrumbIndex + 1));
            }
        } catch (Exception ignored) {
        }
    }
}
