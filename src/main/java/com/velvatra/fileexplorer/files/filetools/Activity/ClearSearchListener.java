/*
 * Empties the search field; SearchTextWatcher then refilters with an empty query, which every name
 * contains.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;

class ClearSearchListener implements View.OnClickListener {
    public final FileManagerActivity activity;
    public ClearSearchListener(FileManagerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) { activity.searchInput.setText(""); }
}
