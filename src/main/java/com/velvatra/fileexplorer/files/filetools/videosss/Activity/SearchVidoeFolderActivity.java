/*
 * Lets the user search video folders by name: onCreate copies each folder from
 * Fragment_VideoFolder.folders, with its count from folderCounts, into mData and shows them in a
 * single-column list through SearchVideoFolderAdapter. Every text change rebuilds the adapter's
 * items from its sourceList, keeping folders whose lowercased name contains the lowercased query,
 * and shows the static emptyView when nothing matches. Pressing cancel clears the field, which
 * runs the same path with an empty query and restores every folder. The fragment's static lists
 * are read once in onCreate, so later changes to them do not reach this screen.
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

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchVideofolderBinding;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.SearchVideoFolderAdapter;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_VideoFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class SearchVidoeFolderActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before the text listener is added, so the listener can toggle it on
     * every change.
     */
    public static TextView emptyView;
    /**
     * Holds new MyModel objects built from the fragment's folders, so setting their fields here
     * does not alter the fragment's own objects.
     */
    public final ArrayList<MyModel> mData = new ArrayList<>();
    public SearchVideoFolderAdapter adapter;
    public ActivitySearchVideofolderBinding binding;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        binding = (ActivitySearchVideofolderBinding) DataBindingUtil.setContentView(this, R.layout.activity_search_videofolder);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), new SwitchingCallback(23));
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.serachFolderRecycler.setLayoutManager(gridLayoutManager);
        emptyView = (TextView) findViewById(R.id.empty_view);
        // Copy each folder together with its video count from the folder fragment
        for (int i = 0; i < Fragment_VideoFolder.folders.size(); i++) {
            // Pairs folders and folderCounts by index, so folderCounts needs at least as many
            // entries as folders; each count goes through toString and Integer.parseInt, turning
            // "12" into 12 and throwing NumberFormatException for text that is not a whole number.
            MyModel myModel = new MyModel();
            myModel.name = ((MyModel) Fragment_VideoFolder.folders.get(i)).name;
            myModel.createdDate = ((MyModel) Fragment_VideoFolder.folders.get(i)).createdDate;
            myModel.count = Integer.parseInt(Fragment_VideoFolder.folderCounts.get(i).toString());
            mData.add(myModel);
        }
        adapter = new SearchVideoFolderAdapter(this, mData);
        binding.serachFolderRecycler.setAdapter(adapter);
        // Clearing the field fires onTextChanged with an empty query, which puts every folder back
        // and hides the empty view.
        binding.icCancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                binding.searchEdittext.setText("");
            }
        });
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
                String lowerCase = binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
                String query = lowerCase.toLowerCase(Locale.getDefault());
                // Filters in place: adapter.items is cleared and refilled from adapter.sourceList
                // on each keystroke, so results never build on the previous query.
                ArrayList filteredList = adapter.items;
                filteredList.clear();
                List fullList = adapter.sourceList;
                // An empty query restores the whole source list unchanged.
                if (query.length() == 0) {
                    filteredList.addAll(fullList);
                } else {
                    // The source list is read as MyModel, and every name must be non-null for the
                    // lowercase and contains calls; the query "dcim" keeps both "DCIM" and "Old
                    // dcim backup".
                    for (MyModel model : (List<MyModel>) fullList) {
                        Log.e("Ghhhj", "nmae: ============>" + model.toString());
                        if (model.name.toLowerCase(Locale.getDefault()).contains(query)) {
                            filteredList.add(model);
                        }
                    }
                }
                Log.e("Ghhhj", "filter: ============>" + filteredList.size());
                // Visibility follows the final count: zero matches shows emptyView, any match
                // hides it.
                if (filteredList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // A whole-data change notification is needed because the visible list may have
                // been entirely replaced.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen under this name string on every resume, including returns from other
        // screens.
        AdsConstant.reportScreenViewed("SeachVideoFolderActivityActivity");
    }
}
