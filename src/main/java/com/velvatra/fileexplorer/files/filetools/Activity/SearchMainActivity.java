/*
 * Lists files from a storage root and lets the user walk into folders, filter by name and open
 * files in other apps. onCreate gathers secondary and primary storage paths and runs them through
 * a mapper to get a list of paths. It then shows the non-hidden children of the last path in that
 * list. Each folder click pushes a snapshot of the current path and list onto history before
 * loading the new folder, and each back press pops one. Typing filters currentFiles without
 * changing it, so every query is matched against the full listing of the folder on screen.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;
import java.util.stream.Collectors;

import unnamed.DynamicSchemeMapper2;

public class SearchMainActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public RecyclerView recyclerView;
    public FileManagerAdapter adapter;
    public String currentPath;
    /**
     * Snapshots of earlier folders, pushed on each folder click and popped by back; its size is
     * how many folders deep the user has gone from the starting list.
     */
    public final Stack<DirectoryData> history = new Stack<>();
    public TextView emptyView;
    public ImageView backButton;
    public EditText searchInput;
    public ImageView clearButton;
    /**
     * Raw List of the File entries of the folder on screen, unfiltered; filterFiles only reads it,
     * while folder clicks and back presses replace it.
     */
    public List currentFiles;

    public final ArrayList<String> secondaryStorageDirs = new ArrayList<>();

   public final ArrayList<String> primaryStorageDirs = new ArrayList<>();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView, so the layout is inflated after the locale change.
        String lang = new FileManagerSPreference(this).getLanguage();
        AdsConstant.setAppLocale(SearchMainActivity.this,lang);
        setContentView(R.layout.activity_search_main);
        // Pads only the top of the root view by the system bar height so content sits below the
        // status bar; left, right and bottom padding stay zero.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            int topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
            v.setPadding(0, topInset, 0, 0);
            return insets;
        });
        // API 30 and above hide the navigation bar through WindowInsetsController; older versions
        // use the deprecated visibility flags for the same sticky immersive mode, where a swipe
        // shows the bars briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                );
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
        MyPrefrense myPrefrense = new MyPrefrense(SearchMainActivity.this);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);
        backButton = findViewById(R.id.backButton);
        searchInput = findViewById(R.id.searchInput);
        clearButton = findViewById(R.id.clearButton);

        backButton.setOnClickListener(new BackClickListener(this));
        searchInput.addTextChangedListener(new SearchInputWatcher(this));
        clearButton.setOnClickListener(new ClearInputClickListener(this));

        // A null result leaves secondaryStorageDirs empty.
        String[] secondaryCardPath = SecondaryExternalStorageUtil.getSecondaryStoragePaths(getApplicationContext());

        if (secondaryCardPath != null) {
            for (String path: secondaryCardPath) {

                secondaryStorageDirs.add(path);

            }
        }

        // The outer list holds references to the two inner lists, not copies, so the primary path
        // added on the next line is still seen when the stream runs below; secondary paths come
        // first and primary last.
        final ArrayList<ArrayList<String>> searchpath = new ArrayList<>(Arrays.asList(this.secondaryStorageDirs,this.primaryStorageDirs ));
        primaryStorageDirs.add(Environment.getExternalStorageDirectory().getAbsolutePath());

        Log.d("SEARCH99", "serachpathSD--------> "+secondaryStorageDirs.size());
        Log.d("SEARCH99", "serachpath--------> "+primaryStorageDirs.size());
        // flatMap turns each inner list into a stream through DynamicSchemeMapper2 and joins those
        // streams in order into one list of path strings.
        List result = (List) searchpath.stream().flatMap(new DynamicSchemeMapper2(24)).collect(Collectors.toList());

        File currentDir = null;
        // Each pass overwrites currentDir, so only the last path in result is listed below.
        for (int i = 0; i < result.size(); i++) {
            // Create a File object from each path
            currentDir = new File((String) result.get(i));


        }

        // listFiles returns null when the path is not a readable directory; the filtered list then
        // stays empty.
        File[] filesList = currentDir.listFiles();
        ArrayList<File> filteredFiles = new ArrayList<>();
        if (filesList != null) {
            for (File file : filesList) {

                Log.d("SEARCH88", "onDirectoryClick: ");
                Log.d("SEARCH88", "onDirectoryClick:forrrr " + file.getName());

                // Names starting with a dot are hidden, e.g. .nomedia is skipped while Music is
                // kept.
                if (!file.getName().startsWith(".")) {
                    filteredFiles.add(file);
                }
            }
        }
        currentFiles = filteredFiles;

        // The adapter starts with the same list object as currentFiles; item clicks go to
        // OpenItemClickListener.
        adapter = new FileManagerAdapter(this, filteredFiles, new OpenItemClickListener(this));
        // A stored view mode of "list", in any case, gives one column; any other value gives a
        // three-column grid.
        if (MyPrefrense.getListView().equalsIgnoreCase("list")) {
            Log.d("SEARCH", "onCreate: ");
            recyclerView.setLayoutManager(new LinearLayoutManager(SearchMainActivity.this));

            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(SearchMainActivity.this, 3));
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public final void onBackPressed() {
        // Back first unwinds folder history; only when it is empty does the activity close
        // normally.
        if (!history.isEmpty()) {
            // Visibility is reset because an empty folder or a search with no matches may have
            // hidden the list; the restored list is shown even if empty, and the search text is
            // not reapplied.
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            DirectoryData previousData = history.pop();
            // currentPath is never set in onCreate, so popping the first snapshot restores it to
            // null.
            currentPath = previousData.path;
            Log.d("PATH00", "onBackPressed:====> " + currentPath);
            currentFiles = previousData.files;
            Log.d("SEARCH20", "onBackPressed: "+currentFiles.size());
            adapter.updateData(currentFiles);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Case-insensitive substring match against currentFiles: the query "PDF" keeps report.pdf, and
     * an empty query keeps every name because any string contains the empty string. Only the
     * adapter gets the result, so currentFiles keeps the full listing for the next keystroke.
     */
    public static void filterFiles(SearchMainActivity activity, String query) {
        ArrayList<File> filteredFiles = new ArrayList<>();
        for (Object item : activity.currentFiles) {
            File file = (File) item;
            if (file.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredFiles.add(file);
            }
        }

        // The empty message replaces the list whenever nothing matches, including when the folder
        // itself has no entries.
        if (filteredFiles.isEmpty()) {
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        } else {
            activity.emptyView.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
        activity.adapter.updateData(filteredFiles);
    }


    /**
     * Builds a view intent through the app's FileProvider, whose authority is the package name
     * plus ".provider", so the receiving app gets a content URI instead of a file path.
     */
    public static void openFile(SearchMainActivity activity, String path) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            final String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            if (mimeType != null) {
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            // Gives the receiving app read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, including on return from an app opened for a file.
        AdsConstant.reportScreenViewed(
                "SearchMainActivity"
        );
    }

    /**
     * The on-screen back arrow takes the same path as the system back key: pop history or close.
     */
    static class BackClickListener implements View.OnClickListener {
        public final SearchMainActivity activity;

        public BackClickListener(SearchMainActivity searchMainActivity) {
            this.activity = searchMainActivity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.onBackPressed();
        }
    }

    /**
     * Both onTextChanged and afterTextChanged run the filter, so each edit filters twice with the
     * same text.
     */
    static class SearchInputWatcher implements TextWatcher {
        public final SearchMainActivity activity;

        public SearchInputWatcher(SearchMainActivity searchMainActivity) {
            this.activity = searchMainActivity;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            SearchMainActivity.filterFiles(this.activity, this.activity.searchInput.getText().toString());
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            SearchMainActivity.filterFiles(this.activity, this.activity.searchInput.getText().toString());
        }
    }

    static class ClearInputClickListener implements View.OnClickListener {
        public final SearchMainActivity activity;

        public ClearInputClickListener(SearchMainActivity searchMainActivity) {
            this.activity = searchMainActivity;
        }

        @Override
        public final void onClick(View view) {
            // Setting the text fires the watcher, so the list is filtered against an empty query.
            this.activity.searchInput.setText("");
        }
    }

    /**
     * Folder clicks replace the listing in place; file clicks hand the file to another app.
     */
    static class OpenItemClickListener implements FileManagerAdapter.OnItemClickListener {
        public final SearchMainActivity activity;

        public OpenItemClickListener(SearchMainActivity searchMainActivity) {
            this.activity = searchMainActivity;
        }

        @Override
        public void onDirectoryClicked(File file) {
            SearchMainActivity searchMainActivity = this.activity;
            Log.d("SEARCH99", "onDirectoryClick: ");
            // The snapshot is pushed before currentPath changes, and the list is copied so the
            // saved entry shares no list object with what the adapter shows.
            searchMainActivity.history.push(new DirectoryData(searchMainActivity.currentPath, new ArrayList<File>(searchMainActivity.currentFiles)));
            searchMainActivity.currentPath = file.getAbsolutePath();
            Log.d("PATH00", "onDirectoryClick:====> " + searchMainActivity.currentPath);
            File[] fileArrListFiles = new File(searchMainActivity.currentPath).listFiles();
            // A null result (unreadable path) and an empty folder both end with an empty list and
            // the empty view.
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
            if (arrayList.size() > 0) {
                searchMainActivity.emptyView.setVisibility(View.GONE);
                searchMainActivity.recyclerView.setVisibility(View.VISIBLE);
                searchMainActivity.currentFiles = arrayList;
                searchMainActivity.adapter.updateData(searchMainActivity.currentFiles);
                return;
            }
            // Reached when every child name starts with a dot, e.g. a folder holding only
            // .thumbnails.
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
                    // Here the MIME type is passed as looked up, so it is null for an extension
                    // with no known type.
                    intent.setDataAndType(uriD, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    searchMainActivity.startActivity(intent);
                } catch (Exception unused2) {
                    Toast.makeText(searchMainActivity, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception unused) {
            }
        }
    }
}
