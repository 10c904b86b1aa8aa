/*
 * Lists the recycled entries returned by DBRecyclerHandler.getAllRecycled in a RecyclerView that a
 * saved preference switches between a three-column grid and a single-column list. onCreateView
 * builds the views, loads items and installs a RecyclebinFileAdapter; refreshList repeats the load
 * and adapter setup later. The static instance points at the most recently created fragment and is
 * handed to each adapter. refreshList needs onCreateView to have run first, since it uses
 * dbHandler, recyclerView, layoutManager and emptyLayout.
 */
package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Fragment.RecyclebinFileAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;

import unnamed.UiHelpers;

public class RecyclebinFragment extends Fragment {

    public RecyclerView recyclerView;
    public RecyclebinFileAdapter adapter;
    public GridLayoutManager layoutManager;
    public DBRecyclerHandler dbHandler;
    /**
     * Raw list, replaced wholesale by each database query result rather than filled in place.
     */
    public ArrayList items = new ArrayList<>();
    public LinearLayout emptyLayout;
    public ImageView viewToggle;
    public String viewMode;
    public MyPrefrense prefs;
    public ProgressBar progressBar;
    /**
     * Set in onCreateView and passed to every adapter built here, so it refers to the latest
     * created fragment.
     */
    public static RecyclebinFragment instance;

    /**
     * Re-reads the recycled entries, installs a fresh adapter on the current layout manager, then
     * shows the empty layout when nothing is left. clear() empties the old list object before the
     * field is pointed at the new query result.
     */
    public final void refreshList() {
        items.clear();
        items = dbHandler.getAllRecycled();
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclebinFileAdapter(getActivity(), instance, items);
        try {
            recyclerView.setAdapter(adapter);
        } catch (Exception ignored) {
        }
        if (items.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recyclebin, container, false);

        dbHandler = new DBRecyclerHandler(getActivity());

        // Assigned before any adapter is built, because each adapter receives it.
        instance = this;
        prefs = new MyPrefrense(getActivity());
        PrefManager storagePrefManager = new PrefManager(getActivity());
        Button emptyRecyclerButton = v.findViewById(R.id.clearRecycleBin);
        viewToggle = v.findViewById(R.id.gridListToggle);
        recyclerView = v.findViewById(R.id.rvRecent);
        emptyLayout = v.findViewById(R.id.emptyLayout);
        progressBar = v.findViewById(R.id.progressBar);
        items.clear();
        items = dbHandler.getAllRecycled();
        viewMode = prefs.getRecycleBinView();
        progressBar.setVisibility(View.GONE);
        // As in the recent list, "list" means the three-column grid with the grid icon; any other
        // value gives one column.
        if (viewMode.equals("list")) {

            viewToggle.setImageResource(R.drawable.gritview);
            layoutManager = new GridLayoutManager(getActivity(), 3);

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View type 0 spans the whole row
                    int viewType = adapter.getItemViewType(position);
                    Log.d("SpanLookup", "getSpanSize:111111 0");
                    // Type 0 fills all 3 spans of its row; every other item takes one, so three
                    // fit per row.
                    return viewType == 0 ? 3 : 1;

                }
            });
        } else {
            viewToggle.setImageResource(R.drawable.view_list_24px);

            layoutManager = new GridLayoutManager(getActivity(), 1);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = adapter.getItemViewType(position);
                    Log.d("SpanLookup", "getSpanSize:333333 0");
                    return 1;
                }
            });
        }
        Log.d("RecycleBin852", "onCreateView: " + items.size());
        // Empty-state visibility is set here and in refreshList, but not by the toggle.
        if (items.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclebinFileAdapter(getActivity(), instance, items);
        try {
            recyclerView.setAdapter(adapter);
        } catch (Exception ignored) {
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);


        viewToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the saved mode, stores the opposite under the Recyclebin keys, and
                // rebuilds the layout manager and adapter over the same items so the new span
                // setup applies at once.
                String viewMode = prefs.getRecycleBinView();
                if (viewMode.equals("list")) {
                    UiHelpers.savePreference(MyPrefrense.appContext, "Recyclebin", "recyclebin", "Grid", 0);
                    viewToggle.setImageResource(R.drawable.view_list_24px);
                    layoutManager = new GridLayoutManager(getActivity(), 1);

                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            int viewType = adapter.getItemViewType(position);
                            Log.d("SpanLookup", "getSpanSize:111111 0");
                            return 1;
                        }
                    });

                } else {
                    UiHelpers.savePreference(MyPrefrense.appContext, "Recyclebin", "recyclebin", "list", 0);

                    viewToggle.setImageResource(R.drawable.gritview);
                    layoutManager = new GridLayoutManager(getActivity(), 3);
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            int viewType = adapter.getItemViewType(position);
                            Log.d("SpanLookup", "getSpanSize:333333 0");
                            return viewType == 0 ? 3 : 1;
                        }
                    });
                }
                recyclerView.setLayoutManager(layoutManager);
                adapter = new RecyclebinFileAdapter(getActivity(), instance, items);
                recyclerView.setAdapter(adapter);
            }
        });
        return v;
    }
}
