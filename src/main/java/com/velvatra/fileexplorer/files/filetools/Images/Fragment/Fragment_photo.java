/*
 * Shows device images in a RecyclerView, as a one-column list or a three-column grid chosen from a
 * saved view mode. onCreateView builds the views and an ImageAdapter over the shared
 * HomeActivity.imageList as it stands, while loadImages refills that list from MediaStore and
 * swaps in a fresh adapter on the UI thread. The adapter sits in a static field so the static
 * span-size lookups and SetAdapterRunnable can reach it, which makes it shared by every instance
 * and means it must be set before the grid lays out items.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.ImageAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class Fragment_photo extends Fragment {
    /**
     * Replaced on each onCreateView and on each loadImages call that finds images; the last
     * assignment is what every reader sees.
     */
    public static ImageAdapter adapter;
    public Fragment_photo fragment;
    public LinearLayout selectionBar;
    public LinearLayout shareBar;
    public LinearLayout copyBar;
    public LinearLayout deleteBar;
    public LinearLayout renameBar;
    public LinearLayout moveBar;
    public LinearLayout emptyView;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public String viewMode;
    public View rootView;

    public final void loadImages() {
        Context activity = getActivity();
        String[] projection = {"_id", "title", "_data", "bucket_display_name", "datetaken", "_size", "date_added"};
        // Images on external storage, newest first by date_added.
        Cursor query = activity.getContentResolver().query(MediaStore.Images.Media.getContentUri("external"), projection, null, null, "date_added DESC");
        // The shared list is cleared only when at least one row comes back, so an empty result
        // leaves the previous entries in place.
        if (query.moveToFirst()) {
            HomeActivity.imageList.clear();
            try {
                do {
                    query.getString(query.getColumnIndex("_id"));
                    String path = query.getString(query.getColumnIndex("_data"));
                    String bucketName = query.getString(query.getColumnIndex("bucket_display_name"));
                    query.getString(query.getColumnIndex("datetaken"));
                    query.getString(query.getColumnIndex("_size"));
                    long dateAdded = query.getLong(query.getColumnIndex("date_added"));
                    File file = new File(path);
                    String fileSize = String.valueOf(file.length());
                    String name = file.getName();
                    // date_added is in seconds and Date takes milliseconds, so a value of 60
                    // becomes 60000.
                    Date addedDate = new Date(dateAdded * 1000);
                    // Rows whose file is gone from disk are skipped; the size comes from the file
                    // itself rather than from the _size column.
                    if (file.exists()) {
                        if (bucketName == null) {
                            // A missing bucket name is stored as the string "0".
                            bucketName = String.valueOf(0);
                        }
                        GalleryInfo galleryInfo = new GalleryInfo(name, path, bucketName, fileSize, addedDate);
                        HomeActivity.imageList.add(galleryInfo);
                    }
                } while (query.moveToNext());
            } catch (IllegalArgumentException e) {
                e.getCause();
            }
        }
        query.close();
        ArrayList images = HomeActivity.imageList;
        // With no images, no new adapter is built and the RecyclerView keeps whatever adapter it
        // already had.
        if (images.size() != 0) {
            // This adapter gets ImagesActivity.instance as its context, unlike the one built in
            // onCreateView, which gets this fragment's activity.
            adapter = new ImageAdapter(ImagesActivity.instance, images, this.fragment, this.shareBar, this.copyBar, this.deleteBar, this.renameBar, this.moveBar, this.selectionBar, this.recyclerView);
            try {
                // setAdapter touches a View, so it is posted to the UI thread through
                // SetAdapterRunnable.
                getActivity().runOnUiThread(new SetAdapterRunnable(this));
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_photo, container, false);
        this.fragment = this;
        MyPrefrense myPrefrense = new MyPrefrense(getActivity());
        // The MyPrefrense instance is created before the static getListView call reads the mode.
        this.viewMode = MyPrefrense.getListView();
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_view);
        this.selectionBar = (LinearLayout) this.rootView.findViewById(R.id.selectionBar);
        this.shareBar = (LinearLayout) this.rootView.findViewById(R.id.share_bar);
        this.copyBar = (LinearLayout) this.rootView.findViewById(R.id.copy_bar);
        this.deleteBar = (LinearLayout) this.rootView.findViewById(R.id.delete_bar);
        this.renameBar = (LinearLayout) this.rootView.findViewById(R.id.rename_bar);
        this.moveBar = (LinearLayout) this.rootView.findViewById(R.id.move_bar);
        // Any mode other than "list" gives the three-column grid.
        if (this.viewMode.equals("list")) {
            this.layoutManager = new GridLayoutManager(getActivity(), 1);
            this.layoutManager.setSpanSizeLookup(new ListSpanSizeLookup());
        } else {
            this.layoutManager = new GridLayoutManager(getActivity(), 3);
            this.layoutManager.setSpanSizeLookup(new GridSpanSizeLookup());
        }
        this.emptyView = (LinearLayout) this.rootView.findViewById(R.id.empty_view);
        // Set once from the list size at creation; loadImages does not change it.
        if (HomeActivity.imageList.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        this.recyclerView.setLayoutManager(this.layoutManager);
        // The adapter has to exist before layout, since both span lookups call
        // Fragment_photo.adapter.
        adapter = new ImageAdapter(getActivity(), HomeActivity.imageList, this.fragment, this.shareBar, this.copyBar, this.deleteBar, this.renameBar, this.moveBar, this.selectionBar, this.recyclerView);
        try {
            this.recyclerView.setAdapter(adapter);
        } catch (Exception unused) {
        }
        this.recyclerView.setNestedScrollingEnabled(false);
        return this.rootView;
    }

    static class ListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public ListSpanSizeLookup() {
        }

        @Override
        public final int getSpanSize(int i) {
            int itemViewType = Fragment_photo.adapter.getItemViewType(i);
            Log.d("PHOTO_GRID", "===========>:11111 " + 0);
            // With a span count of one, every item fills its own row.
            return 1;
        }
    }

    static class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public GridSpanSizeLookup() {
        }

        @Override
        public final int getSpanSize(int i) {
            int itemViewType = Fragment_photo.adapter.getItemViewType(i);
            Log.d("PHOTO_GRID", "===========>:333333333 " + 0);
            // With three spans, an item of view type 0 fills a whole row and any other type takes
            // one cell, so three of those share a row.
            return itemViewType == 0 ? 3 : 1;
        }
    }

    static class SetAdapterRunnable implements Runnable {
        public final Fragment_photo fragment;

        public SetAdapterRunnable(Fragment_photo fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void run() {
            // Reads the static field when it runs, so it sets whichever adapter was stored there
            // last.
            fragment.recyclerView.setAdapter(Fragment_photo.adapter);
        }
    }
}
