/*
 * Toggles between a list layout and a three-column grid layout, saving the choice with
 * MyPrefrense.setFileManagerListView and swapping the toolbar icon.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

class ViewModeClickListener implements View.OnClickListener {
    public final FileManagerActivity activity;
    public ViewModeClickListener(FileManagerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        // When the saved value is "list" in any letter case, the next mode is grid; any other
        // value, including grid, switches to list.
        if (MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {
            MyPrefrense.setFileManagerListView("grid");
            activity.viewModeButton.setImageResource(R.drawable.ic_view_list);
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            // The same adapter is reattached to the new layout manager, so the current listing and
            // any filter result stay on screen.
            activity.recyclerView.setAdapter(activity.adapter);
        } else {
            MyPrefrense.setFileManagerListView("list");
            activity.viewModeButton.setImageResource(R.drawable.view_grid_symbol);
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.recyclerView.setAdapter(activity.adapter);
        }
    }
}
