/*
 * Shows a single-column list of the GalleryInfo entries found in HomeActivity.videoList and
 * narrows it on every keystroke in the search field. onCreate builds the list once, hands it to
 * SearchVideoAdapter, hides the navigation bar and opens the keyboard on the search field. The
 * text listener then rebuilds the adapter's items from its sourceList with a case-insensitive
 * substring match on each entry's name, toggles the shared emptyView and redraws. The cancel
 * button clears the field, which runs the same listener and brings back the full list, while the
 * system back action and the back button both finish the activity.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchvideosBinding;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.SearchVideoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLogger;
import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Search screen for the gallery entries of HomeActivity.videoList, refiltered on every keystroke.
 */
public class SearchVideoActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before the text listener is registered, so the listener can always
     * toggle it; it becomes visible when a query leaves no matches.
     */
    public static TextView emptyView;
    /**
     * Holds only the GalleryInfo entries copied from HomeActivity.videoList and is handed to the
     * adapter when it is created.
     */
    public final ArrayList<Object> mData = new ArrayList<>();
    public SearchVideoAdapter adapter;
    public ActivitySearchvideosBinding binding;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        binding = (ActivitySearchvideosBinding) DataBindingUtil.setContentView(this, R.layout.activity_searchvideos);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), new SwitchingCallback(22));
        // API 30 and later hide navigation through WindowInsetsController; older releases use
        // system UI visibility flags instead, where IMMERSIVE_STICKY lets a swipe reveal the bars
        // for a moment.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Only gallery entries of the shared home list are searchable here
        if (HomeActivity.videoList != null && !HomeActivity.videoList.isEmpty()) {
            // Entries of other types are skipped, so a null, empty or gallery-free home list
            // leaves mData empty and the screen opens blank.
            for (int i = 0; i < HomeActivity.videoList.size(); i++) {
                if (HomeActivity.videoList.get(i) instanceof GalleryInfo) {
                    mData.add(HomeActivity.videoList.get(i));
                }
            }
        }
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.serachImagesRecycler.setLayoutManager(gridLayoutManager);
        emptyView = (TextView) findViewById(R.id.empty_view);
        adapter = new SearchVideoAdapter(this, mData);
        binding.serachImagesRecycler.setAdapter(adapter);
        // Clearing the field fires onTextChanged with an empty query, which restores the full list
        // and hides the empty view.
        binding.icCancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                binding.searchEdittext.setText("");
            }
        });
        // Focus and keyboard are requested right away so typing can start without a tap on the
        // field.
        binding.searchEdittext.requestFocus();
        ((InputMethodManager) getSystemService("input_method")).showSoftInput(binding.searchEdittext, 1);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Reads the field's text rather than charSequence; lowercasing with the default
                // locale makes the match case-insensitive under that locale's rules.
                String lowerCase = binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
                DebugLogger.log("onTextChanged: ", lowerCase, "TESTTAG00");
                String query = lowerCase.toLowerCase(Locale.getDefault());
                // Filters in place: adapter.items is cleared and refilled from adapter.sourceList
                // on every keystroke, so no earlier result carries over.
                ArrayList filteredList = adapter.items;
                filteredList.clear();
                List fullList = adapter.sourceList;
                // An empty query copies every source item back, of any type, without checking for
                // GalleryInfo.
                if (query.length() == 0) {
                    filteredList.addAll(fullList);
                } else {
                    // Otherwise only GalleryInfo items whose lowercased name contains the query
                    // are kept; for example the query "cat" keeps "Holiday_CAT.mp4" but drops
                    // "Dog.mp4".
                    for (Object item : fullList) {
                        if (item instanceof GalleryInfo
                                && ((GalleryInfo) item).name.toString().toLowerCase(Locale.getDefault()).contains(query)) {
                            filteredList.add(item);
                        }
                    }
                }
                Log.e("Ghhhj", "filter: ============>" + filteredList.size());
                // Visibility follows the final count, so zero matches shows emptyView and any
                // match hides it.
                if (filteredList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // A whole-data change notification is used because the entire visible list may
                // have been replaced.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports this screen by name each time it comes back to the foreground, not only on first
        // creation.
        AdsConstant.reportScreenViewed("SearchVideoActivity");
    }
}
