/*
 * Shows a search screen over the recent items. onCreate copies every GalleryInfo entry from
 * HomeActivity.recentList into galleryList and hands that list to a SearchRecentfileAdapter in a
 * one-column grid. It then focuses the search field and opens the keyboard. Each edit to the field
 * runs SearchTextWatcher, which rebuilds adapter.items from adapter.itemList by a case-insensitive
 * substring match on the item name, shows or hides the static emptyView and redraws the list. The
 * clear button empties the field, which runs the same watcher with an empty query, and both back
 * paths simply finish.
 */
package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Fragment.Adapter.SearchRecentfileAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchrecentfileBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLogger;
import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class SearchRecentFileActivity extends AppCompatActivity {
    /**
     * Holds only the GalleryInfo entries of HomeActivity.recentList, in their original order. It
     * is filled once in onCreate, so later changes to recentList are not seen here.
     */
    public final ArrayList galleryList = new ArrayList();
    public ActivitySearchrecentfileBinding binding;
    public SearchRecentfileAdapter adapter;
    /**
     * Static so the watcher can reach it. It is reassigned on each onCreate and shown whenever the
     * filtered list is empty.
     */
    public static TextView emptyView;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        this.binding = (ActivitySearchrecentfileBinding) DataBindingUtil.setContentView(this, R.layout.activity_searchrecentfile);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallback(21));
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                SystemApiHelper.hideNavigationBars(windowInsetsController);
                SystemBarsHelper.applyBarsBehavior(windowInsetsController);
            }
        } else {
            // Immersive sticky mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Keeps GalleryInfo entries and skips any other type; for example [GalleryInfo A, other B,
        // GalleryInfo C] gives galleryList [A, C].
        for (int i = 0; i < HomeActivity.recentList.size(); i++) {
            if (HomeActivity.recentList.get(i) instanceof GalleryInfo) {
                this.galleryList.add(HomeActivity.recentList.get(i));
            }
        }
        // A span count of 1 gives one item per row.
        this.binding.serachImagesRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        emptyView = findViewById(R.id.emptyView);
        // The text watcher filters from adapter.itemList into adapter.items, not from
        // galleryList directly.
        SearchRecentfileAdapter searchRecentfileAdapter = new SearchRecentfileAdapter(this, this.galleryList);
        this.adapter = searchRecentfileAdapter;
        this.binding.serachImagesRecycler.setAdapter(searchRecentfileAdapter);
        this.binding.icCancel.setOnClickListener(new ClearSearchClickListener(this));
        // Focus is requested before the keyboard is shown, so the keyboard has a target field.
        this.binding.searchEdittext.requestFocus();
        ((InputMethodManager) getSystemService("input_method")).showSoftInput(this.binding.searchEdittext, 1);
        this.binding.back.setOnClickListener(new BackClickListener(this));
        // The watcher is attached last, after the adapter is set, because onTextChanged reads
        // activity.adapter and would fail if it were still null.
        this.binding.searchEdittext.addTextChangedListener(new SearchTextWatcher(this));
    }

    static class ClearSearchClickListener implements View.OnClickListener {
        public final SearchRecentFileActivity activity;

        public ClearSearchClickListener(SearchRecentFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            // Setting empty text fires onTextChanged, which takes the empty-query branch and
            // restores the full list.
            this.activity.binding.searchEdittext.setText("");
        }
    }

    static class BackClickListener implements View.OnClickListener {
        public final SearchRecentFileActivity activity;

        public BackClickListener(SearchRecentFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.finish();
        }
    }

    static class SearchTextWatcher implements TextWatcher {
        public final SearchRecentFileActivity activity;

        public SearchTextWatcher(SearchRecentFileActivity activity) {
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
            // Reads the whole field rather than the charSequence argument and lowercases it in the
            // default locale, so the second lowercase below leaves it unchanged.
            String lowerCase = this.activity.binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
            DebugLogger.log("onTextChanged: ", lowerCase, "JANEEEE00");
            SearchRecentfileAdapter adapter = this.activity.adapter;
            String query = lowerCase.toLowerCase(Locale.getDefault());
            // adapter.items is cleared and refilled in place, so the adapter sees the new contents
            // through the same list object.
            ArrayList filteredList = adapter.items;
            filteredList.clear();
            List allItems = adapter.itemList;
            // An empty query shows every item; otherwise match gallery items by name
            if (query.length() == 0) {
                filteredList.addAll(allItems);
            } else {
                // For example, the query "ca" keeps an item named "Cat.jpg" because both sides are
                // lowercased. Items that are not GalleryInfo never match a non-empty query.
                for (Object item : allItems) {
                    if (item instanceof GalleryInfo
                            && ((GalleryInfo) item).name.toString().toLowerCase(Locale.getDefault()).contains(query)) {
                        filteredList.add(item);
                    }
                }
            }
            if (filteredList.size() == 0) {
                SearchRecentFileActivity.emptyView.setVisibility(View.VISIBLE);
            } else {
                SearchRecentFileActivity.emptyView.setVisibility(View.GONE);
            }
            // Redraws every row, since the whole list may have changed.
            adapter.notifyDataSetChanged();
        }
    }
}
