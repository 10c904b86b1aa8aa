/*
 * Shows a searchable single-column list of the gallery entries taken from the large-file list held
 * statically by HomeActivity. onCreate applies the saved language, sets up edge-to-edge insets and
 * hides the navigation bar, then copies the GalleryInfo entries into galleryItems and hands them
 * to a SearchLargefileAdapter. A TextWatcher on the search field refilters the adapter's lists on
 * every edit and shows or hides the empty view. The cancel button empties the field, which
 * triggers the same refilter.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile;

import android.content.Context;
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

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter.SearchLargefileAdapter;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchlargefileBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class SearchLargeFileActivity extends AppCompatActivity {
    public com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchlargefileBinding binding;
    /**
     * Filled once in onCreate, before the adapter is built, and passed to the adapter's
     * constructor.
     */
    public final ArrayList galleryItems = new ArrayList();
    public SearchLargefileAdapter adapter;
    /**
     * Static, assigned in onCreate and made visible by the text watcher whenever a filter pass
     * leaves no items.
     */
    public static TextView emptyView;

    @Override
    public  void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the inflated layout picks up strings in the
        // saved language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_searchlargefile);

        final View hideBottomViewOnScroll = findViewById(R.id.parent);
        ViewCompat.setOnApplyWindowInsetsListener(hideBottomViewOnScroll, new SwitchingCallback(19));


        // API 30 and later hide the navigation bar through WindowInsetsController; older versions
        // use the system UI flags, where IMMERSIVE_STICKY lets a swipe show the bar briefly before
        // it hides again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }

        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }


        // Keep only the gallery entries of the shared file list
        for (int i = 0; i < HomeActivity.largeFileList.size(); i++) {
            // Entries of other types are dropped, so a list of five entries with three GalleryInfo
            // objects yields three rows.
            if (HomeActivity.largeFileList.get(i) instanceof GalleryInfo) {
                galleryItems.add(HomeActivity.largeFileList.get(i));
            }
        }
        // A span count of 1 makes the grid lay out as a one-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        binding.serachImagesRecycler.setLayoutManager(gridLayoutManager);
        emptyView = findViewById(R.id.empty_view);
        adapter = new SearchLargefileAdapter(this, galleryItems);
        binding.serachImagesRecycler.setAdapter(adapter);

        binding.icCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with an empty query, which refills the
                // adapter with the full source list.
                binding.searchEdittext.setText("");
            }
        });

        // Focus must be on the field before showSoftInput, or the keyboard request has no view to
        // attach to.
        binding.searchEdittext.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.searchEdittext, InputMethodManager.SHOW_IMPLICIT);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The whole field text is read and lower-cased with the default locale, so the
                // change arguments are not needed.
                String str = binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
                Log.e("SearchQueryLog", "onTextChanged: " + str);

                // Filter the adapter's items by name and toggle the empty view
                String query = str.toLowerCase(Locale.getDefault());
                // The adapter's own filtered list is cleared and refilled in place, so every
                // keystroke rebuilds it from sourceList rather than narrowing the previous result.
                ArrayList filteredItems = adapter.items;
                filteredItems.clear();
                List allItems = adapter.sourceList;
                // An empty query restores every source item without checking its type.
                if (query.length() == 0) {
                    filteredItems.addAll(allItems);
                } else {
                    for (Object item : allItems) {
                        // Matching is a case-insensitive substring test on the name, so the query
                        // "img" matches "IMG_01.jpg"; entries that are not GalleryInfo never
                        // match.
                        if (item instanceof GalleryInfo
                                && ((GalleryInfo) item).name.toString().toLowerCase(Locale.getDefault()).contains(query)) {
                            filteredItems.add(item);
                        }
                    }
                }
                Log.e("Ghhhj", "filter: ============>" + filteredItems.size());
                if (filteredItems.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // The whole list may have changed, so the adapter is told to rebind every row
                // rather than individual positions.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
