/*
 * Runs one of several background loads, picked by the task id, each filling a static list that
 * screens read: installed user apps, archives, audio, a filtered set of documents and media, or
 * videos. Most branches query the MediaStore newest first by date_added and turn seconds into a
 * Date by multiplying by 1000. They keep only rows whose file still exists and take the size from
 * the file rather than the column. One branch only hands another task to a fresh pool. Results
 * reach callers only through the shared static lists.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;


import com.velvatra.fileexplorer.files.filetools.APK.Activity.APKSActivity;
import com.velvatra.fileexplorer.files.filetools.APK.InstalledAppInfo;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Vault.Open_Folder;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {

    public final int taskId;

    /**
     * Source of the package manager and content resolver used by each working branch; it is also
     * handed to the task that case 5 queues.
     */
    public final Context context;

    /**
     * The id is fixed here. Values 0 to 2, 4, 5 and 7 have their own branch, and any other value
     * runs the default branch, which does nothing.
     */
    public BackgroundTask(Context context, int i) {
        this.taskId = i;
        this.context = context;
    }

    // The task id selects which background job runs.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                APKSActivity aPKSActivity = APKSActivity.instance;
                Context context = this.context;
                PackageManager packageManager = context.getPackageManager();
                // GET_META_DATA asks for package metadata, but the loop reads only the label,
                // package name and APK file.
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_META_DATA);
                // Clearing before replacing also empties the old list object, so any other holder
                // of that reference sees it empty; the new list then receives the results.
                HomeActivity.installedAppList.clear();
                HomeActivity.installedAppList = new ArrayList<>();
                for (PackageInfo packageInfo : installedPackages) {
                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so system apps are skipped and only
                    // user-installed ones are listed.
                    if ((packageInfo.applicationInfo.flags & 1) == 0) {
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        String charSequence = applicationInfo.loadLabel(packageManager).toString();
                        String str = packageInfo.packageName;
                        // Size and date come from the APK at sourceDir: its length in bytes and
                        // its last-modified time in milliseconds.
                        File file = new File(applicationInfo.sourceDir);
                        long lastModified = file.lastModified();
                        Date date = new Date(lastModified);
                        HomeActivity.installedAppList.add(new InstalledAppInfo(file.length(), charSequence, str, date));
                    }
                }
                return;
            case 1:
                ArchiveActivity archiveActivity = ArchiveActivity.instance;
                // Only _data, bucket_display_name and date_added feed the stored entry; the name
                // and size come from the file on disk.
                String[] strArr = {"_id", "title", "_data", "bucket_display_name", "datetaken", "_size", "date_added", "mime_type"};
                Uri contentUri = MediaStore.Files.getContentUri("external");
                // These three MIME types bind in order to the three placeholders of the IN clause;
                // no other archive types match.
                String[] strArr2 = {"application/zip", "application/vnd.rar", "application/java-archive"};
                Context context2 = this.context;
                Cursor query = context2.getContentResolver().query(contentUri, strArr, "mime_type IN (?, ?, ?)", strArr2, "date_added DESC");
                // A null cursor leaves archiveList as it was, because the list is cleared only
                // inside this check.
                if (query != null) {
                    try {
                        HomeActivity.archiveList.clear();
                        while (query.moveToNext()) {
                            query.getString(query.getColumnIndex("_id"));
                            query.getString(query.getColumnIndex("title"));
                            String string = query.getString(query.getColumnIndex("_data"));
                            String string2 = query.getString(query.getColumnIndex("bucket_display_name"));
                            query.getString(query.getColumnIndex("datetaken"));
                            query.getString(query.getColumnIndex("_size"));
                            long j = query.getLong(query.getColumnIndex("date_added"));
                            query.getString(query.getColumnIndex("mime_type"));
                            // The file name and byte size are read from disk, not from the title
                            // and _size columns.
                            File file2 = new File(string);
                            String valueOf = String.valueOf(file2.length());
                            String name = file2.getName();
                            // date_added is in seconds, so 1700 becomes 1,700,000 milliseconds for
                            // Date.
                            Date date2 = new Date(j * 1000);
                            // Rows whose file no longer exists are skipped, so the list can be
                            // shorter than the cursor.
                            if (file2.exists()) {
                                HomeActivity.archiveList.add(new GalleryInfo(name, string, string2, valueOf, date2));
                            }
                        }
                        return;
                    } finally {
                        // The finally closes the cursor whether the loop ends normally or throws.
                        query.close();
                    }
                }
                return;
            case 2:
                AudioActivity audioActivity = AudioActivity.instance;
                // "mounted" is Environment.MEDIA_MOUNTED; in any other state the branch logs and
                // returns with audioList untouched.
                if (!Environment.getExternalStorageState().equals("mounted")) {
                    Log.e("AudioActivity", "External storage is not mounted");
                    return;
                }
                String[] strArr3 = {"_id", "_display_name", "_data", "artist", "album", "duration", "_size", "date_added"};
                Uri uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                Cursor query2 = this.context.getContentResolver().query(uri, strArr3, null, null, "date_added DESC");
                // Cleared before the null check, so unlike the archive branch a null cursor leaves
                // audioList empty.
                HomeActivity.audioList.clear();
                if (query2 != null) {
                    try {
                        while (query2.moveToNext()) {
                            query2.getString(query2.getColumnIndex("_id"));
                            String string3 = query2.getString(query2.getColumnIndex("_display_name"));
                            String string4 = query2.getString(query2.getColumnIndex("_data"));
                            // The folder name is the last segment of the parent path: for
                            // /sdcard/Music/a.mp3 the first substring gives /sdcard/Music and the
                            // second gives Music. A path with no separator makes substring throw;
                            // the catch below prints it and keeps the entries added so far.
                            String substring = string4.substring(0, string4.lastIndexOf(File.separator));
                            String substring2 = substring.substring(substring.lastIndexOf(File.separator) + 1);
                            int columnIndex = query2.getColumnIndex("artist");
                            // Only the artist column is checked for -1 before it is read.
                            if (columnIndex != -1) {
                                query2.getString(columnIndex);
                            }
                            query2.getString(query2.getColumnIndex("album"));
                            query2.getLong(query2.getColumnIndex("duration"));
                            query2.getString(query2.getColumnIndex("_size"));
                            long j2 = query2.getLong(query2.getColumnIndex("date_added"));
                            File file3 = new File(string4);
                            Date date3 = new Date(1000 * j2);
                            if (file3.exists()) {
                                // Each entry holds the display name, full path, folder name, file
                                // length as text and the date.
                                HomeActivity.audioList.add(new AudioInfo(string3, string4, substring2 != null ? substring2 : String.valueOf(0), String.valueOf(file3.length()), date3));
                            }
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        query2.close();
                    }
                }
                return;
            case 4:
                String str2 = Open_Folder.albumName;
                Cursor query3;
                try {
                    Log.d("Armyyyyyyyyyyyyyy", "getAllFilesData: try-------------------------");
                    String[] strArr4 = {"_id", "title", "_data", "bucket_display_name", "datetaken", "_size", "date_added", "mime_type"};
                    Uri contentUri2 = MediaStore.Files.getContentUri("external");
                    // Fourteen arguments: the first thirteen bind to the IN placeholders and the
                    // last, %.xlsx, binds to the LIKE on _data, so paths ending in .xlsx also
                    // match.
                    String[] strArr5 = {"image/jpeg", "image/png", "audio/mp3", "video/mp4", "application/pdf", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "text/plain", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/xml", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "%.xlsx"};
                    Context context3 = this.context;
                    query3 = context3.getContentResolver().query(contentUri2, strArr4, "(mime_type IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) OR _data LIKE ?)", strArr5, "date_added DESC");
                    // With no cursor or no rows the branch returns without clearing allFiles, so
                    // the earlier contents remain; a non-null cursor is closed first.
                    if (query3 == null || !query3.moveToFirst()) {
                        if (query3 != null) {
                            query3.close();
                        }
                        return;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
                try {
                    Log.d("Armyyyyyyyyyyyyyy", "getAllFilesData:if ma  try-------------------------");
                    // The list is cleared only once at least one row exists. A screen starts two loads at
                    // once (onCreate and onResume); each one clears and fills the list whole.
                    synchronized (Open_Folder.allFiles) {
                    Open_Folder.allFiles.clear();
                    // A do-while, because moveToFirst above has already put the cursor on the
                    // first row.
                    do {
                        query3.getString(query3.getColumnIndex("_id"));
                        query3.getString(query3.getColumnIndex("title"));
                        String string5 = query3.getString(query3.getColumnIndex("_data"));
                        String string6 = query3.getString(query3.getColumnIndex("bucket_display_name"));
                        query3.getString(query3.getColumnIndex("datetaken"));
                        query3.getString(query3.getColumnIndex("_size"));
                        long j3 = query3.getLong(query3.getColumnIndex("date_added"));
                        query3.getString(query3.getColumnIndex("mime_type"));
                        File file4 = new File(string5);
                        String valueOf2 = String.valueOf(file4.length());
                        Long.parseLong(valueOf2);
                        String name2 = file4.getName();
                        Date date4 = new Date(j3 * 1000);
                        // Files with no bucket, files missing on disk and files in a bucket whose
                        // name starts with Recyclerbin are left out.
                        if (string6 != null && file4.exists() && !string6.startsWith("Recyclerbin")) {
                            Open_Folder.allFiles.add(new GalleryInfo(name2, string5, string6, valueOf2, date4));
                            Log.d("Armyyyyyyyyyyyyyy", "getAllFilesData: " + Open_Folder.allFiles.size());
                        }
                    } while (query3.moveToNext());
                    }
                } catch (Throwable th) {
                    // Exceptions while reading are only logged; errors are passed on after closing.
                    try {
                        Log.d("Armyyyyyyyyyyyyyy", "getAllFilesData: finally -------------------------");
                        query3.close();
                        throw th;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    return;
                }
                // After a normal loop the cursor is closed here, and a failure while closing is
                // only printed.
                try {
                    Log.d("Armyyyyyyyyyyyyyy", "getAllFilesData: finally -------------------------");
                    query3.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            case 5:
                Context context4 = this.context;
                // Case 5 runs id 6 (now the empty default) on its own pool. With core size 0 and
                // keep-alive 0, the single thread exits as soon as the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new BackgroundTask(context4, 6));
                return;
            case 7:
                VideosActivity videosActivity = VideosActivity.instance;
                Context context5 = this.context;
                Cursor query4 = context5.getContentResolver().query(MediaStore.Video.Media.getContentUri("external"), new String[]{"_id", "title", "_data", "bucket_display_name", "datetaken", "_size", "date_added"}, null, null, "date_added DESC");
                // Only a non-empty cursor clears videoList, so an empty or null result keeps the
                // previous list.
                if (query4 != null && query4.moveToFirst()) {
                    HomeActivity.videoList.clear();
                    try {
                        do {
                            String string7 = query4.getString(query4.getColumnIndex("_id"));
                            String string8 = query4.getString(query4.getColumnIndex("_data"));
                            String string9 = query4.getString(query4.getColumnIndex("bucket_display_name"));
                            query4.getString(query4.getColumnIndex("datetaken"));
                            query4.getString(query4.getColumnIndex("_size"));
                            long j4 = query4.getLong(query4.getColumnIndex("date_added"));
                            File file5 = new File(string8);
                            if (file5.exists()) {
                                String valueOf3 = String.valueOf(file5.length());
                                String name3 = file5.getName();
                                Date date5 = new Date(j4 * 1000);
                                Log.e("Gkkkk", "getAllVideosData1: -------------->" + string7);
                                Log.e("Gkkkk", "nm: -------------->" + name3);
                                Log.e("Gkkkk", "path: -------------->" + string8);
                                Log.e("Gkkkk", "name: -------------->" + string9);
                                Log.e("Gkkkk", "sizee: -------------->" + valueOf3);
                                Log.e("Gkkkk", "date: -------------->" + date5);
                                // A null bucket name is stored as "0".
                                GalleryInfo galleryInfo = new GalleryInfo(name3, string8, string9 == null ? "0" : string9, valueOf3, date5);
                                ArrayList vList = HomeActivity.videoList;
                                vList.add(galleryInfo);
                                Log.e("Tag12", "splash: -------------->" + vList.size());
                            }
                        } while (query4.moveToNext());
                        return;
                    } catch (IllegalArgumentException e6) {
                        e6.printStackTrace();
                        return;
                    } finally {
                        query4.close();
                    }
                }
                // Reached for a null cursor or one with no rows; the empty cursor still has to be
                // closed.
                if (query4 != null) {
                    query4.close();
                }
                return;
            default:
                // Ids 3, 6 and above started SDK internals (Amazon, ProfileInstaller, AppLovin),
                // which stay out of the build.
                return;
        }
    }
}
