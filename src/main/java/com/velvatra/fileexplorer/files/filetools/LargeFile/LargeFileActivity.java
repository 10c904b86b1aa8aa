/*
 * Shows the large-file list held in HomeActivity.largeFileList in a RecyclerView. It offers a one-
 * or three-column layout, a sort dialog, a search screen, and back navigation that can lead to the
 * storage screens. Static fields hold the open instance, the list view, the adapter, the
 * bottom-bar views and the size threshold, so the static refresh and loadFiles can reach the
 * screen from outside it. onCreate must run first: it fills those statics, sets maxFileSize from
 * preferences and queues a load. Loads go to a single-thread executor, so they run one at a time
 * in the order queued.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter.LargeFileAdapter;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageSubActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardSubActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityLargefilesBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.InsetsListener;
import unnamed.LoadFilesTask;
import unnamed.UiHelpers;

public class LargeFileActivity extends AppCompatActivity {
    /**
     * The instance that last ran onCreate; nothing in this class clears it, and refresh reaches
     * the screen through it.
     */
    public static LargeFileActivity current;
    public ActivityLargefilesBinding binding;

    public static RecyclerView recyclerView;
    public static LargeFileAdapter adapter;
    /**
     * One worker thread shared by every instance, so submitted LoadFilesTask runs happen in submit
     * order and never two at once.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Bottom-bar views found in onCreate and handed to every LargeFileAdapter; they are static so
     * that refresh can pass them too.
     */
    public static LinearLayout layoutSize1;
    public static LinearLayout layoutSize2;
    public static LinearLayout layoutSize3;
    public static LinearLayout layoutSize4;
    public static LinearLayout layoutSize5;
    public static LinearLayout layoutSize6;
    public MyPrefrense preferences;
    public String listMode;
    /**
     * Replaced on each layout toggle, because the span rule it carries differs between the two
     * modes.
     */
    public GridLayoutManager gridLayoutManager;

    public PrefManager prefManager;
    public LinearLayout emptyView;

    /**
     * Reloads files and rebuilds the adapter from HomeActivity.largeFileList. A null context returns
     * before anything is queued.
     */
    public static void refresh(Context context) {
        if (context == null) {
            Log.e("LargeFileActivity", "Context is null, cannot refresh");
            return;
        }
        Log.d("MANNAN", "refreshh--------------> ");
        // submit returns at once and refresh does not wait for the task, so the logging and
        // adapter rebuild below read largeFileList as it stands at that moment.
        loadFiles(maxFileSize, context);
        for (int i = 0; i < HomeActivity.largeFileList.size(); i++) {
            GalleryInfo galleryInfo = HomeActivity.largeFileList.get(i);
            Log.d("MANNAN", "mysixeee: ===============>" + galleryInfo.name);
        }

        Log.d("MANNAN", "sizeeeeeeeeeeee: ===============>" + HomeActivity.largeFileList.size());
        // With an empty list the old adapter stays attached; only a non-empty list replaces it.
        // Without an open large-files screen (current is null) there is no adapter to replace.
        if (HomeActivity.largeFileList.size() != 0 && LargeFileActivity.current != null) {
            // The arguments pass layoutSize6 ahead of layoutSize5, the same order as the other two
            // constructions in this class; keep them matching.
            adapter = new LargeFileAdapter(LargeFileActivity.current, HomeActivity.largeFileList, LargeFileActivity.layoutSize1, LargeFileActivity.layoutSize2, LargeFileActivity.layoutSize3, LargeFileActivity.layoutSize4, LargeFileActivity.layoutSize6, LargeFileActivity.layoutSize5, LargeFileActivity.recyclerView);
            Log.d("MANNAN", "tryyyyyyy---------: AFTER MANAGER>");
            try {
                Log.d("MANNAN", "tryyyyyyy---------: @@@@@@@@@@@@@@@@@@@@@@@>");
                // The swap is posted to the UI thread so callers on any thread can use refresh,
                // since a RecyclerView must be changed on the main thread.
                LargeFileActivity.current.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        LargeFileActivity.recyclerView.setAdapter(LargeFileActivity.adapter);
                    }
                });
            } catch (Exception e) {
                Log.d("MANNAN", "renameeeee3333---------: @@@@@@@@@@@@@@@@@@@@@@@>" + e.getMessage());
            }
        }
    }

    /**
     * Size threshold in bytes handed to LoadFilesTask. It stays 0 until onCreate reads a supported
     * preference value, and it keeps its last value when the preference is unsupported.
     */
    public static long maxFileSize;

    /**
     * Queues a LoadFilesTask and returns without waiting for it to run.
     */
    public static void loadFiles(long maxfilesize, Context context) {
        LoadFilesTask task = new LoadFilesTask(context, maxfilesize, 0);
        executor.submit(task);
    }


    /**
     * Value of the InternalBack extra, which selects where onBackPressed goes; null or empty acts
     * like any unrecognised value.
     */
    public String backTarget;

    /**
     * Each press made while online adds one to the shared AppConstant.secondaryValue counter;
     * offline presses leave it alone. For InternalLargeFile or SDCardLargeFile (case-insensitive),
     * an online press opens the matching storage screen until the counter reaches
     * getOtherClickCount, then finishes instead, while an offline press always opens it. Any other
     * target finishes in every branch. Example: with a count of 3 and secondaryValue 1, a press
     * raises it to 2 and opens the storage screen; the next press raises it to 3 and finishes.
     */
    @Override
    public void onBackPressed() {
        if (backTarget != null) {
            if (!backTarget.isEmpty()) {
                if (backTarget.equalsIgnoreCase("InternalLargeFile")){
                    if (AdsConstant.isNetworkConnected(this)) {
                        AppConstant.secondaryValue += 1;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(this, InternalStorageSubActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(this, InternalStorageSubActivity.class);
                    }
                }
                else if (backTarget.equalsIgnoreCase("SDCardLargeFile")){
                    if (AdsConstant.isNetworkConnected(this)) {
                        AppConstant.secondaryValue += 1;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(this, SDCardSubActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(this, SDCardSubActivity.class);
                    }
                }
                else {
                    // The counter still advances here even though both outcomes finish.
                    if (AdsConstant.isNetworkConnected(this)) {
                        AppConstant.secondaryValue += 1;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            } else {
                if (AdsConstant.isNetworkConnected(this)) {
                    AppConstant.secondaryValue += 1;
                    if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        } else {
            if (AdsConstant.isNetworkConnected(this)) {
                AppConstant.secondaryValue += 1;
                if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerSPreference sPreference = new FileManagerSPreference(this);
        // Runs before setContentView, so any locale change it makes is in place when the layout's
        // strings are inflated.
        AdsConstant.setAppLocale(this, sPreference.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_largefiles);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(25));

        // API 30 and later hide the navigation bar through WindowInsetsController, while older
        // versions use the deprecated system UI flags; both let a swipe bring the bars back for a
        // moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }


        preferences = new MyPrefrense(this);
        prefManager = new PrefManager(this);


        // Set before scanFile and loadFiles below, and before any refresh call needs it.
        LargeFileActivity.current = this;

        // "list" selects the three-column layout below, and any other value selects the
        // single-column one.
        listMode = MyPrefrense.getArchiveListView();
        // The ids of activity_largefiles as its binding names them: the list (recAllimage), the
        // bottom bar's share, copy, delete, more and move buttons, and the bar (LLBottommm).
        recyclerView = (RecyclerView) findViewById(2131363059);
        layoutSize1 = (LinearLayout) findViewById(2131363178);
        layoutSize2 = (LinearLayout) findViewById(2131362264);
        layoutSize3 = (LinearLayout) findViewById(2131362332);
        layoutSize4 = (LinearLayout) findViewById(2131362866);
        layoutSize5 = (LinearLayout) findViewById(2131362868);
        layoutSize6 = (LinearLayout) findViewById(2131361801);

        // Only 15, 25, 100 and 150 set the threshold. The int product is widened to long, and the
        // largest case is 150 * 1024 * 1024 = 157,286,400 bytes, well within int range. Any other
        // value leaves maxFileSize as it was, which is 0 on a first start.
        if (prefManager.getLargeFileSize() == 15) {
            maxFileSize = 15 * 1024 * 1024;
        } else if (prefManager.getLargeFileSize() == 25) {
            maxFileSize = 25 * 1024 * 1024;
        } else if (prefManager.getLargeFileSize() == 100) {
            maxFileSize = 100 * 1024 * 1024;
        } else if (prefManager.getLargeFileSize() == 150) {
            maxFileSize = 150 * 1024 * 1024;
        }
        backTarget = getIntent().getStringExtra("InternalBack");

        // A non-empty Refreshlist extra starts a media scan of the external storage root. Its
        // completion queues one more load, so this path queues two loads in total with the one
        // below.
        String refreshList = getIntent().getStringExtra("Refreshlist");
        if (refreshList != null) {
            if (!refreshList.isEmpty()) {
                scanFile(current);
            } else {
                Log.d("BHUMI36", "intentList is empty");
            }
        } else {
            Log.d("BHUMI36", "intentList is null");
        }

        // The load is queued without waiting, so the progress bar is hidden before it has run, and
        // the adapter below is built on whatever largeFileList holds now.
        loadFiles(maxFileSize, this);
        binding.progressBar.setVisibility(View.GONE);

        if (listMode.equals("list")) {
            binding.changeList.setImageResource(R.drawable.ic_grid_live);
            gridLayoutManager = new GridLayoutManager(LargeFileActivity.this, 3);
            // getSpanSize is only consulted during layout, after the adapter is attached below, so
            // reading the static adapter here finds it set.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    int viewType = adapter.getItemViewType(position);
                    Log.d("DHRASHTI", "getSpanSize:111111 " + 0);
                    return viewType == 0 ? 3 : 1;  // ℹ️ Full Span (3) for view type 0, Single Span (1) for others
                }
            });
        } else {
            binding.changeList.setImageResource(R.drawable.ic_list);
            gridLayoutManager = new GridLayoutManager(LargeFileActivity.this, 1);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    int viewType = adapter.getItemViewType(position);
                    Log.d("DHRASHTI", "getSpanSize:333333 " + 0);
                    return 1;  // ℹ️ Always Full Span
                }
            });
        }
        // Visibility is decided once from the list's size at this moment; neither refresh nor the
        // sort or layout toggles update it.
        emptyView = findViewById(2131362957);
        if (HomeActivity.largeFileList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new LargeFileAdapter(this, HomeActivity.largeFileList, layoutSize1, layoutSize2, layoutSize3, layoutSize4, layoutSize6, layoutSize5, recyclerView);
        try {
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {

        }
        recyclerView.setNestedScrollingEnabled(false);

        binding.icSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LargeFileActivity.this, SearchLargeFileActivity.class));
            }
        });
        // Flips the stored preference, then rebuilds the layout manager and a fresh adapter over
        // the same list, because the span rule differs between modes.
        binding.changeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored value again rather than the listMode field, which is set only
                // in onCreate and would be stale after the first toggle.
                String listMode = MyPrefrense.getArchiveListView();
                if (listMode.equals("list")) {
                    preferences.setArchiveListView("Grid");
                    binding.changeList.setImageResource(R.drawable.ic_list);

                    gridLayoutManager = new GridLayoutManager(LargeFileActivity.this, 1);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public final int getSpanSize(int position) {
                            int viewType = adapter.getItemViewType(position);
                            Log.d("DHRASHTI", "getSpanSize:111111 " + 0);
                            return 1;  // ℹ️ Always Full Span
                        }
                    });

                } else {
                    preferences.setArchiveListView("list");
                    binding.changeList.setImageResource(R.drawable.ic_grid_live);

                    gridLayoutManager = new GridLayoutManager(LargeFileActivity.this, 3);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public final int getSpanSize(int position) {
                            int viewType = adapter.getItemViewType(position);
                            Log.d("DHRASHTI", "getSpanSize:333333 " + 0);
                            return viewType == 0 ? 3 : 1;  // ℹ️ Full Span (3) for view type 0, Single Span (1) for others
                        }
                    });

                }
                recyclerView.setLayoutManager(gridLayoutManager);

                adapter = new LargeFileAdapter(LargeFileActivity.this, HomeActivity.largeFileList, layoutSize1, layoutSize2,
                        layoutSize3, layoutSize4, layoutSize6, layoutSize5, recyclerView);
                recyclerView.setAdapter(adapter);
            }
        });


        // Routing through onBackPressed applies the same counter and target logic as the system
        // back press.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Opens a full-screen popup with Refresh and Sort options.
        binding.icMainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.popup_options_menu, null);

                int width = LinearLayout.LayoutParams.MATCH_PARENT;
                int height = LinearLayout.LayoutParams.MATCH_PARENT;
                final PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);

                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_sort_bg));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);


                popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 10, 10);

                RelativeLayout rlMenu = popupView.findViewById(R.id.rlMenu);
                LinearLayout llrefresh = popupView.findViewById(R.id.llRefresh);
                LinearLayout llSort = popupView.findViewById(R.id.llSort);

                // Any touch on the popup's root dismisses it; returning false leaves the touch
                // unconsumed.
                rlMenu.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        popupWindow.dismiss();
                        return false;
                    }
                });

                // Refresh only re-binds rows from the current list; it does not queue a new load.
                llrefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // refresh UI ------------- start
                        binding.progressBar.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        binding.progressBar.setVisibility(View.GONE);
                        // refresh UI ------------- end
                        popupWindow.dismiss();
                    }
                });
                llSort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Dialog sheetDialog = new Dialog(LargeFileActivity.this);
                        View sheetView = LayoutInflater.from(LargeFileActivity.this).inflate(R.layout.layout_bottomsheet_sortby, null);
                        sheetDialog.setContentView(sheetView);
                        // With back and outside-touch cancelling both off, only the OK and Cancel
                        // buttons close the dialog.
                        sheetDialog.setCancelable(false);
                        sheetDialog.setCanceledOnTouchOutside(false);

                        RadioGroup radioGroup = (RadioGroup) UiHelpers.findViewWithBackground(0, sheetDialog.getWindow(), sheetDialog, R.id.radioSHB);
                        RadioGroup radioGroupName = sheetDialog.findViewById(R.id.radioName);
                        RadioButton radio1 = sheetDialog.findViewById(R.id.radio1);
                        RadioButton radio2 = sheetDialog.findViewById(R.id.radio2);
                        RadioButton radio_name = sheetDialog.findViewById(R.id.radio_name);
                        RadioButton radio_size = sheetDialog.findViewById(R.id.radio_size);
                        RadioButton radio_date = sheetDialog.findViewById(R.id.radio_date);
                        TextView tv_cancel = sheetDialog.findViewById(R.id.tv_cancel);
                        TextView tv_ok = sheetDialog.findViewById(R.id.tv_ok);

                        // Checks the radios from the stored choice. A name other than name or size
                        // falls to date, and an order other than asc or desc leaves both order
                        // radios unchecked. These setChecked calls run before the listeners are
                        // attached, so they do not fire them.
                        String name = prefManager.getFilterName();
                        String order = prefManager.getFilterBy();
                        if ("name".equalsIgnoreCase(name)) {
                            radio_name.setChecked(true);
                        } else if ("size".equalsIgnoreCase(name)) {
                            radio_size.setChecked(true);
                        } else {
                            radio_date.setChecked(true);
                        }

                        if ("asc".equalsIgnoreCase(order)) {
                            radio1.setChecked(true);
                        } else if ("desc".equalsIgnoreCase(order)) {
                            radio2.setChecked(true);
                        }

                        // Writes the preselected state straight back, so an unrecognised stored
                        // name becomes date_taken; the labels of the two order radios then follow
                        // the chosen criterion.
                        if (radio1.isChecked()) {
                            prefManager.setFilterBy("asc");
                        } else if (radio2.isChecked()) {
                            prefManager.setFilterBy("desc");
                        }
                        if (radio_name.isChecked()) {
                            prefManager.setFilterName("name");
                            radio1.setText(getResources().getText(R.string.A_to_Z));
                            radio2.setText(getResources().getText(R.string.Z_to_A));

                        } else if (radio_size.isChecked()) {
                            prefManager.setFilterName("size");
                            radio1.setText(getResources().getText(R.string.large_to_small));
                            radio2.setText(getResources().getText(R.string.small_to_large));

                        } else {
                            prefManager.setFilterName("date_taken");
                            radio1.setText(getResources().getText(R.string.newest_first));
                            radio2.setText(getResources().getText(R.string.oldest_first));

                        }

                        // Both listeners store each choice immediately, so Cancel closes the
                        // dialog without undoing changes made in it, and only OK re-sorts the
                        // list.
                        radioGroupName.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (checkedId == R.id.radio_name) {
                                    prefManager.setFilterName("name");
                                    radio1.setText(getResources().getText(R.string.A_to_Z));
                                    radio2.setText(getResources().getText(R.string.Z_to_A));
                                } else if (checkedId == R.id.radio_date) {
                                    prefManager.setFilterName("date_taken");
                                    radio1.setText(getResources().getText(R.string.newest_first));
                                    radio2.setText(getResources().getText(R.string.oldest_first));
                                } else if (checkedId == R.id.radio_size) {
                                    prefManager.setFilterName("size");
                                    radio1.setText(getResources().getText(R.string.large_to_small));
                                    radio2.setText(getResources().getText(R.string.small_to_large));
                                }

                            }
                        });

                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public final void onCheckedChanged(RadioGroup group, int checkedId) {

                                if (checkedId == R.id.radio1) {
                                    prefManager.setFilterBy("asc");
                                } else if (checkedId == R.id.radio2) {
                                    prefManager.setFilterBy("desc");
                                }
                            }
                        });

                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.e("FFS", "nameeeee: ---------->" + prefManager.getFilterName());
                                Log.e("FFS", "ordr: ---------->" + prefManager.getFilterBy());
                                // At most one of the six tests matches, since each needs a
                                // distinct name and order pair. If the stored order is neither asc
                                // nor desc, nothing is sorted. Example: name size with order asc
                                // calls sortBySize(true).
                                if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    adapter.sortByDate(true);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    adapter.sortByDate(false);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    adapter.sortByName(true);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    adapter.sortByName(false);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    adapter.sortBySize(true);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    adapter.sortBySize(false);
                                }
                                sheetDialog.dismiss();
                            }
                        });


                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sheetDialog.dismiss();
                            }
                        });

                        sheetDialog.show();


                        popupWindow.dismiss();
                    }
                });

            }
        });

    }

    /**
     * Starts a media scan through a new MediaScanner, with the passed activity as the scan's
     * context.
     */
    public void scanFile(LargeFileActivity activity) {
        new MediaScanner(activity);
    }

    /**
     * The constructor starts the scan at once. The completion callback queues a load using
     * maxFileSize as it is when the scan finishes, not when it started.
     */
    public class MediaScanner {
        public Context context;

        public MediaScanner(LargeFileActivity activity) {
            context = activity;
            scanFile();
        }

        public void scanFile() {
            Log.d("MANNNN78", "scanFile: ");
            // Scans the external storage root path, with the File turned into its path string;
            // null MIME types let the scanner infer them from the file.
            MediaScannerConnection.scanFile(context, new String[]{
                            Environment.getExternalStorageDirectory() + ""},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            loadFiles(maxFileSize, context);
                        }
                    });
        }
    }
}
