/*
 * Provides a search screen over installed apps. At creation it copies the InstalledAppInfo entries
 * from HomeActivity.installedAppList into appList and gives that list to SearchInstallAppAdapter.
 * Each edit of the search field refills the adapter's filteredItems from its items by matching app
 * names, then toggles a no-results label and redraws. The adapter and the label are assigned
 * before the text listener is added, since the listener uses both.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatra.fileexplorer.files.filetools.APK.Adapter.SearchInstallAppAdapter;
import com.velvatra.fileexplorer.files.filetools.APK.InstalledAppInfo;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchinstallappBinding;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Search screen over InstalledAppInfo entries taken from HomeActivity.installedAppList, filtered by
 * app name as the user types.
 */
public class SearchInstallAppActivity extends AppCompatActivity {

    public ActivitySearchinstallappBinding binding;
    public SearchInstallAppAdapter searchAdapter;
    /**
     * Filled once in onCreate, so apps added to or removed from the shared list later are not
     * seen. The adapter holds this list as its unfiltered items.
     */
    public final ArrayList<Object> appList = new ArrayList<>();
    /**
     * Static, so it holds the label of the last screen created and is shared across instances.
     */
    public static TextView noResultsText;

    @Override
    public final void onBackPressed() {
        // Back closes the screen without keeping any search state.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_searchinstallapp);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallback(18));

        // From API 30, WindowInsetsController hides the navigation bar. Earlier versions use the
        // older visibility flags.
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            // With a null controller the system bars are left unchanged.
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            // Hide the navigation bar in sticky immersive mode
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // Only InstalledAppInfo entries are copied, so the name filter can cast every item it
        // keeps.
        for (int i = 0; i < HomeActivity.installedAppList.size(); i++) {
            if (HomeActivity.installedAppList.get(i) instanceof InstalledAppInfo) {
                appList.add(HomeActivity.installedAppList.get(i));
            }
        }

        // One span makes the grid a plain single-column list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        binding.serachFolderRecycler.setLayoutManager(manager);
        // Found by a raw resource id instead of through the binding.
        noResultsText = this.findViewById(2131362957);
        searchAdapter = new SearchInstallAppAdapter(this, appList);
        binding.serachFolderRecycler.setAdapter(searchAdapter);

        // Setting empty text fires the watcher, which puts every app back in the list.
        binding.icCancel.setOnClickListener(view -> binding.searchEdittext.setText(""));

        // Focusing the field and calling showSoftInput opens the keyboard at once if the system
        // accepts the implicit request.
        binding.searchEdittext.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.searchEdittext, InputMethodManager.SHOW_IMPLICIT);

        binding.back.setOnClickListener(view -> SearchInstallAppActivity.this.finish());

        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Takes the full text of the field rather than the changed range, so every edit is
                // filtered from scratch.
                String trim = binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());

                SearchInstallAppAdapter adapter = searchAdapter;

                // Emptied first so the old results are fully replaced.
                adapter.filteredItems.clear();

                String lowerCaseQuery = trim.toLowerCase(Locale.getDefault());

                // With no query, all apps are shown.
                if (lowerCaseQuery.length() == 0) {
                    adapter.filteredItems.addAll(adapter.items);
                } else {
                    // Matching ignores case and looks for the query anywhere in the app name. For
                    // example, "map" matches "Maps" and "Bitmap Tool".
                    for (Object item : adapter.items) {
                        if (item instanceof InstalledAppInfo) {
                            if (((InstalledAppInfo) item).appName.toString().toLowerCase(Locale.getDefault()).contains(lowerCaseQuery)) {
                                adapter.filteredItems.add(item);
                            }
                        }
                    }
                }
                // The label is visible only when the filtered list is empty.
                if (adapter.filteredItems.size() == 0) {
                    noResultsText.setVisibility(View.VISIBLE);
                } else {
                    noResultsText.setVisibility(View.GONE);
                }

                // Rebinds every row, as the whole filtered list may have changed.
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
        // Reports this screen under the name "SearchInstallAppActivity".
        AdsConstant.reportScreenViewed("SearchInstallAppActivity");
    }
}
