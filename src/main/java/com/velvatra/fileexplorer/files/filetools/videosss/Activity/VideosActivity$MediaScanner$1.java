package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.util.Date;

/**
 * Rebuilds HomeActivity.videoList from MediaStore after the storage scan completes.
 */
class VideosActivity$MediaScanner$1 implements MediaScannerConnection.OnScanCompletedListener {

    public final VideosActivity.MediaScanner scanner;

    public VideosActivity$MediaScanner$1(VideosActivity.MediaScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        VideosActivity.MediaScanner scanner = this.scanner;
        Context context = scanner.context;
        Log.d("DAVEEE78", "refreshImageData: ");
        // Cleared before the query, so the list holds only rows added during this pass.
        HomeActivity.videoList.clear();
        String[] strArr =
                {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED};
        Cursor cursorQuery =
                context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, strArr,
                        null, null, "date_added DESC");
        // An empty result leaves the list empty.
        if (cursorQuery.moveToFirst()) {
            // An IllegalArgumentException on any row ends the loop and keeps the rows already
            // added; the cursor is still closed afterwards.
            try {
                do {
                    String strStringId = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media._ID));
                    String strStringData = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media.DATA));
                    String strStringBucketDisplayName = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    String strStringDateToken = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                    String strStringSize = cursorQuery.getString(cursorQuery.getColumnIndex(MediaStore.Video.Media.SIZE));
                    // DATE_ADDED is read as a long, so the conversion from seconds to milliseconds
                    // cannot overflow. For example, 2,000,000,000 s becomes 2,000,000,000,000 ms.
                    long jDateAdded = cursorQuery.getLong(cursorQuery.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                    File file = new File(strStringData);
                    String name = file.getName();
                    // date_added is stored in seconds
                    Date date = new Date(jDateAdded * 1000);
                    // Rows whose file no longer exists on disk are skipped.
                    if (file.exists()) {
                        Log.e("Gkkkk", "getAllVideosData1: -------------->" + strStringId);
                        Log.e("Gkkkk", "nm: -------------->" + name);
                        Log.e("Gkkkk", "path: -------------->" + strStringData);
                        Log.e("Gkkkk", "name: -------------->" + strStringBucketDisplayName);
                        Log.e("Gkkkk", "sizee: -------------->" + strStringSize);
                        Log.e("Gkkkk", "date: -------------->" + date);

                        // Videos without a bucket name get "0" as their folder name.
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
        cursorQuery.close();
    }
}
