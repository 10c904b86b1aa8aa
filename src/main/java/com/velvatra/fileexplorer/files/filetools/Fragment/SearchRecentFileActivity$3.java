package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Fragment.Adapter.SearchRecentfileAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLogger;

/**
 * This is a live filter that runs on every edit. It lowercases both sides with the default locale,
 * so matching ignores case.
 */
class SearchRecentFileActivity$3 implements TextWatcher {
    public final SearchRecentFileActivity activity;

    public SearchRecentFileActivity$3(SearchRecentFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String lowerCase = this.activity.binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
        DebugLogger.log("onTextChanged: ", lowerCase, "JANEEEE00");
        SearchRecentfileAdapter adapter = this.activity.adapter;
        String query = lowerCase.toLowerCase(Locale.getDefault());
        ArrayList filteredList = adapter.items;
        // The list is cleared first, so each edit rebuilds it from allItems. Deleting characters
        // therefore brings items back.
        filteredList.clear();
        List allItems = adapter.itemList;
        // An empty query shows every item; otherwise match gallery items by name
        if (query.length() == 0) {
            filteredList.addAll(allItems);
        } else {
            for (Object item : allItems) {
                // When the query is not empty, items that are not GalleryInfo are always dropped.
                if (item instanceof GalleryInfo
                        && ((GalleryInfo) item).name.toString().toLowerCase(Locale.getDefault()).contains(query)) {
                    filteredList.add(item);
                }
            }
        }
        // 0 is VISIBLE and 8 is GONE. The empty view shows only when nothing matches.
        if (filteredList.size() == 0) {
            SearchRecentFileActivity.emptyView.setVisibility(View.VISIBLE);
        } else {
            SearchRecentFileActivity.emptyView.setVisibility(View.GONE);
        }
        // This is a full refresh because the list was rebuilt rather than edited in place.
        adapter.notifyDataSetChanged();
    }
}
