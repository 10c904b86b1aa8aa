/*
 * Runs the home screen, where three tab buttons swap FilesFragment, RecentFragment or
 * RecyclebinFragment into one container. A bottom area shows a native ad, a banner, or nothing,
 * depending on connectivity and stored ad flags. onCreate applies the saved language before
 * inflating the layout, hides the navigation bar, advances an app-open counter, starts
 * DataLoadingTask and picks the first fragment from intent extras. The background task calls the
 * loaders in turn, and each fills one of the public static lists from a MediaStore query or, for
 * apps, from the package manager, so the lists outlive any single activity instance. Back press
 * records an exit count and finishes the activity stack.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calldorado.Calldorado;
import com.velvatra.fileexplorer.files.filetools.APK.InstalledAppInfo;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.MyApplication;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.Fragment.FilesFragment;
import com.velvatra.fileexplorer.files.filetools.Fragment.RecentFragment;
import com.velvatra.fileexplorer.files.filetools.Fragment.RecyclebinFragment;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class HomeActivity extends AppCompatActivity {

    /**
     * Set to the current activity in onCreate; because it is static, it keeps pointing at the last
     * created instance, and nothing in this class clears it.
     */
    public static HomeActivity instance;
    /**
     * Shared result lists, one per loader; the final ones are only ever cleared and refilled in
     * place, so a reference taken elsewhere stays the same object across reloads.
     */
    public static final ArrayList<GalleryInfo> imageList = new ArrayList<>();
    public static final ArrayList<GalleryInfo> videoList = new ArrayList<>();
    public static final ArrayList<AudioInfo> audioList = new ArrayList<>();
    public static final ArrayList<DocumentInfo> documentList = new ArrayList<>();
    /**
     * Not final because loadInstalledApps clears the current list and then assigns a new one, so a
     * reference taken before a reload keeps an emptied list.
     */
    public static ArrayList<InstalledAppInfo> installedAppList = new ArrayList<>();
    public static final ArrayList<GalleryInfo> apkList = new ArrayList<>();
    public static final ArrayList<GalleryInfo> archiveList = new ArrayList<>();
    public static final ArrayList<GalleryInfo> recentList = new ArrayList<>();
    /**
     * Holds only files whose on-disk length was at least maxFileSize when loadLargeFiles ran.
     */
    public static final ArrayList<GalleryInfo> largeFileList = new ArrayList<>();
    /**
     * Source of the saved language code, which onCreate applies before the layout is inflated.
     */
    public FileManagerSPreference languagePreference;

    /**
     * Bottom ad views; updateAdVisibility toggles their visibility, resets the layout params of
     * bottomAdContainer and hands them to loadBottomNativeAd or loadBannerAd as targets.
     */
    public LinearLayout bannerLayout;
    public FrameLayout bannerFrame;
    public RelativeLayout bottomAdContainer;
    public FrameLayout nativeAdContainer;
    public LinearLayout bottomNativeLayout;
    public FrameLayout bottomNativeFrame;
    /**
     * Tab buttons; each click handler logs an analytics event, sets the icon pairs and replaces
     * the fragment in fragmentContainer.
     */
    public LinearLayout recycleBinButton;
    public LinearLayout filesButton;
    public LinearLayout recentButton;
    public FrameLayout fragmentContainer;
    /**
     * Each tab has an active and an inactive icon, and the handlers and resetTabIcons set each
     * visibility directly rather than through a selected state.
     */
    public ImageView filesIconActive;
    public ImageView filesIconInactive;
    public ImageView recycleBinIconActive;
    public ImageView recycleBinIconInactive;
    public ImageView recentIconActive;
    public ImageView recentIconInactive;
    /**
     * Supplies the large-file size setting in megabytes, which onCreate maps to maxFileSize.
     */
    public PrefManager prefManager;
    /**
     * Byte threshold for loadLargeFiles; it stays zero until onCreate assigns it from the
     * preference.
     */
    public long maxFileSize = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("Tobuuuu", "Onnnnn: --------------->");
        String shareUrl = AdsConstant.recyclerBinPath;
        Boolean isCallerLog;

        SharedPreferences prefs = null;
        // Reads the boolean stored under key "Home" in preferences file "Home"; any exception
        // falls back to false, which selects the first analytics event name below.
        try {
            prefs = getSharedPreferences("Home", Context.MODE_PRIVATE);
            isCallerLog = prefs.getBoolean("Home", false);
        } catch (Exception e) {
            isCallerLog = false;
        }

        instance = this;

        // Only the event name differs between the two branches, and the same string is passed for
        // all three arguments.
        if (isCallerLog) {
            AdsConstant.logAnalyticsEvent(this, "Nova2_Home", "Nova2_Home", "Nova2_Home");
        } else {
            AdsConstant.logAnalyticsEvent(this, "Nova1_Home", "Nova1_Home", "Nova1_Home");
        }

        languagePreference = new FileManagerSPreference(this);
        prefManager = new PrefManager(this);
        // Runs before setContentView, so any locale change it makes is in place when the layout is
        // inflated.
        AdsConstant.setAppLocale(this, languagePreference.getLanguage());


        Log.e("Tobuuuu", "onCreate: --------------->" + languagePreference.getLanguage());
        // Must come before the findViewById calls below, which return views from this layout; an
        // id missing from it yields null, which would fail at the first setVisibility or
        // setOnClickListener.
        setContentView(R.layout.activity_home);

        // Returning WindowInsetsCompat.CONSUMED stops the insets at the root view, so no child
        // receives system bar padding and the content draws under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity_main), (v, insets) -> {
            return WindowInsetsCompat.CONSUMED;
        });

        // API 30 and later use the WindowInsetsController; getInsetsController can return null,
        // hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            // Older releases use flags: HIDE_NAVIGATION hides the bar, LAYOUT_HIDE_NAVIGATION lays
            // content out as if it were hidden, and IMMERSIVE_STICKY lets a swipe show it briefly
            // without clearing the flags.
            View decorView = getWindow().getDecorView();
            int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(flags);
        }

        prefManager = new PrefManager(this);

        
        // Ad containers are looked up before the observer below is registered, because
        // updateAdVisibility dereferences all of them.
        bannerLayout = findViewById(R.id.banner_layout);
        bannerFrame = findViewById(R.id.banner_frame);
        bottomAdContainer = findViewById(R.id.bottom_container);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        bottomNativeLayout = findViewById(R.id.banner_ad_container);
        bottomNativeFrame = findViewById(R.id.cl_home_native);

        filesButton = findViewById(R.id.files_button);
        recentButton = findViewById(R.id.recent_button);
        recycleBinButton = findViewById(R.id.recyclebin_button);
        fragmentContainer = findViewById(R.id.fragment_container);

        // Icons
        filesIconActive = findViewById(R.id.files_icon_active);
        filesIconInactive = findViewById(R.id.files_icon_inactive);
        recycleBinIconActive = findViewById(R.id.recyclebin_icon_active);
        recentIconActive = findViewById(R.id.recent_icon_active);
        recentIconInactive = findViewById(R.id.recent_icon_inactive);
        recycleBinIconInactive = findViewById(R.id.recyclebin_icon_inactive);

        MyApplication myApplication = (MyApplication) getApplication();
        // The observer is bound to this activity's lifecycle, so it fires only while the activity
        // is started and is removed on destroy. Both branches call updateAdVisibility, which
        // checks connectivity again itself; the Boolean value only picks the log line.
        MyApplication.liveData.observe(this, value -> {
            if (value) {
                Log.e("Tobyyyy", "refreshData: ----------->" + AdsConstant.getHomeNativeBottomFlag(HomeActivity.this));
                updateAdVisibility();
            } else {
                Log.e("Tobyyyy", "Offline: ----------->" + AdsConstant.getHomeNativeBottomFlag(HomeActivity.this));
                updateAdVisibility();
            }
        });


        // Retrieve the current count from SharedPreferences
        SharedPreferences prefss = getSharedPreferences("AppOpenPrefs", MODE_PRIVATE);
        // The counter cycles 0, 1, 2, 0: a stored 1 becomes 2, and a stored 2 is written back as 0
        // instead of 3.
        int appOpenCount = prefss.getInt("AppOpenCount", 0);

        SharedPreferences.Editor editor = prefss.edit();

        // Reset count to 0 if it reaches 2
        if (appOpenCount >= 2) {
            appOpenCount = 0;
            editor.putInt("AppOpenCount", appOpenCount);
        } else {
            // Increment the count
            appOpenCount++;
            editor.putInt("AppOpenCount", appOpenCount);
        }

        // apply updates the in-memory preferences at once and writes to disk later, so the read
        // just below already sees the new value.
        editor.apply();


        int count;
        String app = "AppOpenPrefs";

        // Re-reads the value just written only to log it, falling back to 0 on any exception.
        try {
            prefs = getSharedPreferences(app, MODE_PRIVATE);
            count = prefs.getInt("AppOpenCount", 0);
        } catch (Exception e) {
            count = 0;
        }

        // Log the current count
        Log.d("AppOpenCount", "Current count: " + count);


        Log.d("RENAII36", "onCreate:elseee ");
        // Loading runs off the main thread; maxFileSize is assigned further down, and the task
        // reads that field only when it reaches loadLargeFiles, its last step.
        DataLoadingTask dataLoadingTask = new DataLoadingTask();
        dataLoadingTask.execute();

        Intent intent = getIntent();
        // -1 is the default when the extra is missing and selects the FilesFragment branch; any
        // other value, including 0, opens RecentFragment with that position.
        int position = intent.getIntExtra("recent_file_position", -1);
        String action = intent.getStringExtra("action");

        // "share" and "open" are copied into the fragment arguments with the position, while any
        // other action, or none, passes only the position; the constant-first equals keeps a null
        // action from throwing.
        if (position != -1) {
            if ("share".equals(action)) {
                resetTabIcons();
                Fragment fragment = new RecentFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("action", "share");
                fragment.setArguments(bundle);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, fragment);
                transaction.commit();
            } else if ("open".equals(action)) {
                resetTabIcons();
                Fragment fragment = new RecentFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("action", "open");
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, fragment);
                transaction.commit();
            } else {
                resetTabIcons();
                Fragment fragment = new RecentFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, fragment);
                transaction.commit();
            }
        } else {
            // No resetTabIcons call here, so the icons keep the visibilities set in the layout.
            Fragment filesFragment = new FilesFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, filesFragment);
            transaction.commit();
        }

        // Size limit in bytes for the large-files list, 15 MB by default
        maxFileSize = 15728640L;
        // Maps the megabyte setting to bytes as n × 1024 × 1024, so 25 gives 26214400 and 150
        // gives 157286400; any value other than 15, 25, 100 or 150 keeps the 15 MB default.
        if (prefManager.getLargeFileSize() == 15) {
            maxFileSize = 15728640L;
        } else if (prefManager.getLargeFileSize() == 25) {
            maxFileSize = 26214400L;
        } else if (prefManager.getLargeFileSize() == 100) {
            maxFileSize = 104857600L;
        } else if (prefManager.getLargeFileSize() == 150) {
            maxFileSize = 157286400L;
        }

        // Shows the active files icon, the inactive recycle-bin icon and the active recent icon,
        // then replaces the container with a new FilesFragment; a new fragment is created on every
        // click, even when Files is already shown.
        filesButton.setOnClickListener(v -> {
            Utils.logAnalyticsEvent(HomeActivity.this, "files_click", "HomeScreen", "Files_Selected_by_user");
            filesIconActive.setVisibility(View.VISIBLE);
            filesIconInactive.setVisibility(View.GONE);
            recycleBinIconActive.setVisibility(View.GONE);
            recentIconActive.setVisibility(View.VISIBLE);
            recentIconInactive.setVisibility(View.GONE);
            recycleBinIconInactive.setVisibility(View.VISIBLE);
            Fragment filesFragment = new FilesFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, filesFragment);
            transaction.commit();
        });

        // Uses resetTabIcons for its icon state and opens RecentFragment without arguments, unlike
        // the intent path in onCreate, which passes a position.
        recentButton.setOnClickListener(v -> {
            Utils.logAnalyticsEvent(HomeActivity.this, "recent_click", "HomeScreen", "Recent_Selected_by_user");
            resetTabIcons();
            Fragment recentFragment = new RecentFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, recentFragment);
            transaction.commit();
        });

        // Shows the active recycle-bin and inactive files icons, hides both recent icons, and
        // swaps in a new RecyclebinFragment.
        recycleBinButton.setOnClickListener(v -> {
            Utils.logAnalyticsEvent(HomeActivity.this, "recyclebin_click", "HomeScreen", "Recycle Bin Selected by user");
            filesIconActive.setVisibility(View.GONE);
            filesIconInactive.setVisibility(View.VISIBLE);
            recycleBinIconActive.setVisibility(View.VISIBLE);
            recentIconActive.setVisibility(View.GONE);
            recentIconInactive.setVisibility(View.GONE);
            recycleBinIconInactive.setVisibility(View.VISIBLE);
            Fragment recycleBinFragment = new RecyclebinFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, recycleBinFragment);
            transaction.commit();
        });


        // The returned map is keyed by condition, and only the EULA entry is examined; nothing
        // below runs when that key is absent.
        HashMap<Calldorado.Condition, Boolean> initialConditionsMet = Calldorado.b(this);


        if (initialConditionsMet.containsKey(Calldorado.Condition.EULA)) {
            // get returns a Boolean that is unboxed here; the containsKey check above makes sure
            // the key exists.
            if (initialConditionsMet.get(Calldorado.Condition.EULA)) {

                Log.d("RENA0", "onCreate:iffff ");
                Calldorado.e(this);
            } else {
                Log.d("RENA0", "onCreate:elseeee ");
                // When the EULA value is false, a new map marking EULA and PRIVACY_POLICY as true
                // is passed to Calldorado.a, and then Calldorado.e is called, the same final call
                // as in the true branch.
                HashMap<Calldorado.Condition, Boolean> calldoradoConditions = new HashMap<>();


                Log.d("RENA0", "onCreate:111111111 ");

                calldoradoConditions.put(Calldorado.Condition.EULA, true);
                calldoradoConditions.put(Calldorado.Condition.PRIVACY_POLICY, true);

                Calldorado.a(this, calldoradoConditions);
                Calldorado.e(this);


            }
        }
    }


    /**
     * Fills documentList with existing PDF, plain-text, Word, PowerPoint and Office Open XML
     * files, plus any path ending in .xlsx, newest first. It is static, so it needs only a
     * Context, not an activity instance.
     */
    public static void loadDocuments(Context context) {
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED
        };
        // "external" selects the external volume of the MediaStore Files table, which covers all
        // file types, not only media.
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cur = null;
        try {
            // The selection is built from literals only and takes no selection arguments; the
            // final OR clause matches rows by path suffix whatever their MIME type.
            cur = context.getContentResolver().query(uri, projection,
                    "((" + MediaStore.Files.FileColumns.MIME_TYPE + "='application/pdf' OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + "='text/plain' OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + "='application/vnd.ms-powerpoint' OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + "='application/msword' OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + "='application/vnd.openxmlformats-officedocument.spreadsheetml.sheet' OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + "='application/vnd.openxmlformats-officedocument.wordprocessingml.document' OR " +
                            MediaStore.Files.FileColumns.MIME_TYPE + "='application/vnd.openxmlformats-officedocument.presentationml.presentation') OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE '%.xlsx'" + ")",
                    null,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            // A null cursor returns before the clear, so the list keeps whatever an earlier run
            // put in it.
            if (cur == null) {
                Log.e("KIRA11", "Cursor is null. Query failed.");
                return;
            }
            documentList.clear();
            Log.d("KIRA11", "cur------------>: " + cur.getCount());

            // When moveToFirst returns false there are no rows, and the list stays empty after the
            // clear.
            if (cur.moveToFirst()) {
                do {
                    String id = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    String title = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                    String path = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    String mimetype = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                    long duration = cur.getLong(cur.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    long date = cur.getLong(cur.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));

                    // Rows whose file is gone from disk are skipped, and the stored size comes
                    // from file.length rather than the SIZE column.
                    File file = new File(path);
                    if (file.exists()) {
                        long size = file.length();
                        // DATE_ADDED is in seconds while Date expects milliseconds, so a value of
                        // 90 becomes 90000.
                        Date timestamp = new Date(date * 1000);

                        DocumentInfo documentInfo = new DocumentInfo(size, title, path, timestamp);
                        documentList.add(documentInfo);
                        Log.d("KIRA11", "ID: " + id);
                        Log.d("KIRA11", "Title: " + title);
                        Log.d("KIRA11", "FilePath: " + path);
                        Log.d("KIRA11", "MIME Type: " + mimetype);
                        Log.d("KIRA11", "Size: " + size);
                        Log.d("KIRA11", "Date Added: " + date);
                    }
                } while (cur.moveToNext());
            }
        } catch (Exception e) {
            // Any exception stops the loop, and rows added before it stay in the list.
            e.printStackTrace();
            Log.e("KIRA11", "Error querying documents: " + e.getMessage());
        } finally {
            // Closed in finally so the cursor is released even when the loop throws.
            if (cur != null) {
                cur.close();
            }
        }
    }

    /**
     * Fills archiveList with ZIP, RAR and JAR files from MediaStore, newest first, keeping only
     * rows whose file still exists; name and size come from the file on disk rather than the TITLE
     * and SIZE columns.
     */
    public static void loadArchives(Context context) {
        String[] archiveProjection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_TAKEN,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MIME_TYPE
        };
        Uri archiveUri = MediaStore.Files.getContentUri("external");
        // These are bound in order to the three ? placeholders in the selection, so adding a type
        // means adding a placeholder as well.
        String[] archiveMimeTypes = {
                "application/zip",
                "application/vnd.rar",
                "application/java-archive"
        };
        Cursor archiveCursor = null;
        try {
            // Any exception from the query or the loop reaches the outer catch and is discarded,
            // leaving the list as far as it got.
            archiveCursor = context.getContentResolver().query(
                    archiveUri,
                    archiveProjection,
                    MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?)",
                    archiveMimeTypes,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

            // A null cursor leaves archiveList untouched.
            if (archiveCursor != null) {
                try {
                    archiveList.clear();
                    while (archiveCursor.moveToNext()) {
                        String id = archiveCursor.getString(archiveCursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                        String title = archiveCursor.getString(archiveCursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                        String path = archiveCursor.getString(archiveCursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                        String folderName = archiveCursor.getString(archiveCursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                        String dateTaken = archiveCursor.getString(archiveCursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                        String size = archiveCursor.getString(archiveCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                        long dateAdded = archiveCursor.getLong(archiveCursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                        String mimeType = archiveCursor.getString(archiveCursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));

                        File file = new File(path);
                        // file.length is taken before the exists check; it returns 0 for a missing
                        // file, and such rows are dropped below anyway.
                        String fileSize = String.valueOf(file.length());
                        String fileName = file.getName();
                        Date dateTimestamp = new Date(dateAdded * 1000);

                        if (file.exists()) {
                            archiveList.add(
                                    new GalleryInfo(
                                            fileName,
                                            path,
                                            folderName,
                                            fileSize,
                                            dateTimestamp
                                    )
                            );
                        }
                    }
                } finally {
                    // The inner finally closes the cursor before the outer catch sees any
                    // exception.
                    archiveCursor.close();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills largeFileList with existing files of the listed types, or any .xlsx path, whose
     * on-disk length is at least maxFileSize. Rows with no bucket name are excluded, as are
     * buckets whose name starts with Recyclerbin.
     */
    public static void loadLargeFiles(long maxFileSize, Context context) {
        String[] fileProjection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_TAKEN,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MIME_TYPE
        };
        Uri fileUri = MediaStore.Files.getContentUri("external");
        // Eighteen arguments: the first seventeen bind in order to the seventeen IN placeholders,
        // and the last, "%.xlsx", binds to LIKE ? on DATA; inserting a type means adding a ? to IN
        // ahead of that last argument.
        String[] fileMimeTypes = {
                "application/zip",
                "application/vnd.rar",
                "application/java-archive",
                "image/jpeg",
                "image/png",
                "audio/mp3",
                "video/mp4",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/plain",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "text/xml",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.android.package-archive",
                "%.xlsx"
        };
        // The query is not inside a try, so an exception from it propagates to the caller; a null
        // cursor returns with the list unchanged.
        Cursor fileCursor = context.getContentResolver().query(
                fileUri,
                fileProjection,
                "(" + MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) OR " +
                        MediaStore.Files.FileColumns.DATA + " LIKE ?)",
                fileMimeTypes,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        );

        if (fileCursor != null) {
            // Cleared only after a non-null cursor, right before the loop.
            largeFileList.clear();
            try {
                while (fileCursor.moveToNext()) {
                    String id = fileCursor.getString(fileCursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    String title = fileCursor.getString(fileCursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                    String path = fileCursor.getString(fileCursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    String folderName = fileCursor.getString(fileCursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                    String dateTaken = fileCursor.getString(fileCursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                    String size = fileCursor.getString(fileCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    long dateAdded = fileCursor.getLong(fileCursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                    String mimeType = fileCursor.getString(fileCursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                    // Size comes from the file on disk, round-tripped through a String because
                    // GalleryInfo stores it as text; a missing file measures 0.
                    String fileSize = String.valueOf(new File(path).length());
                    long fileSize1 = Long.parseLong(fileSize);

                    // Only strictly smaller files are skipped: with the default 15728640, a
                    // 10485760-byte file is skipped while a file of exactly 15728640 bytes is
                    // kept. With maxFileSize 0, nothing is skipped here.
                    if (fileSize1 < maxFileSize) {
                        continue;
                    }

                    File file = new File(path);
                    String fileName = file.getName();
                    Date dateTimestamp = new Date(dateAdded * 1000);

                    // A null bucket name drops the row, as does a bucket whose name begins with
                    // Recyclerbin.
                    if (folderName != null && file.exists()) {
                        if (!folderName.startsWith("Recyclerbin")) {
                            largeFileList.add(new GalleryInfo(fileName, path, folderName, fileSize, dateTimestamp));
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // Exceptions in the loop are discarded by the empty catch, and the cursor is still
                // closed here.
                fileCursor.close();
            }
        }
    }

    /**
     * Fills recentList with up to 100 of the most recently added existing files of the listed
     * types, skipping rows with no bucket name and buckets that start with Recyclerbin or
     * .FileManagerVault.
     */
    public static void loadRecentFiles(Context context) {
        // Cleared before the query, so a null cursor or an early exception leaves the list empty
        // rather than stale, unlike the other MediaStore loaders, which clear only after a cursor
        // is obtained.
        recentList.clear();
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_TAKEN,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MIME_TYPE
        };
        Uri uri = MediaStore.Files.getContentUri("external");
        // Seventeen types are bound in order to the seventeen IN placeholders; unlike
        // loadLargeFiles, there is no .xlsx path clause.
        String[] mimeTypes = {
                "application/zip",
                "application/vnd.rar",
                "application/java-archive",
                "image/jpeg",
                "image/png",
                "audio/mp3",
                "video/mp4",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/plain",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "text/xml",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.android.package-archive"
        };
        Cursor cursor = context.getContentResolver().query(
                uri,
                projection,
                MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                mimeTypes,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        );
        if (cursor != null) {
            int count = 0;
            try {
                // count rises only when a row is added, so filtered-out rows do not use up the
                // limit; reading stops once 100 files are added or the rows run out.
                while (cursor.moveToNext() && count < 100) {
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                    String dateTaken = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                    String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                    Log.d("KIRA", "getRecentFilesData: " + size);

                    File file = new File(path);
                    // The length round-trips through String.valueOf and parseLong unchanged; a
                    // missing file gives 0, and such rows fail the exists check below.
                    long fileSize = Long.parseLong(String.valueOf(file.length()));
                    String fileName = file.getName();
                    Date dateTimestamp = new Date(dateAdded * 1000);
                    if (folderName != null) {
                        // Both bucket prefixes are matched case-sensitively with startsWith.
                        if (file.exists() && !folderName.startsWith("Recyclerbin") && !folderName.startsWith(".FileManagerVault")) {
                            recentList.add(new GalleryInfo(fileName, path, folderName, String.valueOf(fileSize), dateTimestamp));
                            count++;
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // Any exception in the loop is discarded; the list keeps the rows added so far,
                // and the cursor is closed here.
                cursor.close();
            }
        }
    }

    /**
     * Fills videoList with every existing video on the external MediaStore volume, newest first,
     * storing a null bucket name as the string "0"; unlike the file-table loaders, it is an
     * instance method.
     */
    public final void loadVideoFiles(Context context) {
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED
        };

        Uri uri = MediaStore.Video.Media.getContentUri("external");
        // With no selection, every video row is read; the query sits outside any try, so its
        // exceptions reach the caller.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");

        if (cursor != null) {
            // If there are no rows, the list is not cleared and keeps its earlier contents.
            if (cursor.moveToFirst()) {
                try {
                    videoList.clear();
                    do {

                        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                        String dateTaken = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                        String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));

                        File file = new File(path);
                        String fileSize = String.valueOf(file.length());
                        String fileName = file.getName();
                        Date dateTimestamp = new Date(dateAdded * 1000);
                        if (file.exists()) {
                            // String.valueOf(0) yields "0", the folder name used for rows without
                            // a bucket.
                            if (folderName == null) {
                                folderName = String.valueOf(0);
                            }
                            videoList.add(new GalleryInfo(fileName, path, folderName, fileSize, dateTimestamp));
                        }

                    } while (cursor.moveToNext());
                } catch (IllegalArgumentException e) {
                    // Only IllegalArgumentException is caught, ending the loop with the rows added
                    // so far; other exception types propagate to the caller.
                    e.getCause();
                }
            }
            cursor.close();
        } else {
            // A null cursor leaves videoList untouched and only logs.
            Log.e("Error", "Cursor is null");
        }
    }

    /**
     * Fills imageList with every existing image on the primary external volume, newest first,
     * storing a null bucket name as "0".
     */
    public final void loadImageFiles(Context context) {
        Cursor cursor;
        try {
            String[] projection = {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.TITLE,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATE_ADDED
            };

            // VOLUME_EXTERNAL_PRIMARY names only the primary external volume, unlike the
            // "external" volume name used by the other loaders.
            Uri uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (Exception e) {
            // If building the URI or running the query throws, the method returns and imageList
            // keeps its earlier contents.
            return;
        }

        try {
            // No rows returns before the clear, leaving earlier contents; a null cursor throws
            // here and lands in the outer catch.
            if (!cursor.moveToFirst()) {
                return;
            }
            imageList.clear();
            try {
                do {
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String dateTaken = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));

                    File file = new File(path);
                    String fileSize = String.valueOf(file.length());
                    String fileName = file.getName();
                    Date dateTimestamp = new Date(dateAdded * 1000);

                    // Add Image to imageList if file exists
                    if (file.exists()) {
                        // Handle folder name null
                        folderName = (folderName != null) ? folderName : String.valueOf(0);
                        // Null bucket names become "0", as in loadVideoFiles.
                        imageList.add(new GalleryInfo(fileName, path, folderName, fileSize, dateTimestamp));
                    }

                } while (cursor.moveToNext());

            } catch (IllegalArgumentException e) {
                e.getCause();
            } finally {
                // The inner finally closes the cursor both at the normal end and after the caught
                // IllegalArgumentException.
                cursor.close();
            }

        } catch (Exception e) {
            // Other exceptions, including the one from a null cursor, are printed and otherwise
            // ignored.
            e.printStackTrace();
        }
    }

    /**
     * Fills audioList with existing audio files from MediaStore, newest first, taking the folder
     * name from the path rather than a bucket column and keeping the SIZE column as the size.
     */
    public final void loadAudioFiles(Context context) {
        Cursor cursor = null;
        try {
            // Check if external storage is available
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Unmounted external storage returns before the query, leaving audioList
                // unchanged.
                Log.e("AudioData", "External storage not available.");
                return;
            }

            String[] projection = {
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DATE_ADDED
            };

            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

            // Build the query
            cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");

            if (cursor == null) {
                Log.e("AudioData", "Query returned null cursor. External storage might be inaccessible.");
                return;
            }

            // Cleared only after a non-null cursor.
            audioList.clear();
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

                // Rows with a null or empty path, or whose file no longer exists, are skipped.
                if (path == null || path.isEmpty() || !new File(path).exists()) {
                    // Skip entries with missing or invalid file paths
                    continue;
                }

                // The folder name is the last directory segment of the path: /sdcard/Music/a.mp3
                // becomes /sdcard/Music and then Music.
                String folderName = path.substring(0, path.lastIndexOf(File.separator));
                folderName = folderName.substring(folderName.lastIndexOf(File.separator) + 1);

                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                // Size is kept as the SIZE column string, unlike the other loaders, which measure
                // the file on disk.
                String size = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED));

                Date dateTimestamp = new Date(dateAdded * 1000);

                if (folderName == null) {
                    folderName = "Unknown"; // Fallback if folder name is still null
                }

                // Add Audio object to list
                audioList.add(new AudioInfo(title, path, folderName, size, dateTimestamp));
            }

        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException is logged separately from other exceptions; either way
            // the loop stops, and rows added so far stay.
            Log.e("AudioData", "Error querying MediaStore: " + e.getMessage(), e);
        } catch (Exception e) {
            Log.e("AudioData", "Unexpected error: " + e.getMessage(), e);
        } finally {
            // The cursor is closed here on every path where one was obtained.
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Builds installedAppList from the package manager with one entry per non-system package,
     * holding its label, package name, base APK size and the APK file's modification time, then
     * returns that list.
     */
    public final List loadInstalledApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // GET_META_DATA also loads each package's meta-data bundle, but only applicationInfo
        // fields are read below.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(PackageManager.GET_META_DATA);
        installedAppList.clear();
        // The old list is cleared and then replaced by a new one, so the static field points at a
        // different object after each call.
        installedAppList = new ArrayList<InstalledAppInfo>();

        // Packages with the FLAG_SYSTEM bit set are skipped, which leaves out preinstalled system
        // apps, including updated ones, since updates keep the bit.
        for (PackageInfo packageInfo : packageInfos) {
            // Check if the app is not a system app
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                String packageName = packageInfo.packageName;

                // Get the installDate from the source directory
                File appFile = new File(packageInfo.applicationInfo.sourceDir);
                // The base APK's last-modified time, in milliseconds, stands in for the install
                // date, so no seconds conversion is needed.
                long timestamp = appFile.lastModified();
                Date installDate = new Date(timestamp);

                // Only the base APK at sourceDir is measured; split APKs and app data are not
                // counted.
                long size = appFile.length();
                InstalledAppInfo installedAppInfo = new InstalledAppInfo(size, appName, packageName, installDate);
                installedAppList.add(installedAppInfo);
            }
        }
        return installedAppList;
    }

    /**
     * Fills apkList with existing APK files from MediaStore, newest first, leaving out any file
     * inside a folder whose name starts with a dot.
     */
    public final void loadApkFiles(Context context) {
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_TAKEN,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED
        };
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] mimeTypes = {
                "application/vnd.android.package-archive"
        };
        // The LIKE pattern %/.%/% drops paths with a dot-prefixed directory: /sdcard/.x/a.apk
        // matches and is excluded, while /sdcard/Download/.a.apk has no later slash, so it does
        // not match and is kept. Only the MIME type uses a bound argument.
        Cursor cursor = context.getContentResolver().query(
                uri,
                projection,
                "(" + MediaStore.Files.FileColumns.MIME_TYPE + "=?) AND NOT " + MediaStore.Files.FileColumns.DATA +
                        " LIKE '%" + "/.%/%'", // Excluding files in hidden folders
                mimeTypes,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        );
        // A null cursor leaves apkList untouched; there is no catch, so exceptions in the loop
        // reach the caller after the finally closes the cursor.
        if (cursor != null) {
            apkList.clear();
            try {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                    String dateTaken = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                    File file = new File(path);
                    String fileSize = String.valueOf(file.length());
                    String fileName = file.getName();
                    Date dateTimestamp = new Date(dateAdded * 1000);

                    Log.d("APKInfo1111", "bucketName: -------------->" + folderName);
                    // Rows whose file is missing are skipped.
                    if (file.exists()) {
                        apkList.add(new GalleryInfo(fileName, path, folderName, fileSize, dateTimestamp));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Counts the back press, then closes this activity and those below it in the task with
     * finishAffinity, instead of calling super.
     */
    @Override
    public void onBackPressed() {
        int isShow = 0;
        SharedPreferences sharedPreferences = null;
        try {
            // The exit counter lives in the preferences file named by AdsConstant.exitPrefsName
            // under key exit, and a failed read counts as 0.
            sharedPreferences = getSharedPreferences(AdsConstant.exitPrefsName, MODE_PRIVATE);
            isShow = sharedPreferences.getInt("exit", 0);
        } catch (Exception e) {
            isShow = 0;
        }


        // Incremented by one per back press, so a stored 3 is passed on as 4.
        isShow = isShow + 1;

        AdsConstant.saveExitCount(isShow, HomeActivity.this);

        // Connectivity and ad status are checked, but every branch ends in finishAffinity.
        if (AdsConstant.isNetworkConnected(this)) {

            if (AdsConstant.getAdsStatus(this).equalsIgnoreCase("on")) {

                finishAffinity();

            } else {

                finishAffinity();

            }

        } else {

            finishAffinity();
        }

    }

    /**
     * Sets up the bottom ad area: offline or with ads off, it hides the banner and native views
     * and resets the container; online with ads on, it loads either the native ad or the banner
     * depending on the home native flag. The connectivity observer calls it, so it runs again on
     * each change.
     */
    public final void updateAdVisibility() {
        // The offline path returns early, before the ad status is read.
        if (!AdsConstant.isNetworkConnected(this)) {
            Log.e("Tobuuuuu", "Offflineee: --------------->");
            // Hide all ads when there's no internet connection
            bannerLayout.setVisibility(View.GONE);
            bannerFrame.setVisibility(View.GONE);

            // Set layout params to default
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            // New params carry no RelativeLayout rules, so any rules set on the container are
            // replaced rather than kept; the same reset happens in both other paths that hide the
            // native frame.
            bottomAdContainer.setLayoutParams(layoutParams);
            bottomNativeFrame.setVisibility(View.GONE);
            return;
        }

        // Ad status and the native flag are compared as strings, ignoring case; any value other
        // than on or true takes the else path.
        if (AdsConstant.getAdsStatus(this).equalsIgnoreCase("on")) {
            if (AdsConstant.getHomeNativeBottomFlag(this).equalsIgnoreCase("true")) {
                // The native path leaves the container params as they are and passes all the
                // native views to loadBottomNativeAd.
                AdsConstant.loadBottomNativeAd(this, nativeAdContainer, bottomNativeFrame, bottomNativeLayout, bottomAdContainer);
                bannerLayout.setVisibility(View.GONE);
                bannerFrame.setVisibility(View.GONE);
            } else {
                Log.e("Tobuuuuu", "SmallBanner: --------------->");
                // On the banner path, the banner views are passed in to be filled, the container
                // is reset to wrap its content, and the native frame is hidden.
                AdsConstant.loadBannerAd(this, bannerLayout, bannerFrame);

                // Set height of the ad container
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                bottomAdContainer.setLayoutParams(layoutParams);

                bottomNativeFrame.setVisibility(View.GONE);
            }
        } else {
            // Hide banner frame and set bottom ad container height to wrap content
            Log.e("Tobuuuuu", "Offff: --------------->");
            // With ads off, the views are hidden the same way as on the offline path.
            bannerLayout.setVisibility(View.GONE);
            bannerFrame.setVisibility(View.GONE);

            // Set height of the ad container
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            bottomAdContainer.setLayoutParams(layoutParams);

            bottomNativeFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the screen view on every resume, not only the first.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Report screen viewed when the activity is resumed
        AdsConstant.reportScreenViewed("HomeActivity");


        if (AdsConstant.isNetworkConnected(this)) {

            if (AdsConstant.getAdsStatus(this).equalsIgnoreCase("on")) {

            }
        }

    }

    /**
     * Icon state shared by the recent tab and the intent path in onCreate: files shows its
     * inactive icon, both recycle-bin icons are hidden, and both recent icons are shown.
     */
    public final void resetTabIcons() {
        filesIconActive.setVisibility(View.GONE);
        filesIconInactive.setVisibility(View.VISIBLE);
        recycleBinIconActive.setVisibility(View.GONE);
        recentIconActive.setVisibility(View.VISIBLE);
        recentIconInactive.setVisibility(View.VISIBLE);
        recycleBinIconInactive.setVisibility(View.GONE);
    }


    /**
     * A non-static inner AsyncTask, so it reaches the activity's loaders and maxFileSize; it is
     * started once, from onCreate.
     */
    public class DataLoadingTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final Void doInBackground(Void... voids) {
            // The loaders run one after another on the background thread in this order, under a
            // single catch, so an exception from one, such as a query that throws in
            // loadVideoFiles, skips every loader after it.
            try {
                loadImageFiles(HomeActivity.this);
                loadVideoFiles(HomeActivity.this);
                loadAudioFiles(HomeActivity.this);
                loadDocuments(HomeActivity.this);
                loadInstalledApps(HomeActivity.this);
                loadApkFiles(HomeActivity.this);
                loadArchives(HomeActivity.this);
                loadRecentFiles(HomeActivity.this);
                // maxFileSize is read when this line runs, after the eight loaders above have
                // finished.
                loadLargeFiles(maxFileSize, HomeActivity.this);
            } catch (Exception e) {
            }
            // The result is Void, and onPostExecute does nothing, so completion is never signalled
            // to the UI.
            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
        }
    }
}
