/*
 * Browses the device's primary external storage, starting at its root and showing the entries
 * whose names don't start with a dot in a RecyclerView through FileManagerAdapter. Tapping a
 * folder pushes a snapshot onto a history stack, loads that folder and adds a breadcrumb; tapping
 * the breadcrumb later reloads that folder's listing and removes the crumbs after it. Tapping a
 * file sends it to another app with an ACTION_VIEW intent and a FileProvider URI. The fields
 * currentPath and currentFiles describe what is on screen, and search, sorting and the list/grid
 * toggle act on that list through the adapter. Tapping the path label resets to the root, and back
 * closes search mode before it leaves for HomeActivity.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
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

import unnamed.InsetsListener;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

/**
 * All navigation state lives in this activity's fields. The adapter's click listener is written
 * twice: once in onCreate and again when the path label rebuilds the adapter. The two copies must
 * be kept in step whenever navigation behaviour changes.
 */
public class InternalStorageMainActivity extends AppCompatActivity {

    public static final int ROOT_POSITION = 0;

    private RecyclerView fileList;
    /**
     * emptyLayout and the RecyclerView are switched together, so one is VISIBLE and the other
     * GONE, depending on whether the list about to be shown is empty.
     */
    private LinearLayout emptyLayout;
    /**
     * titleView's visibility also works as the search-mode flag: the search button hides it, and
     * onBackPressed reads it to choose between leaving and closing search.
     */
    private ImageView backButton, viewToggleButton, searchButton, menuButton, clearSearchButton, placeholderIcon;
    private TextView titleView, pathView, breadcrumbItem;
    private RelativeLayout toolbarLayout, searchBar;
    /**
     * The folder's unfiltered listing, with dot-prefixed names removed. Search shows a filtered
     * subset through the adapter but never replaces this list, so clearing the query brings the
     * full listing back.
     */
    private ArrayList<File> currentFiles = new ArrayList<>();
    /**
     * Stays null if the root listing fails in onCreate. Tapping the path label replaces it with a
     * new instance.
     */
    private FileManagerAdapter fileAdapter;
    /**
     * Before each folder change, a snapshot of the current path and a copy of its listing is
     * pushed here.
     */
    private final Stack<DirectoryData> history = new Stack();
    private MyPrefrense preferences;
    /**
     * breadcrumbLayout's children and breadcrumbViews are added and removed together, so index i
     * names the same crumb in both, and breadcrumbNames holds that crumb's folder name at the same
     * index.
     */
    private LinearLayout breadcrumbLayout;
    private final ArrayList<TextView> breadcrumbViews = new ArrayList<>();
    private final ArrayList<String> breadcrumbNames = new ArrayList<>();
    /**
     * Index in breadcrumbViews of the last crumb tapped, or -1 when the tapped view is not in the
     * list.
     */
    private int selectedCrumbIndex;
    private String[] storagePaths;
    private EditText searchInput;
    /**
     * Absolute path of the folder last opened by a folder tap or by the root reset. Tapping a
     * breadcrumb reloads a listing but leaves this field unchanged.
     */
    private String currentPath;
    /**
     * Keeps the sort field ("name", "size" or "date_taken") and the direction ("asc" or "desc")
     * between openings of the sort dialog.
     */
    private PrefManager sortPrefs;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when the user comes back from an app that opened a file.
        AdsConstant.reportScreenViewed("InternalStorageMainActivity");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored language is passed to AdsConstant.setAppLocale before setContentView, so the
        // layout is inflated only after that call.
        FileManagerSPreference fileManagerSPreference = new FileManagerSPreference(this);
        String getLanguage = fileManagerSPreference.getLanguage();
        AdsConstant.setAppLocale(this, getLanguage);
        setContentView(R.layout.activity_main);

        View mainLayout = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new InsetsListener(22));

        // On API 30 (R) and later, the window's insets controller is given to the helper methods
        // when it exists. Older versions use the legacy flags, which hide the navigation bar in
        // sticky immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        preferences = new MyPrefrense(this);
        sortPrefs = new PrefManager(this);

//        Assigning named variables to UI components
        fileList = findViewById(R.id.file_list);
        emptyLayout = findViewById(R.id.empty_layout);
        backButton = findViewById(R.id.back_button);
        titleView = findViewById(R.id.title_view);
        pathView = findViewById(R.id.path_view);
        viewToggleButton = findViewById(R.id.toggle_view_button);
        LinearLayout mainToolbar = findViewById(R.id.linear_layout);
        TextView appTitle = findViewById(R.id.txt_file_manager);
        TextView storageInfo = findViewById(R.id.txt_internal_storage);
        menuButton = findViewById(R.id.menu_button);
        searchButton = findViewById(R.id.search_button);
        toolbarLayout = findViewById(R.id.layout_toolbar);
        searchInput = findViewById(R.id.search_input);
        placeholderIcon = findViewById(R.id.iv_search_placehloder);
        searchBar = findViewById(R.id.tool_bar);
        clearSearchButton = findViewById(R.id.iv_clear);
        LinearLayout locationLayout = findViewById(R.id.layout_location);
        TextView currentLocationView = findViewById(R.id.txt_now);
        breadcrumbLayout = findViewById(R.id.lay_breadcrumb);

        // The on-screen back arrow goes through onBackPressed, so an open search bar is closed
        // first instead of leaving the screen.
        backButton.setOnClickListener(view -> onBackPressed());

//        Retrieve paths/locations of secondary storages
        storagePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this);

        // Enters search mode. Hiding titleView here is what tells onBackPressed that a search bar
        // is open.
        searchButton.setOnClickListener(view -> {
            toolbarLayout.setVisibility(View.GONE);
            viewToggleButton.setVisibility(View.GONE);
            menuButton.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            searchInput.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.VISIBLE);
        });

//        Filter the list whenever the search text changes
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. The field already holds the new text when this
                // callback runs.
                performSearch(searchInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchText = searchInput.getText().toString();
                performSearch(searchText);
            }

        });

        // Setting "" fires the watcher. An empty query matches every name, so the full
        // currentFiles list is shown again.
        clearSearchButton.setOnClickListener(view -> searchInput.setText(""));

        // Initialize file list
        currentPath = String.valueOf(Environment.getExternalStorageDirectory());
        // listFiles returns null when the folder can't be read. In that case this whole block is
        // skipped: no adapter is created, and the toggle, menu and path-label buttons get no
        // listeners.
        File[] files = new File(currentPath).listFiles();
        if (files != null) {
            ArrayList<File> fileList1 = new ArrayList<>();
            for (File file : files) {
                // A name starting with "." counts as hidden and is left out. Every listing in this
                // class uses the same test.
                if (!file.getName().startsWith("."))
                    fileList1.add(file);
            }
            currentFiles = fileList1;
            // The comparison ignores case, so the breadcrumb trail is emptied only when the start
            // folder is exactly the usual primary-storage root path.
            if (currentPath.equalsIgnoreCase("/storage/emulated/0")) {

                breadcrumbViews.clear();
                breadcrumbNames.clear();
                breadcrumbLayout.removeAllViews();
            }
            // The adapter receives currentFiles itself. Later navigation gives it new lists
            // through updateData instead of creating a new adapter.
            fileAdapter = new FileManagerAdapter(InternalStorageMainActivity.this, currentFiles, new FileManagerAdapter.OnItemClickListener() {
                @Override
                public void onDirectoryClicked(File file) {
                    try {
                        // Add current directory data to history before navigating
                        history.push(new DirectoryData(currentPath, new ArrayList<>(currentFiles)));
                        currentPath = file.getAbsolutePath();
                        File directory = new File(currentPath);
                        // This array is read once and captured by the crumb's click listener
                        // below. Tapping the crumb later shows these entries as they were when the
                        // folder was opened, without reading the folder again.
                        File[] files = directory.listFiles();

                        // Create a new TextView for the breadcrumb
                        breadcrumbItem = new TextView(InternalStorageMainActivity.this);
                        // For a folder named Download, the crumb reads " > Download". Crumbs are
                        // added in order, so the row shows the path from the root.
                        breadcrumbItem.setText(" > " + directory.getName());
                        breadcrumbItem.setTextColor(getResources().getColor(R.color.app_black));
                        breadcrumbItem.setTextSize(15);
                        breadcrumbItem.setHorizontallyScrolling(true);
                        breadcrumbItem.setMaxLines(1);
                        // Tapping a crumb shows that folder's captured listing and removes every
                        // crumb to its right. Any exception is swallowed, so a failure leaves the
                        // screen partly updated.
                        breadcrumbItem.setOnClickListener(v -> {
                            try {
                                TextView clikedItem = (TextView) v;
                                if (files != null && files.length > 0) {
                                    // This local currentFiles hides the field. The field is set
                                    // explicitly through InternalStorageMainActivity.this.
                                    ArrayList<File> currentFiles = new ArrayList<>();
                                    for (File file1 : files) {
                                        if (!file1.getName().startsWith(".")) {
                                            currentFiles.add(file1);
                                        }
                                    }
                                    if (currentFiles.size() > 0) {
                                        emptyLayout.setVisibility(View.GONE);
                                        fileList.setVisibility(View.VISIBLE);
                                        InternalStorageMainActivity.this.currentFiles = currentFiles;
                                        fileAdapter.updateData(currentFiles);
                                    } else {
                                        InternalStorageMainActivity.this.currentFiles = new ArrayList<>();
                                        fileAdapter.updateData(InternalStorageMainActivity.this.currentFiles);
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        fileList.setVisibility(View.GONE);
                                    }

                                } else {
                                    InternalStorageMainActivity.this.currentFiles = new ArrayList<>();
                                    fileAdapter.updateData(InternalStorageMainActivity.this.currentFiles);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    fileList.setVisibility(View.GONE);
                                }
                                // Find the index of the clicked breadcrumb
                                selectedCrumbIndex = breadcrumbViews.indexOf(clikedItem);
                                if (selectedCrumbIndex != -1) {
                                    // Remove all breadcrumbs after the selected one
                                    breadcrumbViews.subList(selectedCrumbIndex + 1, breadcrumbViews.size()).clear();
                                    breadcrumbNames.subList(selectedCrumbIndex + 1, breadcrumbNames.size()).clear();
                                    breadcrumbLayout.removeViews(selectedCrumbIndex + 1, breadcrumbLayout.getChildCount() - (selectedCrumbIndex + 1));
                                }
                            } catch (Exception e) {
                            }
                        });
                        // The view and the name are added together, which keeps the indexes in
                        // breadcrumbViews, breadcrumbNames and breadcrumbLayout aligned.
                        breadcrumbViews.add(breadcrumbItem);
                        breadcrumbNames.add(directory.getName());
                        breadcrumbLayout.addView(breadcrumbItem);
                        // The empty view appears when listFiles failed, when the folder is empty,
                        // and when every entry is hidden. All three cases give the adapter an
                        // empty list, so it stops showing the previous folder.
                        if (files != null && files.length > 0) {
                            ArrayList<File> currentFiles = new ArrayList<>();
                            for (File file1 : files) {
                                if (!file1.getName().startsWith(".")) {
                                    currentFiles.add(file1);
                                }
                            }

                            if (currentFiles.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                fileList.setVisibility(View.VISIBLE);
                                InternalStorageMainActivity.this.currentFiles = currentFiles;
                                fileAdapter.updateData(currentFiles);
                            } else {
                                InternalStorageMainActivity.this.currentFiles = new ArrayList<>();
                                fileAdapter.updateData(InternalStorageMainActivity.this.currentFiles);
                                emptyLayout.setVisibility(View.VISIBLE);
                                fileList.setVisibility(View.GONE);
                            }

                        } else {
                            InternalStorageMainActivity.this.currentFiles = new ArrayList<>();
                            fileAdapter.updateData(InternalStorageMainActivity.this.currentFiles);
                            emptyLayout.setVisibility(View.VISIBLE);
                            fileList.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFileClicked(File file) {
                    try {
                        // The single | still evaluates all three tests, and the result is the same
                        // as with ||. Only ".mp3", ".MP3" and ".m3u" use openFile; a mixed-case
                        // name such as "song.Mp3" takes the generic branch.
                        if (file.getName().endsWith(".mp3") | file.getName().endsWith(".m3u") | file.getName().endsWith(".MP3")) {
//                        Audio files are opened through openFile
                            openFile(file.getAbsolutePath());
                        } else {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                // The authority is the package name plus ".provider", and it must
                                // match a FileProvider declared by the app. getUriForFile throws
                                // for a file outside that provider's configured paths, and the
                                // catch below then shows the toast.
                                Uri uri = FileProvider.getUriForFile(InternalStorageMainActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                                String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                                // The MIME type comes from the path's extension. For example,
                                // ".../a.pdf" gives "pdf", which maps to "application/pdf".
                                intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(InternalStorageMainActivity.this, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // Any stored value other than "list" (compared without case) gives a three-column
            // grid. The toggle icon shows the mode a tap would switch to.
            if (preferences.getFileManagerListView().equalsIgnoreCase("list")) {
                viewToggleButton.setImageResource(R.drawable.ic_grid);
                fileList.setLayoutManager(new LinearLayoutManager(InternalStorageMainActivity.this));
                fileList.setAdapter(fileAdapter);
            } else {
                viewToggleButton.setImageResource(R.drawable.ic_list);
                fileList.setLayoutManager(new GridLayoutManager(InternalStorageMainActivity.this, 3));
                fileList.setAdapter(fileAdapter);
            }
            // Each tap flips the stored preference, so the choice persists. It also rebuilds the
            // layout manager and sets the same adapter again; its items and current filter stay in
            // place.
            viewToggleButton.setOnClickListener(view -> {
                if (preferences.getFileManagerListView().equalsIgnoreCase("list")) {
                    preferences.setFileManagerListView("grid");

                    viewToggleButton.setImageResource(R.drawable.ic_list);
                    fileList.setLayoutManager(new GridLayoutManager(InternalStorageMainActivity.this, 3));
                    fileList.setAdapter(fileAdapter);
                } else {
                    preferences.setFileManagerListView("list");
                    viewToggleButton.setImageResource(R.drawable.ic_grid);
                    fileList.setLayoutManager(new LinearLayoutManager(InternalStorageMainActivity.this));
                    fileList.setAdapter(fileAdapter);
                }
            });
            // Opens a full-screen popup with two options. Each option, and any touch on its root,
            // dismisses it.
            menuButton.setOnClickListener(view -> {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams")
                View popupView = inflater.inflate(R.layout.file_manager_extra_options, null);
                final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
                window.setOutsideTouchable(true);
                window.setFocusable(true);
                window.showAtLocation(popupView, 0, 10, 10);

                RelativeLayout mainParent = popupView.findViewById(R.id.main_parent);
                LinearLayout extraOptionMainLayout = popupView.findViewById(R.id.extra_option_main_layout);
                LinearLayout extraOptionSecondLayout = popupView.findViewById(R.id.extra_option_second_layout);
                // Returning false lets the touch continue to the views beneath after the popup is
                // dismissed.
                mainParent.setOnTouchListener((view1, motionEvent) -> {
                    window.dismiss();
                    return false;
                });
                // This option only asks the adapter to redraw its current items. It doesn't read
                // the folder again.
                extraOptionMainLayout.setOnClickListener(v -> {
                    fileAdapter.notifyDataSetChanged();
                    window.dismiss();
                });
                extraOptionSecondLayout.setOnClickListener(view1 -> {

                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_file_manager_filter, null));
                    // With both flags off, the sort dialog closes only through its Apply or Cancel
                    // buttons.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    RadioGroup sortRadioGroup = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.rg_sort_by);
                    // filterRadioGroup holds the field choices (name, size, date). The group
                    // looked up with R.id.rg_sort_by holds the direction choices (small-to-big,
                    // big-to-small).
                    RadioGroup filterRadioGroup = dialog.findViewById(R.id.rg_sortby);
                    RadioButton ringtoneDescendingRadioButton = dialog.findViewById(R.id.rg_big_to_small);
                    RadioButton ringtoneAscendingRadioButton = dialog.findViewById(R.id.rg_small_to_big);
                    RadioButton sortByNameRadioButton = dialog.findViewById(R.id.rg_name);
                    RadioButton sortBySizeRadioButton = dialog.findViewById(R.id.rg_size);
                    RadioButton sortByDateRadioButton = dialog.findViewById(R.id.rg_date);
                    TextView cancelSort = dialog.findViewById(R.id.cancel_sort);
                    TextView applySort = dialog.findViewById(R.id.apply_sort);

                    String getSelectedSortBy = sortPrefs.getFilterName();
                    String getSortBy = sortPrefs.getFilterBy();

                    // Example: stored "size" and "desc" check Size and the big-to-small button.
                    // Any unrecognised field falls to Date, and an unrecognised direction leaves
                    // both direction buttons unchecked.
                    if ("name".equalsIgnoreCase(getSelectedSortBy)) {
                        sortByNameRadioButton.setChecked(true);
                    } else if ("size".equalsIgnoreCase(getSelectedSortBy)) {
                        sortBySizeRadioButton.setChecked(true);
                    } else {
                        sortByDateRadioButton.setChecked(true);
                    }

                    if ("asc".equalsIgnoreCase(getSortBy)) {
                        ringtoneAscendingRadioButton.setChecked(true);
                    } else if ("desc".equalsIgnoreCase(getSortBy)) {
                        ringtoneDescendingRadioButton.setChecked(true);
                    }
                    // The checked state is written straight back, so an unrecognised stored field
                    // is saved as "date_taken" as soon as the dialog opens. The direction labels
                    // are also set to suit the chosen field.
                    if (ringtoneAscendingRadioButton.isChecked()) {
                        sortPrefs.setFilterBy("asc");
                    } else if (ringtoneDescendingRadioButton.isChecked()) {

                        sortPrefs.setFilterBy("desc");
                    }
                    if (sortByNameRadioButton.isChecked()) {

                        sortPrefs.setFilterName("name");
                        ringtoneAscendingRadioButton.setText(getResources().getText(R.string.a_to_z));
                        ringtoneDescendingRadioButton.setText(getResources().getText(R.string.z_to_a));
                    } else if (sortBySizeRadioButton.isChecked()) {

                        sortPrefs.setFilterName("size");
                        ringtoneAscendingRadioButton.setText(getResources().getText(R.string.small));
                        ringtoneDescendingRadioButton.setText(getResources().getText(R.string.large));
                    } else {

                        sortPrefs.setFilterName("date_taken");
                        ringtoneAscendingRadioButton.setText(getResources().getText(R.string.nearest));
                        ringtoneDescendingRadioButton.setText(getResources().getText(R.string.farthest));
                    }
                    // Each change is saved to preferences immediately. Cancel therefore closes the
                    // dialog without restoring earlier values, and those values preselect the
                    // buttons the next time.
                    filterRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                        if (i == R.id.rg_name) {

                            sortPrefs.setFilterName("name");
                            ringtoneAscendingRadioButton.setText(getResources().getText(R.string.a_to_z));
                            ringtoneDescendingRadioButton.setText(getResources().getText(R.string.z_to_a));
                        } else if (i == R.id.rg_date) {

                            sortPrefs.setFilterName("date_taken");
                            ringtoneAscendingRadioButton.setText(getResources().getText(R.string.nearest));
                            ringtoneDescendingRadioButton.setText(getResources().getText(R.string.farthest));
                        } else if (i == R.id.rg_size) {

                            sortPrefs.setFilterName("size");
                            ringtoneAscendingRadioButton.setText(getResources().getText(R.string.small));
                            ringtoneDescendingRadioButton.setText(getResources().getText(R.string.large));
                        }
                    });
                    // Only the two direction ids are handled. Any other id leaves the saved
                    // direction unchanged.
                    sortRadioGroup.setOnCheckedChangeListener((radioGroup, radioButtonId) -> {
                        if (radioButtonId == R.id.rg_small_to_big) {

                            sortPrefs.setFilterBy("asc");
                        } else if (radioButtonId == R.id.rg_big_to_small) {

                            sortPrefs.setFilterBy("desc");
                        }
                    });

                    // The six checks are independent, but because the saved field and direction
                    // are single values, at most one of them sorts. If the direction is neither
                    // "asc" nor "desc", nothing is sorted. Sorting runs on the adapter's current
                    // items, which may be a search result.
                    applySort.setOnClickListener(view2 -> {
                        if (sortPrefs.getFilterName().equalsIgnoreCase("date_taken") && sortPrefs.getFilterBy().equalsIgnoreCase("asc")) {
                            fileAdapter.sortByDate(true);
                        }
                        if (sortPrefs.getFilterName().equalsIgnoreCase("date_taken") && sortPrefs.getFilterBy().equalsIgnoreCase("desc")) {
                            fileAdapter.sortByDate(false);
                        }
                        if (sortPrefs.getFilterName().equalsIgnoreCase("name") && sortPrefs.getFilterBy().equalsIgnoreCase("asc")) {
                            fileAdapter.sortByName(true);
                        }
                        if (sortPrefs.getFilterName().equalsIgnoreCase("name") && sortPrefs.getFilterBy().equalsIgnoreCase("desc")) {
                            fileAdapter.sortByName(false);
                        }
                        if (sortPrefs.getFilterName().equalsIgnoreCase("size") && sortPrefs.getFilterBy().equalsIgnoreCase("asc")) {
                            fileAdapter.sortBySize(true);
                        }
                        if (sortPrefs.getFilterName().equalsIgnoreCase("size") && sortPrefs.getFilterBy().equalsIgnoreCase("desc")) {
                            fileAdapter.sortBySize(false);
                        }
                        dialog.dismiss();
                    });

                    cancelSort.setOnClickListener(view2 -> dialog.dismiss());
                    // The dialog is shown before the popup is dismissed. Its context is the
                    // activity, not the popup, so it stays open after the popup goes.
                    dialog.show();
                    window.dismiss();
                });
            });

            // setting on click listener to xml view name(path)
            pathView.setOnClickListener(view -> {
                try {
                    // clear all breadcrumb views and names
                    breadcrumbViews.clear();
                    breadcrumbNames.clear();
                    breadcrumbLayout.removeAllViews();
                    // The visibility test uses fileList1, the root listing captured in onCreate,
                    // not the listing that is read again below.
                    if (fileList1.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        fileList.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        fileList.setVisibility(View.GONE);
                    }

                    pathView.setText(getResources().getString(R.string.internal_storage));
                    titleView.setText(getResources().getString(R.string.internal_storage));
                    currentPath = String.valueOf(Environment.getExternalStorageDirectory());
                    // The root is read again here, so files created or deleted since onCreate show
                    // up after the reset.
                    File[] rootFiles = new File(currentPath).listFiles();
                    ArrayList<File> rootList = new ArrayList<>();
                    for (File file : rootFiles) {
                        if (!file.getName().startsWith(".")) {
                            rootList.add(file);
                        }
                    }
                    currentFiles = rootList;
                    // This listener repeats the onCreate one, so folder taps and file taps behave
                    // the same after a reset.
                    fileAdapter = new FileManagerAdapter(InternalStorageMainActivity.this, currentFiles, new FileManagerAdapter.OnItemClickListener() {
                        @Override
                        public void onDirectoryClicked(File file) {
                            try {
                                // Add current directory data to history before navigating
                                history.push(new DirectoryData(currentPath, new ArrayList<>(currentFiles)));
                                currentPath = file.getAbsolutePath();
                                File directory = new File(currentPath);
                                File[] files = directory.listFiles();

                                // Create a new TextView for the breadcrumb
                                breadcrumbItem = new TextView(InternalStorageMainActivity.this);
                                breadcrumbItem.setText(" > " + directory.getName());
                                breadcrumbItem.setTextColor(getResources().getColor(R.color.app_black));
                                breadcrumbItem.setTextSize(15);
                                breadcrumbItem.setHorizontallyScrolling(true);
                                breadcrumbItem.setMaxLines(1);
                                // Unlike the onCreate version, this crumb listener has no
                                // try/catch of its own, so an exception here is not absorbed
                                // inside the listener.
                                breadcrumbItem.setOnClickListener(v -> {
                                    TextView clikedItem = (TextView) v;
                                    String text = clikedItem.getText().toString();
                                    if (files != null && files.length > 0) {
                                        ArrayList<File> currentFiles = new ArrayList<>();
                                        for (File file1 : files) {
                                            if (!file1.getName().startsWith(".")) {
                                                currentFiles.add(file1);
                                            }
                                        }
                                        if (currentFiles.size() > 0) {
                                            emptyLayout.setVisibility(View.GONE);
                                            fileList.setVisibility(View.VISIBLE);
                                            InternalStorageMainActivity.this.currentFiles = currentFiles;
                                            fileAdapter.updateData(currentFiles);
                                        } else {
                                            InternalStorageMainActivity.this.currentFiles = new ArrayList<>();
                                            fileAdapter.updateData(InternalStorageMainActivity.this.currentFiles);
                                            emptyLayout.setVisibility(View.VISIBLE);
                                            fileList.setVisibility(View.GONE);
                                        }

                                    } else {
                                        InternalStorageMainActivity.this.currentFiles = new ArrayList<>();
                                        fileAdapter.updateData(InternalStorageMainActivity.this.currentFiles);
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        fileList.setVisibility(View.GONE);
                                    }
                                    currentPath.replace("/storage/emulated/0", "").replace("/", " > ");
                                    // Find the index of the clicked breadcrumb
                                    selectedCrumbIndex = breadcrumbViews.indexOf(clikedItem);
                                    if (selectedCrumbIndex != -1) {
                                        // Remove all breadcrumbs after the selected one
                                        breadcrumbViews.subList(selectedCrumbIndex + 1, breadcrumbViews.size()).clear();
                                        breadcrumbNames.subList(selectedCrumbIndex + 1, breadcrumbNames.size()).clear();
                                        breadcrumbLayout.removeViews(selectedCrumbIndex + 1, breadcrumbLayout.getChildCount() - (selectedCrumbIndex + 1));
                                    }
                                });

                                breadcrumbViews.add(breadcrumbItem);
                                breadcrumbNames.add(directory.getName());
                                breadcrumbLayout.addView(breadcrumbItem);
                                if (files != null && files.length > 0) {
                                    ArrayList<File> currentFiles = new ArrayList<>();
                                    for (File file1 : files) {
                                        if (!file1.getName().startsWith(".")) {
                                            currentFiles.add(file1);
                                        }
                                    }
                                    if (currentFiles.size() > 0) {
                                        emptyLayout.setVisibility(View.GONE);
                                        fileList.setVisibility(View.VISIBLE);
                                        InternalStorageMainActivity.this.currentFiles = currentFiles;
                                        fileAdapter.updateData(currentFiles);
                                    } else {
                                        InternalStorageMainActivity.this.currentFiles = new ArrayList<>();
                                        fileAdapter.updateData(InternalStorageMainActivity.this.currentFiles);
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        fileList.setVisibility(View.GONE);
                                    }

                                } else {
                                    InternalStorageMainActivity.this.currentFiles = new ArrayList<>();
                                    fileAdapter.updateData(InternalStorageMainActivity.this.currentFiles);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    fileList.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                            }
                        }


                        @Override
                        public void onFileClicked(File file) {
                            try {
                                if (file.getName().endsWith(".mp3") | file.getName().endsWith(".m3u") | file.getName().endsWith(".MP3")) {
//                        Audio files are opened through openFile
                                    openFile(file.getAbsolutePath());
                                } else {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Uri uri = FileProvider.getUriForFile(InternalStorageMainActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                                        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                                        intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Toast.makeText(InternalStorageMainActivity.this, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                    // The toggle icon isn't set here; it keeps whatever it showed before the
                    // reset, which still matches the saved mode.
                    if (preferences.getFileManagerListView().equalsIgnoreCase("list")) {
                        fileList.setLayoutManager(new LinearLayoutManager(InternalStorageMainActivity.this));
                        fileList.setAdapter(fileAdapter);
                    } else {
                        fileList.setLayoutManager(new GridLayoutManager(InternalStorageMainActivity.this, 3));
                        fileList.setAdapter(fileAdapter);
                    }
                } catch (Exception e) {
                }
            });
            // Whether or not secondary storage paths were found, placeholderIcon ends up GONE.
            if (storagePaths != null && storagePaths.length > 0) {
                placeholderIcon.setVisibility(View.GONE);
            } else {
                placeholderIcon.setVisibility(View.GONE); // Hide this module

            }
        }
    }

    // Method to perform search
    private void performSearch(String searchText) {
        // Filters currentFiles by a case-insensitive substring match on the file name and shows
        // the result through the adapter. currentFiles itself is never modified. Exceptions are
        // only logged.
        try {
            Log.d("FileSearch", "searchText: " + searchText);
            if (searchText != null) {
                ArrayList<File> filteredFiles = new ArrayList<>();
                if (currentFiles != null) {
                    for (File file : currentFiles) {
                        if (file != null) {
                            // Example: the query "doc" keeps "MyDocs.pdf", because "mydocs.pdf"
                            // contains "doc". Matching uses the name only, not the path.
                            if (file.getName().toLowerCase().contains(searchText.toLowerCase())) {
                                filteredFiles.add(file);
                            }
                        }
                    }
                }
                // The views are looked up again by the same ids as the fields, so these locals
                // refer to the same views.
                LinearLayout emptyLayout = findViewById(R.id.empty_layout);
                View fileList = findViewById(R.id.file_list);
                if (filteredFiles.isEmpty()) {
                    // No files found
                    emptyLayout.setVisibility(View.VISIBLE);
                    fileList.setVisibility(View.GONE);
                } else {
                    // Files are available
                    emptyLayout.setVisibility(View.GONE);
                    fileList.setVisibility(View.VISIBLE);
                }
                // fileAdapter is null when the root couldn't be listed in onCreate. The visibility
                // change above still happens in that case.
                if (fileAdapter != null) {
                    fileAdapter.updateData(filteredFiles);
                }
            }
        } catch (Exception e) {
            Log.d("FileSearch", "performSearch:----catchhh " + e.getMessage());
        }
    }

    /**
     * Opens the file with ACTION_VIEW through the app's FileProvider and grants the receiving app
     * read access to the URI. NEW_TASK and CLEAR_TOP are set on the intent.
     */
    private void openFile(String filePath) {
        try {
            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri fileUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null) {
                intent.setDataAndType(fileUri, mimeType);
            } else {
                intent.setDataAndType(fileUri, "*/*");
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // A visible title means no search bar is open. In that case the activity is finished and
        // HomeActivity is started in its place.
        if (titleView.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            // Close the search bar and bring back the toolbar
            toolbarLayout.setVisibility(View.VISIBLE);
            viewToggleButton.setVisibility(View.VISIBLE);
            menuButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            searchInput.setVisibility(View.GONE);
            searchBar.setVisibility(View.GONE);
        }
    }
}
