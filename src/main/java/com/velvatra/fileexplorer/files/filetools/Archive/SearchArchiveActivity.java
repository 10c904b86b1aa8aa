/*
 * Searches the archive entries that HomeActivity has already collected. onCreate applies the saved
 * locale, sets inset handling and hides the navigation bar. It copies the entries into
 * galleryItems and shows them through a SearchArchivesAdapter in a one-column grid. It then
 * focuses the search field and asks for the keyboard. Each keystroke runs SearchTextWatcher, which
 * rebuilds the adapter's visible list from originalList and shows or hides the static emptyView.
 * The three nested listeners hold the activity and reach into its binding and adapter, so those
 * fields must be set before any listener fires.
 */
package com.velvatra.fileexplorer.files.filetools.Archive;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Archive.Adapter.SearchArchivesAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearcharchivesBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLogger;
import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Lists only the GalleryInfo entries from HomeActivity.archiveList and filters them by name as the
 * user types.
 */
public class SearchArchiveActivity extends AppCompatActivity {
    public ActivitySearcharchivesBinding binding;

    /**
     * Filled once in onCreate, so entries added to HomeActivity.archiveList later do not appear
     * until the screen is opened again.
     */
    public final ArrayList<GalleryInfo> galleryItems = new ArrayList<>();


    /**
     * Static, so each new instance overwrites it, and the watcher reaches it through the class
     * rather than through its own activity.
     */
    public static LinearLayout emptyView;

    public SearchArchivesAdapter adapter;
    @Override
    public void onBackPressed() {
        finish();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so that strings in the inflated layout use the chosen
        // language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        binding = DataBindingUtil.setContentView(SearchArchiveActivity.this, R.layout.activity_searcharchives);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallback(13));
        // API 30 and newer hide the bar through WindowInsetsController; older versions use decor
        // flags, where IMMERSIVE_STICKY lets a swipe show the bar for a moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = SearchArchiveActivity.this.getWindow().getInsetsController();
            if (windowInsetsController != null) {
                SystemApiHelper.hideNavigationBars(windowInsetsController);
                SystemBarsHelper.applyBarsBehavior(windowInsetsController);
            }
        } else {
            SearchArchiveActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // Keeps only GalleryInfo elements and skips elements of any other type.
        for (int i = 0; i < HomeActivity.archiveList.size(); i++) {
            if (HomeActivity.archiveList.get(i) instanceof GalleryInfo) {
                galleryItems.add(HomeActivity.archiveList.get(i));

            }
        }

        // A span count of 1 lays the grid out as a single-column list.
        GridLayoutManager layoutManager1 = new GridLayoutManager(SearchArchiveActivity.this, 1);
        binding.serachImagesRecycler.setLayoutManager(layoutManager1);

        emptyView = findViewById(R.id.emptyRecentView);
        adapter = new SearchArchivesAdapter(SearchArchiveActivity.this, galleryItems);
        binding.serachImagesRecycler.setAdapter(adapter);
        binding.icCancel.setOnClickListener(new ClearSearchClickListener(this));
        // showSoftInput acts on the focused view, so focus is requested first; SHOW_IMPLICIT is a
        // request that the system may decline.
        binding.searchEdittext.requestFocus();
        final InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        assert imgr != null;
        imgr.showSoftInput(binding.searchEdittext, InputMethodManager.SHOW_IMPLICIT);
        // Covers the case where no GalleryInfo is found, for example an archiveList with no
        // GalleryInfo elements, which shows the empty view before any typing.
        if (galleryItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.GONE);
        }
        binding.back.setOnClickListener(new BackClickListener(this));

        binding.searchEdittext.addTextChangedListener(new SearchTextWatcher(this));


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen is reported again.
        AdsConstant.reportScreenViewed("SearchArchiveActivity");
    }

    /**
     * Setting empty text fires SearchTextWatcher with an empty query, which restores the full
     * list.
     */
    static class ClearSearchClickListener implements View.OnClickListener {
        public final SearchArchiveActivity activity;

        public ClearSearchClickListener(SearchArchiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.binding.searchEdittext.setText("");
        }
    }

    static class BackClickListener implements View.OnClickListener {
        public final SearchArchiveActivity activity;

        public BackClickListener(SearchArchiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.finish();
        }
    }

    static class SearchTextWatcher implements TextWatcher {
        public final SearchArchiveActivity activity;

        public SearchTextWatcher(SearchArchiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field's text rather than s; both hold the same content, lower-cased with
            // the default locale.
            String searchText = activity.binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
            DebugLogger.log("onTextChanged: ",searchText,"SEARCHLOG00");
            SearchArchivesAdapter adapter = activity.adapter;
            // Rebuild the adapter's shown items from all items matching the search text
            String query = searchText.toLowerCase(Locale.getDefault());
            // The adapter's own list is cleared and refilled in place, so it must be a different
            // object from originalList, or clearing it would also empty the source.
            ArrayList filteredItems = adapter.items;
            filteredItems.clear();
            List allItems = adapter.originalList;
            // An empty query restores every element of originalList, including any that are not
            // GalleryInfo.
            if (query.length() == 0) {
                filteredItems.addAll(allItems);
            } else {
                // Both sides are lower-cased, so the query "zip" matches the name "Backup.ZIP"
                // because "backup.zip" contains "zip".
                for (Object item : allItems) {
                    if (item instanceof GalleryInfo
                            && ((GalleryInfo) item).name.toString().toLowerCase(Locale.getDefault()).contains(query)) {
                        filteredItems.add(item);
                    }
                }
            }
            if (filteredItems.size() == 0) {
                SearchArchiveActivity.emptyView.setVisibility(View.VISIBLE);
            } else {
                SearchArchiveActivity.emptyView.setVisibility(View.GONE);
            }
            // Refreshes the whole list without item animations, because the contents were replaced
            // wholesale.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
