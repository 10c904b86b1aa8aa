/*
 * Shows the files on a secondary storage volume and lets the user browse into folders, open files,
 * search by name and sort or re-lay out the listing. The root is the last path returned by
 * SecondaryExternalStorageUtil, and onCreate lists it into currentFiles and builds a
 * FileManagerAdapter whose callbacks drive navigation. Each folder opened adds a breadcrumb
 * TextView and updates currentPath and currentFiles, and tapping the sub-header rebuilds
 * everything from the root. Search, sort, view-mode and back handling all act on the shared
 * currentFiles list and the adapter. Entries whose names start with a dot are left out of every
 * listing.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

/**
 * Holds browsing state in public fields that the nested listeners and the static helpers
 * filterFiles and openFile read and replace directly. Every listing is built with the same rule:
 * call listFiles, drop dot-prefixed names, then either show the list or show emptyLayout when
 * nothing is left.
 */
public class SDCardMainActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;
    public RecyclerView useFullView;
    /**
     * Absolute path of the folder being shown; it stays null when no secondary storage path is
     * found, and in that case onCreate wires no adapter or toolbar listeners.
     */
    public String currentPath = null;
    public FileManagerAdapter adapter;
    public LinearLayout emptyLayout;
    public TextView tvTitle;
    public TextView subHeader;
    public ImageView backButton;
    public ImageView refresh;
    public ImageView sort;
    public ImageView search;
    public RelativeLayout toolbarLayout;
    public MyPrefrense myPrefrense;
    public EditText Searchview;
    public ImageView storageSelector;
    public ImageView search_cancel_btn;
    public RelativeLayout searchbox;
    public PrefManager sortingPrefManager = null;
    public LinearLayout breadCrubContainer;
    /**
     * Most recently created breadcrumb; each folder opened replaces this reference with a new
     * TextView, while earlier crumbs stay reachable through breadcrumbTextViews.
     */
    public TextView dynamicRowView = null;
    /**
     * Index of the tapped breadcrumb in breadcrumbTextViews, or -1 when the tapped view is not in
     * the list; it is reused as scratch by every crumb click.
     */
    public int count = 0;
    /**
     * Fixed once in onCreate; both onCreate and the sub-header reset take the last element of this
     * array as the root.
     */
    public String[] storagePaths;
    /**
     * Unfiltered File entries of the current folder; filterFiles searches this list and never
     * writes it back, so each search starts again from the full listing.
     */
    public ArrayList currentFiles = new ArrayList();
    /**
     * Each folder opened pushes the previous path together with a copy of its file list, so later
     * changes to currentFiles do not alter the saved entry.
     */
    public final Stack<DirectoryData> history = new Stack<>();
    /**
     * Parallel to subFolders and to the children of breadCrubContainer: index i in each of the
     * three refers to the same folder, which lets one index trim all three together.
     */
    public final ArrayList<TextView> breadcrumbTextViews = new ArrayList<>();
    public final ArrayList<String> subFolders = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView, so it is already in place when the
        // layout is inflated.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(2131558442);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131362807), new SwitchingCallback(9));
        // From API 30 the window's WindowInsetsController is handed to the helpers;
        // getInsetsController can return null, and then nothing is applied.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            // Older releases use the deprecated system UI flags: the navigation bar is hidden,
            // content is laid out behind it, and immersive sticky mode lets it reappear only
            // briefly after a swipe.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        this.myPrefrense = new MyPrefrense(this);
        this.sortingPrefManager = new PrefManager(this);
        this.useFullView = (RecyclerView) findViewById(2131362434);
        this.emptyLayout = (LinearLayout) findViewById(2131363396);
        this.backButton = (ImageView) findViewById(2131362635);
        this.tvTitle = (TextView) findViewById(2131363407);
        this.subHeader = (TextView) findViewById(2131362198);
        this.refresh = (ImageView) findViewById(2131362644);
        LinearLayout breadContainer = (LinearLayout) findViewById(2131362730);
        TextView header = (TextView) findViewById(2131363393);
        TextView headerPath = (TextView) findViewById(2131363401);
        this.sort = (ImageView) findViewById(2131362651);
        this.search = (ImageView) findViewById(2131362513);
        this.toolbarLayout = (RelativeLayout) findViewById(2131362764);
        this.Searchview = (EditText) findViewById(2131362391);
        this.storageSelector = (ImageView) findViewById(2131362665);
        this.searchbox = (RelativeLayout) findViewById(2131363133);
        this.search_cancel_btn = (ImageView) findViewById(2131362510);
        LinearLayout toolbarRow = (LinearLayout) findViewById(2131362765);
        TextView aux = (TextView) findViewById(2131363387);
        this.breadCrubContainer = (LinearLayout) findViewById(2131362768);

        // The toolbar back icon goes through onBackPressed, so it closes search mode first in the
        // same way as the system back key.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SDCardMainActivity.this.onBackPressed();
            }
        });
        // May be null or empty; the root-selection loop below and the later listing code both
        // depend on it.
        this.storagePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this);
        this.subHeader.setText(getResources().getString(2131952064));
        this.tvTitle.setText(getResources().getString(2131952064));
        // Enters search mode by hiding the toolbar controls and title and showing the search box.
        // onBackPressed uses tvTitle being GONE to detect this mode.
        this.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDCardMainActivity.this.refresh.setVisibility(View.GONE);
                SDCardMainActivity.this.toolbarLayout.setVisibility(View.GONE);
                SDCardMainActivity.this.sort.setVisibility(View.GONE);
                SDCardMainActivity.this.search.setVisibility(View.GONE);
                SDCardMainActivity.this.tvTitle.setVisibility(View.GONE);
                SDCardMainActivity.this.Searchview.setVisibility(View.VISIBLE);
                SDCardMainActivity.this.searchbox.setVisibility(View.VISIBLE);
            }
        });
        // Both callbacks filter with the full current text, so each keystroke triggers the filter
        // twice with the same query and gets the same result.
        this.Searchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SDCardMainActivity.filterFiles(SDCardMainActivity.this, SDCardMainActivity.this.Searchview.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                SDCardMainActivity.filterFiles(SDCardMainActivity.this, SDCardMainActivity.this.Searchview.getText().toString());
            }
        });
        // Clearing the text fires the watcher with an empty query; an empty string is contained in
        // every name, so the full current folder listing returns.
        this.search_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDCardMainActivity.this.Searchview.setText("");
            }
        });
        // The last secondary storage path becomes the root
        String[] strArr = this.storagePaths;
        // With a null or empty array the loop assigns nothing, currentPath stays null and the
        // whole listing setup below is skipped. With {A, B} it ends as B.
        if (strArr != null) {
            for (String path : strArr) {
                this.currentPath = path;
            }
        }
        try {
            if (this.currentPath != null) {
                // listFiles returns null when the path is not a readable directory; in that case
                // no adapter or listeners are set up.
                File[] files = new File(this.currentPath).listFiles();
                if (files != null) {
                    final ArrayList arrayList = new ArrayList();
                    for (File file : files) {
                        // Dot-prefixed names are left out here, and the same rule is applied in
                        // every other listing built in this class.
                        if (!file.getName().startsWith(".")) {
                            arrayList.add(file);
                        }
                    }
                    this.currentFiles = arrayList;
                    // When the chosen root is the primary emulated storage path, all breadcrumb
                    // state is cleared so no crumbs show for the root.
                    if (this.currentPath.equalsIgnoreCase("/storage/emulated/0")) {
                        this.breadcrumbTextViews.clear();
                        this.subFolders.clear();
                        this.breadCrubContainer.removeAllViews();
                    }
                    // The adapter receives the list and reports taps back through this listener,
                    // split into folder taps and file taps.
                    this.adapter = new FileManagerAdapter(this, this.currentFiles, new FileManagerAdapter.OnItemClickListener() {
                        @Override
                        public void onDirectoryClicked(File directory) {
                            try {
                                // The current path and a copy of the current listing are saved
                                // before currentPath changes, so the pushed entry describes the
                                // folder being left.
                                SDCardMainActivity.this.history.push(new DirectoryData(SDCardMainActivity.this.currentPath, new ArrayList(SDCardMainActivity.this.currentFiles)));
                                SDCardMainActivity.this.currentPath = directory.getAbsolutePath();
                                File directory1 = new File(SDCardMainActivity.this.currentPath);
                                // This array is captured once, when the folder is opened; the
                                // breadcrumb created below redisplays this same snapshot when
                                // tapped and does not list the folder again.
                                final File[] directoryFiles = directory1.listFiles();
                                // Builds a single-line crumb labelled " > name" at text size 15
                                // that scrolls horizontally instead of wrapping long names.
                                SDCardMainActivity.this.dynamicRowView = new TextView(SDCardMainActivity.this);
                                SDCardMainActivity.this.dynamicRowView.setText(" > " + directory1.getName());
                                SDCardMainActivity.this.dynamicRowView.setTextColor(SDCardMainActivity.this.getResources().getColor(2131099708));
                                SDCardMainActivity.this.dynamicRowView.setTextSize(15.0f);
                                SDCardMainActivity.this.dynamicRowView.setHorizontallyScrolling(true);
                                SDCardMainActivity.this.dynamicRowView.setMaxLines(1);
                                // Tapping a crumb shows that folder's captured listing and removes
                                // every crumb after it. currentPath and history are not changed
                                // here.
                                SDCardMainActivity.this.dynamicRowView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            TextView item = (TextView) v;
                                            // A null array (unreadable folder) and an empty one
                                            // are both shown as the empty layout with an empty
                                            // list in the adapter.
                                            if (directoryFiles == null || directoryFiles.length <= 0) {
                                                SDCardMainActivity.this.currentFiles = new ArrayList();
                                                SDCardMainActivity.this.adapter.updateData(SDCardMainActivity.this.currentFiles);
                                                SDCardMainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                                                SDCardMainActivity.this.useFullView.setVisibility(View.GONE);
                                            } else {
                                                ArrayList listItems = new ArrayList();
                                                File[] files2 = directoryFiles;
                                                for (File file3 : files2) {
                                                    if (!file3.getName().startsWith(".")) {
                                                        listItems.add(file3);
                                                    }
                                                }
                                                if (listItems.size() > 0) {
                                                    SDCardMainActivity.this.emptyLayout.setVisibility(View.GONE);
                                                    SDCardMainActivity.this.useFullView.setVisibility(View.VISIBLE);
                                                    SDCardMainActivity.this.currentFiles = listItems;
                                                    SDCardMainActivity.this.adapter.updateData(listItems);
                                                } else {
                                                    SDCardMainActivity.this.currentFiles = new ArrayList();
                                                    SDCardMainActivity.this.adapter.updateData(SDCardMainActivity.this.currentFiles);
                                                    SDCardMainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                                                    SDCardMainActivity.this.useFullView.setVisibility(View.GONE);
                                                }
                                            }
                                            // Drop every breadcrumb after the clicked one
                                            SDCardMainActivity.this.count = SDCardMainActivity.this.breadcrumbTextViews.indexOf(item);
                                            // The index is looked up by view identity. Example:
                                            // crumbs [A, B, C, D] and a tap on B give count 1.
                                            if (SDCardMainActivity.this.count != -1) {
                                                // With count 1 and four crumbs, subList(2, 4)
                                                // removes C and D from both lists, and
                                                // removeViews(2, 4 − 2) removes the same two views,
                                                // keeping all three structures the same length.
                                                SDCardMainActivity.this.breadcrumbTextViews.subList(SDCardMainActivity.this.count + 1, SDCardMainActivity.this.breadcrumbTextViews.size()).clear();
                                                SDCardMainActivity.this.subFolders.subList(SDCardMainActivity.this.count + 1, SDCardMainActivity.this.subFolders.size()).clear();
                                                SDCardMainActivity.this.breadCrubContainer.removeViews(SDCardMainActivity.this.count + 1, SDCardMainActivity.this.breadCrubContainer.getChildCount() - (SDCardMainActivity.this.count + 1));
                                            }
                                        } catch (Exception e2) {
                                        }
                                    }
                                });
                                // The crumb is registered in all three parallel structures before
                                // the listing is shown, so it exists even when the folder turns
                                // out to be empty.
                                SDCardMainActivity.this.breadcrumbTextViews.add(SDCardMainActivity.this.dynamicRowView);
                                SDCardMainActivity.this.subFolders.add(directory1.getName());
                                SDCardMainActivity.this.breadCrubContainer.addView(SDCardMainActivity.this.dynamicRowView);
                                // Early return for a null or empty folder; the adapter is still
                                // given an empty list so no rows from the previous folder remain.
                                if (directoryFiles == null || directoryFiles.length <= 0) {
                                    SDCardMainActivity.this.currentFiles = new ArrayList();
                                    SDCardMainActivity.this.adapter.updateData(SDCardMainActivity.this.currentFiles);
                                    SDCardMainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                                    SDCardMainActivity.this.useFullView.setVisibility(View.GONE);
                                    return;
                                }
                                ArrayList listItems2 = new ArrayList();
                                for (File file3 : directoryFiles) {
                                    if (!file3.getName().startsWith(".")) {
                                        listItems2.add(file3);
                                    }
                                }
                                // A folder whose entries are all hidden (for example only
                                // ".nomedia") leaves listItems2 empty and is treated the same as
                                // an empty folder.
                                if (listItems2.size() > 0) {
                                    SDCardMainActivity.this.emptyLayout.setVisibility(View.GONE);
                                    SDCardMainActivity.this.useFullView.setVisibility(View.VISIBLE);
                                    SDCardMainActivity.this.currentFiles = listItems2;
                                    SDCardMainActivity.this.adapter.updateData(listItems2);
                                    return;
                                }
                                SDCardMainActivity.this.currentFiles = new ArrayList();
                                SDCardMainActivity.this.adapter.updateData(SDCardMainActivity.this.currentFiles);
                                SDCardMainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                                SDCardMainActivity.this.useFullView.setVisibility(View.GONE);
                            } catch (Exception e2) {
                            }
                        }

                        @Override
                        public void onFileClicked(File file2) {
                            try {
                                // The suffix checks are case-sensitive: "song.mp3" and "SONG.MP3"
                                // go to openFile, while "song.Mp3" takes the generic branch below.
                                if (!file2.getName().endsWith(".mp3") && !file2.getName().endsWith(".m3u") && !file2.getName().endsWith(".MP3")) {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        // FileProvider needs the authority "<package>.provider" to
                                        // match a declared provider; if the file lies outside its
                                        // configured paths, getUriForFile throws and the catch
                                        // below shows the toast.
                                        Uri contentUri = FileProvider.getUriForFile(SDCardMainActivity.this, SDCardMainActivity.this.getApplicationContext().getPackageName() + ".provider", file2);
                                        // The MIME type comes from the path's extension and can be
                                        // null for unknown extensions; unlike openFile, this
                                        // branch does not fall back to a wildcard type.
                                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file2.getAbsolutePath()));
                                        intent.setDataAndType(contentUri, mimeType);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        SDCardMainActivity.this.startActivity(intent);
                                    } catch (Exception e) {
                                        // Any failure in this block shows this toast, including a
                                        // URI failure and the case where no app can handle the
                                        // intent.
                                        Toast.makeText(SDCardMainActivity.this, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    SDCardMainActivity.openFile(SDCardMainActivity.this, file2.getAbsolutePath());
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                    // The saved view mode decides the layout: "list" gives a vertical list, and
                    // any other value gives a 3-column grid. The refresh icon shows the matching
                    // mode.
                    if (MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {
                        this.refresh.setImageResource(2131231205);
                        this.useFullView.setLayoutManager(new LinearLayoutManager(SDCardMainActivity.this));
                        this.useFullView.setAdapter(this.adapter);
                    } else {
                        this.refresh.setImageResource(2131231232);
                        this.useFullView.setLayoutManager(new GridLayoutManager(SDCardMainActivity.this, 3));
                        this.useFullView.setAdapter(this.adapter);
                    }
                    // Switches between list and grid, saves the new mode, and swaps the icon. The
                    // adapter is set again after the layout manager changes so its rows are
                    // rebound.
                    this.refresh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyPrefrense myPrefrense2 = SDCardMainActivity.this.myPrefrense;
                            if (MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {
                                MyPrefrense.setFileManagerListView("grid");
                                SDCardMainActivity.this.refresh.setImageResource(2131231232);
                                SDCardMainActivity.this.useFullView.setLayoutManager(new GridLayoutManager(SDCardMainActivity.this, 3));
                                SDCardMainActivity.this.useFullView.setAdapter(SDCardMainActivity.this.adapter);
                                return;
                            }
                            MyPrefrense.setFileManagerListView("list");
                            SDCardMainActivity.this.refresh.setImageResource(2131231205);
                            SDCardMainActivity.this.useFullView.setLayoutManager(new LinearLayoutManager(SDCardMainActivity.this));
                            SDCardMainActivity.this.useFullView.setAdapter(SDCardMainActivity.this.adapter);
                        }
                    });
                    // Shows a full-screen focusable popup of sort options anchored at offset (10,
                    // 10) from the top-left, with the given background drawable.
                    this.sort.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LayoutInflater inflater = (LayoutInflater) SDCardMainActivity.this.getSystemService("layout_inflater");
                            final View customview = inflater.inflate(2131558804, (ViewGroup) null);
                            final PopupWindow window = new PopupWindow(customview, -1, -1, true);
                            window.setBackgroundDrawable(SDCardMainActivity.this.getResources().getDrawable(2131230959));
                            window.setOutsideTouchable(true);
                            window.setFocusable(true);
                            window.showAtLocation(v, 0, 10, 10);
                            RelativeLayout rlOverlay = (RelativeLayout) customview.findViewById(2131363108);
                            LinearLayout sortLayout = (LinearLayout) customview.findViewById(2131362749);
                            LinearLayout layoutSetting = (LinearLayout) customview.findViewById(2131362754);
                            // Any touch on the overlay closes the popup; returning false lets the
                            // touch event keep propagating.
                            rlOverlay.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v2, MotionEvent event) {
                                    window.dismiss();
                                    return false;
                                }
                            });
                            // Only asks the adapter to redraw its current data, then closes the
                            // popup.
                            sortLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v2) {
                                    SDCardMainActivity.this.adapter.notifyDataSetChanged();
                                    window.dismiss();
                                }
                            });
                            // Opens a non-cancelable dialog for choosing the sort field and order.
                            // The popup is dismissed after the dialog is shown.
                            layoutSetting.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v2) {
                                    final Dialog dialog = new Dialog(SDCardMainActivity.this);
                                    dialog.setContentView(LayoutInflater.from(SDCardMainActivity.this).inflate(2131558643, (ViewGroup) null));
                                    dialog.setCancelable(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    RadioGroup sort_order_Group = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131363050);
                                    RadioGroup sort_by_group = (RadioGroup) dialog.findViewById(2131363051);
                                    RadioButton radio_asc = (RadioButton) dialog.findViewById(2131363048);
                                    RadioButton radio_desc = (RadioButton) dialog.findViewById(2131363049);
                                    final RadioButton radio_name = (RadioButton) dialog.findViewById(2131362900);
                                    final RadioButton radio_size = (RadioButton) dialog.findViewById(2131363192);
                                    final RadioButton radio_date = (RadioButton) dialog.findViewById(2131362321);
                                    TextView btn_no = (TextView) dialog.findViewById(2131362065);
                                    TextView btn_yes = (TextView) dialog.findViewById(2131362971);
                                    // Saved choices preselect the radios; any sort field other
                                    // than "name" or "size" selects date. An order that is neither
                                    // "asc" nor "desc" leaves both order radios as the layout
                                    // defines them.
                                    String SSsort = SDCardMainActivity.this.sortingPrefManager.getFilterName();
                                    String SSSsortBy = SDCardMainActivity.this.sortingPrefManager.getFilterBy();
                                    if ("name".equalsIgnoreCase(SSsort)) {
                                        radio_name.setChecked(true);
                                    } else if ("size".equalsIgnoreCase(SSsort)) {
                                        radio_size.setChecked(true);
                                    } else {
                                        radio_date.setChecked(true);
                                    }
                                    if ("asc".equalsIgnoreCase(SSSsortBy)) {
                                        radio_asc.setChecked(true);
                                    } else if ("desc".equalsIgnoreCase(SSSsortBy)) {
                                        radio_desc.setChecked(true);
                                    }
                                    // Writes the preselected state back right away, so opening the
                                    // dialog alone saves a normalized field and order, for example
                                    // "date_taken" for an unknown field.
                                    if (radio_asc.isChecked()) {
                                        SDCardMainActivity.this.sortingPrefManager.setFilterBy("asc");
                                    } else if (radio_desc.isChecked()) {
                                        SDCardMainActivity.this.sortingPrefManager.setFilterBy("desc");
                                    }
                                    // The labels of the two order radios change with the field, so
                                    // each field shows its own ascending and descending wording.
                                    if (radio_name.isChecked()) {
                                        SDCardMainActivity.this.sortingPrefManager.setFilterName("name");
                                        radio_asc.setText(SDCardMainActivity.this.getResources().getText(2131951624));
                                        radio_desc.setText(SDCardMainActivity.this.getResources().getText(2131952131));
                                    } else if (radio_size.isChecked()) {
                                        SDCardMainActivity.this.sortingPrefManager.setFilterName("size");
                                        radio_asc.setText(SDCardMainActivity.this.getResources().getText(2131952088));
                                        radio_desc.setText(SDCardMainActivity.this.getResources().getText(2131951823));
                                    } else {
                                        SDCardMainActivity.this.sortingPrefManager.setFilterName("date_taken");
                                        radio_asc.setText(SDCardMainActivity.this.getResources().getText(2131951998));
                                        radio_desc.setText(SDCardMainActivity.this.getResources().getText(2131952017));
                                    }
                                    // A change of field is saved at once and updates the order
                                    // labels. Pressing the cancel button does not undo saved
                                    // choices.
                                    sort_by_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                                            if (checkedId == 2131362900) {
                                                SDCardMainActivity.this.sortingPrefManager.setFilterName("name");
                                                radio_asc.setText(SDCardMainActivity.this.getResources().getText(2131951624));
                                                radio_desc.setText(SDCardMainActivity.this.getResources().getText(2131952131));
                                            } else if (checkedId == 2131362321) {
                                                SDCardMainActivity.this.sortingPrefManager.setFilterName("date_taken");
                                                radio_asc.setText(SDCardMainActivity.this.getResources().getText(2131951998));
                                                radio_desc.setText(SDCardMainActivity.this.getResources().getText(2131952017));
                                            } else if (checkedId == 2131363192) {
                                                SDCardMainActivity.this.sortingPrefManager.setFilterName("size");
                                                radio_asc.setText(SDCardMainActivity.this.getResources().getText(2131952088));
                                                radio_desc.setText(SDCardMainActivity.this.getResources().getText(2131951823));
                                            }
                                        }
                                    });
                                    // A change of order is saved at once, using the same radio IDs
                                    // that were looked up above.
                                    sort_order_Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                                            if (checkedId == 2131363048) {
                                                SDCardMainActivity.this.sortingPrefManager.setFilterBy("asc");
                                            } else if (checkedId == 2131363049) {
                                                SDCardMainActivity.this.sortingPrefManager.setFilterBy("desc");
                                            }
                                        }
                                    });
                                    // The six checks are independent, but each field and order
                                    // pair matches at most one. An order that is neither "asc" nor
                                    // "desc" triggers no sort and only closes the dialog.
                                    btn_yes.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v3) {
                                            if (SDCardMainActivity.this.sortingPrefManager.getFilterName().equalsIgnoreCase("date_taken") && SDCardMainActivity.this.sortingPrefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                                SDCardMainActivity.this.adapter.sortByDate(true);
                                            }
                                            if (SDCardMainActivity.this.sortingPrefManager.getFilterName().equalsIgnoreCase("date_taken") && SDCardMainActivity.this.sortingPrefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                                SDCardMainActivity.this.adapter.sortByDate(false);
                                            }
                                            if (SDCardMainActivity.this.sortingPrefManager.getFilterName().equalsIgnoreCase("name") && SDCardMainActivity.this.sortingPrefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                                SDCardMainActivity.this.adapter.sortByName(true);
                                            }
                                            if (SDCardMainActivity.this.sortingPrefManager.getFilterName().equalsIgnoreCase("name") && SDCardMainActivity.this.sortingPrefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                                SDCardMainActivity.this.adapter.sortByName(false);
                                            }
                                            if (SDCardMainActivity.this.sortingPrefManager.getFilterName().equalsIgnoreCase("size") && SDCardMainActivity.this.sortingPrefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                                SDCardMainActivity.this.adapter.sortBySize(true);
                                            }
                                            if (SDCardMainActivity.this.sortingPrefManager.getFilterName().equalsIgnoreCase("size") && SDCardMainActivity.this.sortingPrefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                                SDCardMainActivity.this.adapter.sortBySize(false);
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                                    // Closes the dialog without sorting; any field or order
                                    // already changed stays saved.
                                    btn_no.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v3) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                    window.dismiss();
                                }
                            });
                        }
                    });
                    // Tapping the sub-header resets to the storage root: it clears all crumbs,
                    // restores the title, lists the root again and builds a new adapter.
                    this.subHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                SDCardMainActivity.this.breadcrumbTextViews.clear();
                                SDCardMainActivity.this.subFolders.clear();
                                SDCardMainActivity.this.breadCrubContainer.removeAllViews();
                                // Visibility here is based on arrayList, the root listing captured
                                // in onCreate, not on the fresh listing built below.
                                if (arrayList.size() > 0) {
                                    SDCardMainActivity.this.emptyLayout.setVisibility(View.GONE);
                                    SDCardMainActivity.this.useFullView.setVisibility(View.VISIBLE);
                                } else {
                                    SDCardMainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                                    SDCardMainActivity.this.useFullView.setVisibility(View.GONE);
                                }
                                SDCardMainActivity.this.subHeader.setText(SDCardMainActivity.this.getResources().getString(2131952064));
                                SDCardMainActivity.this.tvTitle.setText(SDCardMainActivity.this.getResources().getString(2131952064));
                                // storagePaths is unchanged since onCreate and known to be
                                // non-empty here, so this again selects its last path.
                                String[] strArr2 = SDCardMainActivity.this.storagePaths;
                                if (strArr2 != null) {
                                    for (String path2 : strArr2) {
                                        SDCardMainActivity.this.currentPath = path2;
                                    }
                                }
                                // If the root cannot be listed, listFiles returns null, the loop
                                // below throws, and the catch ends the reset with the crumbs
                                // already cleared.
                                File[] files2 = new File(SDCardMainActivity.this.currentPath).listFiles();
                                ArrayList arrayList2 = new ArrayList();
                                for (File file2 : files2) {
                                    if (!file2.getName().startsWith(".")) {
                                        arrayList2.add(file2);
                                    }
                                }
                                SDCardMainActivity.this.currentFiles = arrayList2;
                                // A new adapter replaces the old one. Its folder and file
                                // callbacks follow the same steps as the onCreate adapter, so a
                                // change to one set of callbacks may need the same change in the
                                // other.
                                SDCardMainActivity.this.adapter = new FileManagerAdapter(SDCardMainActivity.this, arrayList2, new FileManagerAdapter.OnItemClickListener() {
                                    @Override
                                    public void onDirectoryClicked(File directory2) {
                                        try {
                                            SDCardMainActivity.this.history.push(new DirectoryData(SDCardMainActivity.this.currentPath, new ArrayList(SDCardMainActivity.this.currentFiles)));
                                            SDCardMainActivity.this.currentPath = directory2.getAbsolutePath();
                                            File directory3 = new File(SDCardMainActivity.this.currentPath);
                                            final File[] directoryFiles2 = directory3.listFiles();
                                            SDCardMainActivity.this.dynamicRowView = new TextView(SDCardMainActivity.this);
                                            SDCardMainActivity.this.dynamicRowView.setText(" > " + directory3.getName());
                                            SDCardMainActivity.this.dynamicRowView.setTextColor(SDCardMainActivity.this.getResources().getColor(2131099708));
                                            SDCardMainActivity.this.dynamicRowView.setTextSize(15.0f);
                                            SDCardMainActivity.this.dynamicRowView.setHorizontallyScrolling(true);
                                            SDCardMainActivity.this.dynamicRowView.setMaxLines(1);
                                            // This crumb click repeats the onCreate crumb logic:
                                            // it shows the snapshot taken when the crumb was
                                            // created, then trims later crumbs using the view's
                                            // index.
                                            SDCardMainActivity.this.dynamicRowView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v3) {
                                                    TextView item2 = (TextView) v3;
                                                    item2.getText().toString();
                                                    if (directoryFiles2 != null && directoryFiles2.length > 0) {
                                                        ArrayList listItems2 = new ArrayList();
                                                        for (File file4 : directoryFiles2) {
                                                            if (!file4.getName().startsWith(".")) {
                                                                listItems2.add(file4);
                                                            }
                                                        }
                                                        if (listItems2.size() > 0) {
                                                            SDCardMainActivity.this.emptyLayout.setVisibility(View.GONE);
                                                            SDCardMainActivity.this.useFullView.setVisibility(View.VISIBLE);
                                                            SDCardMainActivity.this.currentFiles = listItems2;
                                                            SDCardMainActivity.this.adapter.updateData(listItems2);
                                                        } else {
                                                            SDCardMainActivity.this.currentFiles = new ArrayList();
                                                            SDCardMainActivity.this.adapter.updateData(SDCardMainActivity.this.currentFiles);
                                                            SDCardMainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                                                            SDCardMainActivity.this.useFullView.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        SDCardMainActivity.this.currentFiles = new ArrayList();
                                                        SDCardMainActivity.this.adapter.updateData(SDCardMainActivity.this.currentFiles);
                                                        SDCardMainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                                                        SDCardMainActivity.this.useFullView.setVisibility(View.GONE);
                                                    }
                                                    String relativePath = SDCardMainActivity.this.currentPath.replace("/storage/emulated/0", "");
                                                    // The same trim rule applies: tapping crumb index 0
                                                    // out of three keeps one crumb and removes two
                                                    // views.
                                                    SDCardMainActivity.this.count = SDCardMainActivity.this.breadcrumbTextViews.indexOf(item2);
                                                    if (SDCardMainActivity.this.count != -1) {
                                                        SDCardMainActivity.this.breadcrumbTextViews.subList(SDCardMainActivity.this.count + 1, SDCardMainActivity.this.breadcrumbTextViews.size()).clear();
                                                        SDCardMainActivity.this.subFolders.subList(SDCardMainActivity.this.count + 1, SDCardMainActivity.this.subFolders.size()).clear();
                                                        SDCardMainActivity.this.breadCrubContainer.removeViews(SDCardMainActivity.this.count + 1, SDCardMainActivity.this.breadCrubContainer.getChildCount() - (SDCardMainActivity.this.count + 1));
                                                    }
                                                }
                                            });
                                            SDCardMainActivity.this.breadcrumbTextViews.add(SDCardMainActivity.this.dynamicRowView);
                                            SDCardMainActivity.this.subFolders.add(directory3.getName());
                                            SDCardMainActivity.this.breadCrubContainer.addView(SDCardMainActivity.this.dynamicRowView);
                                            if (directoryFiles2 == null || directoryFiles2.length <= 0) {
                                                SDCardMainActivity.this.currentFiles = new ArrayList();
                                                SDCardMainActivity.this.adapter.updateData(SDCardMainActivity.this.currentFiles);
                                                SDCardMainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                                                SDCardMainActivity.this.useFullView.setVisibility(View.GONE);
                                                return;
                                            }
                                            ArrayList listItems3 = new ArrayList();
                                            for (File file4 : directoryFiles2) {
                                                if (!file4.getName().startsWith(".")) {
                                                    listItems3.add(file4);
                                                }
                                            }
                                            if (listItems3.size() > 0) {
                                                SDCardMainActivity.this.emptyLayout.setVisibility(View.GONE);
                                                SDCardMainActivity.this.useFullView.setVisibility(View.VISIBLE);
                                                SDCardMainActivity.this.currentFiles = listItems3;
                                                SDCardMainActivity.this.adapter.updateData(listItems3);
                                                return;
                                            }
                                            SDCardMainActivity.this.currentFiles = new ArrayList();
                                            SDCardMainActivity.this.adapter.updateData(SDCardMainActivity.this.currentFiles);
                                            SDCardMainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                                            SDCardMainActivity.this.useFullView.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void onFileClicked(File file3) {
                                        try {
                                            // Here the MP3 and M3U check comes first and returns
                                            // early; other files get the same view intent and
                                            // toast handling as the onCreate callback.
                                            if (file3.getName().endsWith(".mp3") || file3.getName().endsWith(".m3u") || file3.getName().endsWith(".MP3")) {
                                                SDCardMainActivity.openFile(SDCardMainActivity.this, file3.getAbsolutePath());
                                                return;
                                            }
                                            try {
                                                Intent intent2 = new Intent();
                                                intent2.setAction("android.intent.action.VIEW");
                                                Uri contentUri2 = FileProvider.getUriForFile(SDCardMainActivity.this, SDCardMainActivity.this.getApplicationContext().getPackageName() + ".provider", file3);
                                                String mimeType2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file3.getAbsolutePath()));
                                                intent2.setDataAndType(contentUri2, mimeType2);
                                                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                SDCardMainActivity.this.startActivity(intent2);
                                            } catch (Exception e) {
                                                Toast.makeText(SDCardMainActivity.this, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                                // Unlike the first setup, this sets no refresh icon, so the icon
                                // set in onCreate or by the toggle stays as it was.
                                if (MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {
                                    SDCardMainActivity.this.useFullView.setLayoutManager(new LinearLayoutManager(SDCardMainActivity.this));
                                    SDCardMainActivity.this.useFullView.setAdapter(SDCardMainActivity.this.adapter);
                                } else {
                                    SDCardMainActivity.this.useFullView.setLayoutManager(new GridLayoutManager(SDCardMainActivity.this, 3));
                                    SDCardMainActivity.this.useFullView.setAdapter(SDCardMainActivity.this.adapter);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                    if (this.storagePaths == null || this.storagePaths.length <= 0) {
                        this.storageSelector.setVisibility(View.GONE);
                    } else {
                        this.storageSelector.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Matching is case-insensitive and looks for the query anywhere in the name. Example: the
     * query "Doc" matches "mydocs.pdf" because both are lowercased before contains. A null query
     * does nothing.
     */
    public static void filterFiles(SDCardMainActivity activity, String query) {
        if (query != null) {
            try {
                ArrayList arrayList = new ArrayList();
                ArrayList files = activity.currentFiles;
                if (files != null) {
                    for (File file : (ArrayList<File>) files) {
                        // Null entries are skipped; the results keep the order of currentFiles.
                        if (file != null && file.getName().toLowerCase().contains(query.toLowerCase())) {
                            arrayList.add(file);
                        }
                    }
                }
                // These IDs are the same ones assigned to emptyLayout and useFullView in onCreate,
                // so no matches shows the empty layout in place of the list.
                LinearLayout lnrLayout = (LinearLayout) activity.findViewById(2131363396);
                View fileList = activity.findViewById(2131362434);
                if (arrayList.isEmpty()) {
                    lnrLayout.setVisibility(View.VISIBLE);
                    fileList.setVisibility(View.GONE);
                } else {
                    lnrLayout.setVisibility(View.GONE);
                    fileList.setVisibility(View.VISIBLE);
                }
                // The adapter is null when onCreate found no root; the result is then computed but
                // not shown. Any exception is ignored and leaves the views as they were.
                FileManagerAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.updateData(arrayList);
                }
            } catch (Exception e) {
            }
        }
    }

    public static void openFile(SDCardMainActivity activity, String path) {
        try {
            File file = new File(path);
            Intent intent = new Intent("android.intent.action.VIEW");
            // setFlags replaces any earlier flags; the read-grant flag is added later with
            // addFlags so these two remain.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri contentUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // getMimeTypeFromExtension returns null for an unknown or empty extension, for example
            // a file named "README" with no dot.
            if (mimeType != null) {
                intent.setDataAndType(contentUri, mimeType);
            } else {
                intent.setDataAndType(contentUri, "*/*");
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back has two behaviours: outside search mode it starts HomeActivity, and inside search mode
     * it only restores the toolbar. The framework back handling is never called.
     */
    @Override
    public final void onBackPressed() {
        // A visible title means search mode is off; the search handler is the only code that hides
        // it.
        if (this.tvTitle.getVisibility() == View.VISIBLE) {
            startActivity(new Intent(this, HomeActivity.class));
            return;
        }
        // Restores the toolbar controls hidden when search started. The query text is not cleared,
        // so a filtered listing stays on screen.
        this.refresh.setVisibility(View.VISIBLE);
        this.toolbarLayout.setVisibility(View.VISIBLE);
        this.sort.setVisibility(View.VISIBLE);
        this.search.setVisibility(View.VISIBLE);
        this.tvTitle.setVisibility(View.VISIBLE);
        this.Searchview.setVisibility(View.GONE);
        this.searchbox.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        // Reports this screen by a fixed name every time the activity returns to the foreground.
        super.onResume();
        AdsConstant.reportScreenViewed("SDCardMainActivity");
    }
}
