/*
 * Refilters the listing from the search field's full text whenever it changes, through
 * FileManagerActivity.filterFiles.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    public final FileManagerActivity activity;
    public SearchTextWatcher(FileManagerActivity activity) { this.activity = activity; }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    /**
     * Reads the text from searchInput rather than s; both hold the whole current text, and
     * afterTextChanged runs the same filter again.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { FileManagerActivity.filterFiles(activity, activity.searchInput.getText().toString()); }
    @Override
    public final void afterTextChanged(Editable s) { FileManagerActivity.filterFiles(activity, activity.searchInput.getText().toString()); }
}
