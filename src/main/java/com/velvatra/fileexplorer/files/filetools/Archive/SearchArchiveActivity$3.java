package com.velvatra.fileexplorer.files.filetools.Archive;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Archive.Adapter.SearchArchivesAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLogger;

/**
 * Rebuilds the adapter's filtered list on every edit.
 */
class SearchArchiveActivity$3 implements TextWatcher {
        public final SearchArchiveActivity activity;

        public SearchArchiveActivity$3(SearchArchiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The search is case-insensitive in the default locale. For example, the query "Zip"
            // becomes "zip" and matches the name "Backup.ZIP".
            String searchText = activity.binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
            DebugLogger.log("onTextChanged: ",searchText,"SEARCHLOG00");
            SearchArchivesAdapter adapter = activity.adapter;
            // Rebuild the adapter's shown items from all items matching the search text
            String query = searchText.toLowerCase(Locale.getDefault());
            ArrayList filteredItems = adapter.items;
            // The list is cleared first, so filteredItems never keeps matches from an earlier
            // query.
            filteredItems.clear();
            List allItems = adapter.originalList;
            // An empty query shows every item again.
            if (query.length() == 0) {
                filteredItems.addAll(allItems);
            } else {
                for (Object item : allItems) {
                    // Items that are not GalleryInfo never match a non-empty query.
                    if (item instanceof GalleryInfo
                            && ((GalleryInfo) item).name.toString().toLowerCase(Locale.getDefault()).contains(query)) {
                        filteredItems.add(item);
                    }
                }
            }
            // The empty view follows the filtered result, not the full list.
            if (filteredItems.size() == 0) {
                SearchArchiveActivity.emptyView.setVisibility(View.VISIBLE);
            } else {
                SearchArchiveActivity.emptyView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
