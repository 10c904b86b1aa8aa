/*
 * Builds a search screen over APK entries. On creation it copies the GalleryInfo items out of
 * HomeActivity.apkList into its own list and hands that list to SearchAPKAdapter, which displays
 * only its filteredItems. A TextWatcher on the search field rebuilds filteredItems from the
 * adapter's items on every edit and shows or hides a no-results label. The adapter and the label
 * are both set before the watcher is attached, because the watcher reads them directly.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatra.fileexplorer.files.filetools.APK.Adapter.SearchAPKAdapter;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchapkBinding;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Search screen over APK entries taken from HomeActivity.apkList, filtered by name as the user
 * types.
 */
public class SearchAPKActivity extends AppCompatActivity {

    public ActivitySearchapkBinding binding;
    public SearchAPKAdapter searchAdapter;
    /**
     * Snapshot of the APK entries. The adapter keeps this same list object as its items, so it is
     * the unfiltered source for every search.
     */
    public final ArrayList<Object> apkList = new ArrayList<>();
    /**
     * Static, so it points at the label of the most recently created search screen and is shared
     * by every instance of this class.
     */
    public static TextView noResultsText;

    @Override
    public final void onBackPressed() {
        // Back just closes the screen, and nothing is saved.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView so that any locale it applies is already in effect when the
        // layout's strings are inflated.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_searchapk);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallback(12));

        // API 30 and later hide the navigation bar through WindowInsetsController. Older versions
        // fall back to the system UI visibility flags below.
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            // getInsetsController can return null, and then the bars are left as they are.
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            // Hide the navigation bar in sticky immersive mode
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Only GalleryInfo entries are copied, so the filter can cast without further checks. This
        // snapshot is taken once, so later changes to apkList are not seen here.
        for (int i = 0; i < HomeActivity.apkList.size(); i++) {
            if (HomeActivity.apkList.get(i) instanceof GalleryInfo) {
                apkList.add(HomeActivity.apkList.get(i));
            }
        }


        // A grid with one span gives a single-column list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        binding.serachImagesRecycler.setLayoutManager(manager);
        // Looked up by a raw resource id rather than through the binding.
        noResultsText = findViewById(2131362957);

        searchAdapter = new SearchAPKAdapter(this, apkList);
        binding.serachImagesRecycler.setAdapter(searchAdapter);

        // Clearing the field fires onTextChanged with an empty query, which restores the full
        // list.
        binding.icCancel.setOnClickListener(view -> binding.searchEdittext.setText(""));

        // Focus plus SHOW_IMPLICIT asks for the keyboard to open straight away. The system may
        // decline an implicit request.
        binding.searchEdittext.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.searchEdittext, InputMethodManager.SHOW_IMPLICIT);

        binding.back.setOnClickListener(view -> finish());

        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Reads the field's whole current text rather than the changed range, so each edit
                // filters from scratch.
                String trim = binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());

                SearchAPKAdapter adapter = searchAdapter;

                // Cleared first so that matches from the previous query never linger.
                adapter.filteredItems.clear();

                String lowerCaseQuery = trim.toLowerCase(Locale.getDefault());

                // An empty query shows every item.
                if (lowerCaseQuery.length() == 0) {
                    adapter.filteredItems.addAll(adapter.items);
                } else {
                    // Case-insensitive substring match on the name. For example, the query "cal"
                    // keeps an entry named "Calculator.apk", because "calculator.apk" contains
                    // "cal".
                    for (Object item : adapter.items) {
                        if (item instanceof GalleryInfo) {
                            if (((GalleryInfo) item).name.toString().toLowerCase(Locale.getDefault()).contains(lowerCaseQuery)) {
                                adapter.filteredItems.add(item);
                            }
                        }
                    }
                }
                // The label appears only when nothing matches, including when the source list
                // itself is empty.
                if (adapter.filteredItems.size() == 0) {
                    noResultsText.setVisibility(View.VISIBLE);
                } else {
                    noResultsText.setVisibility(View.GONE);
                }
                // Redraws the whole list, since filteredItems was rebuilt rather than edited item
                // by item.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported under the name "SearchActivity".
        AdsConstant.reportScreenViewed("SearchActivity");
    }
}
