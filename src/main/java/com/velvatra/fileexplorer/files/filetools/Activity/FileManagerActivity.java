/*
 * Hosts the file browser: a RecyclerView of one directory's non-hidden entries, a breadcrumb row,
 * a search bar, a menu popup and a storage switcher. Package-private listener classes drive all of
 * these by reaching into its public fields. files holds the listing the current adapter was built
 * from, and currentPath names the directory shown. directoryStack, breadcrumbViews and
 * breadcrumbNames form the navigation chain, with each directory listener pushing one stack entry
 * per crumb it adds. onCreate must run first: it binds the views, lists the primary storage root
 * and creates the adapter that the listeners later update.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

public class FileManagerActivity extends AppCompatActivity {
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public FileManagerAdapter adapter;
    /**
     * The listing the adapter was last built from or last given by a directory listener.
     * filterFiles searches this list, not the adapter's current data.
     */
    public ArrayList<File> files = new ArrayList<>();
    public static final int INITIAL_POSITION = 0;
    public String currentPath;
    /**
     * Holds one entry per opened directory, with the path being left and a copy of its listing;
     * popToCrumb pops one entry per removed crumb.
     */
    public final Stack<DirectoryData> directoryStack = new Stack<>();
    public ImageView backButton;
    public TextView headerText;
    public ImageView storageSwitchButton;
    public ImageView viewModeButton;
    /**
     * The most recently created crumb view; the directory listeners overwrite it each time they
     * descend.
     */
    public TextView breadcrumbView;
    /**
     * Index of the tapped crumb, written by the crumb listeners just before popToCrumb reads it.
     */
    public int breadcrumbIndex;
    /**
     * The SD card switchers set this to "SDCard"; onCreate compares it with "internalstorage",
     * ignoring case.
     */
    public String storageType = "internalstorage";
    public ImageView menuButton;
    public ImageView searchButton;
    /**
     * Secondary storage roots from SecondaryExternalStorageUtil. The SD card switchers use the
     * last entry, and a null or empty array hides the storage switch button.
     */
    public String[] storagePaths;

    public EditText searchInput;
    public RelativeLayout searchLayout;
    public ImageView clearSearchButton;
    public RelativeLayout toolbarLayout;

    /**
     * Kept parallel to breadcrumbNames and to breadcrumbLayout's children; the crumb listeners
     * trim all three from the same index.
     */
    public final ArrayList<TextView> breadcrumbViews = new ArrayList<>();
    public final ArrayList<String> breadcrumbNames = new ArrayList<>();
    public TextView storageNameText;
    public LinearLayout breadcrumbLayout;
    public PrefManager prefManager;
    public MyPrefrense preferences;

    /**
     * While the header is visible, back starts HomeActivity and calls neither super nor finish.
     * Otherwise it only leaves search mode, undoing what SearchButtonListener set, and
     * directoryStack is not popped in either case.
     */
    @Override
    public final void onBackPressed() {
        if (headerText.getVisibility() == View.VISIBLE) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            toolbarLayout.setVisibility(View.VISIBLE);
            menuButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            headerText.setVisibility(View.VISIBLE);
            searchInput.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerSPreference selectLanguage = new FileManagerSPreference(this);
        String LanguageCode = selectLanguage.getLanguage();
        AdsConstant.setAppLocale(FileManagerActivity.this, LanguageCode);

        setContentView(R.layout.activity_file_manager);
        // Pads the root view by the system bar insets so that content stays clear of the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.fileManagerRoot), (v, insets) -> {
            androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // On API 30 and later the navigation bar is hidden through WindowInsetsController and
        // shown on touch. Older versions use the deprecated immersive-sticky flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_BARS_BY_TOUCH);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
        preferences = new MyPrefrense(FileManagerActivity.this);
        prefManager = new PrefManager(FileManagerActivity.this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyLayout = findViewById(R.id.emptyLayout);
        backButton = findViewById(R.id.backButton);
        headerText = findViewById(R.id.headerText);
        storageNameText = findViewById(R.id.storageNameText);
        viewModeButton = findViewById(R.id.viewModeButton);
        LinearLayout breadcrumbScrollView = findViewById(R.id.breadcrumbScrollView);
        TextView breadcrumbView1 = findViewById(R.id.breadcrumbView);
        TextView breadcrumbName = findViewById(R.id.breadCrumbName);
        menuButton = findViewById(R.id.menuButton);
        searchButton = findViewById(R.id.searchButton);
        toolbarLayout = findViewById(R.id.headerLayout);
        searchInput = findViewById(R.id.searchInput);
        storageSwitchButton = findViewById(R.id.storageSwitchButton);
        searchLayout = findViewById(R.id.searchLayout);
        clearSearchButton = findViewById(R.id.clearSearchButton);
        breadcrumbLayout = findViewById(R.id.breadcrumbLayout);

        // Listeners are attached before the first listing. The search watcher filters
        // activity.files, which is assigned below.
        backButton.setOnClickListener(new BackButtonListener(this));
        storagePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(FileManagerActivity.this);
        searchButton.setOnClickListener(new SearchButtonListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        clearSearchButton.setOnClickListener(new ClearSearchListener(this));

        // On this branch currentPath is the primary external storage directory. On the other
        // branch it is the last secondary path, as in the SD card switchers.
        if (storageType.equalsIgnoreCase("internalstorage")) {
            currentPath = String.valueOf(Environment.getExternalStorageDirectory());
        } else {
            if (storagePaths != null) {
                for (String path : storagePaths) {
                    currentPath = path;
                }
            }
        }

        File rootDir = new File(currentPath);
        File[] listFiles = rootDir.listFiles();

        // When listFiles returns null, for example because the directory cannot be read, no
        // adapter is created and the view-mode, menu and storage listeners stay unset.
        if (listFiles != null) {
            ArrayList<File> filteredFiles = new ArrayList<>();
            for (File file : listFiles) {
                if (!file.getName().startsWith(".")) {
                    filteredFiles.add(file);
                }
            }
            files = filteredFiles;

            // Crumbs are cleared only for this literal path; the comparison ignores case.
            if (currentPath.equalsIgnoreCase("/storage/emulated/0")) {
                breadcrumbViews.clear();
                breadcrumbNames.clear();
                breadcrumbLayout.removeAllViews();
            }
            // FileItemClickListener and BreadcrumbClickListener later update this adapter in
            // place.
            adapter = new FileManagerAdapter(FileManagerActivity.this, files, new FileItemClickListener(this));

            // In grid mode the span count is 3, as in the other listing builders.
            if (MyPrefrense.getListView().equalsIgnoreCase("list")) {
                viewModeButton.setImageResource(R.drawable.view_grid_symbol);
                recyclerView.setLayoutManager(new LinearLayoutManager(FileManagerActivity.this));
                recyclerView.setAdapter(adapter);
            } else {
                viewModeButton.setImageResource(R.drawable.ic_view_list);
                recyclerView.setLayoutManager(new GridLayoutManager(FileManagerActivity.this, 3));
                recyclerView.setAdapter(adapter);
            }

            viewModeButton.setOnClickListener(new ViewModeClickListener(this));
            menuButton.setOnClickListener(new MenuClickListener(this));
            // filteredFiles is handed to both storage listeners, which use it only to choose
            // between the empty layout and the list on later switches.
            storageNameText.setOnClickListener(new InternalStorageClickListener(this, filteredFiles));

            if (storagePaths != null && storagePaths.length > 0) {
                storageSwitchButton.setVisibility(View.VISIBLE);
                storageSwitchButton.setOnClickListener(new StorageMenuClickListener(this, filteredFiles));
            } else {
                storageSwitchButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("FileManagerActivity");
    }

    /**
     * Maps the path's extension through MimeTypeMap: for example "/a/b.pdf" gives "pdf" and then
     * "application/pdf". Returns null for an unmapped extension.
     */
    public static String getMimeType(FileManagerActivity activity, String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static void openFile(FileManagerActivity activity, String filePath) {
        try {
            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK and CLEAR_TOP are set with setFlags, and the read grant is added afterwards
            // with addFlags so it does not overwrite them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            if (mimeType != null) {
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setDataAndType(uri, "*/*");
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each crumb after breadcrumbIndex was opened with one push, so popping one entry per crumb
     * leaves currentPath on the tapped crumb's directory.
     */
    final void popToCrumb() {
        // Example: with four crumbs and breadcrumbIndex 1, i runs 3 then 2, giving two pops.
        // currentPath ends as the path saved when crumb 2 was opened, which is crumb 1's
        // directory. An index of -1 would pop one entry per crumb, so every caller checks for -1
        // first.
        for (int i = breadcrumbViews.size() - 1; i > breadcrumbIndex; i--) {
            currentPath = directoryStack.pop().path;
        }
    }

    /**
     * Matches case-insensitive substrings over activity.files, which is left unchanged, so a
     * shorter query brings entries back: "doc" keeps "MyDocs.pdf". A null query returns at once,
     * and an empty one keeps every file.
     */
    public static void filterFiles(FileManagerActivity activity, String query) {
        if (query == null) return;
        try {
            ArrayList<File> filteredFiles = new ArrayList<>();
            ArrayList<File> fileList = activity.files;
            if (fileList != null) {
                for (File file : fileList) {
                    if (file != null && file.getName().toLowerCase().contains(query.toLowerCase())) {
                        filteredFiles.add(file);
                    }
                }
            }

            View emptyView = activity.findViewById(R.id.emptyLayout);
            View recyclerView = activity.findViewById(R.id.recyclerView);

            if (filteredFiles.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            // Before onCreate has built an adapter, the filter result is computed but not shown.
            if (activity.adapter != null) {
                activity.adapter.updateData(filteredFiles);
            }
        } catch (Exception ignored) {
        }
    }
}
