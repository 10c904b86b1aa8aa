/*
 * Shows an internal-storage summary screen: used and total space of the data partition with a
 * percentage bar, per-category sizes, and a preview of up to three large files. onCreate binds the
 * views and starts a background large-file scan only when HomeActivity.largeFileList is empty. It
 * then fills the storage figures and wires each category tile to its activity. Sizes come from
 * MediaStore queries on the main thread or from recursive file walks in AsyncTasks.
 * FileScannerTask and the preview share HomeActivity.largeFileList, and the scan's onPostExecute
 * rebuilds the preview. formatFileSize turns every byte count into text, and onBackPressed counts
 * back presses in AppConstant.secondaryValue.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.Manifest;
import android.annotation.SuppressLint;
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

import unnamed.InsetsListener;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.SystemHelper;

/**
 * All view fields are public and assigned in onCreate; the size helpers and FileScannerTask write
 * to them, so none of those may run before setContentView and the findViewById calls below.
 */
public class InternalStorageSubActivity extends AppCompatActivity {
    public TextView usedSizeText, usedPercentText, totalSizeText;

    public ProgressBar storageProgressBar;
    /**
     * One per category: images, videos, audio, downloads and APKs are filled from MediaStore
     * queries, documents and archives from file-tree walks.
     */
    public TextView imagesSizeText, videosSizeText,audioSizeText,documentsSizeText,downloadsSizeText,apkSizeText,archivesSizeText;
    public LinearLayout imagesLayout, videosLayout,audioLayout,documentsLayout,downloadsLayout,apkLayout,archiveLayout;
    public RelativeLayout largeFileLayout;
    public ImageView backButton;
    /**
     * Shows at most three entries of HomeActivity.largeFileList in a three-column grid.
     */
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the language setting is applied before any view of this
        // screen is inflated.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_internal_storage_sub);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),new InsetsListener(23));
        // API 30 and later hide the navigation bar through WindowInsetsController; older releases
        // fall back to the deprecated system UI flags, where IMMERSIVE_STICKY lets a swipe show
        // the bars briefly before they hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        usedSizeText = findViewById(R.id.usedSizeText);
        storageProgressBar = findViewById(R.id.storageProgressBar);
        usedPercentText = findViewById(R.id.usedPercentText);
        totalSizeText = findViewById(R.id.totalSizeText);

        imagesLayout = findViewById(R.id.imagesLayout);
        imagesSizeText = findViewById(R.id.imagesSizeText);
        videosSizeText = findViewById(R.id.videosSizeText);
        audioSizeText = findViewById(R.id.audioSizeText);
        documentsSizeText = findViewById(R.id.documentsSizeText);
        downloadsSizeText = findViewById(R.id.downloadsSizeText);
        apkSizeText = findViewById(R.id.apkSizeText);
        archivesSizeText = findViewById(R.id.archivesSizeText);
        recyclerView = findViewById(R.id.recylerView);

        videosLayout =  findViewById(R.id.videosLayout);
        audioLayout = findViewById(R.id.audioLayout);
        documentsLayout = findViewById(R.id.documentsLayout);
        downloadsLayout = findViewById(R.id.downloadsLayout);
        apkLayout = findViewById(R.id.apkLayout);
        archiveLayout = findViewById(R.id.archiveLayout);
        largeFileLayout = findViewById(R.id.largeFileLayout);

        backButton = findViewById(R.id.backButton);

        // The scan starts only while the shared list is empty, so coming back to this screen does
        // not rescan. The task runs in the background and adds its matches to the shared list
        // when done, then rebuilds the preview. The preview below reads the shared list as it is
        // right now.
        if (HomeActivity.largeFileList.size() == 0){
            // LargeFileActivity.maxFileSize is the smallest size in bytes a file must have to be
            // listed; the task keeps this activity as its Context and writes to its views when
            // done.
            FileScannerTask task = new FileScannerTask(LargeFileActivity.maxFileSize, this);
            task.execute();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow goes through the same counting logic as the system back
                // key.
                onBackPressed();

            }
        });

        // Both figures describe the one partition holding the data directory, with used space
        // computed as total minus free.
        File internalStorage = Environment.getDataDirectory();
        try {
            long totalInternalStorage = internalStorage.getTotalSpace();
            String totalSpaceFormatted = formatFileSize(totalInternalStorage);
            long usedInternalStorage = totalInternalStorage - internalStorage.getFreeSpace();
            String usedSpaceFormatted = formatFileSize(usedInternalStorage);
            // getTotalSpace returns 0 when the size cannot be read; that case would divide by zero
            // below, so every field shows N/A instead.
            if (totalInternalStorage > 0) {
                // Multiplying before dividing keeps integer precision, e.g. used 48,000,000,000
                // and total 64,000,000,000 give 4,800,000,000,000 / 64,000,000,000 = 75, shown as
                // 75%; a share such as 33.9 truncates to 33.
                int usedPercentageInt = (int) ((usedInternalStorage * 100) / totalInternalStorage);
                storageProgressBar.setProgress(usedPercentageInt);
                usedPercentText.setText(String.valueOf(usedPercentageInt) + "%");
                usedSizeText.setText(usedSpaceFormatted);
                totalSizeText.setText(totalSpaceFormatted);
            } else {
                storageProgressBar.setProgress(0);
                usedPercentText.setText("N/A");
                usedSizeText.setText("N/A");
                totalSizeText.setText("N/A");
            }
        }catch (Exception e){

        }
        try {
            // The preview shows min(3, list size) entries and the largeFileLayout link to the full
            // list is visible only when more exist: 5 files show 3 items plus the link, 2 files
            // show 2 items and an invisible link that still takes its space.
            int showSize = 3;
            int itemsToShow = Math.min(showSize, HomeActivity.largeFileList.size());
            if (HomeActivity.largeFileList.size() <= showSize){
                largeFileLayout.setVisibility(View.INVISIBLE);
            }else {
                largeFileLayout.setVisibility(View.VISIBLE);
            }
            // subList returns a view backed by the shared list, not a copy; when the scan later
            // adds to the list, FileScannerTask.onPostExecute installs a new adapter on a fresh
            // subList.
            List<GalleryInfo> topThreeItems = HomeActivity.largeFileList.subList(0, itemsToShow);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            LargeFileInternalStorageAdapter adapter = new LargeFileInternalStorageAdapter(this, topThreeItems);
            try {
                recyclerView.setAdapter(adapter);
            } catch (Exception e){

            }
            // Every tile starts its category activity with an InternalBack extra naming the tile,
            // here InternalImage; the other tiles follow the same pattern with their own values.
            imagesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(InternalStorageSubActivity.this, ImagesActivity.class).putExtra("InternalBack", "InternalImage"));
                }
            });
            videosLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(InternalStorageSubActivity.this, VideosActivity.class).putExtra("InternalBack", "InternalVideo"));

                }
            });
            audioLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(InternalStorageSubActivity.this, AudioActivity.class).putExtra("InternalBack", "InternalAudio"));

                }
            });
            documentsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(InternalStorageSubActivity.this, DocumentActivity.class).putExtra("InternalBack", "InternalDoc"));

                }
            });
            downloadsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(InternalStorageSubActivity.this, DownloadActivity.class).putExtra("InternalBack", "InternalDownload"));

                }
            });
            archiveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(InternalStorageSubActivity.this, ArchiveActivity.class).putExtra("InternalBack", "InternalArchive"));

                }
            });
            apkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(InternalStorageSubActivity.this, APKSActivity.class).putExtra("InternalBack", "InternalAPK"));

                }
            });
            largeFileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(InternalStorageSubActivity.this, LargeFileActivity.class).putExtra("InternalBack", "InternalLargeFile"));

                }
            });
            // Image, video, audio, APK and download sizes are read from MediaStore on the main
            // thread, one after another; only documents and archives are summed in background
            // tasks.
            calculateImageSize(InternalStorageSubActivity.this);
            ContentResolver contentResolver = getContentResolver();
            // Despite the image-related local names, this inline block queries the video
            // collection and writes its total into videosSizeText.
            Uri imagesUri =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            long totalImageSize = 0;
            // Like calculateImageSize, it runs only on API 29 and later; on older releases the
            // video text keeps its layout value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A null projection returns every column, though only the size column is read;
                // MediaStore.Images.Media.SIZE is the shared MediaColumns size column, so it also
                // names the video size.
                Cursor cursor = contentResolver.query(imagesUri, null, null, null, null);
                if (cursor != null) {
                    int sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                    if (cursor.moveToFirst()) {
                        do {
                            totalImageSize += cursor.getLong(sizeColumn);
                        } while (cursor.moveToNext());
                    }
                    String formattedSize = formatFileSize(totalImageSize);
                    videosSizeText.setText(formattedSize);
                    cursor.close();
                }
            }
            calculateAudioSize(this);

            // The walk of the whole external storage tree runs in doInBackground, off the main
            // thread; onPostExecute runs on the UI thread, where setting the text view is allowed.
            new AsyncTask<Void, Void, Long>() {
                @Override
                public Long doInBackground(Void... voids) {
                    return sumDocumentSizes(Environment.getExternalStorageDirectory(), documentFilter);
                }

                @Override
                public void onPostExecute(Long totalSize) {
                    String formattedSize = formatFileSize(totalSize);
                    documentsSizeText.setText(formattedSize);
                    Log.d("DocumentSizeCalculator", "Total document size: " + formattedSize);
                }
            }.execute();

            // Same pattern as the document task, counting only files that archiveFilter accepts.
            new AsyncTask<Void, Void, Long>() {
                @Override
                public Long doInBackground(Void... voids) {
                    return sumArchiveSizes(Environment.getExternalStorageDirectory(), archiveFilter);
                }

                @Override
                public void onPostExecute(Long totalSize) {
                    String formattedSize = formatFileSize(totalSize);
                    archivesSizeText.setText(formattedSize);
                    Log.d("calculateSizesDocument11", "Total document size: " + formattedSize);
                }
            }.execute();
            calculateApkSize(this);
            calculateDownloadSize(this);

        }catch (Exception e){

        }

    }

    /**
     * Matching is by suffix on the lower-cased name, so Report.PDF counts but report.doc and
     * report.ppt do not; the dir argument is ignored, which lets the walkers pass null.
     */
    public static final FilenameFilter documentFilter = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return filename.toLowerCase().endsWith(".pdf") ||
                    filename.toLowerCase().endsWith(".docx") ||
                    filename.toLowerCase().endsWith(".pptx");
        }
    };
    /**
     * Same suffix rule for .zip, .rar and .jar, e.g. data.RAR is accepted; the archive walk in
     * onCreate and CalculateFolderSizeTask both use it.
     */
    public static final FilenameFilter archiveFilter = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return filename.toLowerCase().endsWith(".zip") ||
                    filename.toLowerCase().endsWith(".rar") ||
                    filename.toLowerCase().endsWith(".jar");
        }
    };
    /**
     * Background MediaStore scan, newest first, for files of at least minSize bytes. Matches are
     * collected in results and added to the shared list when the scan finishes.
     */
    public class FileScannerTask extends AsyncTask<Void, Void, Void> {

        /**
         * Lower bound in bytes; a file counts when its length on disk is at least this value.
         */
        public final long minSize;
        /**
         * Filled on the background thread and read only in onPostExecute, after doInBackground has
         * finished.
         */
        public final ArrayList<GalleryInfo> results;
        public final Context context;

        public FileScannerTask(long size,Context context) {
            this.context = context;
            this.minSize = size;
            this.results = new ArrayList<>();
        }

        @SuppressLint("Range")
        @Override
        public Void doInBackground(Void... voids) {
            // Without the permission the scan stops early; onPostExecute still runs, finds results
            // empty and, if the shared list is empty too, leaves the preview empty.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.e("PermissionError", "READ_EXTERNAL_STORAGE permission not granted");
                return null;
            }
            // Every column read below is listed here, so each getColumnIndex call finds its
            // column; @SuppressLint("Range") only silences the lint warning that getColumnIndex
            // may return -1.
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


            Uri queryUri = MediaStore.Files.getContentUri("external");
            // These 18 values bind in order to the 18 placeholders of the selection: the first 17
            // to the IN list and the last, %.xlsx, to the LIKE test on the path. Adding a MIME
            // type needs one more ? in the IN list, and the LIKE pattern must stay last.
            String[] mimeTypes = {
                    "application/zip", // .zip
                    "application/vnd.rar", // .rar
                    "application/java-archive", // .jar
                    "image/jpeg", // .jpg, .jpeg
                    "image/png", // .png
                    "audio/mp3", // .mp3
                    "video/mp4", // .mp4
                    "application/pdf", // .pdf
                    "application/vnd.ms-powerpoint", // .ppt
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .pptx
                    "text/plain", // .txt
                    "application/msword", // .doc
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                    "text/xml", // .xml
                    "application/vnd.ms-excel", // .xls
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
                    "application/vnd.android.package-archive", // .apk
                    "%.xlsx" // .xlsx (generic)
            };

            // A row matches by MIME type or by a path ending in .xlsx, since % in the LIKE pattern
            // stands for any prefix.
            String selection = "(" + MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?, ?, ?, ?, ?, ?,?,?,?, ?, ?,?, ?,?,?) OR "
                    + MediaStore.Files.FileColumns.DATA + " LIKE ?)";


            // Sorted by DATE_ADDED descending, so results and the preview list the newest files
            // first.
            Cursor cursor = context.getContentResolver().query(
                    queryUri,
                    projection,
                    selection,
                    mimeTypes,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
            );

            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                        String title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                        String name = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                        String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME));
                        String dateTaken = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                        String size = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                        long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                        // The size used for the threshold comes from the file on disk, not from
                        // the MediaStore SIZE column; File.length() returns 0 for a missing file,
                        // so such rows fail any positive minimum.
                        String fileSize = String.valueOf(new File(name).length());
                        long fileLength = Long.parseLong(fileSize);
                        // Convert the file size to long

                        if (fileLength >= minSize) {
                            File file = new File(name);
                            String fileName = file.getName();
                            // DATE_ADDED is stored in seconds, while Date takes milliseconds since
                            // the epoch.
                            Date date = new Date(dateAdded * 1000);
                            // Rows without a bucket name are skipped, as are files that no longer
                            // exist and files whose bucket name begins with Recyclerbin.
                            if (bucketName != null) {
                                // Proceed with file operations
                                if (file.exists() && !bucketName.startsWith("Recyclerbin")){
                                    Log.e("FileInfo", "ID: " + id);
                                    Log.e("FileInfo", "Name: " + fileName);
                                    Log.e("FileInfo", "Path: " + name);
                                    Log.e("FileInfo", "Bucket Name: " + bucketName);
                                    Log.e("FileInfo", "Size: " + fileSize);
                                    Log.e("FileInfo", "Date: " + date);
                                    Log.e("FileInfo", "MIME Type: " + mimeType);

                                    // The size is passed on as the decimal byte count in a String.
                                    GalleryInfo info = new GalleryInfo(fileName, name, bucketName, fileSize, date);
                                    results.add(info);
                                }
                            }
                        }
                    }
                } finally {
                    // The finally block closes the cursor even when reading a row throws.
                    cursor.close();
                }
            }

            return null;
        }
        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the UI thread after doInBackground, so it may touch the outer activity's
            // views.
            super.onPostExecute(aVoid);
            // HomeActivity's own load may have filled the list meanwhile; adding again would
            // list each file twice.
            if (HomeActivity.largeFileList.isEmpty()) {
                HomeActivity.largeFileList.addAll(results);
            }
            // Rebuilds the preview with the same three-item rule as onCreate, on a fresh subList
            // of the updated list.
            int itemsToShow = Math.min(3, HomeActivity.largeFileList.size());
            largeFileLayout.setVisibility(HomeActivity.largeFileList.size() <= 3 ? View.INVISIBLE : View.VISIBLE);
            recyclerView.setAdapter(new LargeFileInternalStorageAdapter(InternalStorageSubActivity.this, HomeActivity.largeFileList.subList(0, itemsToShow)));
        }
    }
    /**
     * Sums archive sizes below the first File argument off the main thread; with no argument or a
     * null first one the result is 0.
     */
    public class CalculateFolderSizeTask extends AsyncTask<File, Void, Long> {
        @Override
        public Long doInBackground(File... files) {
            if (files != null && files.length > 0 && files[0] != null) {
                return sumArchiveSizes(files[0], archiveFilter);
            }
            return 0L;
        }

        @Override
        public void onPostExecute(Long totalSize) {
            String formattedSize = formatFileSize(totalSize);
        }
    }
    /**
     * Depth-first walk: a file adds its length when the filter accepts its name, and a directory
     * adds its own recursive total. listFiles returns null for an unreadable directory, which then
     * adds 0. E.g. a.pdf of 100 bytes plus sub/b.docx of 50 bytes gives 150.
     */
    public static long sumDocumentSizes(File directory, FilenameFilter filter) {
        long totalSize = 0;
        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isFile() && filter.accept(null, file.getName())) {
                    totalSize += file.length();
                } else if (file.isDirectory()) {
                    totalSize += sumDocumentSizes(file, filter);
                }
            }
        }
        return totalSize;
    }

    /**
     * Same walk as sumDocumentSizes; which files count depends only on the filter passed in, here
     * archiveFilter from both callers.
     */
    public static long sumArchiveSizes(File directory, FilenameFilter filter) {
        long totalSize = 0;
        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isFile() && filter.accept(null, file.getName())) {
                    totalSize += file.length();
                } else if (file.isDirectory()) {
                    totalSize += sumArchiveSizes(file, filter);
                }
            }
        }
        return totalSize;
    }

    /**
     * Sums the SIZE column over every row of the URI from SystemHelper.getDownloadsUri; below API
     * 29 the URI stays null, so the method logs and shows a toast instead of a size.
     */
    public void calculateDownloadSize(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri downloadsUri = null;
        long totalSize = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadsUri = SystemHelper.getDownloadsUri();
        }

        if (downloadsUri != null) {
            String[] projection = {MediaStore.MediaColumns.SIZE};
            String selection = null;
            String[] selectionArgs = null;
            String sortOrder = null;

            Cursor cursor = contentResolver.query(downloadsUri, projection, selection, selectionArgs, sortOrder);

            if (cursor != null) {
                int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);

                if (cursor.moveToFirst()) {
                    do {
                        long size = cursor.getLong(sizeColumn);
                        totalSize += size;
                    } while (cursor.moveToNext());
                }

                // Convert total size to readable format (e.g., MB, GB)
                String formattedSize = formatFileSize(totalSize);
                downloadsSizeText.setText(formattedSize);

                cursor.close();
            }
        } else {
            Log.e("DownloadSizeCalculator", "Download URI is null");
            // Handle the case where downloadsUri is null, e.g., show an error message to the user
            Toast.makeText(context, "Unable to retrieve download sizes", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Counts every row of the external Files collection whose MIME type is exactly the APK type,
     * summing its SIZE column; unlike the image, video and audio totals it also runs below API 29.
     */
    public void calculateApkSize(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");

        String[] projection = {MediaStore.Files.FileColumns.SIZE};
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
        String[] selectionArgs = new String[]{"application/vnd.android.package-archive"}; // MIME type for APK

        Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);

        if (cursor != null) {
            int sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            long totalSize = 0;

            if (cursor.moveToFirst()) {
                do {
                    totalSize += cursor.getLong(sizeColumn);
                } while (cursor.moveToNext());
            }

            String formattedSize = formatFileSize(totalSize);
            apkSizeText.setText(formattedSize);
            Log.d("ApkSizeCalculator", "Total APK size: " + formattedSize);

            cursor.close();
        }
    }

    /**
     * Sums the size column over all image rows; it runs only on API 29 and later, otherwise
     * imagesSizeText keeps its layout value.
     */
    public void calculateImageSize(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri imagesUri =  MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        long totalImageSize = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Cursor cursor = contentResolver.query(imagesUri, null, null, null, null);
            if (cursor != null) {
                int sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                if (cursor.moveToFirst()) {
                    do {
                        totalImageSize += cursor.getLong(sizeColumn);
                    } while (cursor.moveToNext());
                }
                String formattedSize = formatFileSize(totalImageSize);
                imagesSizeText.setText(formattedSize);
                Log.d("ImageSizeCalculator", "Total image size: " + formattedSize);
                cursor.close();
            }
        }
    }
    /**
     * Same sum over the audio collection, written to audioSizeText; the Images SIZE constant names
     * the shared size column, so it resolves here too.
     */
    public void calculateAudioSize(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri imagesUri =  MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        long totalImageSize = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Cursor cursor = contentResolver.query(imagesUri, null, null, null, null);
            if (cursor != null) {
                int sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                if (cursor.moveToFirst()) {
                    do {
                        totalImageSize += cursor.getLong(sizeColumn);
                    } while (cursor.moveToNext());
                }
                String formattedSize = formatFileSize(totalImageSize);
                audioSizeText.setText(formattedSize);
                Log.d("ImageSizeCalculator", "Total image size: " + formattedSize);
                cursor.close();
            }
        }
    }
    /**
     * Picks the largest 1024-based unit not above the size via floor(log base 1024), capped at TB,
     * and prints two decimals with grouping. E.g. 1,572,864 gives a log of about 2.06, unit MB,
     * and 1,572,864 / 1,048,576 = 1.50 MB; 1023 stays 1,023.00 B. Zero or negative gives 0 B,
     * which also keeps log10 away from non-positive input.
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024));

        // Sizes of 1024^5 bytes or more would index past TB, so they are shown as large TB values.
        if (unitIndex >= units.length) {
            unitIndex =  (units.length -1);
        }

        double fileSize = size / Math.pow(1024, unitIndex);

        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(fileSize) + " " + units[unitIndex];
    }

    /**
     * AppConstant.secondaryValue is a shared static counter. When online, each back press
     * increments it and finishes once it reaches getOtherClickCount; otherwise
     * AdsConstant.openActivity opens HomeActivity. With a limit of 2 starting from 0, the first
     * press gives 1 and opens HomeActivity, and the second gives 2 and finishes. Offline, every
     * press opens HomeActivity and the counter is untouched.
     */
    @Override
    public void onBackPressed() {
        if(AdsConstant.isNetworkConnected(this)) {
            AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                finish();
            } else {
                AdsConstant.openActivity(InternalStorageSubActivity.this, HomeActivity.class);
            }
        } else {
            AdsConstant.openActivity(InternalStorageSubActivity.this, HomeActivity.class);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen name on every resume, including returns from the category screens.
        AdsConstant.reportScreenViewed("InternalStorageSubActivity");
    }

}
