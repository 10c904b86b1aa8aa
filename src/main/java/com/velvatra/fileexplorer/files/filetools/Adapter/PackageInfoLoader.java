/*
 * Checks off the UI thread whether a row's file path can be read as an Android package archive
 * and, back on the UI thread, switches that row's holder to the audioIcon layout when it can.
 * RecentCalldoradoAdapter starts one for every bound row whatever its extension, and it is the
 * only place .apk rows get their view visibility set.
 */
package com.velvatra.fileexplorer.files.filetools.Adapter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

class PackageInfoLoader extends AsyncTask<Void, Void, PackageInfo> {
    private final RecentCalldoradoAdapter adapter;
    private final GalleryInfo info;
    private final RecentCalldoradoAdapter.ImageViewHolder holder;

    public PackageInfoLoader(RecentCalldoradoAdapter adapter, GalleryInfo info, RecentCalldoradoAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    protected PackageInfo doInBackground(Void... voids) {
        try {
            PackageManager pm = adapter.context.getPackageManager();
            // getPackageArchiveInfo yields null when the file can't be parsed as a package; a
            // thrown exception is logged and also mapped to null, so onPostExecute sees a single
            // failure value.
            return pm.getPackageArchiveInfo(info.path, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            Log.e("Adapter", "Error loading package info", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(PackageInfo packageInfo) {
        // Runs on the UI thread; a null result leaves the views as the bind left them, and only
        // visibility changes, not the icon image.
        if (packageInfo != null) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.audioIcon.setVisibility(View.VISIBLE);
            holder.documentIcon.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.VISIBLE);
        }
    }
}
