/*
 * Loads videos from MediaStore into the shared HomeActivity.videoList and shows them through a
 * VideosAdapter in a RecyclerView. onCreateView binds the header, footer, selection, action, menu
 * and progress layouts, picks a one- or three-column grid from the saved preference, and builds
 * the adapter from whatever videoList holds at that moment. refreshVideos queries MediaStore
 * again, rebuilds videoList from rows whose file exists, and installs a fresh adapter on the UI
 * thread. The adapter is a static field, so the span lookups read whichever instance was assigned
 * last.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Fragment;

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
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.VideosAdapter;

import java.io.File;
import java.util.Date;

import unnamed.IntentUtils;

public class Fragment_VideoSub extends Fragment {
       public static VideosAdapter adapter;
       public View rootView;
       public RecyclerView recyclerView;
       public LinearLayout headerLayout;
       public LinearLayout selectionLayout;
       public LinearLayout footerLayout;
       public LinearLayout actionLayout;
       public LinearLayout progressLayout;
       public LinearLayout menuLayout;
       public LinearLayout emptyView;
       public String layoutMode;
       public GridLayoutManager layoutManager;
       public Fragment_VideoSub fragment;


    public final void   refreshVideos() {
            Log.d("ALDEN", "refreshh--------------> ");
            // Reads external video rows, newest first by date_added, with no selection filter.
            Cursor query = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "title", "_data", "bucket_display_name", "datetaken", "_size", "date_added"}, (String) null, (String[]) null, "date_added DESC");
            // The list is cleared before the rows are read, so an empty result empties it.
            HomeActivity.videoList.clear();
            // moveToFirst is false when the query returns no rows, which leaves videoList empty.
            if (query.moveToFirst()) {
                try {
                    do {
                        query.getString(query.getColumnIndex("_id"));
                        String string = query.getString(query.getColumnIndex("_data"));
                        String string2 = query.getString(query.getColumnIndex("bucket_display_name"));
                        query.getString(query.getColumnIndex("datetaken"));
                        query.getString(query.getColumnIndex("_size"));
                        File file = new File(string);
                        // Size comes from the file on disk, in bytes as a string, not from the
                        // _size column.
                        String l = String.valueOf(file.length());
                        String name = file.getName();
                        // date_added is stored in seconds and Date expects milliseconds, so
                        // 1,700,000,000 becomes 1,700,000,000,000.
                        Date date = new Date(query.getLong(query.getColumnIndex("date_added")) * 1000);
                        // Only rows whose file is present on disk are added, so the list can be
                        // shorter than the cursor.
                        if (file.exists()) {
                            Log.e("Tag12", "titleee: -------------->" + name);
                            // A null bucket name is stored as the string "0", so such videos still
                            // get a folder name in Fragment_VideoFolder.
                            GalleryInfo g = new GalleryInfo(name, string, string2 == null ? String.valueOf(0) : string2, l, date);
                            HomeActivity.videoList.add(g);
                        }
                    } while (query.moveToNext());
                } catch (IllegalArgumentException e) {
                    e.getCause();
                }
            }
            query.close();
            for (int i = 0; i < HomeActivity.videoList.size(); i++) {
                Log.d("ALDEN", "mysixeee: ===============>" + HomeActivity.videoList.get(i).name);
            }
            Log.d("ALDEN", "sizeeeeeeeeeeee: ===============>" + HomeActivity.videoList.size());
            // The adapter is replaced on every refresh, so an empty list is shown as empty.
            {
                // The adapter's context here is VideosActivity.instance, whereas onCreateView
                // passes getActivity().
                adapter = new VideosAdapter(VideosActivity.instance, HomeActivity.videoList, fragment, headerLayout, footerLayout, selectionLayout, actionLayout, menuLayout, progressLayout, recyclerView);
                try {
                    // setAdapter is posted to the UI thread, so the swap runs there whichever
                    // thread calls refreshVideos.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.setAdapter(Fragment_VideoSub.adapter);
                        }
                    });
                } catch (Exception e2) {
                }
            }
        }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_sub, container, false);
        // Kept so the adapter, built here and in refreshVideos, receives this fragment.
        fragment = this;
        new MyPrefrense(getActivity());
        // The layout mode is read once per view creation; a changed preference applies only when
        // the view is created again.
        layoutMode = MyPrefrense.getVideoListView();
        recyclerView = rootView.findViewById(R.id.recyclerView);
        headerLayout = rootView.findViewById(R.id.headerLayout);
        footerLayout = rootView.findViewById(R.id.footerLayout);
        selectionLayout = rootView.findViewById(R.id.selectionLayout);
        actionLayout = rootView.findViewById(R.id.actionLayout);
        menuLayout = rootView.findViewById(R.id.menuLayout);
        progressLayout = rootView.findViewById(R.id.progressLayout);
        if (layoutMode.equals("list")) {
            layoutManager = new GridLayoutManager(getActivity(), 1);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    try {
                        // Positions outside adapter.items fall back to one span instead of
                        // indexing past the list.
                        if (i < 0 || i >= adapter.items.size()) {
                            return 1;
                        }
                        // Every branch returns 1, so in list mode each item takes the single
                        // column.
                        if ((adapter.getItemViewType(i) != 0)) {
                            return 1;
                        }
                        return 1;
                    } catch (Exception e) {

                        return i;
                    }
                }
            });

        } else {
            layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    try {
                        if (i < 0 || i >= adapter.items.size()) {
                            return 1;
                        }
                        // Items of view type 0 fill the whole three-column row; other types take
                        // one cell. Types 0, 1, 1, 1, 1 give a full-width row, then three cells,
                        // then one.
                        return adapter.getItemViewType(i) != 0 ? 1 : 3;
                    } catch (Exception e) {
                        return i;
                    }
                }
            });
        }
        emptyView = rootView.findViewById(R.id.emptyView);
        // Visibility is set from videoList's size at creation only; refreshVideos does not touch
        // emptyView.
        if (HomeActivity.videoList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(layoutManager);
        Log.e("Tag12", "renameeeee: @@@@@@@@@@@@@@@@@@@@@@@>");
        // Assigning the static adapter here also changes which adapter the span lookups and
        // refreshVideos's UI runnable refer to.
        adapter = new VideosAdapter(getActivity(), HomeActivity.videoList, fragment, headerLayout, footerLayout, selectionLayout, actionLayout, menuLayout, progressLayout, recyclerView);
        Log.e("Pokiya", "mysixeee: ===============>" + HomeActivity.videoList.size());
        try {
            Log.e("Tag12", "tryyyyyyy---------: @@@@@@@@@@@@@@@@@@@@@@@>");
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            IntentUtils.logError(e, new StringBuilder("renameeeee3333---------: @@@@@@@@@@@@@@@@@@@@@@@>"), "Tag12");
        }
        // Nested scrolling is turned off for the RecyclerView.
        recyclerView.setNestedScrollingEnabled(false);
        return rootView;
    }
}
