/*
 * Shows a searchable one-column list of the documents held in HomeActivity.documentList. onCreate
 * applies the saved language, sets up insets and hides the navigation bar, copies the DocumentInfo
 * entries into documents and hands them to a SearchDocumentAdapter. It then focuses the search
 * field and opens the keyboard. Each text change rebuilds the adapter's items from its sourceItems
 * by a case-insensitive match on file name, and shows or hides the shared emptyView depending on
 * whether anything matched.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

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
import com.velvatra.fileexplorer.files.filetools.Documents.Adapter.SearchDocumentAdapter;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchdocumentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLogger;
import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class SearchDocumentActivity extends AppCompatActivity {

    /**
     * Snapshot of DocumentInfo entries, passed to the adapter once when it is built.
     */
    public final ArrayList<Object> documents = new ArrayList<>();

    public ActivitySearchdocumentBinding binding;
    /**
     * Static, so it is shared by every instance and reassigned on each onCreate; the text watcher
     * reads it at every change.
     */
    public static TextView emptyView;
    public SearchDocumentAdapter adapter;


    @Override
    public void onBackPressed() {
        // Closes the screen directly, the same as the back arrow.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so the inflated views pick up strings in the saved
        // language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        binding = (ActivitySearchdocumentBinding) DataBindingUtil.setContentView(this, R.layout.activity_searchdocument);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainParent_layout), new SwitchingCallback(16));
        // API 30 and later use WindowInsetsController; older versions fall back to visibility
        // flags, where IMMERSIVE_STICKY lets a swipe reveal the bars briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Copies only the DocumentInfo entries of HomeActivity.documentList, once per onCreate, so
        // files added to that list later do not appear until the activity is recreated.
        for (int i = 0; i < HomeActivity.documentList.size(); i++) {
            if (HomeActivity.documentList.get(i) instanceof DocumentInfo) {
                documents.add(HomeActivity.documentList.get(i));
            }
        }


        // A span count of 1 makes the grid a plain single-column list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);

        binding.serachImagesRecycler.setLayoutManager(mLayoutManager);
        emptyView = findViewById(R.id.empty_view);
        adapter = new SearchDocumentAdapter(SearchDocumentActivity.this, documents);
        binding.serachImagesRecycler.setAdapter(adapter);

        // Clearing the text fires onTextChanged with an empty query, which refills the list with
        // every source item.
        binding.icCancel.setOnClickListener(view -> binding.searchEdittext.setText(""));

        binding.searchEdittext.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT only opens the keyboard because the field was focused just before.
        imm.showSoftInput(binding.searchEdittext, InputMethodManager.SHOW_IMPLICIT);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the whole field rather than the changed span, then lower-cases it; typing
                // "Rep" becomes "rep".
                String constraint = binding.searchEdittext.getText().toString();
                constraint = constraint.toLowerCase(Locale.getDefault());
                DebugLogger.log("onTextChanged: ", constraint, "DEVLOG00");

                // Filter the adapter's documents by file name
                String query = constraint.toLowerCase(Locale.getDefault());
                // The adapter's own list is cleared and refilled in place, so notifyDataSetChanged
                // below redraws from it.
                ArrayList filtered = adapter.items;
                filtered.clear();
                List allItems = adapter.sourceItems;
                // An empty query copies back all source items, including any that are not
                // DocumentInfo.
                if (query.length() == 0) {
                    filtered.addAll(allItems);
                } else {
                    for (Object item : allItems) {
                        // Only the last path segment is compared: for "/storage/Reports/a.pdf" the
                        // query "rep" fails because the name is "a.pdf", while "Q3_Report.pdf"
                        // matches.
                        if (item instanceof DocumentInfo && new File(((DocumentInfo) item).path).getName()
                                .toLowerCase(Locale.getDefault()).contains(query)) {
                            filtered.add(item);
                        }
                    }
                }
                Log.e("Ghhhj", "filter: ============>" + filtered.size());
                // The empty view appears only when no item matched, and it also appears when the
                // source list itself is empty.
                if (filtered.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view on every resume, not just on first creation.
        AdsConstant.reportScreenViewed("SearchDocumentActivity");
    }
}
