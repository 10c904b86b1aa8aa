/*
 * Shows up to 100 recently added files from the MediaStore in a RecyclerView that can switch
 * between a three-column grid and a single-column list. loadRecentFiles queries the external files
 * table for a fixed set of MIME types, newest first, and refills HomeActivity.recentList, which
 * this fragment, the static refreshAdapter and every RecentFileAdapter built here share.
 * recyclerView and adapter are static so refreshAdapter can rebuild the adapter without an
 * instance, but it needs onCreateView to have assigned recyclerView first. When its arguments
 * carry a position and an action, onCreateView also shares or opens that entry at once.
 */
package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Fragment.Adapter.RecentFileAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageInternalActivity;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

import unnamed.IntentUtils;
import unnamed.UiHelpers;

public class RecentFragment extends Fragment {

    /**
     * Static so that refreshAdapter, which has no fragment instance, can reach the list view; it
     * holds the view from the most recent onCreateView.
     */
    public static RecyclerView recyclerView;
    /**
     * Also static; the span lookups read this field each time they are called, so they use
     * whichever adapter is currently installed.
     */
    public static RecentFileAdapter adapter;
    public ImageView searchButton, viewToggle;
    public LinearLayout emptyLayout;
    /**
     * Read once at creation; the toggle reads the preference afresh into a local of the same name
     * and does not update this field.
     */
    public String viewMode;
    public MyPrefrense prefs;
    public GridLayoutManager layoutManager;
    public ProgressBar progressBar;

    /**
     * Re-runs the MediaStore query on the calling thread, then posts a fresh adapter to the UI
     * thread. When the reload yields no files, nothing is replaced: the previous adapter stays set
     * and the empty layout is not touched.
     */
    public static void refreshAdapter(Activity activity) {
        Log.d("RecentFiles", "refreshh--------------> ");
        loadRecentFiles(activity);
        for (int i = 0; i < HomeActivity.recentList.size(); i++) {
            Log.d("RecentFiles", "mysixeee: ===============>" + HomeActivity.recentList.get(i).name);
        }
        Log.d("RecentFiles", "sizeeeeeeeeeeee: ===============>" + HomeActivity.recentList.size());

        if (HomeActivity.recentList.size() != 0) {
            adapter = new RecentFileAdapter(activity, HomeActivity.recentList, recyclerView);
            Log.d("RecentFiles", "tryyyyyyy---------: AFTER MANAGER>");
            try {
                Log.d("RecentFiles", "tryyyyyyy---------: @@@@@@@@@@@@@@@@@@@@@@@>");
                // The try only covers posting the runnable; an exception thrown inside run()
                // happens later on the UI thread, outside this catch.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setAdapter(adapter);
                    }
                });
            } catch (Exception e) {
                Log.d("RecentFiles", "renameeeee3333---------: @@@@@@@@@@@@@@@@@@@@@@@>" + e.getMessage());

            }

        }
    }

    /**
     * Replaces the contents of HomeActivity.recentList with existing files from the external
     * MediaStore table whose MIME type is in the list below, newest DATE_ADDED first. If the query
     * returns a null cursor, the list is left as it was.
     */
    public static void loadRecentFiles(Context context) {
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_TAKEN,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MIME_TYPE,

        };

        Uri contentUri = MediaStore.Files.getContentUri("external");

        String mimeTypes[] = new String[]{
                "application/zip", "application/vnd.rar",
                "application/java-archive", "image/jpeg",
                "image/png", "audio/mp3",
                "video/mp4", "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/plain", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                , "text/xml", "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.android.package-archive"};

        // One placeholder per entry in mimeTypes, 17 each; adding a type to the array also needs
        // another ? here, or the bind count no longer matches.
        String selections = MediaStore.Files.FileColumns.MIME_TYPE + " IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        Cursor cursor = context.getContentResolver().query(
                contentUri,
                projection,
                selections,
                mimeTypes,
                sortOrder
        );

        if (cursor != null) {
            try {
                // Cleared only once a cursor exists, so a null query result keeps the previous
                // entries.
                HomeActivity.recentList.clear();
                int count = 0;
                // Keep at most 100 existing files, skipping recycle bin and vault folders
                while (cursor.moveToNext() && count < 100) {
                    // count rises only for accepted rows, so rows rejected below (no bucket,
                    // missing on disk, recycle bin or vault) do not use up any of the 100 slots.
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    String bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String dateTaken = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_TAKEN));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    long dateAddedInSeconds = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));
                    String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));

                    File file = new File(fileName);
                    // The size stored is the on-disk length in bytes, not the SIZE column read
                    // above; the parse round trip leaves the value unchanged, e.g. 2048 bytes
                    // stays 2048.
                    long fileSizeBytes = file.length();
                    long fileSizeKB = Long.parseLong(String.valueOf(fileSizeBytes));
                    String filename = file.getName();
                    // DATE_ADDED is in seconds while Date takes milliseconds: 1,700,000,000 s
                    // becomes 1,700,000,000,000 ms.
                    Date fileDate = new Date(dateAddedInSeconds * 1000);
                    // A row is kept only if it has a bucket name, the file still exists, and its
                    // folder name does not start with Recyclerbin or .FileManagerVault, which
                    // keeps binned and vaulted files out of the recents.
                    if (bucketDisplayName != null && file.exists() && !bucketDisplayName.startsWith("Recyclerbin") && !bucketDisplayName.startsWith(".FileManagerVault")) {
                        GalleryInfo info = new GalleryInfo(filename, fileName, bucketDisplayName, String.valueOf(fileSizeKB), fileDate);

                        HomeActivity.recentList.add(info);
                        count++;

                    }
                }
            } finally {
                // Runs even when reading a row throws, so the cursor is released on every path.
                cursor.close();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recent, container, false);
        prefs = new MyPrefrense(getActivity());
        PrefManager storagePrefManager = new PrefManager(getActivity());

        viewMode = prefs.getRecentListView();
        searchButton = v.findViewById(R.id.search);
        viewToggle = v.findViewById(R.id.gridListToggle);
        recyclerView = v.findViewById(R.id.rvRecent);
        emptyLayout = v.findViewById(R.id.emptyLayout);
        progressBar = v.findViewById(R.id.progressBar);
        // Reuses the shared list when something else already filled it; only an empty list
        // triggers a query here.
        if (HomeActivity.recentList.size() == 0) {
            loadRecentFiles(getActivity());

        }
        Bundle bundle = getArguments();
        // A position argument triggers a one-off action on that entry; the position must index
        // into recentList after the load above, or get throws.
        if (bundle != null && bundle.containsKey("position")) {
            int position = bundle.getInt("position");
            String action = bundle.getString("action");
            GalleryInfo recent = HomeActivity.recentList.get(position);
            if ("share".equals(action)) {
                Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND, "*/*");
                // FileProvider turns the path into a content URI under this authority, which has
                // to match the provider the app declares; the read grant lets the chosen app open
                // it.
                Uri shareUri = FileProvider.getUriForFile(getContext(), "com.velvatra.fileexplorer.files.filetools.provider", new File(recent.path));
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(Intent.createChooser(shareIntent, "Share via"));
            } else if ("open".equals(action)) {
                Activity activity = getActivity();
                Intent i = new Intent(activity, ShowLargeImageInternalActivity.class);
                // The whole list plus the index is passed so the viewer can start at the chosen
                // file; the cast needs recentList's runtime type to be serializable.
                i.putExtra("list", (Serializable) HomeActivity.recentList);
                i.putExtra("position", position);
                getActivity().startActivity(i);

            }


        }


        progressBar.setVisibility(View.GONE);
        // A stored value of "list" selects the three-column grid and shows the grid icon; any
        // other value gives a single column.
        if (viewMode.equals("list")) {

            viewToggle.setImageResource(R.drawable.gritview);
            layoutManager = new GridLayoutManager(getActivity(), 3);

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View type 0 spans the whole row
                    int viewType = adapter.getItemViewType(position);
                    Log.d("SpanLookup", "getSpanSize:111111 0");
                    // An item of view type 0 fills all 3 spans on its own row, while each other
                    // item takes one span, so three fit per row.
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

        // Empty-state visibility is set only here, not by refreshAdapter or the toggle.
        if (HomeActivity.recentList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RecentFileAdapter(getActivity(), HomeActivity.recentList, recyclerView);
        try {
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
        }
        // Tells RecyclerView that adapter changes will not change its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchRecentFileActivity.class));
            }
        });
        viewToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the mode: reads the saved value, writes the opposite one, then rebuilds
                // the layout manager and adapter so the new span setup takes effect immediately.
                String viewMode = prefs.getRecentListView();
                if (viewMode.equals("list")) {
                    // "Grid" is saved for the single-column layout built below, the opposite of
                    // the "list" value just read.
                    UiHelpers.savePreference(MyPrefrense.appContext, "Recentlist", "Recentlist", "Grid", 0);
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
                    UiHelpers.savePreference(MyPrefrense.appContext, "Recentlist", "Recentlist", "list", 0);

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
                // Rebuilt from the shared list alongside the new layout manager; the span lookups
                // above read this new adapter.
                adapter = new RecentFileAdapter(getActivity(), HomeActivity.recentList, recyclerView);
                recyclerView.setAdapter(adapter);
            }
        });
        return v;
    }
}
