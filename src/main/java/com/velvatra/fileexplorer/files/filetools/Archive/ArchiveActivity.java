/*
 * Shows the archive files held in HomeActivity.archiveList in a RecyclerView, either as a
 * three-column grid where view type 0 spans a full row or as a single column, chosen by a stored
 * preference that the app-bar button toggles. Loading is queued as a BackgroundTask on a
 * single-thread executor, and refreshArchives rebuilds the adapter and attaches it on the UI
 * thread. State is shared through static fields (instance, recyclerView, adapter, the action
 * layouts, backSource) that onCreate sets, so the static helpers and span lookups depend on
 * onCreate having run. An overflow popup offers refresh and a sort dialog that writes its choices
 * to PrefManager and, on OK, calls the adapter's sort methods. Back navigation picks its target
 * from the "InternalBack" extra and a shared counter.
 */
package com.velvatra.fileexplorer.files.filetools.Archive;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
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
import unnamed.UiHelpers;

public class ArchiveActivity extends AppCompatActivity {
    /**
     * Created in onCreate. The view-mode reads and writes go through static MyPrefrense methods
     * instead of this instance.
     */
    public MyPrefrense prefs;
    /**
     * Stores the sort field ("name", "size" or "date_taken") and order ("asc" or "desc") that the
     * sort dialog's listeners read and write.
     */
    public PrefManager prefManager;
    /**
     * Set in onCreate to the most recently created activity. refreshArchives passes it to the
     * adapter and posts work to its UI thread.
     */
    public static ArchiveActivity instance;
    /**
     * Static so that refreshArchives, AttachAdapterRunnable and the toggle listener can reach it
     * without an activity reference.
     */
    public static RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public LinearLayout emptyView;
    public FrameLayout adContainer;
    /**
     * Every span lookup calls getItemViewType on this field, so it must point at a live adapter
     * whenever the grid lays out items.
     */
    public static ArchivesAdapter adapter;
    /**
     * Looked up in onCreate and handed to each ArchivesAdapter created in this class.
     */
    public static LinearLayout selectLayout, copyLayout, moveLayout, deleteLayout, shareLayout, renameLayout;
    /**
     * Holds the "InternalBack" extra from the latest onCreate and is null when that extra is
     * absent. onBackPressed uses it to choose the screen to return to.
     */
    public static String backSource;
    /**
     * "list" selects the three-column grid with the appbarlisticon icon. Any other value selects
     * the single column. It is read once in onCreate and the toggle does not update it.
     */
    public String viewMode;
    public ActivityArchivesBinding binding;
    /**
     * A single thread runs queued loads one at a time, in the order they were submitted.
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

          // Logs the size field of each entry, then the entry count.
          for (int i = 0; i < HomeActivity.archiveList.size(); i++) {
            Log.d("ORVILLE", "mysixeee: ===============>" + HomeActivity.archiveList.get(i).size);
         }
        Log.d("ORVILLE", "sizeeeeeeeeeeee: ===============>" + HomeActivity.archiveList.size());
        // When the list is empty, no adapter is built, so the adapter already attached stays in
        // place.
        if (HomeActivity.archiveList.size() != 0) {
            // Built on the calling thread. Only attaching it to the RecyclerView is posted to the
            // UI thread.
            adapter = new ArchivesAdapter(instance, HomeActivity.archiveList, selectLayout, copyLayout, moveLayout, deleteLayout, renameLayout, shareLayout,recyclerView);

            Log.d("ORVILLE", "tryyyyyyy---------: AFTER MANAGER>");

            // runOnUiThread runs the runnable at once when already on the UI thread, so this catch
            // also covers failures inside setAdapter in that case. When instance is null, the
            // exception is logged and nothing is attached.
            try {
                Log.d("ORVILLE", "tryyyyyyy---------: @@@@@@@@@@@@@@@@@@@@@@@>");
                instance.runOnUiThread(new AttachAdapterRunnable());
            }catch (Exception e){
                Log.d("ORVILLE", "renameeeee3333---------: @@@@@@@@@@@@@@@@@@@@@@@>"+e.getMessage());
            }
        }
    }

    /**
     * Wraps the context in a BackgroundTask with argument 1 and returns without waiting for it to
     * run.
     */
    public static void loadArchives(Context context) {
        Runnable backgroundTask = new BackgroundTask(context, 1);
        executor.execute(backgroundTask);
    }

    @Override
    public final void onBackPressed() {
        // Every branch uses the same rule. When online, the shared AppConstant.secondaryValue is
        // incremented and the activity finishes once it reaches AdsConstant.getOtherClickCount.
        // Otherwise the target screen opens through AdsConstant.openActivity. When offline, the
        // target always opens and the counter is left unchanged. For example, with a count of 3
        // and secondaryValue at 1, it becomes 2 and the target opens; on the next press it becomes
        // 3 and the activity finishes.
        if (backSource != null) {
            if (!backSource.isEmpty()) {
                // Matching is case-insensitive. "InternalArchive" returns to internal storage,
                // "SDCardArchive" returns to the SD card screen, and any other value goes to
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
        // The language stored in FileManagerSPreference is applied before setContentView inflates
        // the layout.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_archives);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new DispatchingCallback3(7));
        // From API 30 on, the navigation bars are hidden through WindowInsetsController. Older
        // versions use the system UI flags, where IMMERSIVE_STICKY brings the bars back only
        // briefly after a swipe.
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
        // Assigned before anything on this screen can call refreshArchives or start the scan
        // callback, both of which rely on it.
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

        // Overwritten on every creation, so back navigation follows the intent that created this
        // instance.
        backSource = getIntent().getStringExtra("InternalBack");
        String onAction = getIntent().getStringExtra("Refreshlist");

        // Only a non-empty "Refreshlist" extra starts a rescan. Null and empty values are just
        // logged.
        if (onAction != null) {
            if (!onAction.isEmpty()) {
                // Rescan external storage, then reload the archive list
                MediaScanner mediaScanner = new MediaScanner();
                // The holder carries the activity as the context that the scan callback passes to
                // loadArchives.
                mediaScanner.context = instance;
                Log.d("ORVILLE78", "scanFile: ");
                // Scans the external storage root path with a null MIME type. With one path given,
                // onScanCompleted is called once and then queues a reload.
                MediaScannerConnection.scanFile(instance,
                        new String[]{String.valueOf(Environment.getExternalStorageDirectory())}, new String[]{null},
                        new ScanCompletedListener(mediaScanner));
            } else {
                Log.d("RENNA36", "intentList is empty");
            }
        } else {
            Log.d("RENNA36", "intentList is null");
        }

        // Queues a load only when the shared list is empty. A list filled on an earlier visit is
        // shown as-is, and the queued load does not block the rest of onCreate.
        if (HomeActivity.archiveList.size() == 0) {
            loadArchives(this);
        }
        // Hidden at once, independent of when the queued load finishes.
        binding.progressBar.setVisibility(View.GONE);

        Log.e("TALIAAA", "onCreate: ------------" + viewMode);
        // The "list" value maps to three columns, where getSpanSize gives view type 0 the whole
        // row.
        if (viewMode.equals("list")) {
            Log.e("TALIAAA", "Grid: ------------");
            binding.changeList.setImageResource(R.drawable.appbarlisticon);
            gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setSpanSizeLookup(new ThreeColumnSpanLookup());
        } else {
            Log.e("TALIAAA", "Listt: ------------");
            binding.changeList.setImageResource(R.drawable.ic_change_list);
            gridLayoutManager = new GridLayoutManager(this, 1);
            gridLayoutManager.setSpanSizeLookup(new OneColumnSpanLookup());
        }

        emptyView = findViewById(R.id.emptyView);
        // Decided from the list size at this moment. No other code in this class changes
        // emptyView.
        if (HomeActivity.archiveList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // The layout manager is set before the adapter. Its span lookup reads the static adapter
        // assigned on the next statement.
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new ArchivesAdapter(this, HomeActivity.archiveList, selectLayout, copyLayout, moveLayout, deleteLayout, renameLayout, shareLayout,recyclerView);

        // Any exception thrown while attaching the adapter is ignored, and onCreate continues
        // wiring the listeners.
        try {
            recyclerView.setAdapter(adapter);
        }catch (Exception ignored){
        }
        recyclerView.setNestedScrollingEnabled(false);

        binding.icSearch.setOnClickListener(new SearchClickListener(this));
        binding.changeList.setOnClickListener(new ToggleLayoutClickListener(this));

        binding.back.setOnClickListener(new BackClickListener(this));
        binding.icMainmenu.setOnClickListener(new OverflowMenuClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported on every resume, including returns from other screens, not only on first
        // creation.
        AdsConstant.reportScreenViewed("ArchiveActivity");
    }

    /**
     * Only carries a context from onCreate to ScanCompletedListener.
     */
    public class MediaScanner {
        public Context context;
    }

    /**
     * In a three-span grid, view type 0 fills the row and other types take one column. For
     * example, types 0,1,1,1,0,1 lay out as a full row, a row of three, a full row, then a row
     * holding one item.
     */
    static class ThreeColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
        public ThreeColumnSpanLookup() {
        }

        @Override
        public final int getSpanSize(int i) {
            int itemViewType = ArchiveActivity.adapter.getItemViewType(i);
            Log.d("TALIA", "getSpanSize:333333 0");
            return itemViewType == 0 ? 3 : 1;
        }
    }

    /**
     * Returns 1 whatever the view type, so in the one-span grid each item fills a row.
     */
    static class OneColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
        public OneColumnSpanLookup() {
        }

        @Override
        public final int getSpanSize(int i) {
            ArchiveActivity.adapter.getItemViewType(i);
            Log.d("TALIA", "getSpanSize:111111 0");
            return 1;
        }
    }

    /**
     * Opens SearchArchiveActivity on top of this screen without finishing it.
     */
    static class SearchClickListener implements View.OnClickListener {
        public final ArchiveActivity activity;

        public SearchClickListener(ArchiveActivity archiveActivity) {
            this.activity = archiveActivity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.startActivity(new Intent(this.activity, SearchArchiveActivity.class));
        }
    }

    /**
     * Reads the stored preference rather than viewMode, so repeated taps alternate correctly.
     * "list" switches to stored "Grid" with one column, and any other stored value switches to
     * "list" with three columns.
     */
    static class ToggleLayoutClickListener implements View.OnClickListener {
        public final ArchiveActivity activity;

        public ToggleLayoutClickListener(ArchiveActivity archiveActivity) {
            this.activity = archiveActivity;
        }

        @Override
        public final void onClick(View view) {
            if (MyPrefrense.getArchiveListView().equals("list")) {
                MyPrefrense.setArchiveListView("Grid");
                Log.e("TALIAAA", "Listt@: ------------");
                this.activity.binding.changeList.setImageResource(R.drawable.ic_change_list);
                this.activity.gridLayoutManager = new GridLayoutManager(this.activity, 1);
                this.activity.gridLayoutManager.setSpanSizeLookup(new ToggledOneColumnSpanLookup());
            } else {
                MyPrefrense.setArchiveListView("list");
                Log.d("TALIAAA", "Griddd@---------- ");
                this.activity.binding.changeList.setImageResource(R.drawable.appbarlisticon);
                this.activity.gridLayoutManager = new GridLayoutManager(this.activity, 3);
                this.activity.gridLayoutManager.setSpanSizeLookup(new ToggledThreeColumnSpanLookup());
            }
            // The span lookups read the static adapter, so it is replaced here along with the layout
            // manager. Both then work from HomeActivity.archiveList.
            ArchiveActivity.recyclerView.setLayoutManager(this.activity.gridLayoutManager);
            ArchiveActivity.adapter = new ArchivesAdapter(this.activity, HomeActivity.archiveList, ArchiveActivity.selectLayout, ArchiveActivity.copyLayout, ArchiveActivity.moveLayout, ArchiveActivity.deleteLayout, ArchiveActivity.renameLayout, ArchiveActivity.shareLayout, ArchiveActivity.recyclerView);
            ArchiveActivity.recyclerView.setAdapter(ArchiveActivity.adapter);
        }
    }

    /**
     * Same rule as OneColumnSpanLookup, used after toggling to one column: every item spans the
     * single column.
     */
    static class ToggledOneColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
        public ToggledOneColumnSpanLookup() {
        }

        @Override
        public final int getSpanSize(int i) {
            ArchiveActivity.adapter.getItemViewType(i);
            return 1;
        }
    }

    /**
     * Same rule as ThreeColumnSpanLookup, used after toggling to three columns: view type 0 spans
     * all three.
     */
    static class ToggledThreeColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
        public ToggledThreeColumnSpanLookup() {
        }

        @Override
        public final int getSpanSize(int i) {
            int itemViewType = ArchiveActivity.adapter.getItemViewType(i);
            Log.d("TALIA", "getSpanSize:333333 0");
            return itemViewType == 0 ? 3 : 1;
        }
    }

    /**
     * Sends the toolbar back button through onBackPressed, so it shares the counter and routing
     * logic.
     */
    static class BackClickListener implements View.OnClickListener {
        public final ArchiveActivity activity;

        public BackClickListener(ArchiveActivity archiveActivity) {
            this.activity = archiveActivity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.onBackPressed();
        }
    }

    /**
     * Shows a full-screen, focusable popup at offset 10,10 from the window origin. Touching its
     * transparent layer dismisses it, and its refresh and sort entries each dismiss it after
     * acting.
     */
    static class OverflowMenuClickListener implements View.OnClickListener {
        public final ArchiveActivity activity;

        public OverflowMenuClickListener(ArchiveActivity archiveActivity) {
            this.activity = archiveActivity;
        }

        @SuppressLint({"MissingInflatedId"})
        @Override
        public final void onClick(View view) {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
            View inflate = layoutInflater.inflate(R.layout.layout_popup_window, null);
            PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.corner_radius_bg));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(inflate, 0, 10, 10);
            RelativeLayout layoutTransparant = inflate.findViewById(R.id.layoutTransparant);
            LinearLayout refresh = inflate.findViewById(R.id.refresh);
            LinearLayout sort = inflate.findViewById(R.id.sort);
            layoutTransparant.setOnTouchListener(new DismissPopupTouchListener(popupWindow));
            refresh.setOnClickListener(new RefreshClickListener(this.activity, popupWindow));
            sort.setOnClickListener(new SortClickListener(this.activity, popupWindow));
        }
    }

    static class NullThrowingRunnable implements Runnable {
        NullThrowingRunnable() {
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    static class FullScreenAdCallback extends FullScreenContentCallback {
        FullScreenAdCallback() {
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            new ResetClickCounterRunnable(this);
            throw null;
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            throw null;
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            String recyclerBinPath = AdsConstant.recyclerBinPath;
        }
    }

    static class ResetClickCounterRunnable implements Runnable {
        public final FullScreenAdCallback callback;

        public ResetClickCounterRunnable(FullScreenAdCallback archiveActivity8) {
            this.callback = archiveActivity8;
        }

        @Override
        public final void run() {
            AppConstant.secondaryValue = 0;
            throw null;
        }
    }

    /**
     * Dismisses on any touch event, not only a tap. It returns false, so the event is not
     * consumed.
     */
    static class DismissPopupTouchListener implements View.OnTouchListener {
        public final PopupWindow popupWindow;

        public DismissPopupTouchListener(PopupWindow popupWindow) {
            this.popupWindow = popupWindow;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            this.popupWindow.dismiss();
            return false;
        }
    }

    /**
     * Redraws from the adapter's current data. It does not call loadArchives, so entries are not
     * reloaded from storage.
     */
    static class RefreshClickListener implements View.OnClickListener {
        public final ArchiveActivity activity;
        public final PopupWindow popupWindow;

        public RefreshClickListener(ArchiveActivity archiveActivity, PopupWindow popupWindow) {
            this.activity = archiveActivity;
            this.popupWindow = popupWindow;
        }

        @Override
        public final void onClick(View view) {
            this.activity.binding.progressBar.setVisibility(View.VISIBLE);
            ArchiveActivity.adapter.notifyDataSetChanged();
            this.activity.binding.progressBar.setVisibility(View.GONE);
            this.popupWindow.dismiss();
        }
    }

    /**
     * Builds the sort dialog. It preselects the stored field and order, writes the checked state
     * back to PrefManager, and relabels the order buttons to fit the field.
     */
    static class SortClickListener implements View.OnClickListener {
        public final ArchiveActivity activity;
        public final PopupWindow popupWindow;

        public SortClickListener(ArchiveActivity archiveActivity, PopupWindow popupWindow) {
            this.activity = archiveActivity;
            this.popupWindow = popupWindow;
        }

        @Override
        public final void onClick(View view) {
            Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.layout_sort_dialog, null));
            // Back presses and outside touches cannot close the dialog, so only OK or Cancel
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            RadioGroup rgOrderType = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.radioGroup1);
            RadioGroup rgSortType = dialog.findViewById(R.id.radioGroup2);
            RadioButton rbAsc = dialog.findViewById(R.id.ascBtn);
            RadioButton rbDesc = dialog.findViewById(R.id.descBtn);
            RadioButton rbFileName = dialog.findViewById(R.id.nameTab);
            RadioButton rb_Size = dialog.findViewById(R.id.sizeTab);
            RadioButton rb_Date = dialog.findViewById(R.id.dateTab);
            TextView tv_cancel = dialog.findViewById(R.id.cancel);
            TextView tv_ok = dialog.findViewById(R.id.ok);
            String sortByFilter = this.activity.prefManager.getFilterName();
            String sortingOrderFilter = this.activity.prefManager.getFilterBy();
            // An unrecognised stored field falls through to date, and the write-back below then
            // saves it as "date_taken".
            if ("name".equalsIgnoreCase(sortByFilter)) {
                rbFileName.setChecked(true);
            } else if ("size".equalsIgnoreCase(sortByFilter)) {
                rb_Size.setChecked(true);
            } else {
                rb_Date.setChecked(true);
            }
            // An unrecognised order leaves both order buttons unchecked, so nothing is written
            // back for the order.
            if ("asc".equalsIgnoreCase(sortingOrderFilter)) {
                rbAsc.setChecked(true);
            } else if ("desc".equalsIgnoreCase(sortingOrderFilter)) {
                rbDesc.setChecked(true);
            }
            if (rbAsc.isChecked()) {
                this.activity.prefManager.setFilterBy("asc");
            } else if (rbDesc.isChecked()) {
                this.activity.prefManager.setFilterBy("desc");
            }
            // For example, a stored "size"/"desc" checks the size and descending buttons and
            // labels them "largest first" and "smallest first".
            if (rbFileName.isChecked()) {
                this.activity.prefManager.setFilterName("name");
                rbAsc.setText(this.activity.getResources().getText(R.string.a_to_z));
                rbDesc.setText(this.activity.getResources().getText(R.string.z_to_a));
            } else if (rb_Size.isChecked()) {
                this.activity.prefManager.setFilterName("size");
                rbAsc.setText(this.activity.getResources().getText(R.string.smallest_first));
                rbDesc.setText(this.activity.getResources().getText(R.string.largest_first));
            } else {
                this.activity.prefManager.setFilterName("date_taken");
                rbAsc.setText(this.activity.getResources().getText(R.string.old_first));
                rbDesc.setText(this.activity.getResources().getText(R.string.newest_first));
            }
            // The listeners are attached after preselection, so the setChecked calls above do not
            // trigger them.
            rgSortType.setOnCheckedChangeListener(new SortFieldChangeListener(this, rbAsc, rbDesc));
            rgOrderType.setOnCheckedChangeListener(new SortOrderChangeListener(this));
            tv_ok.setOnClickListener(new SortOkClickListener(this, dialog));
            tv_cancel.setOnClickListener(new SortCancelClickListener(dialog));
            dialog.show();
            this.popupWindow.dismiss();
        }
    }

    /**
     * Saves the newly chosen sort field at once and relabels the ascending and descending buttons
     * to match it. Unknown ids are ignored.
     */
    static class SortFieldChangeListener implements RadioGroup.OnCheckedChangeListener {
        public final RadioButton ascendingButton;
        public final RadioButton descendingButton;
        public final SortClickListener sortListener;

        public SortFieldChangeListener(SortClickListener archiveActivity11, RadioButton radioButton, RadioButton radioButton2) {
            this.sortListener = archiveActivity11;
            this.ascendingButton = radioButton;
            this.descendingButton = radioButton2;
        }

        @Override
        public final void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.nameTab) {
                this.sortListener.activity.prefManager.setFilterName("name");
                this.ascendingButton.setText(this.sortListener.activity.getResources().getText(R.string.a_to_z));
                this.descendingButton.setText(this.sortListener.activity.getResources().getText(R.string.z_to_a));
            } else if (i == R.id.dateTab) {
                this.sortListener.activity.prefManager.setFilterName("date_taken");
                this.ascendingButton.setText(this.sortListener.activity.getResources().getText(R.string.old_first));
                this.descendingButton.setText(this.sortListener.activity.getResources().getText(R.string.newest_first));
            } else if (i == R.id.sizeTab) {
                this.sortListener.activity.prefManager.setFilterName("size");
                this.ascendingButton.setText(this.sortListener.activity.getResources().getText(R.string.smallest_first));
                this.descendingButton.setText(this.sortListener.activity.getResources().getText(R.string.largest_first));
            }
        }
    }

    /**
     * Saves the chosen order at once. Because changes are stored as they happen, Cancel does not
     * undo them.
     */
    static class SortOrderChangeListener implements RadioGroup.OnCheckedChangeListener {
        public final SortClickListener sortListener;

        public SortOrderChangeListener(SortClickListener archiveActivity11) {
            this.sortListener = archiveActivity11;
        }

        @Override
        public final void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.ascBtn) {
                this.sortListener.activity.prefManager.setFilterBy("asc");
            } else if (i == R.id.descBtn) {
                this.sortListener.activity.prefManager.setFilterBy("desc");
            }
        }
    }

    /**
     * Sorts the adapter by the stored field and order pair and then dismisses the dialog.
     */
    static class SortOkClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final SortClickListener sortListener;

        public SortOkClickListener(SortClickListener archiveActivity11, Dialog dialog) {
            this.sortListener = archiveActivity11;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // At most one of the six checks matches. If the stored pair matches none of them, for
            // example when the order is neither "asc" nor "desc", the dialog closes without
            // sorting. A name/asc pair calls sortByName(true).
            if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("date_taken") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                ArchiveActivity.adapter.sortByDate(true);
            }
            if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("date_taken") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                ArchiveActivity.adapter.sortByDate(false);
            }
            if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("name") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                ArchiveActivity.adapter.sortByName(true);
            }
            if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("name") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                ArchiveActivity.adapter.sortByName(false);
            }
            if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("size") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                ArchiveActivity.adapter.sortBySize(true);
            }
            if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("size") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                ArchiveActivity.adapter.sortBySize(false);
            }
            this.dialog.dismiss();
        }
    }

    /**
     * Only closes the dialog. Preferences changed while it was open remain stored.
     */
    static class SortCancelClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public SortCancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    /**
     * Attaches whatever adapter the static field holds when the runnable runs, which may be newer
     * than the one present when it was posted.
     */
    static class AttachAdapterRunnable implements Runnable {
        public AttachAdapterRunnable() {
        }

        @Override
        public final void run() {
            ArchiveActivity.recyclerView.setAdapter(ArchiveActivity.adapter);
        }
    }

    /**
     * Connects the media scan started in onCreate to a reload of the archive list.
     */
    static class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
        public final ArchiveActivity.MediaScanner mediaScanner;

        public ScanCompletedListener(ArchiveActivity.MediaScanner mediaScanner) {
            this.mediaScanner = mediaScanner;
        }

        /**
         * Reloads the archive list once the media scan has completed.
         */
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            ArchiveActivity.loadArchives(this.mediaScanner.context);
        }
    }
}
