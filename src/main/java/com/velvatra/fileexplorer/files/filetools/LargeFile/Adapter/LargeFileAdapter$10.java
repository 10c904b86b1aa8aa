/*
 * Moves one file in the background. doInBackground streams the file's bytes to the target.
 * onPostExecute runs back on the main thread and acts only when the copy returned null. On success
 * it asks the media scanner to index the target and deletes the source. If that delete works,
 * every row whose path matches the source is dropped from the adapter's items, recorded in
 * removedItems and taken out of HomeActivity.largeFileList.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

// Copies sourceFile to targetFile in the background, then deletes sourceFile
class LargeFileAdapter$10 extends AsyncTask {
    final int position;
    final LargeFileAdapter adapter;
    final File sourceFile;
    final File targetFile;

    LargeFileAdapter$10(LargeFileAdapter adapter, File sourceFile, File targetFile, int position) {
        this.adapter = adapter;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.position = position;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Log.d("ALEX41", "doInBackground: ");
        try {
            FileInputStream fileInputStream = new FileInputStream(sourceFile);
            FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
            // The copy goes in 1 KB chunks, and read returns how many bytes it filled, so only
            // that many are written: a 2500-byte file goes out as 1024, 1024 and 452.
            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read != -1) {
                    fileOutputStream.write(bArr, 0, read);
                } else {
                    fileOutputStream.close();
                    fileInputStream.close();
                    return null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returning the exception instead of null is the failure signal onPostExecute tests,
            // so a failed copy leaves the source file and the list untouched.
            return e;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        if (obj != null) {
            return;
        }
        super.onPostExecute((Void) obj);
        // The scan broadcast is sent before the source is checked, so the target is indexed even
        // when the later delete fails.
        adapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(targetFile)));
        // If the source is already gone, neither toast shows and no row is removed.
        if (sourceFile.exists()) {
            if (sourceFile.delete()) {
                Toast.makeText(adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                // The confirm handler pruned its lists before this copy finished, so the moved row
                // is dropped here. It is found by path: earlier removals may have shifted position.
                for (Object item : new ArrayList<Object>(adapter.items)) {
                    // The loop walks a copy of items, so removing from the live list inside it is
                    // allowed. Every row with this path goes, not just the first.
                    if (((GalleryInfo) item).path.equals(sourceFile.getPath())) {
                        adapter.removedItems.add(item);
                        adapter.items.remove(item);
                        HomeActivity.largeFileList.remove(item);
                    }
                }
                // One full refresh covers however many rows were removed.
                adapter.notifyDataSetChanged();
                return;
            }
            Toast.makeText(adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
        }
    }
}
