/*
 * Enters search mode by hiding the header title and the menu and search buttons and showing the
 * search field. onBackPressed checks the header's visibility to undo this.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;

class SearchButtonListener implements View.OnClickListener {
    public final FileManagerActivity activity;
    public SearchButtonListener(FileManagerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        activity.toolbarLayout.setVisibility(View.VISIBLE);
        activity.menuButton.setVisibility(View.GONE);
        activity.searchButton.setVisibility(View.GONE);
        activity.headerText.setVisibility(View.GONE);
        activity.searchInput.setVisibility(View.VISIBLE);
        activity.searchLayout.setVisibility(View.VISIBLE); }
}
