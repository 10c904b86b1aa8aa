/*
 * Shows a storage summary for a secondary storage volume: used and total space with a percentage
 * bar, a size total for each file category, and a preview of up to three large files. onCreate
 * binds every view first, then starts a large-file scan only when the shared
 * HomeActivity.largeFileList is empty. It reads capacity from the last reported secondary path and
 * fills the size texts. Images, videos, audio and downloads are summed from MediaStore queries on
 * the main thread, documents and archives by recursive directory walks in AsyncTasks, and APKs by
 * ApkSizeAsyncTask. Every size shown passes through formatFileSize, and back navigation counts
 * presses in AppConstant.secondaryValue.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velvatra.fileexplorer.files.filetools.APK.Activity.APKSActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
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
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;

import java.io.File;
import java.io.FilenameFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.SystemHelper;

public class SDCardSubActivity extends AppCompatActivity {

    /**
     * Each size TextView is written either directly in onCreate or later by an AsyncTask's
     * onPostExecute, so all of them must be bound before any task is started.
     */
    public TextView usedSpaceText, usagePercentText, totalSpaceText, imageSizeText, videoSizeText, audioSizeText, downloadSizeText, apkSizeText, archiveSizeText, documentSizeText;

    public ProgressBar storageProgressBar;
    public LinearLayout documentLayout, downloadLayout, apkLayout, archiveLayout, imagesLayout, videosLayout, audioLayout;
    public RecyclerView largeFileList;
    public RelativeLayout largeFileLayout;
    public ImageView backButton;
    /**
     * Holds the last path from getSecondaryStoragePaths. It stays null when none is reported, and
     * the document and archive walks then start from primary external storage instead.
     */
    public String sdCardPath;


    /**
     * Matches by case-insensitive suffix only, so "Backup.ZIP" counts and "data.7z" does not. The
     * directory argument is ignored, which is why the size walkers can pass null for it.
     */
    public static final FilenameFilter archiveFilter = (dir, name) -> name != null && (name.toLowerCase().endsWith(".zip") || name.toLowerCase().endsWith(".rar") || name.toLowerCase().endsWith(".jar"));
    /**
     * Counts only .pdf, .docx and .pptx, so ".doc" or ".xlsx" files add nothing to the document
     * total.
     */
    public static final FilenameFilter documentFilter = (dir, name) -> name.toLowerCase().endsWith(".pdf") || name.toLowerCase().endsWith(".docx") || name.toLowerCase().endsWith(".pptx");

    // Recursively sums the sizes of all files under the directory accepted by the filter.
    public static long calculateDocumentSize(File directory, FilenameFilter filter) {
        // listFiles returns null for an unreadable path or one that is not a directory, and such a
        // call then contributes 0.
        File[] files = directory.listFiles();
        long totalSize = 0L;
        if (files != null) {
            for (File child : files) {
                // Only files are tested against the filter, by name alone; every subdirectory is
                // descended whatever its name, so a folder called "x.zip" is searched rather than
                // counted.
                if (child.isFile() && filter.accept(null, child.getName())) {
                    totalSize += child.length();
                } else if (child.isDirectory()) {
                    totalSize += calculateDocumentSize(child, filter);
                }
            }
        }
        return totalSize;
    }

    // Recursively sums the sizes of all files under the directory accepted by the filter.
    public static long calculateArchiveSize(File directory, FilenameFilter filter) {
        File[] files = directory.listFiles();
        long totalSize = 0L;
        if (files != null) {
            for (File child : files) {
                // Except for its recursive self-call, this body is identical to
                // calculateDocumentSize, so which files count depends entirely on the filter
                // passed in.
                if (child.isFile() && filter.accept(null, child.getName())) {
                    totalSize += child.length();
                } else if (child.isDirectory()) {
                    totalSize += calculateArchiveSize(child, filter);
                }
            }
        }
        return totalSize;
    }

    /**
     * Picks the unit as the whole number of times 1024 fits in the value's magnitude. For example,
     * 1536 gives log1024 ≈ 1.06, so it is shown in KB as 1536/1024, that is "1.50 KB"; 5,000,000
     * gives ≈ 2.21 and becomes "4.77 MB".
     */
    public static String formatFileSize(long size) {
        // Also keeps zero and negative values away from log10, which would return negative
        // infinity for 0.
        if (size <= 0L) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        // The int cast truncates toward zero, which acts as a floor for any size of at least 1
        // byte. For example, 1023 bytes gives about 0.9999 and stays in B.
        int unitIndex = (int) (Math.log10(value) / Math.log10(1024.0));
        // Sizes of 1024^5 bytes or more are still shown in TB, so the index never exceeds the
        // five-entry units array.
        if (unitIndex >= 5) {
            unitIndex = 4;
        }
        // The pattern keeps two decimals and thousands grouping, so 1023 bytes prints as "1,023.00
        // B". The separators follow the default locale.
        return new DecimalFormat("#,##0.00").format(value / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
    }

    /**
     * Replaces default back handling without calling super. Online, each press increments the
     * shared counter: if the threshold is 3, the first two presses open HomeActivity and the third
     * finishes. Offline, a press always opens HomeActivity, and InterstitialAdCallback resets the
     * counter to 0.
     */
    @Override
    public final void onBackPressed() {
        if (AdsConstant.isNetworkConnected(this)) {
            if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                finish();
            } else {
                AdsConstant.openActivity(this, HomeActivity.class);
            }
        } else {
            AdsConstant.openActivity(this, HomeActivity.class);
        }
    }

    /**
     * Steps run in a fixed order: locale, layout, window insets, view binding, the large-file
     * scan, capacity, the preview grid, click targets, then the category totals.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before setContentView, so strings inflated from the
        // layout are resolved after it is set.
        FileManagerSPreference mManager = new FileManagerSPreference(this);
        String mLanguage = mManager.getLanguage();
        AdsConstant.setAppLocale(this, mLanguage);
        setContentView(R.layout.activity_sdcard_sub);
        View rootLayout = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new SwitchingCallback(10));
        // API 30 and above hide the navigation bar through WindowInsetsController. Older versions
        // use the deprecated visibility flags, where IMMERSIVE_STICKY lets the bar reappear
        // briefly after a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        usedSpaceText = findViewById(R.id.usedSpaceText);
        storageProgressBar = findViewById(R.id.storageProgressBar);
        usagePercentText = findViewById(R.id.usagePercentText);
        totalSpaceText = findViewById(R.id.totalSpaceText);
        imagesLayout = findViewById(R.id.imagesLayout);
        imageSizeText = findViewById(R.id.imageSizeText);
        videoSizeText = findViewById(R.id.videoSizeText);
        audioSizeText = findViewById(R.id.audioSizeText);
        documentSizeText = findViewById(R.id.documentSizeText);
        downloadSizeText = findViewById(R.id.downloadSizeText);
        apkSizeText = findViewById(R.id.apkSizeText);
        archiveSizeText = findViewById(R.id.archiveSizeText);
        largeFileList = findViewById(R.id.largeFileList);
        videosLayout = findViewById(R.id.videosLayout);
        audioLayout = findViewById(R.id.audioLayout);
        documentLayout = findViewById(R.id.documentLayout);
        downloadLayout = findViewById(R.id.downloadLayout);
        apkLayout = findViewById(R.id.apkLayout);
        archiveLayout = findViewById(R.id.archiveLayout);
        largeFileLayout = findViewById(R.id.largeFileLayout);
        backButton = findViewById(R.id.backButton);

        TextView titleTextView = findViewById(R.id.platform_Text);
        String title = getResources().getString(R.string.sdcard_txt);
        titleTextView.setText(title);

        // Routes the on-screen back button through the same press-counting logic as system back.
        backButton.setOnClickListener(v -> onBackPressed());

        // The large-file list is static and shared with HomeActivity, so the scan runs only when
        // nothing has filled it yet. LargeFileActivity.maxFileSize serves as the minimum size a
        // file must reach.
        if (HomeActivity.largeFileList.size() == 0) {
            long byteSize = LargeFileActivity.maxFileSize;
            new FileScannerTask(byteSize, this).execute();
        }
        String[] secondaryPaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(this);
        if (secondaryPaths != null && secondaryPaths.length > 0) {
          try {
              // The last reported secondary storage path is taken as the SD card.
              for (String path : secondaryPaths) {
                  sdCardPath = path;

              }

              // Any exception in this block is swallowed, and the four capacity views then keep
              // whatever the layout gave them.
              File sdCard = new File(sdCardPath);

              // File.getTotalSpace and getFreeSpace return 0 for a path that does not exist, which
              // leads into the "N/A" branch below.
              long totalSpaceBytes = sdCard.getTotalSpace();
              String totalSpace = formatFileSize(totalSpaceBytes);

              long freeSpaceBytes = sdCard.getFreeSpace();
              long usedSpaceBytes = totalSpaceBytes - freeSpaceBytes;
              String usedSpace = formatFileSize(usedSpaceBytes);

              if (totalSpaceBytes > 0) {
                  // Multiplying before dividing keeps precision, and the result truncates. For
                  // example, 30,000,000,000 bytes used of 64,000,000,000 gives 3,000,000,000,000 /
                  // 64,000,000,000 = 46, not 47.
                  int storagePercentage = (int) ((usedSpaceBytes * 100) / totalSpaceBytes);
                  storageProgressBar.setProgress(storagePercentage);
                  usagePercentText.setText(storagePercentage + "%");
                  usedSpaceText.setText(usedSpace);
                  totalSpaceText.setText(totalSpace);
              } else {
                  storageProgressBar.setProgress(0);
                  usagePercentText.setText("N/A");
                  usedSpaceText.setText("N/A");
                  totalSpaceText.setText("N/A");
              }
          }catch (Exception ignored){

          }

        }

        // Reads the shared list as it stands now. If the scan above was just started, the list is
        // still empty here, and FileScannerTask.onPostExecute rebuilds the preview later.
        ArrayList<GalleryInfo> fileList = HomeActivity.largeFileList;
        int largeFileCount = fileList.size();
        // The "see all" entry appears only with four or more files; with exactly three, the
        // preview already shows every one.
        if (largeFileCount <= 3) {
            largeFileLayout.setVisibility(View.INVISIBLE);
        } else {
            largeFileLayout.setVisibility(View.VISIBLE);

        }
        // subList takes the first min(3, size) items: 7 files give items 0 to 2, and 2 files give
        // both.
        List<GalleryInfo> limitedFileList = fileList.subList(0, Math.min(3, fileList.size()));

        // Three columns, so a preview of at most three files fits on a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        largeFileList.setLayoutManager(layoutManager);

        LargeFileInternalStorageAdapter adapter = new LargeFileInternalStorageAdapter(this, limitedFileList);
        try {
            largeFileList.setAdapter(adapter);
        }catch (Exception ignored){
        }

        // Each tile opens its category screen with the extra "InternalBack", whose value is
        // "SDCard" followed by the category.
        imagesLayout.setOnClickListener(v -> startActivity(new Intent(SDCardSubActivity.this, ImagesActivity.class).putExtra("InternalBack", "SDCardImage")));
        videosLayout.setOnClickListener(v -> startActivity(new Intent(SDCardSubActivity.this, VideosActivity.class).putExtra("InternalBack", "SDCardVideo")));
        audioLayout.setOnClickListener(v -> startActivity(new Intent(SDCardSubActivity.this, AudioActivity.class).putExtra("InternalBack", "SDCardAudio")));
        documentLayout.setOnClickListener(v -> startActivity(new Intent(SDCardSubActivity.this, DocumentActivity.class).putExtra("InternalBack", "SDCardDoc")));
        downloadLayout.setOnClickListener(v -> startActivity(new Intent(SDCardSubActivity.this, DownloadActivity.class).putExtra("InternalBack", "SDCardDownload")));
        archiveLayout.setOnClickListener(v -> startActivity(new Intent(SDCardSubActivity.this, ArchiveActivity.class).putExtra("InternalBack", "SDCardArchive")));
        apkLayout.setOnClickListener(v -> startActivity(new Intent(SDCardSubActivity.this, APKSActivity.class).putExtra("InternalBack", "SDCardAPK")));
        largeFileLayout.setOnClickListener(v -> startActivity(new Intent(SDCardSubActivity.this, LargeFileActivity.class).putExtra("InternalBack", "SDCardLargeFile")));

        // Image, video and audio totals are computed only on API 29 and above; on older versions
        // those texts keep their layout values. The queries have no selection, so every row in the
        // collection counts, not only files under sdCardPath.
        ContentResolver imageContentResolver = getContentResolver();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Cursor cursor = imageContentResolver.query(imageUri, null, null, null, null);
            if (cursor != null) {
                try {
                    int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                    long totalImageSize = 0;

                    if (cursor.moveToFirst()) {
                        do {
                            // The size is read as text and parsed. Null sizes are skipped, and any
                            // parse or cursor error abandons the image total, leaving the text
                            // unchanged.
                            String sizeStr = cursor.getString(sizeIndex);
                            if (sizeStr != null) {
                                totalImageSize += Long.parseLong(sizeStr);
                            }
                        } while (cursor.moveToNext());
                    }
                    // An empty cursor makes moveToFirst return false, so the total stays 0 and the
                    // text shows "0 B".
                    String formattedSize = formatFileSize(totalImageSize);
                    imageSizeText.setText(formattedSize);

                    cursor.close();
                } catch (Exception e) {
                }
            }
        }

        // The video and audio blocks follow the image logic but read sizes with getLong and have
        // no try block around the loop.
        ContentResolver videoContentResolver = getContentResolver();
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Cursor cursor = videoContentResolver.query(videoUri, null, null, null, null);
            if (cursor != null) {
                int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                long totalVideoSize = 0;

                if (cursor.moveToFirst()) {
                    do {
                        totalVideoSize += cursor.getLong(sizeIndex);
                    } while (cursor.moveToNext());
                }
                String formattedSize = formatFileSize(totalVideoSize);
                videoSizeText.setText(formattedSize);
                Log.d("ImageSizeCalculator", "Total image size: " + formattedSize);

                cursor.close();
            }
        }

        ContentResolver audioContentResolver = getContentResolver();
        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Cursor cursor = audioContentResolver.query(audioUri, null, null, null, null);
            if (cursor != null) {
                int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                long totalAudioSize = 0;

                if (cursor.moveToFirst()) {
                    do {
                        totalAudioSize += cursor.getLong(sizeIndex);
                    } while (cursor.moveToNext());
                }
                String formattedSize = formatFileSize(totalAudioSize);
                audioSizeText.setText(formattedSize);
                Log.d("ImageSizeCalculator", "Total image size: " + formattedSize);

                cursor.close();
            }
        }

        // With the plain execute() call, AsyncTasks share one serial background executor. The
        // queued tasks therefore run one after another: the large-file scan if started, this
        // document walk, the archive walk, then the APK query.
        new AsyncTask<Void, Void, Long>() {
            @Override
            protected Long doInBackground(Void... voids) {
                // The walk starts at sdCardPath, or at primary external storage when no card path
                // was found. It runs off the main thread because it visits every directory.
                return calculateDocumentSize(sdCardPath != null ? new File(sdCardPath) : Environment.getExternalStorageDirectory(), documentFilter);
            }

            @Override
            protected void onPostExecute(Long totalSize) {
                // onPostExecute runs on the main thread, so the view can be updated here directly.
                String formattedSize = formatFileSize(totalSize);
                documentSizeText.setText(formattedSize);
                Log.d("DocumentSizeCalculator", "Total document size: " + formattedSize);
            }
        }.execute();

        new AsyncTask<Void, Void, Long>() {
            @Override
            protected Long doInBackground(Void... voids) {
                // Uses the same starting directory as the document walk, with the archive filter
                // instead.
                return calculateArchiveSize(sdCardPath != null ? new File(sdCardPath) : Environment.getExternalStorageDirectory(), archiveFilter);
            }

            @Override
            protected void onPostExecute(Long totalSize) {
                String formattedSize = formatFileSize(totalSize);
                archiveSizeText.setText(formattedSize);
                Log.d("calculateSizesDocument11", "Total document size: " + formattedSize);
            }
        }.execute();

        // Passes this activity as the Context that the background query uses.
        new ApkSizeAsyncTask().execute(this);

        ContentResolver downloadContentResolver = getContentResolver();
        // The downloads collection is used only on API 29 and above. Below that the URI is null
        // and a toast replaces the total; the projection asks for the size column only.
        Uri downloadUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? SystemHelper.getDownloadsUri() : null;
        if (downloadUri != null) {
            Cursor cursor = downloadContentResolver.query(downloadUri, new String[]{MediaStore.MediaColumns.SIZE}, null, null, null);
            if (cursor != null) {
                int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                long totalDownloadSize = 0;

                if (cursor.moveToFirst()) {
                    do {
                        totalDownloadSize += cursor.getLong(sizeIndex);
                    } while (cursor.moveToNext());
                }
                String formattedSize = formatFileSize(totalDownloadSize);
                downloadSizeText.setText(formattedSize);
                Log.d("DownloadSizeCalculator", "Total download size: " + formattedSize);

                cursor.close();
            }
        } else {
            Toast.makeText(this, "Download size calculation is not available on this device.", Toast.LENGTH_SHORT).show();
            Log.e("DownloadSizes", "Download URI is null on this device (Android 8 or 9)");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen name on every resume, including returns from the category screens.
        AdsConstant.reportScreenViewed("SDCardSubActivity");
    }

    /**
     * Queries MediaStore for the listed MIME types or an .xlsx path, newest first. It keeps files
     * whose on-disk length is at least minFileSize, that still exist, and whose bucket name is
     * present and does not start with "Recyclerbin".
     */
    @SuppressLint("Range")
    public class FileScannerTask extends AsyncTask<Void, Void, Void> {
        public final Context context;
        public final long minFileSize;
        /**
         * Filled only in doInBackground and read only in onPostExecute; AsyncTask runs these two
         * steps in that order.
         */
        public final ArrayList<GalleryInfo> scannedFiles;

        public FileScannerTask(long minFileSize, Context context) {
            this.context = context;
            this.minFileSize = minFileSize;
            scannedFiles = new ArrayList<>();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // A result of 0 is PERMISSION_GRANTED. Without it the task returns at once, and
            // onPostExecute adds nothing because scannedFiles stays empty.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                Log.e("PermissionError", "READ_EXTERNAL_STORAGE permission not granted");
            } else {
                String[] projection = {"_id", "title", "_data", "bucket_display_name", "datetaken", "_size", "date_added",
                        "mime_type"};
                Uri contentUri = MediaStore.Files.getContentUri("external");
                // The first 17 values fill the 17 IN placeholders. The last, "%.xlsx", binds to
                // the LIKE clause, so any indexed path ending in .xlsx matches whatever its MIME
                // type.
                String[] selectionArgs = {"application/zip", "application/vnd.rar", "application/java-archive", "image/jpeg",
                        "image/png", "audio/mp3", "video/mp4", "application/pdf", "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation", "text/plain",
                        "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "text/xml", "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/vnd.android.package-archive", "%.xlsx"};
                // Sorting by date_added descending makes the shared list, and therefore the
                // preview, start with the newest files.
                Cursor cursor = context.getContentResolver()
                        .query(contentUri, projection,
                        "(mime_type IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) OR _data LIKE ?)", selectionArgs,
                        "date_added DESC");
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(cursor.getColumnIndex("_id"));
                            cursor.getString(cursor.getColumnIndex("title"));
                            String path = cursor.getString(cursor.getColumnIndex("_data"));
                            String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                            cursor.getString(cursor.getColumnIndex("datetaken"));
                            cursor.getString(cursor.getColumnIndex("_size"));
                            long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                            String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                            // Size comes from the file on disk, not the _size column. A missing
                            // file reads as length 0 and also fails the exists check below; with a
                            // 10 MB threshold, a 5 MB file is skipped.
                            String size = String.valueOf(new File(path).length());
                            if (Long.parseLong(size) >= minFileSize) {
                                File file = new File(path);
                                String name = file.getName();
                                // date_added is stored in seconds, while Date expects
                                // milliseconds.
                                Date date = new Date(dateAdded * 1000L);
                                if (bucketName != null && file.exists() && !bucketName.startsWith("Recyclerbin")) {
                                    Log.e("FileInfo", "ID: " + id);
                                    Log.e("FileInfo", "Name: " + name);
                                    Log.e("FileInfo", "Path: " + path);
                                    Log.e("FileInfo", "Bucket Name: " + bucketName);
                                    Log.e("FileInfo", "Size: " + size);
                                    Log.e("FileInfo", "Date: " + date);
                                    Log.e("FileInfo", "MIME Type: " + mimeType);
                                    // The size is stored as a decimal string of bytes, the same
                                    // value compared against minFileSize above.
                                    GalleryInfo info = new GalleryInfo(name, path, bucketName, size, date);
                                    scannedFiles.add(info);
                                }
                            }
                        }
                    } finally {
                        // The finally block closes the cursor even if reading a row throws.
                        cursor.close();
                    }
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // HomeActivity's own load may have filled the list meanwhile; adding again would
            // list each file twice.
            if (HomeActivity.largeFileList.isEmpty()) {
                HomeActivity.largeFileList.addAll(scannedFiles);
            }
            // Rebuilds the preview with the same three-item rule that onCreate uses, now from the
            // filled list.
            int itemsToShow = Math.min(3, HomeActivity.largeFileList.size());
            largeFileLayout.setVisibility(HomeActivity.largeFileList.size() <= 3 ? View.INVISIBLE : View.VISIBLE);
            largeFileList.setAdapter(new LargeFileInternalStorageAdapter(SDCardSubActivity.this, HomeActivity.largeFileList.subList(0, itemsToShow)));
        }
    }

    /**
     * The query runs in the background, but the sizes are summed on the main thread in
     * onPostExecute, which also closes the cursor. execute must receive at least one Context.
     */
    public class ApkSizeAsyncTask extends AsyncTask<Context, Void, Cursor> {
        @Override
        public final Cursor doInBackground(Context... contexts) {
            return contexts[0].getContentResolver()
                    .query(MediaStore.Files.getContentUri("external"), new String[]{"_size"}, "mime_type = ?",
                    new String[]{"application/vnd.android.package-archive"}, null);
        }

        @Override
        public final void onPostExecute(Cursor cursor) {
            if (cursor != null) {
                // A cursor with no rows yields "0 B".
                int sizeIndex = cursor.getColumnIndex("_size");
                long totalApkSize = 0L;
                if (cursor.moveToFirst()) {
                    do {
                        totalApkSize += cursor.getLong(sizeIndex);
                    } while (cursor.moveToNext());
                }
                String formattedSize = formatFileSize(totalApkSize);
                apkSizeText.setText(formattedSize);
                Log.d("ApkSizeCalculator", "Total APK size: " + formattedSize);
                cursor.close();
            }
        }
    }

    /**
     * Running it throws a NullPointerException, since throw null raises one.
     */
    static class ThrowingRunnable implements Runnable {
        @Override
        public final void run() {
            throw null;
        }
    }

    /**
     * When an ad is dismissed, it resets the back-press counter so onBackPressed starts counting
     * toward its threshold again. Failures leave the counter as it is.
     */
    static class InterstitialAdCallback extends FullScreenContentCallback {
        @Override
        public final void onAdDismissedFullScreenContent() {
            // run() is called directly, so the reset happens synchronously on the calling thread,
            // not on a new thread.
            new Runnable() {
                @Override
                public final void run() {
                    AppConstant.secondaryValue = 0;
                }
            }.run();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            String recyclerBinPath = AdsConstant.recyclerBinPath;
        }
    }
}
