package com.velvatra.fileexplorer.files.filetools.Activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Opens folders in place and hands files to another app.
 */
class SearchMainActivity$4 implements FileManagerAdapter.OnItemClickListener {
   public final SearchMainActivity activity;

   public SearchMainActivity$4(SearchMainActivity searchMainActivity) {
      this.activity = searchMainActivity;
   }

   @Override
   public void onDirectoryClicked(File file) {
      SearchMainActivity searchMainActivity = this.activity;
      Log.d("SEARCH99", "onDirectoryClick: ");
      // The listing is copied before currentPath and currentFiles change, so back restores the
      // exact earlier view.
      searchMainActivity.history.push(new DirectoryData(searchMainActivity.currentPath, new ArrayList<File>(searchMainActivity.currentFiles)));
      searchMainActivity.currentPath = file.getAbsolutePath();
      Log.d("PATH00", "onDirectoryClick:====> " + searchMainActivity.currentPath);
      File[] fileArrListFiles = new File(searchMainActivity.currentPath).listFiles();
      // An unreadable (null) folder and an empty folder both show the empty view with an empty
      // listing.
      if (fileArrListFiles == null || fileArrListFiles.length <= 0) {
         searchMainActivity.currentFiles = new ArrayList();
         searchMainActivity.adapter.updateData(searchMainActivity.currentFiles);
         searchMainActivity.emptyView.setVisibility(View.VISIBLE);
         searchMainActivity.recyclerView.setVisibility(View.GONE);
         return;
      }
      Log.d("SEARCH88", "onDirectoryClick:iffff ");
      ArrayList arrayList = new ArrayList();
      for (File file2 : fileArrListFiles) {
         Log.d("SEARCH88", "onDirectoryClick: ");
         Log.d("SEARCH88", "onDirectoryClick:forrrr " + file2.getName());
         if (!file2.getName().startsWith(".")) {
            arrayList.add(file2);
         }
      }
      // A folder holding only dot-prefixed entries is treated as empty too.
      if (arrayList.size() > 0) {
         searchMainActivity.emptyView.setVisibility(View.GONE);
         searchMainActivity.recyclerView.setVisibility(View.VISIBLE);
         searchMainActivity.currentFiles = arrayList;
         searchMainActivity.adapter.updateData(searchMainActivity.currentFiles);
         return;
      }
      searchMainActivity.currentFiles = new ArrayList();
      searchMainActivity.adapter.updateData(searchMainActivity.currentFiles);
      searchMainActivity.emptyView.setVisibility(View.VISIBLE);
      searchMainActivity.recyclerView.setVisibility(View.GONE);
   }

   @Override
   public void onFileClicked(File file) {
      SearchMainActivity searchMainActivity = this.activity;
      try {
         if (file.getName().endsWith(".mp3") || file.getName().endsWith(".m3u") || file.getName().endsWith(".MP3")) {
            SearchMainActivity.openFile(searchMainActivity, file.getAbsolutePath());
            return;
         }
         try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uriD = FileProvider.getUriForFile(searchMainActivity, searchMainActivity.getApplicationContext().getPackageName() + ".provider", file);
            final String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
            // On this path, an unknown extension leaves the type null.
            intent.setDataAndType(uriD, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
            // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            searchMainActivity.startActivity(intent);
         } catch (Exception unused2) {
            Toast.makeText(searchMainActivity, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
         }
      } catch (Exception unused) {
      }
   }
}
