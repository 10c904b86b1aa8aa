/*
 * Builds a search screen over audio folders. onCreate pairs each model in
 * Fragment_AudioFolder.folderModels with the count at the same index in folderCounts, copying
 * name, createdDate and the parsed count into new MyModel objects. That list goes to
 * SearchAudioFolderAdapter. A TextWatcher then rebuilds the adapter's displayItems from its
 * sourceItems on each text change and shows the static emptyView when nothing matches. The back
 * arrow and the system back action both finish the activity.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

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

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.SearchAudioFolderAdapter;
import com.velvatra.fileexplorer.files.filetools.Audio.Fragment.Fragment_AudioFolder;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchAudiofolderBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class SearchAudioFolderActivity extends AppCompatActivity {

public ActivitySearchAudiofolderBinding binding;
/**
 * Static, so it refers to the view of the instance whose onCreate ran last; the text watcher
 * switches it between VISIBLE and GONE.
 */
public static TextView emptyView;
public SearchAudioFolderAdapter adapter;
/**
 * Holds new MyModel objects, so changing them here leaves the fragment's own models untouched.
 */
public final ArrayList<MyModel> folderList = new ArrayList<>();


@Override
public final void onBackPressed() {
    finish();
}

@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so any locale change it makes applies to the inflated layout.
    AdsConstant.setAppLocale(this, new FileManagerSPreference(SearchAudioFolderActivity.this).getLanguage());
    binding = DataBindingUtil.setContentView(this, R.layout.activity_search_audiofolder);

    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallback(15));
    // API 30 and above use the WindowInsetsController helpers; older releases fall back to the
    // deprecated system UI flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        final WindowInsetsController windowInsetsController = getWindow().getInsetsController();
        if (windowInsetsController != null) {
            SystemApiHelper.hideNavigationBars(windowInsetsController);
            SystemBarsHelper.applyBarsBehavior(windowInsetsController);
        }
    } else {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    binding.serachImagesRecycler.setLayoutManager(new GridLayoutManager(this, 1));
    emptyView = findViewById(R.id.emptyView);

    ArrayList<MyModel> rawList = Fragment_AudioFolder.folderModels;
    ArrayList<String> countsList = Fragment_AudioFolder.folderCounts; // liczbowe wartości jako String

    // If either list is null or the models list is empty, folderList stays empty and the screen
    // starts with no rows.
    if (rawList != null && !rawList.isEmpty() && countsList != null) {

        // Counts are matched to models by index, so folderCounts needs an entry for every model in
        // folderModels.
        for (int i = 0; i < Fragment_AudioFolder.folderModels.size(); i++) {
            MyModel newModel = new MyModel();

            newModel.name = Fragment_AudioFolder.folderModels.get(i).name;
            newModel.createdDate = Fragment_AudioFolder.folderModels.get(i).createdDate;
            // parseInt only accepts a plain integer string: "12" gives 12, while "12 songs" throws
            // NumberFormatException and ends onCreate.
            newModel.count = Integer.parseInt(Fragment_AudioFolder.folderCounts.get(i).toString()); // konwersja na int
            folderList.add(newModel);
        }
    } else {
        Log.e("SearchAudioFolderActivity", "MyList or Imagessize is empty or mismatched!");
    }


    adapter = new SearchAudioFolderAdapter(this, folderList);
    binding.serachImagesRecycler.setAdapter(adapter);


    binding.icCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Setting empty text triggers onTextChanged, which restores every folder.
            binding.searchEdittext.setText("");
        }
    });
    binding.searchEdittext.requestFocus();
    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.searchEdittext, 1);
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
            // The query and each folder name are lowercased with the same default locale, so
            // "Music" matches a folder named "MY MUSIC".
            final String string = binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
            final SearchAudioFolderAdapter filesAdapter = adapter;
            String lowerCase = string.toLowerCase(Locale.getDefault());
            // displayItems is emptied first so each keystroke starts from the full sourceItems,
            // not from the previous result.
            filesAdapter.displayItems.clear();

            if (lowerCase.length() == 0) {
                filesAdapter.displayItems.addAll(filesAdapter.sourceItems);
            } else {
                final Iterator<MyModel> iterator = filesAdapter.sourceItems.iterator();
                while (iterator.hasNext()) {
                    final MyModel next = iterator.next();
                    // This is a substring match anywhere in the folder name, not just at its
                    // start.
                    if (next.name.toLowerCase(Locale.getDefault()).contains(lowerCase)) {
                        filesAdapter.displayItems.add(next);
                    }
                }
            }
            if (filesAdapter.displayItems.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // Full refresh, since the rebuilt displayItems may differ at any position.
            filesAdapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    });

}

@Override
public final void onResume() {
    super.onResume();
    // Reported on each resume, including returns from other screens.
    AdsConstant.reportScreenViewed("SearchAudioFolderActivity");
}
}
