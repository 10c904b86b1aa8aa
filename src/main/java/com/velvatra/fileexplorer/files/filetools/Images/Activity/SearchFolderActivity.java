/*
 * Shows a searchable one-column list of image folders, built once at creation by copying names and
 * dates from Fragment_ImgFolder.folderList and counts from folderCountList into MyModel entries
 * handed to SearchFolderAdapter. Each keystroke refilters the adapter's shown list from its
 * original list by case-insensitive substring match on the folder name, then toggles the
 * empty-state view and refreshes. The saved language is applied before the layout is inflated,
 * navigation bars are hidden with the call suited to the API level, and both back paths just
 * finish.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.SearchFolderAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Fragment.Fragment_ImgFolder;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchFolderBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class SearchFolderActivity extends AppCompatActivity {


    public ActivitySearchFolderBinding binding;
    public SearchFolderAdapter adapter;
    /**
     * Filled only once in onCreate, so later changes to the fragment's static lists do not show up
     * until the activity is created again.
     */
    public final ArrayList<MyModel> items = new ArrayList<>();

    /**
     * Assigned in onCreate and toggled by the text watcher; since it is static, it refers to the
     * view of the most recently created instance.
     */
    public static TextView emptyView;
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that the inflated layout resolves its strings in the
        // chosen language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_folder);



        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallback(17));

        // API 30 and later use WindowInsetsController; older releases use the system UI flags,
        // where IMMERSIVE_STICKY lets the bars come back briefly on a swipe and then hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.serachFolderRecycler.setLayoutManager(gridLayoutManager);


        emptyView = findViewById(R.id.empty_view);

        // folderCountList is read at the same index, so it needs at least as many entries as
        // folderList, and each entry's string form must parse as an int or parseInt throws and
        // creation fails; a count entry of 12 gives count 12.
        for (int i = 0; i < Fragment_ImgFolder.folderList.size(); i++) {
            MyModel data = new MyModel();
            data.name = Fragment_ImgFolder.folderList.get(i).name;
            data.createdDate = Fragment_ImgFolder.folderList.get(i).createdDate;
            data.count = Integer.parseInt(Fragment_ImgFolder.folderCountList.get(i).toString());
            items.add(data);
        }






        adapter = new SearchFolderAdapter(this, items);
        binding.serachFolderRecycler.setAdapter(adapter);


        binding.icCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty text fires onTextChanged with an empty query, which restores every
                // folder.
                binding.searchEdittext.setText("");

            }
        });

        binding.searchEdittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, so the system may leave the keyboard hidden.
        imm.showSoftInput(binding.searchEdittext, InputMethodManager.SHOW_IMPLICIT);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String newText = binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
                // Rebuild the adapter's visible list from the folders whose name contains the query
                String query = newText.toLowerCase(Locale.getDefault());
                // Clearing and then refilling keeps the shown list an ordered subset of
                // originalItems; for example, the query "cam" keeps "Camera" and "CamScanner" and
                // drops "Downloads".
                adapter.items.clear();
                if (query.length() == 0) {
                    adapter.items.addAll(adapter.originalItems);
                } else {
                    for (MyModel model : (List<MyModel>) adapter.originalItems) {
                        if (model.name.toLowerCase(Locale.getDefault()).contains(query)) {
                            adapter.items.add(model);
                        }
                    }
                }
                // The empty view also appears on an empty query when there are no folders at all.
                if (adapter.items.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // A full refresh is used because the list was replaced as a whole rather than
                // edited item by item.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }
    @Override
    public final void onResume() {
        super.onResume();
        // Called on every resume, so coming back to this screen reports it again.
        AdsConstant.reportScreenViewed("SearchFolderActivity");
    }
}
