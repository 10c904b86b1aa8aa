/*
 * Shows the device's videos in a two-page pager, with one page for all videos and one for video
 * folders, plus toolbar actions for search, list/grid layout, refresh and sorting. onCreate sets
 * the locale and hides the navigation bars, may rescan external storage into
 * HomeActivity.videoList, builds MainAdapter and picks the starting page from an intent extra. The
 * static listener classes each hold the activity and share its fields: adapter, currentPage,
 * prefManager, the static instance, and the AppConstant.secondaryValue counter that back handling
 * increments and the ad callback resets. For sorting, the dialog's radio listeners write the field
 * and order to PrefManager as soon as they change, and the OK button reads them back and calls the
 * matching sort on a fragment adapter.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageSubActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardSubActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityVideosBinding;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.Video_FolderList_Adapter;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_Video;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_VideoFolder;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_VideoSub;

import java.io.File;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BackgroundTask;
import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

public class VideosActivity extends AppCompatActivity {

    /**
     * Pager adapter currently attached to viewPager. The layout toggle replaces it and the menu's
     * refresh notifies it, so both act on whichever adapter is live.
     */
    public MainAdapter adapter;
    /**
     * Page index last reported by PageScrollListener.onPageScrolled. The layout toggle uses it to
     * put the pager back on the same page after swapping adapters.
     */
    public int currentPage;
    public ActivityVideosBinding binding;
    public MyPrefrense preference;
    /**
     * Set in onCreate to the most recently created activity. MainAdapter.getPageTitle and the
     * media scan's context both read it, so it is assigned before the scan starts and before the
     * adapter is built.
     */
    public static VideosActivity instance;
    public PrefManager prefManager;
    /**
     * A single worker thread, so tasks submitted here run one after another in submission order,
     * off the main thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Value of the "InternalBack" extra. It decides which screen back navigation leads to; null
     * and empty both count as no value.
     */
    public String internalBack;

    /**
     * Every branch follows one rule and differs only in its target. When the network is connected,
     * the shared counter is incremented first; once it reaches getOtherClickCount the activity
     * finishes, and otherwise the target is opened. When offline, the counter is left alone and
     * the target is always opened. Example: with a click count of 3 and the counter at 1, a press
     * raises it to 2 and opens the target, and the next press raises it to 3 and finishes.
     */
    @Override
    public final void onBackPressed() {
        if (this.internalBack != null) {
            if(!this.internalBack.isEmpty()){
                // Matched ignoring case, so "internalvideo" also returns to
                // InternalStorageSubActivity.
                if (this.internalBack.equalsIgnoreCase("InternalVideo")) {
                    if (AdsConstant.isNetworkConnected(VideosActivity.this)) {
                        // The prefix increment updates the shared counter before the comparison,
                        // so this press already counts toward the limit.
                        if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(VideosActivity.this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(VideosActivity.this, InternalStorageSubActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(VideosActivity.this, InternalStorageSubActivity.class);
                    }
                } else if (this.internalBack.equalsIgnoreCase("SDCardVideo")) {
                    if (AdsConstant.isNetworkConnected(VideosActivity.this)) {
                        if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(VideosActivity.this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(VideosActivity.this, SDCardSubActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(VideosActivity.this, SDCardSubActivity.class);
                    }
                } else {
                    // Any other non-empty value falls back to HomeActivity.
                    if (AdsConstant.isNetworkConnected(VideosActivity.this)) {
                        if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(VideosActivity.this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(VideosActivity.this, HomeActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(VideosActivity.this, HomeActivity.class);
                    }
                }
            }

            else {
                // An empty extra is treated the same as an unknown one: the target is
                // HomeActivity.
                if (AdsConstant.isNetworkConnected(VideosActivity.this)) {
                    if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(VideosActivity.this)) {
                        finish();
                    } else {
                        AdsConstant.openActivity(VideosActivity.this, HomeActivity.class);
                    }
                } else {
                    AdsConstant.openActivity(VideosActivity.this, HomeActivity.class);
                }
            }
        }
        else {
            // No "InternalBack" extra at all; HomeActivity is the target.
            if (AdsConstant.isNetworkConnected(VideosActivity.this)) {
                if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(VideosActivity.this)) {
                    finish();
                } else {
                    AdsConstant.openActivity(VideosActivity.this, HomeActivity.class);
                }
            } else {
                AdsConstant.openActivity(VideosActivity.this, HomeActivity.class);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so the strings in the inflated layout use
        // the saved language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        this.binding = (ActivityVideosBinding) DataBindingUtil.setContentView(this, R.layout.activity_videos);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.adsLayout), new MultiCallback(19));
        // On API 30 and above, the navigation bars are hidden through WindowInsetsController.
        // Older versions use the system UI flags, where IMMERSIVE_STICKY lets a swipe show the
        // bars only for a moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            // getInsetsController may return null; in that case the bars are left as they are.
            if (windowInsetsController != null) {
                SystemApiHelper.hideNavigationBars(windowInsetsController);
                SystemBarsHelper.applyBarsBehavior(windowInsetsController);
            }
        } else {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
        Log.e("ALICEEE", "Video Createe: ------------");
        this.preference = new MyPrefrense(this);
        this.prefManager = new PrefManager(this);
        // Assigned before the scan and the adapter below, because both read the static field.
        instance = this;
        // Read here so that onBackPressed knows its target no matter when it is called.
        this.internalBack = getIntent().getStringExtra("InternalBack");

        // Only a non-empty "Refreshlist" extra triggers a rescan; null and empty values just log.
        String intentList = getIntent().getStringExtra("Refreshlist");
        if (intentList != null) {
            if (!intentList.isEmpty()) {

                // One path is scanned: the external storage root. Appending "" turns the File into
                // its path string.
                String[] strArr = {Environment.getExternalStorageDirectory() + ""};
                // A null MIME entry lets MediaScannerConnection infer the type from the file
                // extension.
                String[] mimeTypes = {null};
                MediaScanner mediaScanner = new MediaScanner(instance);
                Log.d("DAVEEE78", "scanFile: ");
                // When the scan completes, ScanCompletedListener rebuilds HomeActivity.videoList
                // from MediaStore.
                MediaScannerConnection.scanFile(instance, strArr, mimeTypes, new ScanCompletedListener(mediaScanner));

            } else {
                Log.d("CAROL36", "intentList is empty");
            }
        } else {
            Log.d("CAROL36", "intentList is null");
        }

        // BackgroundTask with code 7 is queued on the single-thread executor, so it runs off the
        // main thread.
        executor.execute(new BackgroundTask(this, 7));

        // Only the exact value "list" shows the list icon; any other value, such as "Grid", shows
        // the grid icon. This matches how LayoutToggleClickListener decides which way to flip.
        if (MyPrefrense.getVideoListView().equals("list")) {
            this.binding.changeList.setImageResource(R.drawable.ic_rotate_list);
        } else {
            this.binding.changeList.setImageResource(R.drawable.ic_changegrid);
        }

        // The bar is shown and hidden within the same main-thread call, around the adapter setup.
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.adapter = new MainAdapter(getSupportFragmentManager());
        this.binding.viewPager.setAdapter(this.adapter);
        // Tab labels come from MainAdapter.getPageTitle.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        this.binding.progressBar.setVisibility(View.GONE);


        // An "IMAGELISTBACK" value of "IMAGES" (in any case) opens page 1, the folder page. Any
        // other value, an empty value or no extra opens page 0.
        String intentList2 = getIntent().getStringExtra("IMAGELISTBACK");
        if (intentList2 != null) {
            if (!intentList2.isEmpty()) {
                if (intentList2.equalsIgnoreCase("IMAGES")) {
                    this.binding.viewPager.setCurrentItem(1);
                } else {
                    this.binding.viewPager.setCurrentItem(0);
                }
            } else {
                this.binding.viewPager.setCurrentItem(0);
                Log.d("CAROL36", "intentList is empty");
            }
        } else {
            this.binding.viewPager.setCurrentItem(0);
            Log.d("CAROL36", "intentList is null");
        }


        // Added after the initial setCurrentItem, and from then on it keeps currentPage up to
        // date.
        this.binding.viewPager.addOnPageChangeListener(new PageScrollListener(this));

        // Each listener gets this activity and reads its binding and fields when clicked.
        this.binding.icSearch.setOnClickListener(new SearchClickListener(this));
        this.binding.changeList.setOnClickListener(new LayoutToggleClickListener(this));
        this.binding.back.setOnClickListener(new BackClickListener(this));
        this.binding.icMainmenu.setOnClickListener(new MenuClickListener(this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen each time it comes to the foreground, not only when it is created.
        AdsConstant.reportScreenViewed("VideosActivity");

    }

    /**
     * Fixed two-page adapter: page 0 is Fragment_Video and page 1 is Fragment_VideoFolder. getItem
     * creates a new fragment whenever the FragmentManager asks for one. Positions other than 0 and
     * 1 return null, but getCount keeps the pager from asking for them.
     */
    public class MainAdapter extends FragmentPagerAdapter {
        @Override
        public final int getCount() {
            return 2;
        }

        public MainAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final androidx.fragment.app.Fragment getItem(int i) {
            if (i == 0) {
                return new Fragment_Video();
            }
            if (i == 1) {
                return new Fragment_VideoFolder();
            }
            return null;
        }

        @Override

        public final CharSequence getPageTitle(int i) {
            if (i == 0) {
                // Titles are resolved through the static instance, so it must be set before
                // tabLayout is bound to the pager.
                return VideosActivity.instance.getString(R.string.videos);
            }
            if (i == 1) {
                return VideosActivity.instance.getString(R.string.video_folder);
            }
            return null;
        }
    }

    /**
     * Holds only a Context, which ScanCompletedListener uses to reach the ContentResolver.
     */
    public class MediaScanner {

        public final Context context;

        public MediaScanner(Context context2) {
            this.context = context2;
        }
    }

    /**
     * Only onPageScrolled does any work; it records the page index on the activity.
     */
    static class PageScrollListener implements ViewPager.OnPageChangeListener {
        public final VideosActivity activity;

        public PageScrollListener(VideosActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onPageScrollStateChanged(int i) {
        }

        @Override
        public final void onPageSelected(int i) {
        }


        @Override
        public final void onPageScrolled(int page, float offset, int offsetPixels) {
            // page is the index of the leftmost visible page. While dragging from page 0 toward
            // page 1 it stays 0, and it becomes 1 once the pager settles there.
            activity.currentPage = page;
        }
    }

    /**
     * Opens a search screen that depends on the selected tab: position 0 opens
     * SearchVideoActivity, and any other position opens SearchVidoeFolderActivity.
     */
    static class SearchClickListener implements android.view.View.OnClickListener {

        public final VideosActivity activity;

        public SearchClickListener(VideosActivity videosActivity) {
            this.activity = videosActivity;
        }

        @Override
        public final void onClick(View view) {
            VideosActivity videosActivity = activity;
            if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                videosActivity.startActivity(new Intent(videosActivity, SearchVideoActivity.class));
            } else {
                videosActivity.startActivity(new Intent(videosActivity, SearchVidoeFolderActivity.class));
            }
        }
    }

    /**
     * Flips the saved video layout between list and grid, updates the icon to match, then swaps in
     * a new pager adapter.
     */
    static class LayoutToggleClickListener implements android.view.View.OnClickListener {
        public final VideosActivity activity;

        public LayoutToggleClickListener(VideosActivity videosActivity) {
            this.activity = videosActivity;
        }

        @Override
        public final void onClick(View view) {
            VideosActivity videosActivity = activity;
            MyPrefrense myPrefrense = videosActivity.preference;
            // Read through the static getter, the same value onCreate uses to choose the icon.
            String strGrid = MyPrefrense.getVideoListView();
            Log.e("Aliceee", "grid: ===========>" + strGrid);
            // Only the exact value "list" switches to "Grid"; any other value, "Grid" included,
            // switches to "list". Two presses starting from "list" therefore give "Grid" and then
            // "list" again.
            if (strGrid.equals("list")) {
                Log.e("Aliceee", "grid: ===========>");
                UiHelpers.savePreference(MyPrefrense.appContext, "Videolist", "Videolist", "Grid", 0);
                videosActivity.binding.changeList.setImageResource(R.drawable.ic_changegrid);
            } else {
                Log.e("Aliceee", "list: ===========>");
                UiHelpers.savePreference(MyPrefrense.appContext, "Videolist", "Videolist", "list", 0);
                videosActivity.binding.changeList.setImageResource(R.drawable.ic_rotate_list);
            }
            // Whichever tab is selected, a fresh MainAdapter replaces the old one. setAdapter
            // starts the pager at its first page, so setCurrentItem(currentPage) returns the user
            // to where they were.
            if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                Log.e("Bakerssss", "refresh1: ===========>");
                VideosActivity.MainAdapter adapter = videosActivity.adapter = videosActivity.new MainAdapter(videosActivity.getSupportFragmentManager());
                videosActivity.binding.viewPager.setAdapter(videosActivity.adapter);

                videosActivity.binding.viewPager.setCurrentItem(videosActivity.currentPage);
            } else {
                Log.e("Bakerssss", "refresh2: ===========>");
                VideosActivity.MainAdapter adapter2 = videosActivity.adapter = videosActivity.new MainAdapter(videosActivity.getSupportFragmentManager());
                videosActivity.binding.viewPager.setAdapter(videosActivity.adapter);
                videosActivity.binding.viewPager.setCurrentItem(videosActivity.currentPage);
            }
        }
    }

    /**
     * Runs the same path as the system back button, including the ad counter.
     */
    static class BackClickListener implements android.view.View.OnClickListener {
        public final VideosActivity activity;

        public BackClickListener(VideosActivity videosActivity) {
            this.activity = videosActivity;
        }

        @Override
        public final void onClick(View view) {
            activity.onBackPressed();
        }
    }

    /**
     * Opens a full-screen popup menu with refresh and sort entries.
     */
    static class MenuClickListener implements android.view.View.OnClickListener {

        public final VideosActivity activity;

        public MenuClickListener(VideosActivity videosActivity) {
            this.activity = videosActivity;
        }

        @Override
        public final void onClick(View view) {
            // Show popup window
            VideosActivity mainActivity = VideosActivity.instance;
            VideosActivity videosActivity = activity;
            LayoutInflater inflater = (LayoutInflater) videosActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.recent_listviw_option, null);

            // Create popup window
            PopupWindow popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, true);
            popupWindow.setBackgroundDrawable(videosActivity.getResources().getDrawable(R.drawable.rounded_border_bg));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(layout, Gravity.NO_GRAVITY, 10, 10);

            // Define popup window component actions
            RelativeLayout mainLayout = layout.findViewById(R.id.layout);
            LinearLayout refreshLayout = layout.findViewById(R.id.layout_refresh);
            LinearLayout sortLayout = layout.findViewById(R.id.layoutByListt);

            // Any touch on the popup's root closes it.
            mainLayout.setOnTouchListener(new MenuDismissTouchListener(popupWindow));

            // Both item listeners get the popup so they can close it after acting.
            refreshLayout.setOnClickListener(new RefreshClickListener(videosActivity, popupWindow));

            sortLayout.setOnClickListener(new SortClickListener(videosActivity, popupWindow));

        }
    }

    /**
     * Its run method throws a NullPointerException as soon as it is called.
     */
    static class NullThrowingRunnable implements Runnable {


        NullThrowingRunnable() {
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    /**
     * Ad callback. When the full-screen ad is dismissed, the back-press counter goes back to zero.
     */
    static class FullScreenAdCallback extends FullScreenContentCallback {


        FullScreenAdCallback() {
        }


        @Override
        public final void onAdDismissedFullScreenContent() {
            // run() is called directly, so the reset happens right away on the thread that
            // delivers the callback.
            new ResetBackCountRunnable(this).run();
        }


        @Override
        public final void onAdShowedFullScreenContent() {
            String recyclerBinPath = AdsConstant.recyclerBinPath;
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
        }
    }

    /**
     * Sets AppConstant.secondaryValue to 0, so counting toward getOtherClickCount in onBackPressed
     * starts over.
     */
    static class ResetBackCountRunnable implements Runnable {

        public final FullScreenAdCallback parent;
        public ResetBackCountRunnable(FullScreenAdCallback parent) {
            this.parent = parent;
        }

        @Override
        public final void run() {
             AppConstant.secondaryValue = 0;
        }
    }

    /**
     * Closes the popup on any touch action, including the first ACTION_DOWN.
     */
    static class MenuDismissTouchListener implements android.view.View.OnTouchListener {
        public final PopupWindow popup;

        public MenuDismissTouchListener(PopupWindow popupWindow) {
            this.popup = popupWindow;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            popup.dismiss();
            // Returning false does not consume the event, so other handlers can still receive it.
            return false;
        }
    }

    /**
     * Refreshes the pager's pages and closes the popup.
     */
    static class RefreshClickListener implements android.view.View.OnClickListener {

        public final VideosActivity activity;
        public final PopupWindow popup;

        public RefreshClickListener(VideosActivity videosActivity, PopupWindow popupWindow) {
            this.activity = videosActivity;
            this.popup = popupWindow;
        }

        @Override
        public final void onClick(View view) {
            // Refresh the pager's pages
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            // notifyDataSetChanged asks the pager to check its pages again. The progress bar is
            // shown and hidden within this same call.
            activity.adapter.notifyDataSetChanged();
            activity.binding.progressBar.setVisibility(View.GONE);
            popup.dismiss();
        }
    }

    /**
     * Builds the sort dialog: it preselects the saved field and order, writes them back, sets the
     * labels, then attaches the listeners.
     */
    static class SortClickListener implements View.OnClickListener {
        public final VideosActivity activity;

        public final PopupWindow popup;

        public SortClickListener(VideosActivity videosActivity, PopupWindow popupWindow) {
            this.activity = videosActivity;
            this.popup = popupWindow;
        }

        @Override
        public final void onClick(View view) {
            VideosActivity videosActivity = activity;
            final Dialog dialog =
                    new Dialog(videosActivity);
            dialog.setContentView(R.layout.custom_dialog_filter);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            RadioGroup radioGroupOrder = dialog.findViewById(R.id.rgFilterType);
            RadioGroup radioSortType = dialog.findViewById(R.id.radioSortType);
            RadioButton radioAscending = dialog.findViewById(R.id.radioAscending);
            RadioButton radioDescending = dialog.findViewById(R.id.radioDescending);
            RadioButton radioNameAscending = dialog.findViewById(R.id.radioName);
            RadioButton radiosize = dialog.findViewById(R.id.radiosize);
            RadioButton radioDateDescending = dialog.findViewById(R.id.radioDate);
            TextView textCancel = dialog.findViewById(R.id.textCancel);
            TextView textOk = dialog.findViewById(R.id.textOk);
            // Saved sort field and order, read before any radio button is checked.
            String name = activity.prefManager.getFilterName();
            String order = activity.prefManager.getFilterBy();
            // Compared ignoring case. A field that is neither name nor size, including an unset
            // one, selects the date button.
            if ("name".equalsIgnoreCase(name)) {
                radioNameAscending.setChecked(true);
            } else if ("size".equalsIgnoreCase(name)) {
                radiosize.setChecked(true);
            } else {
                radioDateDescending.setChecked(true);
            }

            // The order is only preselected for asc or desc; any other value checks neither button
            // here.
            if ("asc".equalsIgnoreCase(order)) {
                radioAscending.setChecked(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                radioDescending.setChecked(true);
            }

            // The checked state is written back right away, so opening the dialog normalises the
            // preferences. For example, a stored "Size" becomes "size", and an unknown field
            // becomes "date_taken". The order is only written when one of its buttons is checked.
            if (radioAscending.isChecked()) {
                activity.prefManager.setFilterBy("asc");
            } else if (radioDescending.isChecked()) {
                activity.prefManager.setFilterBy("desc");
            }
            // The order labels depend on the field: asc/desc for name,
            // little-to-biggest/biggest-to-little for size, and oldest/newest for date.
            if (radioNameAscending.isChecked()) {
                activity.prefManager.setFilterName("name");
                radioAscending.setText(activity.getResources().getText(R.string.asc));
                radioDescending.setText(activity.getResources().getText(R.string.desc));
            } else if (radiosize.isChecked()) {
                activity.prefManager.setFilterName("size");
                radioAscending.setText(activity.getResources().getText(R.string.littleToBiggest));
                radioDescending.setText(activity.getResources().getText(R.string.biggestToLittle));
            } else {
                activity.prefManager.setFilterName("date_taken");

                radioAscending.setText(activity.getResources().getText(R.string.oldest));
                radioDescending.setText(activity.getResources().getText(R.string.newest));
            }
            // Attached after the setChecked calls above, so the preselection does not trigger
            // these listeners.
            radioSortType.setOnCheckedChangeListener(new SortFieldChangeListener(this
                    ,
                    radioAscending,
                    radioDescending));

            // Changes to the order group are written to prefManager right away.
            radioGroupOrder.setOnCheckedChangeListener(new SortOrderChangeListener(this));

            // OK sorts using whatever prefManager now holds, then closes the dialog.
            textOk.setOnClickListener(new SortOkClickListener(this,
                    dialog));


            // Cancel only closes the dialog. Field or order changes made before it are already
            // saved by the listeners and stay saved.
            textCancel.setOnClickListener(new SortCancelClickListener(dialog));

            dialog.show();

            // The popup is closed after the dialog is shown, so only the dialog remains on screen.
            popup.dismiss();
        }
    }

    /**
     * Saves the newly checked sort field at once and relabels the two order buttons to match. IDs
     * other than the three field buttons are ignored.
     */
    static class SortFieldChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {

        public final SortClickListener parent;
        public final RadioButton ascButton;
        public final RadioButton descButton;

        public SortFieldChangeListener(SortClickListener parent, RadioButton ascButton, RadioButton descButton) {
            this.parent = parent;
            this.ascButton = ascButton;
            this.descButton = descButton;
        }

        @Override
        public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            Log.e("dbaker",
                    "onCheckedChanged: -------->" + checkedId);
            if (checkedId == R.id.radioName) {
                parent.activity.prefManager.setFilterName("name");
                ascButton.setText(parent.activity.getResources().getText(R.string.asc));
                descButton.setText(parent.activity.getResources().getText(R.string.desc));
            } else if (checkedId == R.id.radioDate) {
                // The date field is saved as "date_taken", the value SortOkClickListener checks
                // for.
                parent.activity.prefManager.setFilterName("date_taken");
                ascButton.setText(parent.activity.getResources().getText(R.string.oldest));
                descButton.setText(
                        parent.activity.getResources().getText(R.string.newest));
            } else if (checkedId == R.id.radiosize) {
                parent.activity.prefManager.setFilterName("size");
                ascButton.setText(
                        parent.activity.getResources().getText(R.string.littleToBiggest));
                descButton.setText(
                        parent.activity.getResources().getText(R.string.biggestToLittle));
            }
        }
    }

    /**
     * Saves "asc" or "desc" as soon as an order button is checked. Any other ID leaves the order
     * unchanged.
     */
    static class SortOrderChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {

        public final SortClickListener parent;

        public SortOrderChangeListener(SortClickListener parent) {
            this.parent = parent;
        }

        @Override
        public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            Log.e("dbaker",
                    "onCheckedChanged: -------->" + checkedId);
            if (checkedId == R.id.radioAscending) {
                parent.activity.prefManager.setFilterBy("asc");
                Log.e("dbaker", "radioAscending: -------->");
            } else if (checkedId == R.id.radioDescending) {
                parent.activity.prefManager.setFilterBy("desc");
                Log.e("dbaker", "radioDescending: -------->");
            }
        }
    }

    /**
     * Holds the dialog's owner listener, which gives access to the activity, and the dialog to
     * close once sorting is done.
     */
    static class SortOkClickListener implements android.view.View.OnClickListener {
        public final SortClickListener parent;
        public final Dialog dialog;

        public SortOkClickListener(SortClickListener parent, Dialog dialog) {
            this.parent = parent;
            this.dialog = dialog;
        }

        /**
         * Each of the six blocks below matches one field/order pair, ignoring case, so at most one of
         * them runs. A field or order outside these values sorts nothing, but the dialog still closes.
         * Tab 0 sorts through Fragment_VideoSub's static adapter, and only when a Fragment_VideoSub is
         * found in R.id.frameLayout. Tab 1 sorts Fragment_VideoFolder's static adapter directly,
         * so that adapter must already exist.
         */
        @Override
        public final void onClick(View view) {
            VideosActivity videosActivity = parent.activity;
            Log.e("FFS",
                    "nameeeee: ---------->" + videosActivity.prefManager.getFilterName());
            Log.e("FFS",
                    "ordr: ---------->" + videosActivity.prefManager.getFilterBy());
            // Each block reads the preferences again. They hold whatever the radio listeners last
            // wrote, not what was shown when the dialog opened.
            if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("date_taken") &&
                    videosActivity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                    // Looks up the fragment in R.id.frameLayout of the activity's support
                    // FragmentManager. Only its presence is checked; the sort itself goes through
                    // the static adapter.
                    Fragment_VideoSub fragment_videoSub =
                            (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                    R.id.frameLayout);
                    if (fragment_videoSub != null) {
                        Fragment_VideoSub.adapter.sortByDate(true);
                    }

                } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                    // The folder tab needs no fragment lookup; the static adapter is sorted
                    // directly.
                    Fragment_VideoFolder.adapter.sortByDate(true);
                }
            }

            if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("date_taken") &&
                    videosActivity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                    Fragment_VideoSub fragment_videoSub =
                            (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                    R.id.frameLayout);
                    if (fragment_videoSub != null) {
                        Fragment_VideoSub.adapter.sortByDate(false);
                    }
                } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                    Fragment_VideoFolder.adapter.sortByDate(false);
                }
            }

            if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("name") &&
                    videosActivity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                    Fragment_VideoSub fragment_videoSub =
                            (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                    R.id.frameLayout);
                    if (fragment_videoSub != null) {
                        Fragment_VideoSub.adapter.sortByName(true);
                    }
                } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                    Video_FolderList_Adapter folderListAdapter =
                            Fragment_VideoFolder.adapter;
                    Log.e("FFS",
                            "comingasc: ---------->");
                    Fragment_VideoFolder.adapter.sortByTitle(true);

                }
            }

            if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("name") &&
                    videosActivity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                    Fragment_VideoSub fragment_videoSub =
                            (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                    R.id.frameLayout);
                    if (fragment_videoSub != null) {
                        Fragment_VideoSub.adapter.sortByName(false);
                    }
                } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                    Video_FolderList_Adapter folderListAdapter =
                            Fragment_VideoFolder.adapter;
                    Log.e("FFS",
                            "comingdesc: ---------->");
                    Fragment_VideoFolder.adapter.sortByTitle(false);
                }
            }

            if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("size") &&
                    videosActivity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                    Fragment_VideoSub fragment_videoSub =
                            (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                    R.id.frameLayout);
                    if (fragment_videoSub != null) {
                        Fragment_VideoSub.adapter.sortBySize(true);
                    }
                } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                    // On the folder tab, the size choice calls sortByFolderName with the same
                    // ascending flag.
                    Fragment_VideoFolder.adapter.sortByFolderName(true);
                }
            }
            if (videosActivity.prefManager.getFilterName().equalsIgnoreCase("size") &&
                    videosActivity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 0) {
                    Fragment_VideoSub fragment_videoSub =
                            (Fragment_VideoSub) videosActivity.getSupportFragmentManager().findFragmentById(
                                    R.id.frameLayout);
                    if (fragment_videoSub != null) {
                        Fragment_VideoSub.adapter.sortBySize(false);
                    }
                } else if (videosActivity.binding.tabLayout.getSelectedTabPosition() == 1) {
                    Fragment_VideoFolder.adapter.sortByFolderName(false);
                }
            }

            // Runs whichever block matched, if any.
            dialog.dismiss();
        }
    }

    /**
     * Closes the dialog without sorting.
     */
    static class SortCancelClickListener implements android.view.View.OnClickListener {

        public final Dialog dialog;

        public SortCancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
        }
    }

    /**
     * After the media scan, rebuilds HomeActivity.videoList with one GalleryInfo for each
     * MediaStore video whose file still exists.
     */
    static class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

        public final VideosActivity.MediaScanner scanner;

        public ScanCompletedListener(VideosActivity.MediaScanner scanner) {
            this.scanner = scanner;
        }

        @Override
        public final void onScanCompleted(String path, Uri uri) {
            VideosActivity.MediaScanner scanner = this.scanner;
            Context context = scanner.context;
            Log.d("DAVEEE78", "refreshImageData: ");
            // The shared list is cleared first, so afterwards it holds only this query's results.
            // If the query returns no rows, it stays empty.
            HomeActivity.videoList.clear();
            // Columns read for each row. TITLE and DATE_TAKEN are requested but do not reach
            // GalleryInfo.
            String[] strArr =
                    {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED};
            Cursor cursorQuery =
                    context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, strArr,
                            null, null, "date_added DESC");
            // moveToFirst returns false for an empty result, and the loop is skipped.
            if (cursorQuery.moveToFirst()) {
                // The try wraps the whole loop, so an IllegalArgumentException from any row stops
                // reading the rest. Rows added before it stay in the list.
                try {
                    do {
                        String strStringId = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media._ID));
                        String strStringData = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media.DATA));
                        String strStringBucketDisplayName = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                        String strStringDateToken = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                        String strStringSize = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media.SIZE));
                        // date_added is in seconds: a value of 1,000 becomes a Date of 1,000,000
                        // milliseconds below.
                        long jDateAdded = cursorQuery.getLong(cursorQuery.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                        File file = new File(strStringData);
                        // The display name is the last part of the DATA path, not the TITLE
                        // column.
                        String name = file.getName();
                        // date_added is stored in seconds
                        Date date = new Date(jDateAdded * 1000);
                        // Only rows whose file still exists on disk are added; index entries for
                        // deleted files are skipped.
                        if (file.exists()) {
                            Log.e("Gkkkk", "getAllVideosData1: -------------->" + strStringId);
                            Log.e("Gkkkk", "nm: -------------->" + name);
                            Log.e("Gkkkk", "path: -------------->" + strStringData);
                            Log.e("Gkkkk", "name: -------------->" + strStringBucketDisplayName);
                            Log.e("Gkkkk", "sizee: -------------->" + strStringSize);
                            Log.e("Gkkkk", "date: -------------->" + date);

                            // A missing bucket name is stored as the string "0", so GalleryInfo
                            // never receives null for it.
                            if (strStringBucketDisplayName == null) {
                                strStringBucketDisplayName = String.valueOf(0);
                            }

                            GalleryInfo galleryInfo = new GalleryInfo(name, strStringData,
                                    strStringBucketDisplayName, strStringSize, date);
                            HomeActivity.videoList.add(galleryInfo);
                            Log.e("Tag12",
                                    "splash: -------------->" + HomeActivity.videoList.size());
                        }
                    }
                    while (cursorQuery.moveToNext());
                } catch (IllegalArgumentException e) {
                    e.getCause();
                }
            }
            // Closed whether the loop ends normally, stops on the caught exception, or never runs.
            cursorQuery.close();
        }
    }
}
