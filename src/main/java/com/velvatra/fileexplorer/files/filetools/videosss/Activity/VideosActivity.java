package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageSubActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardSubActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityVideosBinding;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_Video;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_VideoFolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BackgroundTask;
import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Screen with two pager tabs: all videos (index 0) and video folders (index 1). It exposes itself
 * through the static instance so that pager titles and the scan callback can reach a Context.
 */
public class VideosActivity extends AppCompatActivity {

    public MainAdapter adapter;
    public int currentPage;
    public ActivityVideosBinding binding;
    public MyPrefrense preference;
    public static VideosActivity instance;
    public PrefManager prefManager;
    /**
     * Single-thread executor, so tasks submitted here run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Extra that picks the back destination. Null, empty and unrecognised values all lead to
     * HomeActivity.
     */
    public String internalBack;

    @Override
    public final void onBackPressed() {
        if (this.internalBack != null) {
            if(!this.internalBack.isEmpty()){
                if (this.internalBack.equalsIgnoreCase("InternalVideo")) {
                    if (AdsConstant.isNetworkConnected(VideosActivity.this)) {
                        // Pre-increment, so this press counts before the comparison. With a count
                        // of 3, the third online press finishes the activity.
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
        // The locale is applied before the layout is inflated so the views pick up strings in the
        // chosen language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        this.binding = (ActivityVideosBinding) DataBindingUtil.setContentView(this, R.layout.activity_videos);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.adsLayout), new MultiCallback(19));
        // API 30 and later hide the bars through WindowInsetsController; older versions fall back
        // to the system UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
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
        // Must be set before the scan and the pager adapter, because both read instance.
        instance = this;
        this.internalBack = getIntent().getStringExtra("InternalBack");

        // Any non-empty "Refreshlist" extra triggers a scan of the external storage root, and the
        // completion callback rebuilds HomeActivity.videoList. The value itself is never
        // inspected.
        String intentList = getIntent().getStringExtra("Refreshlist");
        if (intentList != null) {
            if (!intentList.isEmpty()) {

                String[] strArr = {Environment.getExternalStorageDirectory() + ""};
                // A single null entry lets the MIME type be inferred for the single path.
                String[] mimeTypes = {null};
                MediaScanner mediaScanner = new MediaScanner(instance);
                Log.d("DAVEEE78", "scanFile: ");
                MediaScannerConnection.scanFile(instance, strArr, mimeTypes, new VideosActivity$MediaScanner$1(mediaScanner));

            } else {
                Log.d("CAROL36", "intentList is empty");
            }
        } else {
            Log.d("CAROL36", "intentList is null");
        }

        executor.execute(new BackgroundTask(this, 7));

        // The icon reflects the saved layout mode: exactly "list" shows the rotate-list icon, and
        // any other value shows the grid icon.
        if (MyPrefrense.getVideoListView().equals("list")) {
            this.binding.changeList.setImageResource(R.drawable.ic_rotate_list);
        } else {
            this.binding.changeList.setImageResource(R.drawable.ic_changegrid);
        }

        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.adapter = new MainAdapter(getSupportFragmentManager());
        this.binding.viewPager.setAdapter(this.adapter);
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        this.binding.progressBar.setVisibility(View.GONE);


        // "IMAGES" in any case opens tab 1 (folders). Anything else, including a missing or empty
        // extra, opens tab 0.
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


        // The listener passed here stores each page into currentPage, which the layout toggle
        // restores after it rebuilds the adapter.
        this.binding.viewPager.addOnPageChangeListener(new VideosActivity$1(this));

        this.binding.icSearch.setOnClickListener(new VideosActivity$2(this));
        this.binding.changeList.setOnClickListener(new VideosActivity$3(this));
        this.binding.back.setOnClickListener(new VideosActivity$4(this));
        this.binding.icMainmenu.setOnClickListener(new VideosActivity$5(this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("VideosActivity");

    }

    /**
     * Adapter with two fixed pages: Fragment_Video at 0 and Fragment_VideoFolder at 1. Titles are
     * read through VideosActivity.instance, so that field must be set before the pager asks for
     * them.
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
                return VideosActivity.instance.getString(R.string.videos);
            }
            if (i == 1) {
                return VideosActivity.instance.getString(R.string.video_folder);
            }
            return null;
        }
    }

    /**
     * Holds the Context that the scan-completion callback queries; the activity passes instance.
     */
    public class MediaScanner {

        public final Context context;

        public MediaScanner(Context context2) {
            this.context = context2;
        }
    }
}
