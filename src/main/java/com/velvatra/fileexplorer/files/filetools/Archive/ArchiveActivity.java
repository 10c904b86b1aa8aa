package com.velvatra.fileexplorer.files.filetools.Archive;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Archive.Adapter.ArchivesAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageSubActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardSubActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityArchivesBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BackgroundTask;
import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Archive list screen. The list view, adapter, action bars and last created instance live in
 * static fields so helper classes and the scan callback can reach them. Each onCreate overwrites
 * them with the newest instance.
 */
public class ArchiveActivity extends AppCompatActivity {
    public MyPrefrense prefs;
    public PrefManager prefManager;
    public static ArchiveActivity instance;
    public static RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public LinearLayout emptyView;
    public FrameLayout adContainer;
    public static ArchivesAdapter adapter;
    public static LinearLayout selectLayout, copyLayout, moveLayout, deleteLayout, shareLayout, renameLayout;
    public static String backSource;
    public String viewMode;
    public ActivityArchivesBinding binding;
    /**
     * One shared single-thread executor, so reloads queued by loadArchives run one at a time in
     * the order they were submitted, never in parallel.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Queues a reload, then rebuilds the adapter from HomeActivity.archiveList as it is now. The queued
     * reload is not awaited, so this pass can still see the old contents. It needs instance to
     * have been set by onCreate.
     */
    public static void refreshArchives(Context context) {
        Log.d("ORVILLE", "refreshh--------------> ");
        loadArchives(context);

          for (int i = 0; i < HomeActivity.archiveList.size(); i++) {
            Log.d("ORVILLE", "mysixeee: ===============>" + HomeActivity.archiveList.get(i).size);
         }
        Log.d("ORVILLE", "sizeeeeeeeeeeee: ===============>" + HomeActivity.archiveList.size());
        // An empty list leaves the current adapter in place.
        if (HomeActivity.archiveList.size() != 0) {
            adapter = new ArchivesAdapter(instance, HomeActivity.archiveList, selectLayout, copyLayout, moveLayout, deleteLayout, renameLayout, shareLayout,recyclerView);

            Log.d("ORVILLE", "tryyyyyyy---------: AFTER MANAGER>");

            try {
                Log.d("ORVILLE", "tryyyyyyy---------: @@@@@@@@@@@@@@@@@@@@@@@>");
                // Attaching the adapter touches views, so it is posted to the UI thread of the
                // last created instance. Failures are only logged.
                instance.runOnUiThread(new ArchiveActivity$12());
            }catch (Exception e){
                Log.d("ORVILLE", "renameeeee3333---------: @@@@@@@@@@@@@@@@@@@@@@@>"+e.getMessage());
            }
        }
    }

    /**
     * Hands BackgroundTask to the shared executor and returns at once. Nothing here waits for it
     * or signals when it is done.
     */
    public static void loadArchives(Context context) {
        Runnable backgroundTask = new BackgroundTask(context, 1);
        executor.execute(backgroundTask);
    }

    /**
     * Every branch checks the network first. When online, each press increments the shared
     * AppConstant.secondaryValue. Once that reaches AdsConstant.getOtherClickCount the activity
     * only finishes; otherwise it opens the screen it came from. When offline the counter is
     * untouched and the origin screen opens. Example: with a click count of 3 and the counter at
     * 2, the next online press makes it 3 and finishes.
     */
    @Override
    public final void onBackPressed() {
        if (backSource != null) {
            if (!backSource.isEmpty()) {
                // backSource comes from the "InternalBack" extra and is matched
                // case-insensitively. Null, empty and unrecognised values all route to
                // HomeActivity.
                if (backSource.equalsIgnoreCase("InternalArchive")) {
                    if (AdsConstant.isNetworkConnected(this)) {
                        AppConstant.secondaryValue++;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(this, InternalStorageSubActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(this, InternalStorageSubActivity.class);
                    }
                } else if (backSource.equalsIgnoreCase("SDCardArchive")) {
                    if (AdsConstant.isNetworkConnected(this)) {
                        AppConstant.secondaryValue++;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(this, SDCardSubActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(this, SDCardSubActivity.class);
                    }
                } else {
                    if (AdsConstant.isNetworkConnected(this)) {
                        AppConstant.secondaryValue++;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(this, HomeActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(this, HomeActivity.class);
                    }
                }
            } else {
                if (AdsConstant.isNetworkConnected(this)) {
                    AppConstant.secondaryValue++;
                    if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                        finish();
                    } else {
                        AdsConstant.openActivity(this, HomeActivity.class);
                    }
                } else {
                    AdsConstant.openActivity(this, HomeActivity.class);
                }
            }
        } else {
            if (AdsConstant.isNetworkConnected(this)) {
                AppConstant.secondaryValue++;
                if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                    finish();
                } else {
                    AdsConstant.openActivity(this, HomeActivity.class);
                }
            } else {
                AdsConstant.openActivity(this, HomeActivity.class);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_archives);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new DispatchingCallback3(7));
        // API 30 and later hide the navigation bar through WindowInsetsController. Older versions
        // use the system UI flags, where immersive sticky only reveals the bar briefly on a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }
        prefs = new MyPrefrense(this);
        prefManager = new PrefManager(this);
        Log.e("TALIAAA", "Archivve Createe: ------------");
        // Set before the scan below, because the scan callback's context is read from instance.
        instance = this;
        viewMode = MyPrefrense.getArchiveListView();
        recyclerView = findViewById(R.id.archiveRecyclerView);
        selectLayout = findViewById(R.id.selectLayout);
        copyLayout = findViewById(R.id.copyLayout);
        moveLayout = findViewById(R.id.moveLayout);
        shareLayout = findViewById(R.id.shareLayout);
        deleteLayout = findViewById(R.id.deleteLayout);
        renameLayout = findViewById(R.id.renameLayout);
        LinearLayout layout = findViewById(2131361982);
        adContainer = findViewById(R.id.adView);

        backSource = getIntent().getStringExtra("InternalBack");
        String onAction = getIntent().getStringExtra("Refreshlist");

        // Only a non-empty "Refreshlist" extra scans the external storage root. Its completion
        // callback then queues a reload.
        if (onAction != null) {
            if (!onAction.isEmpty()) {
                // Rescan external storage, then reload the archive list
                MediaScanner mediaScanner = new MediaScanner();
                mediaScanner.context = instance;
                Log.d("ORVILLE78", "scanFile: ");
                MediaScannerConnection.scanFile(instance,
                        new String[]{String.valueOf(Environment.getExternalStorageDirectory())}, new String[]{null},
                        new ArchiveActivity$MediaScanner$1(mediaScanner));
            } else {
                Log.d("RENNA36", "intentList is empty");
            }
        } else {
            Log.d("RENNA36", "intentList is null");
        }

        // Loads only when the shared list is empty; a list left from an earlier visit is reused as
        // it is. The progress bar is hidden right away because the load is not awaited.
        if (HomeActivity.archiveList.size() == 0) {
            loadArchives(this);
        }
        binding.progressBar.setVisibility(View.GONE);

        Log.e("TALIAAA", "onCreate: ------------" + viewMode);
        // A stored "list" selects the three-column grid with the list icon. Any other value,
        // including "Grid", gives one column.
        if (viewMode.equals("list")) {
            Log.e("TALIAAA", "Grid: ------------");
            binding.changeList.setImageResource(R.drawable.appbarlisticon);
            gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setSpanSizeLookup(new ArchiveActivity$1());
        } else {
            Log.e("TALIAAA", "Listt: ------------");
            binding.changeList.setImageResource(R.drawable.ic_change_list);
            gridLayoutManager = new GridLayoutManager(this, 1);
            gridLayoutManager.setSpanSizeLookup(new ArchiveActivity$2());
        }

        emptyView = findViewById(R.id.emptyView);
        // Reflects the list size at this moment only; the reload queued above does not update it
        // here.
        if (HomeActivity.archiveList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(gridLayoutManager);

        // Built even for an empty list, so the view always gets an adapter.
        adapter = new ArchivesAdapter(this, HomeActivity.archiveList, selectLayout, copyLayout, moveLayout, deleteLayout, renameLayout, shareLayout,recyclerView);

        // A failure to attach the adapter is swallowed and the screen stays open without it.
        try {
            recyclerView.setAdapter(adapter);
        }catch (Exception ignored){
        }
        recyclerView.setNestedScrollingEnabled(false);

        binding.icSearch.setOnClickListener(new ArchiveActivity$3(this));
        binding.changeList.setOnClickListener(new ArchiveActivity$4(this));

        binding.back.setOnClickListener(new ArchiveActivity$5(this));
        binding.icMainmenu.setOnClickListener(new ArchiveActivity$6(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("ArchiveActivity");
    }

    /**
     * Carries only the context handed to the scan-completion callback.
     */
    public class MediaScanner {
        public Context context;
    }
}
