/*
 * Shows installed apps and APK files found on the device as two tabs of a ViewPager. onCreate
 * applies the saved language, hides the navigation bar, starts a background load of installed apps
 * if the shared list is empty, queries MediaStore for APK files into HomeActivity.apkList, and
 * then builds the pager. The toolbar opens a search screen for the selected tab, switches between
 * list and grid mode by rebuilding the pager, and opens a menu whose sort dialog stores a field
 * and order in PrefManager and sorts the selected tab's adapter. Back navigation depends on the
 * "InternalBack" extra and on the shared counter AppConstant.secondaryValue.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velvatra.fileexplorer.files.filetools.APK.Fragment.Fragment_APK;
import com.velvatra.fileexplorer.files.filetools.APK.Fragment.Fragment_InstallApp;
import com.velvatra.fileexplorer.files.filetools.APK.Fragment.Fragment_SubInstallApp;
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
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityApksBinding;

import java.io.File;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BackgroundTask;
import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

public class APKSActivity extends AppCompatActivity {
    /**
     * Single-thread executor, so the BackgroundTask queued from onCreate runs off the main thread,
     * and any later tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PrefManager prefManager;
    /**
     * Comes from the "InternalBack" intent extra and chooses where back navigation goes; it is
     * null when the extra is absent.
     */
    public String backSource;
    /**
     * Static reference set in onCreate; MainAdapter.getPageTitle reads it for the second tab's
     * title, so onCreate must run before the titles are requested.
     */
    public static APKSActivity instance;
    public MyPrefrense prefs;
    public ActivityApksBinding binding;
    public MainAdapter pagerAdapter;
    /**
     * Updated only from onPageScrolled and used to return to the same page after the pager adapter
     * is replaced.
     */
    public int currentPage;

    @Override
    public final void onBackPressed() {
        // Every branch follows the same rule. With a network connection, the shared counter is
        // incremented and the activity finishes once the counter reaches getOtherClickCount; below
        // that, the target screen is opened. Example: a counter of 2 and a threshold of 3 gives 3,
        // so the activity finishes. Without a network, the counter is left as it is and the target
        // screen always opens.
        String str = this.backSource;
        if (str == null || str.isEmpty()) {
            if (AdsConstant.isNetworkConnected(this)) {
                int i = AppConstant.secondaryValue + 1;
                AppConstant.secondaryValue = i;
                if (i >= AdsConstant.getOtherClickCount(this)) {
                    finish();
                } else {
                    AdsConstant.openActivity(this, HomeActivity.class);
                }
            } else {
                AdsConstant.openActivity(this, HomeActivity.class);
            }
        } else if (this.backSource.equalsIgnoreCase("InternalAPK")) {
            if (AdsConstant.isNetworkConnected(this)) {
                int i2 = AppConstant.secondaryValue + 1;
                AppConstant.secondaryValue = i2;
                if (i2 >= AdsConstant.getOtherClickCount(this)) {
                    finish();
                } else {
                    AdsConstant.openActivity(this, InternalStorageSubActivity.class);
                }
            } else {
                AdsConstant.openActivity(this, InternalStorageSubActivity.class);
            }
        } else if (this.backSource.equalsIgnoreCase("SDCardAPK")) {
            if (AdsConstant.isNetworkConnected(this)) {
                int i3 = AppConstant.secondaryValue + 1;
                AppConstant.secondaryValue = i3;
                if (i3 >= AdsConstant.getOtherClickCount(this)) {
                    finish();
                } else {
                    AdsConstant.openActivity(this, SDCardSubActivity.class);
                }
            } else {
                AdsConstant.openActivity(this, SDCardSubActivity.class);
            }
        } else if (AdsConstant.isNetworkConnected(this)) {
            int i4 = AppConstant.secondaryValue + 1;
            AppConstant.secondaryValue = i4;
            if (i4 >= AdsConstant.getOtherClickCount(this)) {
                finish();
            } else {
                AdsConstant.openActivity(this, HomeActivity.class);
            }
        } else {
            AdsConstant.openActivity(this, HomeActivity.class);
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The locale is applied before setContentView, so the layout inflates with strings in the
        // chosen language.
        super.onCreate(savedInstanceState);
        FileManagerSPreference preference = new FileManagerSPreference(APKSActivity.this);
        String languageToLoad = preference.getLanguage();
        AdsConstant.setAppLocale(APKSActivity.this, languageToLoad);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apks);
        // Window insets reaching the root container are handled by DispatchingCallback3.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.linearay), new DispatchingCallback3(0));
        // API 30 and above hide the navigation bar through WindowInsetsController. Older versions
        // use the deprecated system UI flags with immersive sticky mode, so the bar reappears only
        // briefly after a swipe.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        prefs = new MyPrefrense(APKSActivity.this);
        this.prefManager = new PrefManager(APKSActivity.this);
        // instance is set before the pager is built, because the adapter's title lookup depends on
        // it.
        instance = this;
        this.backSource = getIntent().getStringExtra("InternalBack");
        // The installed-app list is shared and static, so it is loaded only when empty; later
        // visits reuse the list that was filled earlier.
        if (HomeActivity.installedAppList.size() == 0) {
            this.executor.execute(new BackgroundTask(this, 0));
        }
        // The icon shows the stored view mode; any value other than "list" is treated as grid.
        if (MyPrefrense.getApkListView().equals("list")) {
            this.binding.changeList.setImageResource(2131231205);
        } else {
            this.binding.changeList.setImageResource(2131231232);
        }

        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_TAKEN, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_ADDED};

        Uri fileUri = MediaStore.Files.getContentUri("external");
        // Matches the APK MIME type through the placeholder and excludes paths that contain a
        // folder whose name starts with a dot. For example, /storage/emulated/0/.cache/a.apk is
        // excluded and /storage/emulated/0/Download/a.apk is kept. A file such as Download/.a.apk
        // is also kept, because no slash follows the dot segment.
        String selection = "(mime_type=?) AND NOT _data LIKE '%/.%/%'";
        String[] selectionArgs = {"application/vnd.android.package-archive"};
        // DATE_ADDED holds seconds since the epoch, so the newest files come first in the list.
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        // The query can return null; in that case apkList is not cleared and keeps whatever
        // entries it already had.
        Cursor cursor = getContentResolver().query(fileUri, projection, selection, selectionArgs, sortOrder);

        if (cursor != null) {
            try {
                // The shared list is cleared only once a cursor exists, then refilled row by row.
                HomeActivity.apkList.clear();

                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                    String dateTaken = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));

                    // The path from the DATA column is used directly to check the file on disk.
                    File file = new File(filePath);
                    // The size comes from the file system's length of the file and is stored as a
                    // decimal string of bytes, not taken from the SIZE column.
                    String fileSize = String.valueOf(file.length());

                    // The display name is the last path segment, so it keeps the ".apk" extension.
                    String fileName = file.getName();

                    // Create a Date object with seconds converted to milliseconds
                    Date modifiedDate = new Date(dateAdded * 1000);

                    // MediaStore can still list files that were deleted; rows whose file no longer
                    // exists are skipped.
                    if (file.exists()) {
                        GalleryInfo galleryInfo = new GalleryInfo(fileName, filePath, bucketName, fileSize, modifiedDate);
                        HomeActivity.apkList.add(galleryInfo);
                    }
                }
            } finally {
                // The finally block closes the cursor even if reading a row throws.
                cursor.close();
            }
        }

        // The progress bar is shown and hidden in the same main-thread pass around the adapter
        // setup, so it has no frame in which to be drawn.
        this.binding.progressBar.setVisibility(View.VISIBLE);
        pagerAdapter = new MainAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Tab labels come from MainAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        this.binding.progressBar.setVisibility(View.GONE);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a swipe, position is the page at the left edge, so currentPage tracks the
                // visible page while scrolling. onPageSelected leaves it unchanged.
                currentPage = position;
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Tab 0 searches installed apps; any other tab searches APK files.
        binding.icSearch.setOnClickListener(v -> {
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                startActivity(new Intent(APKSActivity.this, SearchInstallAppActivity.class));
            } else {
                startActivity(new Intent(APKSActivity.this, SearchAPKActivity.class));
            }
        });
        // Toggles the stored mode between "list" and "Grid" under the "APKslist" key and updates
        // the icon to match. A fresh MainAdapter then forces the pages to be built again in the
        // new mode, and currentPage restores the page that was visible. Both tab branches do the
        // same thing.
        this.binding.changeList.setOnClickListener(view -> {
            if (MyPrefrense.getApkListView().equals("list")) {
                UiHelpers.savePreference(MyPrefrense.appContext, "APKslist", "APKslist", "Grid", 0);
                APKSActivity.this.binding.changeList.setImageResource(2131231232);
            } else {
                UiHelpers.savePreference(MyPrefrense.appContext, "APKslist", "APKslist", "list", 0);
                APKSActivity.this.binding.changeList.setImageResource(2131231205);
            }
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                pagerAdapter = new MainAdapter(getSupportFragmentManager());
                binding.viewPager.setAdapter(pagerAdapter);
                binding.viewPager.setCurrentItem(currentPage);
            } else {
                pagerAdapter = new MainAdapter(getSupportFragmentManager());
                binding.viewPager.setAdapter(pagerAdapter);
                binding.viewPager.setCurrentItem(currentPage);
            }
        });
        // The on-screen back button goes through the same routing as the system back action.
        this.binding.back.setOnClickListener(view -> onBackPressed());
        this.binding.icMainmenu.setOnClickListener(view -> {
            // The menu popup fills the screen (-1 is MATCH_PARENT for both sizes), takes focus,
            // and is shown with gravity 0 at offset 10,10.
            View inflate = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(2131558804, (ViewGroup) null);
            PopupWindow popupWindow = new PopupWindow(inflate, -1, -1, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.wallpaperbases));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(inflate, 0, 10, 10);
            View layout_back = inflate.findViewById(2131363108);
            View fileSort = inflate.findViewById(2131362749);
            View sortBy = inflate.findViewById(2131362754);
            // Touching the backdrop closes the popup. Returning false lets the touch continue to
            // other handlers.
            layout_back.setOnTouchListener((v, event) -> {
                popupWindow.dismiss();
                return false;
            });
            // This menu action only asks the pager adapter to refresh its pages and closes the
            // popup; it does not sort.
            fileSort.setOnClickListener(v -> {
                binding.progressBar.setVisibility(View.VISIBLE);
                pagerAdapter.notifyDataSetChanged();
                binding.progressBar.setVisibility(View.GONE);
                popupWindow.dismiss();
            });
            sortBy.setOnClickListener(v -> {
                // The dialog cannot be cancelled by back or by an outside touch, so it closes only
                // through its OK or Cancel buttons.
                final Dialog dialog = new Dialog(APKSActivity.this);
                dialog.setContentView(LayoutInflater.from(APKSActivity.this).inflate(2131558643, null));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                RadioGroup filter_by = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131363050);
                RadioGroup name = dialog.findViewById(2131363051);
                RadioButton asc = dialog.findViewById(2131363048);
                RadioButton desc = dialog.findViewById(2131363049);
                RadioButton nameRB = dialog.findViewById(2131362900);
                RadioButton sizeRB = dialog.findViewById(2131363192);
                RadioButton dateRB = dialog.findViewById(2131362321);
                TextView cancel = dialog.findViewById(2131362065);
                TextView ok = dialog.findViewById(2131362971);

                // Radio buttons are preset from the stored field and order. An unrecognised or
                // missing field checks the date button.
                String filterName = prefManager.getFilterName();
                String filterBy = prefManager.getFilterBy();

                if ("name".equalsIgnoreCase(filterName)) {
                    nameRB.setChecked(true);
                } else if ("size".equalsIgnoreCase(filterName)) {
                    sizeRB.setChecked(true);
                } else {
                    dateRB.setChecked(true);
                }

                // If the stored order is neither "asc" nor "desc", neither order button is
                // checked.
                if ("asc".equalsIgnoreCase(filterBy)) {
                    asc.setChecked(true);
                } else if ("desc".equalsIgnoreCase(filterBy)) {
                    desc.setChecked(true);
                }


                // The checked state is written back at once, so the stored values are normalised
                // when the dialog opens. For example, a stored field of "foo" checks the date
                // button and is saved as "date_taken". The labels of the two order buttons change
                // to suit the field.
                if (asc.isChecked()) {
                    prefManager.setFilterBy("asc");
                } else if (desc.isChecked()) {
                    prefManager.setFilterBy("desc");
                }

                if (nameRB.isChecked()) {
                    prefManager.setFilterName("name");
                    asc.setText(getResources().getText(R.string.asc_a_to_z));
                    desc.setText(getResources().getText(R.string.desc_z_to_a));
                } else if (sizeRB.isChecked()) {
                    prefManager.setFilterName("size");
                    asc.setText(getResources().getText(R.string.size_decrese));
                    desc.setText(getResources().getText(R.string.size_increese));
                } else {
                    prefManager.setFilterName("date_taken");
                    asc.setText(getResources().getText(R.string.date_newtooldest));
                    desc.setText(getResources().getText(R.string.date_oldtonew));
                }

                // Each change of field is saved immediately, not on OK, so Cancel does not undo
                // it; the order labels are updated to match the new field.
                name.setOnCheckedChangeListener((radioGroup, i) -> {
                    if (i == 2131362900) {
                        prefManager.setFilterName("name");
                        asc.setText(getResources().getText(R.string.asc_a_to_z));
                        desc.setText(getResources().getText(R.string.desc_z_to_a));
                    } else if (i == 2131362321) {
                        prefManager.setFilterName("date_taken");
                        asc.setText(getResources().getText(R.string.date_newtooldest));
                        desc.setText(getResources().getText(R.string.date_oldtonew));

                    } else if (i == 2131363192) {
                        prefManager.setFilterName("size");
                        asc.setText(getResources().getText(R.string.size_decrese));
                        desc.setText(getResources().getText(R.string.size_increese));
                    }
                });

                // Order changes are also saved at once. Unrecognised ids leave the stored order as
                // it was.
                filter_by.setOnCheckedChangeListener((radioGroup, i) -> {
                    if (i == 2131363048) {
                        prefManager.setFilterBy("asc");
                    } else if (i == 2131363049) {
                        prefManager.setFilterBy("desc");
                    }

                });

                // OK reads the stored field and order, and at most one of the six combinations
                // matches. Tab 0 sorts through the static Fragment_SubInstallApp.installAdapter,
                // but only when a Fragment_SubInstallApp is found in frameContainer. Tab 1 sorts
                // the static Fragment_APK.adapter. Example: field "name" with order "desc" on tab
                // 1 calls sortByName(false). A missing order matches nothing and sorts nothing.
                ok.setOnClickListener(v12 -> {
                    if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy()
                            .equalsIgnoreCase("asc")) {
                        if (binding.tabLayout.getSelectedTabPosition() == 0) {
                            Fragment_SubInstallApp fragmentInstallApp = (Fragment_SubInstallApp) getSupportFragmentManager().findFragmentById(R.id.frameContainer);
                            if (fragmentInstallApp != null) {
                                Fragment_SubInstallApp.installAdapter.sortByDate(true);
                            }
                        } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                            Fragment_APK.adapter.sortByDate(true);
                        }
                    }
                    if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy()
                            .equalsIgnoreCase("desc")) {
                        if (binding.tabLayout.getSelectedTabPosition() == 0) {
                            Fragment_SubInstallApp fragmentInstallApp = (Fragment_SubInstallApp) getSupportFragmentManager().findFragmentById(R.id.frameContainer);
                            if (fragmentInstallApp != null) {
                                Fragment_SubInstallApp.installAdapter.sortByDate(false);
                            }
                        } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                            Fragment_APK.adapter.sortByDate(false);
                        }
                    }
                    if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy()
                            .equalsIgnoreCase("asc")) {
                        if (binding.tabLayout.getSelectedTabPosition() == 0) {
                            Fragment_SubInstallApp fragmentInstallApp = (Fragment_SubInstallApp) getSupportFragmentManager().findFragmentById(R.id.frameContainer);
                            if (fragmentInstallApp != null) {
                                Fragment_SubInstallApp.installAdapter.sortByName(true);
                            }
                        } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                            Fragment_APK.adapter.sortByName(true);
                        }
                    }
                    if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy()
                            .equalsIgnoreCase("desc")) {
                        if (binding.tabLayout.getSelectedTabPosition() == 0) {
                            Fragment_SubInstallApp fragmentInstallApp = (Fragment_SubInstallApp) getSupportFragmentManager().findFragmentById(R.id.frameContainer);
                            if (fragmentInstallApp != null) {
                                Fragment_SubInstallApp.installAdapter.sortByName(false);
                            }
                        } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                            Fragment_APK.adapter.sortByName(false);
                        }
                    }
                    if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy()
                            .equalsIgnoreCase("asc")) {
                        if (binding.tabLayout.getSelectedTabPosition() == 0) {
                            Fragment_SubInstallApp fragmentInstallApp = (Fragment_SubInstallApp) getSupportFragmentManager().findFragmentById(R.id.frameContainer);
                            if (fragmentInstallApp != null) {
                                Fragment_SubInstallApp.installAdapter.sortBySize(true);
                            }
                        } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                            Fragment_APK.adapter.sortBySize(true);
                        }
                    }
                    if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy()
                            .equalsIgnoreCase("desc")) {
                        if (binding.tabLayout.getSelectedTabPosition() == 0) {
                            Fragment_SubInstallApp fragmentInstallApp = (Fragment_SubInstallApp) getSupportFragmentManager().findFragmentById(R.id.frameContainer);
                            if (fragmentInstallApp != null) {
                                Fragment_SubInstallApp.installAdapter.sortBySize(false);
                            }
                        } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                            Fragment_APK.adapter.sortBySize(false);
                        }
                    }
                    // The dialog closes after OK whether or not a sort ran.
                    dialog.dismiss();
                });
                cancel.setOnClickListener(v1 -> dialog.dismiss());

                // The sort dialog is shown first and the menu popup is closed afterwards.
                dialog.show();
                popupWindow.dismiss();
            });
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A screen view is reported on every resume, including when the user returns from the
        // search screens.
        AdsConstant.reportScreenViewed("ApksActivity");
    }

    /**
     * Fixed pager of two pages. Each getItem call creates a new fragment: position 0 is installed
     * apps and position 1 is APK files. Positions outside that range return null, but getCount
     * limits the pager to 0 and 1.
     */
    public class MainAdapter extends FragmentPagerAdapter {
        @Override
        public final Fragment getItem(int position) {
            if (position == 0) {
                return new Fragment_InstallApp();
            } else if (position == 1) {
                return new Fragment_APK();
            }
            return null;
        }

        @Override
        public final int getCount() {
            return 2;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Page 0 uses a literal title, while page 1 reads a string resource through the static
            // activity instance.
            if (position == 0) {
                return "Install App";
            } else if (position == 1) {
                return APKSActivity.instance.getString(R.string.apk);
            }
            return null;
        }

        public MainAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    static class ThrowingRunnable implements Runnable {
        @Override
        public final void run() {
            throw null;
        }
    }

    static class InterstitialAdCallback extends FullScreenContentCallback {
        InterstitialAdCallback() {
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            throw null;
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            new Runnable() {
                @Override
                public final void run() {
                    AppConstant.secondaryValue = 0;
                    throw null;
                }
            };
            throw null;
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            String str = AdsConstant.recyclerBinPath;
        }
    }

}
