/*
 * Finds APK files through MediaStore, keeps only those still present on disk, and shows them in a
 * RecyclerView as a single-column list or a three-column grid chosen by a stored preference.
 * onCreateView runs the query, builds the layout manager, sets the empty view and attaches an
 * APKAdapter wired to the six action bar layouts. LoadList repeats the query later and refreshes
 * the screen from the result. The adapter is held in a static field, so the span lookups and later
 * reloads use whichever adapter was created last.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.APK.Activity.APKSActivity;
import com.velvatra.fileexplorer.files.filetools.APK.Adapter.APKAdapter;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.Date;

/**
 * Lists APK files found through MediaStore. The list lives in the shared HomeActivity.apkList,
 * which this fragment clears and refills, so other screens reading it see the same entries.
 */
public class Fragment_APK extends Fragment {
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    /**
     * Static, so the span lookups and LoadList reach the most recently built adapter; each new
     * adapter replaces the previous one here.
     */
    public static APKAdapter adapter;
    public LinearLayout Shair_layout;
    public LinearLayout Delete_layout;
    public LinearLayout Move_layout;
    public LinearLayout Copy_layout;
    public LinearLayout Info_layout;
    public LinearLayout Rename_layout;
    public LinearLayout EmptyLayout;

    public String ListType;
    /**
     * Set to this in onCreateView and handed to every adapter this fragment builds.
     */
    public Fragment_APK self;

    /**
     * Queries MediaStore on the calling thread, then posts view changes with runOnUiThread. With
     * entries, a new adapter built with APKSActivity.instance as its context replaces the one on
     * the RecyclerView. With none, the existing adapter is notified and the empty layout is shown.
     * Any exception from posting is discarded.
     */
    public final void LoadList() {
        LoadAPKFilesList(getActivity());
        for (int i = 0; i < HomeActivity.apkList.size(); i++) {
        }
        if (HomeActivity.apkList.size() != 0) {
            adapter = new APKAdapter(APKSActivity.instance, HomeActivity.apkList, self,
                    Shair_layout, Delete_layout, Move_layout, Copy_layout, Info_layout, Rename_layout);
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setAdapter(adapter);
                    }
                });
            } catch (Exception unused) {
            }
        } else {
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        EmptyLayout.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Clears the shared list and refills it from one MediaStore query over external files whose
     * MIME type is the APK type, newest DATE_ADDED first. If the query returns a null cursor, the
     * list keeps its previous entries.
     */
    public final void LoadAPKFilesList(Context context) {
        String[] projection = {"_id", "title", "_data", "bucket_display_name", "datetaken", "_size","date_added"};
        String type = "application/vnd.android.package-archive";
        // APK files only, skipping anything inside hidden folders
        String mimeTypeSelection = "(" + MediaStore.Files.FileColumns.MIME_TYPE + "=?) AND NOT _data LIKE '%/.%/%'";
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, mimeTypeSelection, new String[]{type}, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                HomeActivity.apkList.clear();
                while (cursor.moveToNext()) {
                    String item_ID = cursor.getString(cursor.getColumnIndex("_id"));
                    String name = cursor.getString(cursor.getColumnIndex("title"));
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    String folder_Name = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    String taken_Date = cursor.getString(cursor.getColumnIndex("datetaken"));
                    String size = cursor.getString(cursor.getColumnIndex("_size"));
                    long date_added = cursor.getLong(cursor.getColumnIndex("date_added"));

                    // Name and size come from the file on disk rather than the title and _size
                    // columns, and rows whose file no longer exists are dropped.
                    File file = new File(path);
                    String item_Size = String.valueOf(file.length());
                    String item_Name = file.getName();
                    // date_added is in seconds while Date takes milliseconds, so a stored 1,500
                    // becomes 1,500,000.
                    Date item_Date = new Date(date_added * 1000);
                    if (file.exists()) {
                        GalleryInfo galleryInfo = new GalleryInfo(item_Name, path, folder_Name, item_Size, item_Date);
                        HomeActivity.apkList.add(galleryInfo);
                    }


                }

            }finally {
                // Runs even if reading a row throws, so the cursor is never left open.
                cursor.close();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_apk, viewGroup, false);
        this.self = this;
        new MyPrefrense(getActivity());
        // Any value other than "list" selects the three-column grid.
        this.ListType = MyPrefrense.getApkListView();

        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.img_recycle_view);
        this.Shair_layout = (LinearLayout) inflate.findViewById(R.id.shearlayout);
        this.Delete_layout = (LinearLayout) inflate.findViewById(R.id.dellayout);
        this.Move_layout = (LinearLayout) inflate.findViewById(R.id.movelayout);
        this.Copy_layout = (LinearLayout) inflate.findViewById(R.id.copylayout);
        this.Info_layout = (LinearLayout) inflate.findViewById(R.id.infolayout);
        this.Rename_layout = (LinearLayout) inflate.findViewById(R.id.renamelayout);

        // Loads before the layout manager and empty view are set up, so both see the current
        // count.
        LoadAPKFilesList(getActivity());

        if (ListType.equals("list")) {
            layoutManager = new GridLayoutManager(getActivity(), 1);
            // In list mode every item spans the single column, whatever its view type.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == 0) {
                        return 1;
                    }
                    return 1;
                }
            });
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 3);
            // In grid mode an item of view type 0 fills all three columns and every other item
            // takes one cell.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == 0) {
                        return 3;
                    }
                    return 1;
                }
            });
        }

        EmptyLayout = (LinearLayout) inflate.findViewById(R.id.emptylayout);
        // The empty view shows only when the query found no existing APK files.
        if (HomeActivity.apkList.size() == 0) {
            EmptyLayout.setVisibility(View.VISIBLE);
        } else {
            EmptyLayout.setVisibility(View.GONE);
        }

        this.recyclerView.setLayoutManager(this.layoutManager);
        // Receives the shared list itself and the six action bar layouts. It is assigned before
        // the RecyclerView lays out, so the span lookups above find it.
        adapter = new APKAdapter(getActivity(), HomeActivity.apkList, this.self, this.Shair_layout, this.Delete_layout, this.Move_layout, this.Copy_layout, this.Info_layout, this.Rename_layout);
        try {
            this.recyclerView.setAdapter(adapter);
        } catch (Exception ex) {

        }

        // The RecyclerView stops dispatching nested scroll events to a scrolling parent.
        this.recyclerView.setNestedScrollingEnabled(false);
        return inflate;
    }
}
