/*
 * Shows the device's images in two tabs, a flat photo list and an album list, on a ViewPager whose
 * adapter builds Fragment_Images and Fragment_ImgFolder. On create it applies the saved locale,
 * hides the navigation bar, and reads intent extras that choose the back destination, an optional
 * media rescan and the starting tab. It also starts a background MediaStore query whose results
 * replace the contents of the shared HomeActivity.imageList. The toolbar switches between list and
 * grid by saving a preference and rebuilding the pager adapter, opens a search screen that depends
 * on the selected tab, and shows a popup menu with refresh and sort. The sort dialog writes the
 * chosen field and order to PrefManager as soon as a radio button changes, and Apply passes that
 * pair to the sort methods used for the current tab.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Fragment.Fragment_Images;
import com.velvatra.fileexplorer.files.filetools.Images.Fragment.Fragment_ImgFolder;
import com.velvatra.fileexplorer.files.filetools.Images.Fragment.Fragment_photo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageSubActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardSubActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityImagesBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.InsetsListener;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

public class ImagesActivity extends AppCompatActivity {


    /**
     * Static handle assigned in onCreate and read by MainAdapter.getPageTitle for tab titles; it
     * refers to the most recently created instance of this activity.
     */
    public static ImagesActivity instance;
    public ActivityImagesBinding binding;
    public MyPrefrense prefs;
    /**
     * Replaced by a new instance each time list or grid mode is toggled; the refresh menu item
     * calls notifyDataSetChanged on whichever instance is current at that moment.
     */
    public MainAdapter adapter;
    public PrefManager prefManager;
    /**
     * Written from onPageScrolled rather than onPageSelected, so it holds the left visible page
     * index during and after a scroll; it is used to restore the page after the adapter is
     * rebuilt.
     */
    public int currentPosition;
    /**
     * Value of the "InternalBack" extra. "InternalImage" and "SDCardImage", compared without case,
     * route back to the storage screens; any other value, including empty or null, routes to
     * HomeActivity.
     */
    public String internalBack;

    // Counts back presses while online; once the configured count is reached the activity just finishes.
    @Override
    public void onBackPressed() {
        if (internalBack != null) {
            if (!internalBack.isEmpty()) {
                if (internalBack.equalsIgnoreCase("InternalImage")) {
                    if (AdsConstant.isNetworkConnected(ImagesActivity.this)) {
                        // The counter is static, so it keeps its value across activity instances.
                        // If getOtherClickCount returns 3 and the counter is at 2, this press
                        // raises it to 3, 3 >= 3 holds, and finish() runs instead of opening
                        // InternalStorageSubActivity. From 0 the counter only reaches 1, so the
                        // sub-activity opens.
                        AppConstant.secondaryValue++;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ImagesActivity.this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(ImagesActivity.this, InternalStorageSubActivity.class);
                        }

                    } else {
                        // When offline the counter is neither read nor incremented, so every back
                        // press opens the destination screen.
                        AdsConstant.openActivity(ImagesActivity.this, InternalStorageSubActivity.class);
                    }
                } else if (internalBack.equalsIgnoreCase("SDCardImage")) {
                    // Same rule as the internal-storage branch, but the destination below the
                    // threshold is SDCardSubActivity.
                    if (AdsConstant.isNetworkConnected(ImagesActivity.this)) {
                        AppConstant.secondaryValue++;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ImagesActivity.this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(ImagesActivity.this, SDCardSubActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(ImagesActivity.this, SDCardSubActivity.class);
                    }
                } else {
                    // Any other non-empty value is treated like a missing extra and returns to
                    // HomeActivity under the same counter rule.
                    if (AdsConstant.isNetworkConnected(ImagesActivity.this)) {
                        AppConstant.secondaryValue++;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ImagesActivity.this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(ImagesActivity.this, HomeActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(ImagesActivity.this, HomeActivity.class);
                    }
                }
            } else {
                // An empty extra behaves exactly like an unrecognised value: it counts when online
                // and goes to HomeActivity otherwise.
                if (AdsConstant.isNetworkConnected(ImagesActivity.this)) {
                    AppConstant.secondaryValue++;
                    Log.d("DEVUUUUU", "otherclick:---------- " + AppConstant.secondaryValue);
                    if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ImagesActivity.this)) {
                        finish();
                    } else {
                        AdsConstant.openActivity(ImagesActivity.this, HomeActivity.class);
                    }
                } else {
                    AdsConstant.openActivity(ImagesActivity.this, HomeActivity.class);
                }

            }
        } else {
            // Reached when the activity was started without "InternalBack"; the same threshold
            // comparison decides between finish() and opening HomeActivity.
            if (AdsConstant.isNetworkConnected(ImagesActivity.this)) {
                AppConstant.secondaryValue++;
                Log.d("DEVUUUUU", "elseeee: " + AppConstant.secondaryValue);
                Log.d("DEVUUUUU", "elseeee:--- " + AdsConstant.getOtherClickCount(ImagesActivity.this));
                if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ImagesActivity.this)) {
                    finish();
                } else {
                    AdsConstant.openActivity(ImagesActivity.this, HomeActivity.class);
                }
            } else {
                AdsConstant.openActivity(ImagesActivity.this, HomeActivity.class);
            }
        }
    }


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerSPreference f = new FileManagerSPreference(this);

        // Runs before setContentView, so the layout is inflated only after the stored language has
        // been applied.
        AdsConstant.setAppLocale(this, f.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_images);
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.llTop),
                new InsetsListener(14)
        );

        // API 30 and later hide the navigation bar through WindowInsetsController. Older versions
        // use the system UI flags, where immersive sticky lets the bar reappear on a swipe and
        // hide again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);

            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );

        }

        prefs = new MyPrefrense(this);
        prefManager = new PrefManager(ImagesActivity.this);
        // Assigned before the adapter is created, because getPageTitle resolves its strings
        // through this static field.
        instance = ImagesActivity.this;

        internalBack = getIntent().getStringExtra("InternalBack");

        // A non-empty "Refreshlist" extra asks MediaScannerConnection to scan the external storage
        // root. When the scan finishes, another MediaScanner1 runs so that the shared image list
        // includes newly indexed files.
        String intentList = getIntent().getStringExtra("Refreshlist");
        if (intentList != null) {
            if (!intentList.isEmpty()) {
                // MediaScanner only wraps a context; the scan callback reads that context to
                // construct the follow-up query task.
                MediaScanner scanner = new MediaScanner(instance);
                Log.d("DEV78", "scanFile: ");
                // A null MIME type entry makes the scanner infer the type from the path.
                MediaScannerConnection.scanFile(instance,
                        new String[]{String.valueOf(Environment.getExternalStorageDirectory())},

                        new String[]{null}, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                new MediaScanner1(scanner.context).execute();
                            }

                        });

            } else {
                Log.d("DEV36", "intentList is empty");
            }
        } else {
            Log.d("DEV36", "intentList is null");
        }
        // Runs on every create, whether or not a rescan was requested. With "Refreshlist" set, two
        // queries may run, and the one that finishes last decides the contents of
        // HomeActivity.imageList.
        new ImagesActivity.MediaScanner1(ImagesActivity.this).execute();
        // The stored mode is compared case-sensitively with "list". The toggle below writes "Grid"
        // for the other mode, and that value falls to the else branch.
        if (MyPrefrense.getListView().equals("list")) {
            binding.changeList.setImageResource(R.drawable.list_img);
        } else {
            binding.changeList.setImageResource(R.drawable.grid_img);
        }


        binding.progressBar.setVisibility(View.VISIBLE);
        adapter = new MainAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive once they have been
        // created, so switching tabs does not destroy either one.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.progressBar.setVisibility(View.GONE);

        // An "IMAGELISTBACK" value equal to "IMAGES", compared without case, opens the albums tab
        // at index 1. Every other case, including an empty or missing extra, opens the photos tab
        // at index 0.
        String intentLists = getIntent().getStringExtra("IMAGELISTBACK");

        if (intentLists != null) {
            if (!intentLists.isEmpty()) {
                if (intentLists.equalsIgnoreCase("IMAGES")) {
                    binding.viewPager.setCurrentItem(1);
                } else {
                    binding.viewPager.setCurrentItem(0);
                }
            } else {
                binding.viewPager.setCurrentItem(0);
                Log.d("DEV36", "intentList is empty");
            }
        } else {
            binding.viewPager.setCurrentItem(0);
            Log.d("DEV36", "intentList is null");
        }
        // Only onPageScrolled has an effect: it reports the left visible page during drags and
        // settling, and that index is kept in currentPosition.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                currentPosition = i;
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab 0 opens the search over individual images; any other tab opens the folder search.
        binding.icSearch.setOnClickListener(view -> {
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                Intent intent = new Intent(ImagesActivity.this, SearchimagesActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(ImagesActivity.this, SearchFolderActivity.class);
                startActivity(intent);
            }
        });
        // Flips the stored list_type between "list" and "Grid" and changes the icon to show the
        // new mode. A fresh adapter is then set so the pager rebuilds its pages, and the saved
        // page index is restored. Both branches of the tab check below do the same thing.
        binding.changeList.setOnClickListener(view -> {

            if (MyPrefrense.getListView().equals("list")) {
                UiHelpers.savePreference(MyPrefrense.appContext, "list", "list_type", "Grid", 0);
                binding.changeList.setImageResource(R.drawable.grid_img);
            } else {
                UiHelpers.savePreference(MyPrefrense.appContext, "list", "list_type", "list", 0);

                binding.changeList.setImageResource(R.drawable.list_img);
            }
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                adapter = new MainAdapter(getSupportFragmentManager());
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(currentPosition);
            } else {
                adapter = new MainAdapter(getSupportFragmentManager());
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(currentPosition);
            }
        });
        binding.back.setOnClickListener(view -> onBackPressed());
        // The popup fills the screen at MATCH_PARENT in both directions; touching dismissLayout
        // closes it.
        binding.icMainmenu.setOnClickListener(view -> {
            LayoutInflater inflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
            @SuppressLint("MissingInflatedId") View popupView = inflater.inflate(R.layout.module_popup_imageactivity, null);
            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            int height = LinearLayout.LayoutParams.MATCH_PARENT;
            boolean focusable = true;
            final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);
            popupWindow.setBackgroundDrawable(ImagesActivity.this.getResources().getDrawable(R.drawable.bg_round));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 10, 10);

            RelativeLayout ll = popupView.findViewById(R.id.dismissLayout);
            LinearLayout lr = popupView.findViewById(R.id.refresh);
            LinearLayout llsort = popupView.findViewById(R.id.llsort);

            ll.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    popupWindow.dismiss();
                    // Returning false leaves the touch unconsumed, so it can still reach other
                    // listeners.
                    return false;
                }
            });

            // Refresh only notifies the pager adapter; it does not run a new MediaStore query.
            lr.setOnClickListener(v -> {
                binding.progressBar.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                binding.progressBar.setVisibility(View.GONE);
                popupWindow.dismiss();
            });
            llsort.setOnClickListener(new View.OnClickListener() {
                @SuppressLint({"SetTextI18n", "InflateParams"})
                @Override
                public void onClick(View v) {
                    // The dialog cannot be cancelled by back or by an outside touch, so only Apply
                    // or Cancel closes it.
                    Dialog dialog = new Dialog(ImagesActivity.this);
                    dialog.setContentView(LayoutInflater.from(ImagesActivity.this).inflate(R.layout.module_sort_dialog, null));
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    RadioGroup rgOrder = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.rg_order);
                    RadioGroup rgFilter = dialog.findViewById(R.id.rg_filter);
                    RadioButton rgOrder_Asc = dialog.findViewById(R.id.rb_asc);
                    RadioButton rgOrder_Desc = dialog.findViewById(R.id.rb_desc);
                    RadioButton rgFilter_Date = dialog.findViewById(R.id.rb_date);
                    RadioButton rgFilter_Size = dialog.findViewById(R.id.rb_size);
                    RadioButton rgFilter_Name = dialog.findViewById(R.id.rb_name);
                    TextView tvApply = dialog.findViewById(R.id.tv_apply);
                    TextView tvCancel = dialog.findViewById(R.id.tv_cancel);

                    // Presets the radios from the stored preferences. A missing or unknown field
                    // name falls back to date. An order that is neither "asc" nor "desc" leaves
                    // both order radios unchecked.
                    String filterName = prefManager.getFilterName();
                    String filterBy = prefManager.getFilterBy();

                    if ("name".equalsIgnoreCase(filterName)) {
                        rgFilter_Name.setChecked(true);
                    } else if ("size".equalsIgnoreCase(filterName)) {
                        rgFilter_Size.setChecked(true);
                    } else {
                        rgFilter_Date.setChecked(true);
                    }
                    if ("asc".equalsIgnoreCase(filterBy)) {
                        rgOrder_Asc.setChecked(true);
                    } else if ("desc".equalsIgnoreCase(filterBy)) {
                        rgOrder_Desc.setChecked(true);
                    }

                    // Writes the preset state straight back, so opening the dialog normalises the
                    // stored values. For example, a stored field name of "foo" checks the date
                    // radio and is saved as "date_taken". If neither order radio is checked, the
                    // stored order is left unchanged.
                    if (rgOrder_Asc.isChecked()) {
                        prefManager.setFilterBy("asc");
                    } else if (rgOrder_Desc.isChecked()) {
                        prefManager.setFilterBy("desc");
                    }

                    // The order buttons are relabelled for the field. For size, the "asc" button
                    // shows the large_to_small text and the "desc" button shows small_to_large;
                    // for date, "asc" shows new_old.
                    if (rgFilter_Name.isChecked()) {
                        prefManager.setFilterName("name");
                        rgOrder_Asc.setText(getResources().getText(R.string.a_z));
                        rgOrder_Desc.setText(getResources().getText(R.string.z_a));
                    } else if (rgFilter_Size.isChecked()) {
                        prefManager.setFilterName("size");
                        rgOrder_Asc.setText(getResources().getText(R.string.large_to_small));
                        rgOrder_Desc.setText(getResources().getText(R.string.small_to_large));
                    } else {
                        prefManager.setFilterName("date_taken");
                        rgOrder_Asc.setText(getResources().getText(R.string.new_old));
                        rgOrder_Desc.setText(getResources().getText(R.string.old_new));
                    }

                    // Saves the field to PrefManager as soon as it changes, not on Apply. Cancel
                    // therefore closes the dialog without reverting the choice, and the change
                    // stays stored even though no sort runs.
                    rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == R.id.rb_name) {
                                prefManager.setFilterName("name");
                                rgOrder_Asc.setText(getResources().getText(R.string.a_z));
                                rgOrder_Desc.setText(getResources().getText(R.string.z_a));
                            } else if (checkedId == R.id.rb_date) {
                                prefManager.setFilterName("date_taken");
                                rgOrder_Asc.setText(getResources().getText(R.string.new_old));
                                rgOrder_Desc.setText(getResources().getText(R.string.old_new));
                            } else if (checkedId == R.id.rb_size) {
                                prefManager.setFilterName("size");
                                rgOrder_Asc.setText(getResources().getText(R.string.large_to_small));
                                rgOrder_Desc.setText(getResources().getText(R.string.small_to_large));
                            }
                        }
                    });
                    // Like the field listener, saves the order immediately; Apply later reads the
                    // stored pair back rather than the radio state.
                    rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == R.id.rb_asc) {
                                prefManager.setFilterBy("asc");
                            } else if (checkedId == R.id.rb_desc) {
                                prefManager.setFilterBy("desc");
                            }
                        }
                    });

                    tvApply.setOnClickListener(view -> {
                        // Dispatches on the stored name/order pair, so at most one of the six
                        // blocks matches. On tab 0 the sort goes to the static
                        // Fragment_photo.adapter, and only if a Fragment_photo is found in
                        // container. On tab 1 it goes straight to
                        // Fragment_ImgFolder.instance.
                        if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                Fragment_photo f = (Fragment_photo) getSupportFragmentManager().findFragmentById(R.id.container);
                                if (f != null) {
                                    Fragment_photo.adapter.sortByDate(true);
                                }
                            } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                Fragment_ImgFolder.instance.sortByDate(true);
                            }
                        }
                        if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                Fragment_photo f = (Fragment_photo) getSupportFragmentManager().findFragmentById(R.id.container);
                                if (f != null) {
                                    Fragment_photo.adapter.sortByDate(false);
                                }
                            } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                Fragment_ImgFolder.instance.sortByDate(false);
                            }
                        }
                        if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                Fragment_photo f = (Fragment_photo) getSupportFragmentManager().findFragmentById(R.id.container);
                                if (f != null) {
                                    Fragment_photo.adapter.sortByName(true);
                                }
                            } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                Fragment_ImgFolder.instance.sortByName(true);
                            }
                        }
                        if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                Fragment_photo f = (Fragment_photo) getSupportFragmentManager().findFragmentById(R.id.container);
                                if (f != null) {
                                    Fragment_photo.adapter.sortByName(false);
                                }
                            } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                Fragment_ImgFolder.instance.sortByName(false);
                            }
                        }
                        if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                Fragment_photo f = (Fragment_photo) getSupportFragmentManager().findFragmentById(R.id.container);
                                if (f != null) {
                                    Fragment_photo.adapter.sortBySize(true);
                                }
                            } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                Fragment_ImgFolder.instance.sortBySize(true);
                            }
                        }
                        if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                Fragment_photo f = (Fragment_photo) getSupportFragmentManager().findFragmentById(R.id.container);
                                if (f != null) {
                                    Fragment_photo.adapter.sortBySize(false);
                                }
                            } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                Fragment_ImgFolder.instance.sortBySize(false);
                            }
                        }


                        // The dialog closes whether or not any block matched. For example, if the
                        // stored order is neither "asc" nor "desc", no sort method is called.
                        dialog.dismiss();
                    });
                    // Closes without sorting, but any radio changes already written by the
                    // listeners remain stored.
                    tvCancel.setOnClickListener(view -> dialog.dismiss());
                    dialog.show();
                    popupWindow.dismiss();
                }
            });
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view each time the activity comes to the foreground, not only on
        // first creation.
        AdsConstant.reportScreenViewed("ImagesActivity");
    }

    /**
     * Pager adapter with a fixed count of two pages. getItem builds a new fragment for a position,
     * and FragmentPagerAdapter calls it only when its fragment manager does not already hold a
     * fragment for that position.
     */
    public class MainAdapter extends FragmentPagerAdapter {
        final List<Fragment> items = new ArrayList<>();
        final List<String> tabTitles = new ArrayList<>();

        public MainAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                return new Fragment_Images();
            } else if (position == 1) {
                return new Fragment_ImgFolder();
            }
            // Unreachable in practice, because getCount limits positions to 0 and 1.
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are resolved through the static instance field rather than the enclosing
            // activity.
            if (position == 0) {
                return instance.getString(R.string.tab_photos);
            } else if (position == 1) {
                return instance.getString(R.string.tab_albums);
            }
            return null;
        }

    }

    @SuppressLint("StaticFieldLeak")
    public class MediaScanner1 extends AsyncTask<Void, Void, List<GalleryInfo>> {
        public final Context context;

        public MediaScanner1(Context context) {
            this.context = context;
        }

        @Override
        protected List<GalleryInfo> doInBackground(Void... voids) {
            List<GalleryInfo> imagesList = new ArrayList<>();

            String[] projection = {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.TITLE,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATE_ADDED
            };

            // VOLUME_EXTERNAL is the combined view of all external storage volumes.
            Uri queryUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            Cursor cursor = context.getContentResolver().query(
                    queryUri,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
            );

            // A null cursor or an empty result skips the loop and returns an empty list, which
            // then empties the shared list.
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        // Reads DATE_ADDED, which MediaStore stores in seconds. The multiplication
                        // by 1000 converts it to the milliseconds that Date expects; for example,
                        // 60 becomes 60000, one minute after the epoch.
                        long imageDateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));

                        File croppedFile = new File(imagePath);
                        // Rows whose file is missing on disk are dropped. For the rows kept, size
                        // and name come from the file itself rather than from the SIZE or TITLE
                        // columns.
                        if (croppedFile.exists()) {
                            String imageName = croppedFile.getName();
                            long croppedFileSize = croppedFile.length();
                            Date date = new Date(imageDateTaken * 1000);

                            // A missing bucket name is stored as "0", and the size is passed as a
                            // decimal string; for example, a 2048-byte file gives "2048".
                            GalleryInfo config = new GalleryInfo(imageName, imagePath, folderName != null ? folderName : "0", String.valueOf(croppedFileSize), date);
                            imagesList.add(config);
                        }
                    } while (cursor.moveToNext());
                } finally {
                    // The finally block closes the cursor even if a column lookup or file check
                    // throws partway through the loop.
                    cursor.close();
                }
            }

            return imagesList;
        }

        @Override
        protected void onPostExecute(List<GalleryInfo> imagesList) {
            // Clears and refills the existing list instead of assigning a new one, so any code
            // holding a reference to HomeActivity.imageList sees the new contents.
            HomeActivity.imageList.clear();
            HomeActivity.imageList.addAll(imagesList);

        }
    }

    @SuppressLint("StaticFieldLeak")
    public class MediaScanner {

        public final Context context;


        public MediaScanner(Context context) {
            this.context = context;

        }
    }

    static class ThrowingRunnable implements Runnable {
        @Override
        public final void run() {
            throw null;
        }
    }

    static class FullScreenAdCallback extends FullScreenContentCallback {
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
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            throw null;
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            String str = AdsConstant.recyclerBinPath;
        }
    }
}
