package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.os.Build;
import android.os.Bundle;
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

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Search screen over the recent files. Only GalleryInfo entries from HomeActivity.recentFiles are
 * listed and filtered here.
 */
public class SearchRecentFileActivity extends AppCompatActivity {
    public final ArrayList galleryList = new ArrayList();
    public ActivitySearchrecentfileBinding binding;
    public SearchRecentfileAdapter adapter;
    /**
     * This is static so the text watcher can reach it. It holds the view of whichever instance ran
     * onCreate last.
     */
    public static TextView emptyView;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is inflated, so keep it ahead of setContentView.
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
        // The list is copied once, at creation. Later changes to recentFiles are not seen here,
        // and entries that are not GalleryInfo are skipped.
        for (int i = 0; i < HomeActivity.recentList.size(); i++) {
            if (HomeActivity.recentList.get(i) instanceof GalleryInfo) {
                this.galleryList.add(HomeActivity.recentList.get(i));
            }
        }
        this.binding.serachImagesRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        emptyView = findViewById(R.id.emptyView);
        // The text watcher filters from adapter.itemList into adapter.items, not from
        // galleryList directly.
        SearchRecentfileAdapter searchRecentfileAdapter = new SearchRecentfileAdapter(this, this.galleryList);
        this.adapter = searchRecentfileAdapter;
        this.binding.serachImagesRecycler.setAdapter(searchRecentfileAdapter);
        this.binding.icCancel.setOnClickListener(new SearchRecentFileActivity$1(this));
        // Focus comes first because the soft keyboard is shown for the focused field.
        this.binding.searchEdittext.requestFocus();
        ((InputMethodManager) getSystemService("input_method")).showSoftInput(this.binding.searchEdittext, 1);
        this.binding.back.setOnClickListener(new SearchRecentFileActivity$2(this));
        this.binding.searchEdittext.addTextChangedListener(new SearchRecentFileActivity$3(this));
    }
}
