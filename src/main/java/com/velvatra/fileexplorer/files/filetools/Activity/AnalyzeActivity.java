/*
 * Builds a storage analysis screen with a used-space bar for internal storage or an SD card, size
 * totals for images, video, audio, documents, archives, APKs and downloads, and a preview of up to
 * three large files. onCreate binds every view and wires the navigation tiles, then fills in the
 * numbers. MediaStore size sums run on the main thread. Recursive file walks for documents and
 * archives, and a MediaStore large-file scan, run in AsyncTasks whose onPostExecute writes back to
 * the views. The large-file list is the static HomeActivity.largeFileList, which is filled here
 * only when it is empty, and back navigation depends on the static counter
 * AppConstant.secondaryValue.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.usage.StorageStatsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.APK.Activity.APKSActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;
import com.velvatra.fileexplorer.files.filetools.Download.DownloadActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.LargeFile.LargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.LargeFileInternalStorageAdapter;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.io.FilenameFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.SystemHelper;

/**
 * The inner tasks and the size methods write straight into these public view fields, so onCreate
 * must bind every one of them before any task or size method runs.
 */
public class AnalyzeActivity extends AppCompatActivity {
    /**
     * Each category label keeps its layout text until its query or file walk finishes and writes a
     * formatted size.
     */
    public TextView documentSizeText,downloadSizeText,apkSizeText,archiveSizeText;
    /**
     * These are first set from the data directory's space in onCreate, then replaced by
     * showInternalStorageUsage or showSdCardUsage, whichever ran last.
     */
    public TextView totalSizeText,usedSizeText,usedPercentText;
    public TextView imageSizeText,videoSizeText,audioSizeText;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ImageView backButton,sdCardIcon;

    /**
     * storageSwitchLayout gets a click listener only when a secondary storage path is reported.
     * The other layouts are tiles that open category screens.
     */
    public LinearLayout documentsLayout, videosLayout, audioLayout, imagesLayout, downloadLayout, apkLayout, archiveLayout,storageSwitchLayout;
    /**
     * Made visible only when the shared large-file list holds more than three entries, because the
     * grid previews at most three.
     */
    public RelativeLayout moreLayout;
    public TextView storageTypeText;
    public class CalculateFolderSizeTask extends AsyncTask<File, Void, Long> {
        @Override
        public Long doInBackground(File... files) {
            // Only the first argument is walked, and calling execute with no files yields 0.
            if (files.length > 0) {
                // Uses the same recursive walk as the archive total in onCreate, restricted to
                // zip, rar and jar names.
                return sumFilteredArchiveSize(files[0], archiveFilter);
            }
            return 0L;
        }
        @Override
        public void onPostExecute(Long totalSize) {
            long getTotalSize = totalSize;
            throw null;
        }
    }

    /**
     * Collects files at or above a size threshold from the MediaStore on a background thread, then
     * publishes them to the list shared with HomeActivity and refreshes the preview. The Range
     * suppression covers getColumnIndex, which can return -1 when a column is absent.
     */
    @SuppressLint("Range")
    public class FileScannerTask extends AsyncTask<Void, Void, Void> {
        /**
         * Inclusive lower bound in bytes, compared against each file's length on disk.
         */
        private final long minSize;
        private final Context context;
        /**
         * Filled only on the background thread and read only in onPostExecute, which AsyncTask
         * runs after doInBackground returns, so no locking is needed.
         */
        private final ArrayList<GalleryInfo> results;

        public FileScannerTask(long minSize, Context context) {
            this.context = context;
            this.minSize = minSize;
            this.results = new ArrayList<>();
        }

        @Override
        public Void doInBackground(Void... voids) {
            Context context = this.context;

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Without read permission the scan is skipped
                Log.e("PermissionError", "READ_EXTERNAL_STORAGE permission not granted");
            } else {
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
                // The "external" files table covers every file type on shared storage, not only
                // media.
                Uri queryUri = MediaStore.Files.getContentUri("external");
                // The first seventeen entries bind in order to the IN placeholders, and the final
                // "%.xlsx" binds to the LIKE placeholder, so paths ending in .xlsx match even when
                // their MIME type is unlisted. Adding a type needs a matching placeholder, or the
                // argument count no longer fits the query.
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
                        "application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "text/xml","application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet","application/vnd.android.package-archive",
                        "%.xlsx"
                        };
                // Query files with one of the given MIME types or a path matching the last pattern
                String query = "(" + MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?)";
                // Sorting by DATE_ADDED descending puts the newest files first in results, and so
                // first in the preview.
                Cursor cursor = context.getContentResolver().query(queryUri, projection, query, mimeTypes, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
                // A null cursor leaves results empty, and the finally block closes the cursor even
                // if a row throws.
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                            String data = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                            String album = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                            // The size comes from the file on disk, not from the SIZE column.
                            // File.length returns 0 for a missing file, so stale rows fall below
                            // any positive minSize.
                            String sizee = String.valueOf(new File(data).length());
                            // Check if the file size is at least minSize bytes
                            if (Long.parseLong(sizee) >= minSize) {
                                // Create File object from path
                                File file = new File(data);
                                String name = file.getName();
                                // Convert dateAdded to Date object
                                Date date = new Date(dateAdded * 1000);
                                // Rows are dropped when they have no bucket name, when the file is
                                // gone from disk, or when the bucket name starts with
                                // "Recyclerbin".
                                if (album != null) {
                                    // Check if the file still exists
                                    if (file.exists() && !album.startsWith("Recyclerbin")) {
                                        // Log details about the found item
                                        Log.e("FileInfo", "ID: " + id);
                                        Log.e("FileInfo", "Name: " + name);
                                        Log.e("FileInfo", "Path: " + data);
                                        Log.e("FileInfo", "Bucket Name: " + album);
                                        Log.e("FileInfo", "Size: " + sizee);
                                        Log.e("FileInfo", "Date: " + date);
                                        Log.e("FileInfo", "MIME Type: " + mimeType);
                                        // The size is stored as the decimal string of the byte
                                        // count, for example "5242880".
                                        GalleryInfo galleryListItem = new GalleryInfo(name, data, album, sizee, date);
                                        // Add the item to the list
                                        results.add(galleryListItem);
                                    }
                                }
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // HomeActivity's own load may have filled the list meanwhile; adding again would
            // list each file twice.
            if (HomeActivity.largeFileList.isEmpty()) {
                HomeActivity.largeFileList.addAll(results);
            }
            // The shared list is read rather than results, so the preview matches whatever
            // HomeActivity already loaded. For example, five items show the more tile and the
            // first three entries.
            moreLayout.setVisibility(HomeActivity.largeFileList.size() <= 3 ? View.INVISIBLE : View.VISIBLE);
            // subList returns a view of the shared list, not a copy, and Math.min keeps the end
            // index valid when fewer than three items exist.
            recyclerView.setAdapter(new LargeFileInternalStorageAdapter(AnalyzeActivity.this, HomeActivity.largeFileList.subList(0, Math.min(3, HomeActivity.largeFileList.size()))));
        }
    }

    /**
     * Recursively adds the lengths of regular files whose names pass the filter and descends into
     * every subdirectory. listFiles returns null for unreadable paths, which then count as 0. The
     * filter is called with a null directory, so it must decide on the name alone, as docFilter
     * and archiveFilter do.
     */
    public static long sumFilteredFileSize(File directory, FilenameFilter filter) {
        long documentSize = 0L;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Example: a tree with a.pdf of 100 bytes at the root and sub/b.docx of 50 bytes
                // returns 150 under docFilter, while c.txt is skipped.
                if (file.isFile() && filter.accept(null,file.getName())) {
                    documentSize += file.length();
                } else if (file.isDirectory()) {
                    // Recursion depth follows folder nesting depth, one call per directory level.
                    documentSize += sumFilteredFileSize(file, filter);
                }
            }
        }
        return documentSize;
    }

    /**
     * Same walk as sumFilteredFileSize, where only the filter passed in decides which names count.
     */
    public static long sumFilteredArchiveSize(File directory, FilenameFilter filter) {
        long totalSizeArc = 0L;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && filter.accept(null, file.getName())) {
                    totalSizeArc += file.length();
                } else if (file.isDirectory()) {
                    totalSizeArc += sumFilteredArchiveSize(file, filter);
                }
            }
        }
        return totalSizeArc;
    }
    /**
     * A case-insensitive suffix match, so "Report.PDF" counts but names ending in .doc, .ppt or
     * .xlsx do not.
     */
    public static final FilenameFilter docFilter = (dir, name) -> name.toLowerCase().endsWith(".pdf") || name.toLowerCase().endsWith(".docx") || name.toLowerCase().endsWith(".pptx");

    /**
     * Also case-insensitive: "Backup.ZIP" counts, while .7z or .tar names add nothing.
     */
    public static final FilenameFilter archiveFilter = (dir, name) -> name.toLowerCase().endsWith(".zip") || name.toLowerCase().endsWith(".rar") || name.toLowerCase().endsWith(".jar");

    /**
     * While online, each back press increments the static counter. Once it reaches
     * AdsConstant.getOtherClickCount the activity finishes; otherwise HomeActivity is opened
     * through AdsConstant.openActivity. With a count of 3 and the counter at 0, the first two
     * presses open HomeActivity and the third finishes. Offline presses always open HomeActivity
     * and leave the counter unchanged.
     */
    @Override
    public void onBackPressed() {
        if (AdsConstant.isNetworkConnected(AnalyzeActivity.this)) {
            // The counter is a static field and this method never resets it, so its value carries
            // over across instances of this activity.
            AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(AnalyzeActivity.this)) {
                finish();
            } else {
                AdsConstant.openActivity(AnalyzeActivity.this, HomeActivity.class);
            }
        } else {
            AdsConstant.openActivity(AnalyzeActivity.this, HomeActivity.class);
        }
    }

    /**
     * Formats a byte count in powers of 1024 with two decimals. The exponent is the whole part of
     * log10(size)/log10(1024); for example, 1536 gives 1.058, so the exponent is 1 and the result
     * is "1.50 KB". Zero or negative sizes return "0 B" before the logarithm, which is undefined
     * there.
     */
    public static String formatSizeBinary(long size) {
        StringBuilder result = new StringBuilder();
        if (size <= 0) {
            return "0 B";
        } else {
            final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
            int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024));
            // DecimalFormat follows the default locale, so the grouping and decimal separators
            // change with the device language.
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
            // Caps the exponent at TB, so 1024^5 bytes prints as "1,024.00 TB" instead of reading
            // past the unit array.
            if (digitGroups >= units.length) {
                digitGroups = units.length - 1;
            }
            result.append(decimalFormat.format((size / Math.pow(1024, digitGroups)))).append(" ").append(units[digitGroups]);
            return result.toString();
        }
    }
    /**
     * Same scheme with powers of 1000, at most one decimal, and lowercase "kB". A trailing zero is
     * dropped: 1,500,000 gives exponent 2 and "1.5 MB", while 2,000,000 gives "2 MB".
     */
    public static String formatSizeDecimal(long size) {
        StringBuilder result = new StringBuilder();
        if (size <= 0) {
            return "0 B";
        } else {
            final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
            int digitGroups = (int) (Math.log10((double) size) / Math.log10(1000));
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
            result.append(decimalFormat.format(size / Math.pow(1000, digitGroups))).append(" ").append(units[digitGroups]);
            return result.toString();
        }
    }

    public  class InterstitialCallback extends FullScreenContentCallback {
        @Override
        public void onAdDismissedFullScreenContent() {
            Runnable dismissRunnable = new Runnable() {
                @Override
                public void run() {
                    AppConstant.secondaryValue = 0;
                    throw null;
                }
            };
            throw null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            throw null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            String cachePath= AdsConstant.recyclerBinPath;
        }

        public InterstitialCallback() {
        }
    }

    public class AnalyzeRunnable implements Runnable {
        @Override
        public void run() {
            throw null;
        }
    }
    @SuppressLint({"SetTextI18n", "Range"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before setContentView, so resources resolved while
        // inflating the layout see it.
        AdsConstant.setAppLocale(AnalyzeActivity.this, new FileManagerSPreference(AnalyzeActivity.this).getLanguage());
        setContentView(R.layout.activity_analyze);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchingCallback3(5));
        // On API 30 and above, the bars are handled through WindowInsetsController. Older releases
        // use the system UI flags, where IMMERSIVE_STICKY lets a swipe reveal the navigation bar
        // briefly before it hides again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            // When no controller is available, the bars are left as they are.
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Every view is bound here before the listeners, tasks and size methods below use them.
        storageSwitchLayout=findViewById(R.id.layoutStorageSwitch);
        sdCardIcon=findViewById(R.id.sdCardIcon);
        storageTypeText =findViewById(R.id.textStorageType);
        usedSizeText =findViewById(R.id.textUsedStorageSize);
        progressBar =findViewById(R.id.progressBar);
        usedPercentText =findViewById(R.id.textUsedPercent);
        totalSizeText =findViewById(R.id.textTotalStorageSize);
        imagesLayout =findViewById(R.id.layoutImages);
        imageSizeText =findViewById(R.id.textImageSize);
        videoSizeText =findViewById(R.id.textVideoSize);
        audioSizeText =findViewById(R.id.textAudioSize);
        documentSizeText =findViewById(R.id.textDocumentsSize);
        downloadSizeText =findViewById(R.id.textDownloadSize);
        apkSizeText =findViewById(R.id.textAppSize);
        archiveSizeText =findViewById(R.id.textArchiveSize);
        recyclerView =findViewById(R.id.recyclerView);
        videosLayout =findViewById(R.id.layoutVideos);
        audioLayout =findViewById(R.id.layoutAudio);
        documentsLayout =findViewById(R.id.layoutDocuments);
        downloadLayout =findViewById(R.id.layoutDownload);
        apkLayout =findViewById(R.id.layoutApp);
        archiveLayout =findViewById(R.id.layoutArchive);
        moreLayout =findViewById(R.id.layoutImportant);
        backButton=findViewById(R.id.backButton);
        // The SD-card icon and the storage picker appear only when at least one secondary path is
        // reported. Otherwise the row has no click listener and the label keeps its layout text.
        String[] secondaryStoragePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this);
        // If there is at least one secondary storage path, show the SD card icon and allow switching storage
        if (secondaryStoragePaths != null && secondaryStoragePaths.length > 0) {
            sdCardIcon.setVisibility(View.VISIBLE);
            // Each click inflates a new full-screen popup from include_storage_type_popup and
            // wires its three child views.
            storageSwitchLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams") View settingsPopupView = inflater.inflate(R.layout.include_storage_type_popup, null);
                            // The popup is focusable and fills the screen, and its
                            // relative_outside area acts as the backdrop that closes it.
                            final PopupWindow popupWindow = new PopupWindow(settingsPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_storage_background));
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setFocusable(true);
                            popupWindow.showAtLocation(settingsPopupView, Gravity.NO_GRAVITY, 10, 10);
                            RelativeLayout relativeLayout =settingsPopupView.findViewById(R.id.relative_outside);
                            LinearLayout layoutInternalStorage =settingsPopupView.findViewById(R.id.layoutInternalStorage);
                            LinearLayout layoutSdCard =settingsPopupView.findViewById(R.id.layoutSdCard);
                            relativeLayout.setOnTouchListener(new View.OnTouchListener() {

                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    popupWindow.dismiss();
                                    // Returning false lets the touch keep going to other handlers
                                    // after the dismiss.
                                    return false;
                                }
                            });

                            layoutInternalStorage.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // The label is set before the figures are recomputed, so label
                                    // and numbers describe the same volume.
                                    storageTypeText.setText(getResources().getString(R.string.internal_storage));
                                    showInternalStorageUsage(AnalyzeActivity.this);
                                    popupWindow.dismiss();
                                }
                            });

                            layoutSdCard.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    storageTypeText.setText(getResources().getString(R.string.sd_card));
                                    // Any failure while reading SD-card space is swallowed so the
                                    // popup still closes, and the previous figures stay on screen.
                                    try{
                                        showSdCardUsage(AnalyzeActivity.this);
                                    }catch (Exception e){
                                    }
                                    popupWindow.dismiss();
                                }
                            });

                        }
                    }
            );
        } else {
            sdCardIcon.setVisibility(View.GONE);
        }
        // The scan runs only when the shared list is empty. onPostExecute checks again because the
        // list may fill while the task runs.
        if (HomeActivity.largeFileList.size() == 0) {
            // LargeFileActivity.maxFileSize is passed as the minimum size in bytes.
            FileScannerTask fileScannerTask = new FileScannerTask(LargeFileActivity.maxFileSize, this);
            fileScannerTask.execute();
        }

        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delegates to onBackPressed, so the on-screen arrow follows the same
                        // counter logic as the system back key.
                        onBackPressed();
                    }
                }
        );

        // A first pass at the usage bar from the data partition, which showInternalStorageUsage
        // replaces when it finds the primary volume. Example: a total of 64,000,000,000 and free
        // space of 16,000,000,000 give used 48,000,000,000, progress 75, and a total shown as
        // "59.60 GB" in binary units.
        File internalDirectory = Environment.getDataDirectory();
        try {
            long totalSize = internalDirectory.getTotalSpace();
            String totalSizeFormatted =formatSizeBinary(totalSize);
            long freeSize = internalDirectory.getFreeSpace();
            long usedSize = totalSize - freeSize;
            String usedSizeFormatted = formatSizeBinary(usedSize);
            if (totalSize > 0) {
                // Integer division truncates, so 74.9 percent shows as 74.
                int progress = (int) ((usedSize * 100) / totalSize);
                progressBar.setProgress(progress);
                totalSizeText.setText(totalSizeFormatted);
            } else {
                // Handle the case where total size is 0 or below to avoid division by zero
                progressBar.setProgress(0);
                totalSizeText.setText("N/A");
            }
        } catch (Exception e){
        }
        // One try block covers the rest of setup, so an exception in any step silently skips every
        // step after it. The tile listeners are attached before the size queries, so they survive
        // a failure there.
        try{
            if (HomeActivity.largeFileList.size() <= 3) {
                moreLayout.setVisibility(View.INVISIBLE);
            } else {
                moreLayout.setVisibility(View.VISIBLE);
            }
            // Same preview as FileScannerTask.onPostExecute. An empty list gives the adapter an
            // empty view.
            List<GalleryInfo> galleryList = HomeActivity.largeFileList.subList(0,Math.min(3, HomeActivity.largeFileList.size()));
            // Three columns, so up to three preview items fill a single row.
            GridLayoutManager layoutManager = new GridLayoutManager(AnalyzeActivity.this, 3);
            recyclerView.setLayoutManager(layoutManager);
            LargeFileInternalStorageAdapter internalStorageAdapter = new LargeFileInternalStorageAdapter(this, galleryList);
            try{
                // A failure while setting the adapter is caught on its own, so the tile listeners
                // below are still attached.
                recyclerView.setAdapter(internalStorageAdapter);

            } catch (Exception e) {
            }


            //ImageLayout
            imagesLayout.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            // Each tile starts its category screen with an "InternalBack" extra
                            // whose value names the tile it came from.
                            startActivity(new Intent(AnalyzeActivity.this, ImagesActivity.class).putExtra("InternalBack", "InternalImage"));
                        }
                    }
            );

            //Video Layout
            videosLayout.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            startActivity(new Intent(AnalyzeActivity.this, VideosActivity.class).putExtra("InternalBack", "InternalVideo"));
                        }
                    }
            );
            //Audio Layout
            audioLayout.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            startActivity(new Intent(AnalyzeActivity.this, AudioActivity.class).putExtra("InternalBack", "InternalAudio"));
                        }
                    }
            );
            //Documents Layout
            documentsLayout.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            startActivity(new Intent(AnalyzeActivity.this, DocumentActivity.class).putExtra("InternalBack", "InternalDoc"));
                        }
                    }
            );
            //Download
            downloadLayout.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            startActivity(new Intent(AnalyzeActivity.this, DownloadActivity.class).putExtra("InternalBack","InternalDownload"));
                        }
                    }
            );
            //Archiving
            archiveLayout.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            startActivity(new Intent(AnalyzeActivity.this, ArchiveActivity.class).putExtra("InternalBack", "InternalArchive"));
                        }
                    }
            );
            //APK
            apkLayout.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            startActivity(new Intent(AnalyzeActivity.this, APKSActivity.class).putExtra("InternalBack", "InternalAPK"));
                        }
                    }
            );
            //Important
            moreLayout.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {

                            // The more tile opens the full large-file screen beyond the three-item
                            // preview.
                            startActivity(new Intent(AnalyzeActivity.this, LargeFileActivity.class).putExtra("InternalBack", "InternalLargeFile"));
                        }
                    }
            );

            // Replaces the data-directory figures with StorageStatsManager values in decimal
            // units.
            showInternalStorageUsage(this);

            // The image, video, audio, APK and download sums run on the main thread; only the
            // document and archive walks go to background tasks.
            calculateImageSize(this);
            ContentResolver contentResolver = getContentResolver();
            long totalVideoSize = 0;

            Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

            // Below API 29 the video total is not computed, and the label keeps its layout text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


                // Query to get the size of all video files
                Cursor audioCursor = contentResolver.query(videoUri, null, null, null, null);

                if (audioCursor != null) {
                    // Images.Media.SIZE names the common _size media column, so the same index
                    // works on the video table.
                    int globalSizeColumnIndex = audioCursor.getColumnIndex(MediaStore.Images.Media.SIZE);

                    // An empty table skips the loop, and the label shows "0 B".
                    if (audioCursor.moveToFirst()) {
                        do {
                            // Get the size of the current video file
                            long globalAudioSize = audioCursor.getLong(globalSizeColumnIndex);

                            // Add to the total size
                            totalVideoSize += globalAudioSize;

                        } while (audioCursor.moveToNext());
                    }

                    String totalImageSizeFormatted = AnalyzeActivity.formatSizeBinary(totalVideoSize);
                    videoSizeText.setText(totalImageSizeFormatted);
                    audioCursor.close();
                }
            }

            calculateAudioSize(this);
            // AsyncTask to calculate document size
            AsyncTask<Void, Void, Long> task = new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... params) {
                    // Walks all of shared storage, which can take a long time on large trees.
                    // onPostExecute then writes the label on the main thread.
                    File rootDir = Environment.getExternalStorageDirectory();
                    return AnalyzeActivity.sumFilteredFileSize(rootDir, AnalyzeActivity.docFilter);
                }

                @Override
                protected void onPostExecute(Long documentSize) {
                    // doInBackground returns a boxed long from sumFilteredFileSize and is never
                    // null, so unboxing here is sound.
                    long getDocumentSize = documentSize;
                    String formattedDocumentSize = AnalyzeActivity.formatSizeBinary(getDocumentSize);
                    documentSizeText.setText(formattedDocumentSize);
                    Log.d("DocumentSizeCalculator", "Total document size: " + formattedDocumentSize);
                }
            };
            task.execute();

            // AsyncTask to calculate archive size
            AsyncTask<Void, Void, Long> task2 = new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... params) {
                    File rootDir = Environment.getExternalStorageDirectory();
                    return AnalyzeActivity.sumFilteredArchiveSize(rootDir, AnalyzeActivity.archiveFilter);
                }

                @Override
                protected void onPostExecute(Long documentSize) {
                    long getDocumentSize = documentSize;
                    String formattedDocumentSize = AnalyzeActivity.formatSizeBinary(getDocumentSize);
                    archiveSizeText.setText(formattedDocumentSize);
                    Log.d("calculateSizesDocument11", "Total document size: " + formattedDocumentSize);
                }
            };
            task2.execute();


            calculateApkSize(AnalyzeActivity.this);

            calculateDownloadSize(this);
        } catch (Exception e) {
        }
    }


    /**
     * Sums the SIZE column of every files-table row whose MIME type is the APK type, without
     * opening any file, on the calling thread. A null cursor leaves the label unchanged, and no
     * matching rows show "0 B".
     */
    public void calculateApkSize(Context context) {
        Uri externalUri = MediaStore.Files.getContentUri("external");
        // This is an exact match, so APKs recorded under a different MIME type are not counted.
        String apkSelection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
        String[] apkSelectionArgs = {"application/vnd.android.package-archive"};
        String[] SUM_PROJECTION = {MediaStore.Files.FileColumns.SIZE};
        Cursor sizeCursor = context.getContentResolver().query(
                externalUri,
                SUM_PROJECTION,
                apkSelection,
                apkSelectionArgs,
                null
        );
        if (sizeCursor != null) {
            long totalSize = 0;
            int sizeColumnIndex = sizeCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            if (sizeCursor.moveToFirst()) {
                do {
                    long size = sizeCursor.getLong(sizeColumnIndex);
                    totalSize += size;
                } while (sizeCursor.moveToNext());
            }
            String totalSizeFormatted =formatSizeBinary(totalSize);
            apkSizeText.setText(totalSizeFormatted);
            Log.d("ApkSizeCalculator", "Total APK size: " + totalSizeFormatted);
            sizeCursor.close();
        }
    }

    /**
     * Sums the _size column over every row of the external images table on API 29 and above. Older
     * releases leave the label untouched, as does a null cursor.
     */
    public void calculateImageSize(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        long totalImageSize = 0;

        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


            // Query to get the size of all image files
            Cursor imageCursor = contentResolver.query(imageUri, null, null, null, null);

            if (imageCursor != null) {
                int globalSizeColumnIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.SIZE);

                // An empty table skips the loop and shows "0 B".
                if (imageCursor.moveToFirst()) {
                    do {
                        // Get the size of the current image file
                        long globalImageSize = imageCursor.getLong(globalSizeColumnIndex);

                        // Add to the total size
                        totalImageSize += globalImageSize;

                    } while (imageCursor.moveToNext());
                }

                String totalImageSizeFormatted = AnalyzeActivity.formatSizeBinary(totalImageSize);
                imageSizeText.setText(totalImageSizeFormatted);
                Log.d("ImageSizeCalculator", "Total image size: " + totalImageSizeFormatted);
                imageCursor.close();
            }
        }
    }

    /**
     * Same scheme as calculateImageSize, run against the audio table. The size index comes from
     * the images column constant, which names the same _size column.
     */
    public void calculateAudioSize(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        long totalAudioSize = 0;

        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


            // Query to get the size of all audio files
            Cursor audioCursor = contentResolver.query(audioUri, null, null, null, null);

            if (audioCursor != null) {
                int globalSizeColumnIndex = audioCursor.getColumnIndex(MediaStore.Images.Media.SIZE);

                if (audioCursor.moveToFirst()) {
                    do {
                        // Get the size of the current audio file
                        long globalAudioSize = audioCursor.getLong(globalSizeColumnIndex);

                        // Add to the total size
                        totalAudioSize += globalAudioSize;

                    } while (audioCursor.moveToNext());
                }

                String totalImageSizeFormatted = AnalyzeActivity.formatSizeBinary(totalAudioSize);
                audioSizeText.setText(totalImageSizeFormatted);
                Log.d("ImageSizeCalculator", "Total image size: " + totalImageSizeFormatted);
                audioCursor.close();
            }
        }
    }

    /**
     * On API 29 and above, the URI comes from SystemHelper.getDownloadsUri. On older releases, or
     * when that returns null, a toast is shown and the label stays unchanged.
     */
    public void calculateDownloadSize(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri fileUri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileUri = SystemHelper.getDownloadsUri();
        }

        if (fileUri == null) {
            Log.e("DownloadSizeCalculator", "Download URI is null");
            Toast.makeText(context, "Unable to retrieve download sizes", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the size column is projected, and with no selection every row the URI exposes is
        // summed.
        Cursor sizeCursor = contentResolver.query(
                fileUri,
                new String[]{MediaStore.MediaColumns.SIZE},
                null,
                null,
                null
        );

        if (sizeCursor != null) {
            long totalSize = 0;
            int sizeColumnIndex = sizeCursor.getColumnIndex(MediaStore.MediaColumns.SIZE);

            if (sizeCursor.moveToFirst()) {
                do {
                    long size = sizeCursor.getLong(sizeColumnIndex);
                    totalSize += size;
                } while (sizeCursor.moveToNext());
            }

            String totalSizeFormatted = formatSizeBinary(totalSize);

            downloadSizeText.setText(totalSizeFormatted);
            sizeCursor.close();
        }
    }

    /**
     * Searches the storage volumes for the primary one and reads its capacity from
     * StorageStatsManager, using UUID_DEFAULT for primary storage. Example: a total of
     * 128,000,000,000 and free space of 80,000,000,000 give used 48,000,000,000, progress 37,
     * "37.50%", "48 GB" used and "128 GB" total. A failed stats lookup moves on to the next volume
     * without changing the views.
     */
    public void showInternalStorageUsage(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

        for (StorageVolume storageVolume :storageManager.getStorageVolumes()){
            Log.e("Tovaniii","storageVolume: ----------->"+storageVolume);
            if (storageVolume.isPrimary()){
                Log.e("Tovaniii","Internal storage: ----------->");
                long totalBytes = 0;
                long freeBytes = 0;
                StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(STORAGE_STATS_SERVICE);

                try{
                    totalBytes = storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT);
                    freeBytes = storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
                }catch (Exception e){
                    e.printStackTrace();
                    continue;
                }

                long usedBytes = totalBytes - freeBytes;
                // The integer percentage for the bar truncates, while the text below keeps two
                // decimals.
                int usedPercentage = (int) ((usedBytes * 100) / totalBytes);

                progressBar.setProgress(usedPercentage);
                String getTotalStorageSize =  AnalyzeActivity.formatSizeDecimal(totalBytes);
                String getFreeStorageSize = AnalyzeActivity.formatSizeDecimal(freeBytes);
                String getUsedStorageSize = AnalyzeActivity.formatSizeDecimal(usedBytes);
       // Locale.US fixes the decimal point whatever the device language, unlike the size strings,
       // which follow the default locale.
       String   getUsedStoragePercentage = String.format(Locale.US, "%.2f%%", (double) usedBytes / totalBytes * 100);
                usedPercentText.setText(getUsedStoragePercentage);
                usedSizeText.setText(getUsedStorageSize);
                totalSizeText.setText(getTotalStorageSize);
            }
        }

    }

    /**
     * Walks every volume StorageManager lists, not only removable ones, and on API 30 and above
     * writes each volume's usage from its mount directory. The views end up showing the last
     * listed volume that has a directory. Below API 30 nothing is updated.
     */
    public void showSdCardUsage(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

        for (StorageVolume storageVolume : storageManager.getStorageVolumes()) {
            Log.e("Tovaniii","storageVolume: ----------->"+storageVolume);
            Log.e("Tovaniii","SD Card: ----------->");
            if (storageVolume.getUuid() != null) {
                storageVolume.getUuid().toLowerCase(Locale.US);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File sdCardDirectory = storageVolume.getDirectory();
                // getDirectory returns null for volumes that are not mounted, and those are
                // skipped.
                if (sdCardDirectory != null) {
                    long totalBytes = sdCardDirectory.getTotalSpace();
                    long freeBytes = sdCardDirectory.getFreeSpace();
                    long usedBytes = totalBytes - freeBytes;
                    int usedPercentage = (int) ((usedBytes * 100) / totalBytes);

                    progressBar.setProgress(usedPercentage);
                    String getTotalStorageSize =  AnalyzeActivity.formatSizeDecimal(totalBytes);
                    String getFreeStorageSize = AnalyzeActivity.formatSizeDecimal(freeBytes);
                    String getUsedStorageSize = AnalyzeActivity.formatSizeDecimal(usedBytes);
            String   getUsedStoragePercentage = String.format(Locale.US, "%.2f%%", (double) usedBytes / totalBytes * 100);
                    usedPercentText.setText(getUsedStoragePercentage);
                    usedSizeText.setText(getUsedStorageSize);
                    totalSizeText.setText(getTotalStorageSize);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including returns from the category screens, not only on first
        // creation.
        AdsConstant.reportScreenViewed("AnalyzeActivity");
    }
}
