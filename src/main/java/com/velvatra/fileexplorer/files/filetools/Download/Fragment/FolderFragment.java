package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvatra.fileexplorer.files.filetools.Download.Adapter.FolderAdapter;
import com.velvatra.fileexplorer.files.filetools.Download.DownloadActivity;
import com.velvatra.fileexplorer.files.filetools.Download.model.ButtonBar;
import com.velvatra.fileexplorer.files.filetools.Download.model.Clipboard;
import com.velvatra.fileexplorer.files.filetools.Download.model.Dialogs;
import com.velvatra.fileexplorer.files.filetools.Download.model.FileInfo;
import com.velvatra.fileexplorer.files.filetools.Download.model.FileSorter;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Shows the contents of one folder, whose path comes from the "folder.path" argument. Items can be
 * selected, renamed, deleted, shared and filtered through the activity's search box.
 */
@SuppressLint("WrongConstant")
public class FolderFragment extends Fragment {

    // View
    public SwipeRefreshLayout swipeRefresh;
    public ListView listView;
    public TextView emptyView;

    // Data
    public FolderAdapter adapter;
    /**
     * Holds the FileInfo list read by loadFiles in onActivityCreated. Later reloads go straight to
     * the adapter and do not update this field.
     */
    public ArrayList files;

    // Adapter
    public FolderAdapter filterAdapter;

    /**
     * Set in onAttach. Every callback below reaches the host through this field.
     */
    public DownloadActivity activity;

    // new instance

    public static FolderFragment newInstance(String path) {
        FolderFragment fragment = new FolderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("folder.path", path);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Tries the fragment's context first, then the host activity, then the activity kept from
     * onAttach. It can still return null if the fragment was never attached.
     */
    public final Context getSafeContext() {
        Context context = getContext();
        if (context != null) {
            return context;
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            return activity;
        }

        return this.activity;
    }

    public final void openWithFallback(FileInfo file) {
        try {
            Uri uri = file.getUri(getSafeContext());

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            showToast(2131952018);
        }
    }

    /**
     * Runs after onCreateView, so the views found there are ready, and after onAttach, so activity
     * is set.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // View
        swipeRefresh.setColorSchemeResources(2131100527);
        swipeRefresh.setOnRefreshListener(new FolderFragment$1(this));

        // Data
        files = loadFiles();

        // Adapter
        adapter = new FolderAdapter(activity, 2131558822);
        adapter.sortOrder = 0;
        new HashSet<>();
        adapter.context = activity;
        // A separate copy of the loaded list, so clearing and refilling the adapter below leaves
        // it unchanged.
        adapter.allItems = new ArrayList<>(files);
        adapter.clear();
        adapter.addAll(files);
        adapter.notifyDataSetChanged();
        // The same object as adapter, so the search filter acts on the list being shown.
        filterAdapter = adapter;
        listView.setAdapter(adapter);

        // The search box is in the activity's layout, not this fragment's. requireActivity throws
        // if the fragment is detached.
        EditText searchText = requireActivity().findViewById(R.id.searchView);

        // ListView callbacks
        listView.setOnItemClickListener(new FolderFragment$2(this));
        listView.setOnItemLongClickListener(new FolderFragment$3(this));
        listView.setOnTouchListener(new FolderFragment$4(this));

        // Reloads from disk, clears any selection, and chooses between the list and the empty
        // view.
        refreshList();

        searchText.addTextChangedListener(new FolderFragment$5(this, searchText));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a DownloadActivity.
        this.activity = (DownloadActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2131558824, container, false);

        // View
        swipeRefresh = layout.findViewById(2131363256);
        listView = layout.findViewById(2131362704);
        emptyView = layout.findViewById(2131362672);

        return layout;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    /**
     * listFiles returns null when the path is not a readable directory. That case yields an empty
     * list.
     */
    public final ArrayList loadFiles() {
        File folder = getFolder();

        File[] files = folder.listFiles();
        if (files != null) {
            List<File> filesList = Arrays.asList(files);
            // Arrays.asList is backed by the array, so this sorts the array in place before the
            // files are wrapped.
            Collections.sort(filesList, FileSorter.comparator);

            ArrayList fileInfoList = new ArrayList();
            for (File file : filesList) {
                if (file != null) {
                    FileInfo fileInfo = new FileInfo(file);
                    fileInfoList.add(fileInfo);
                }
            }
            return fileInfoList;
        }
        else {
            return new ArrayList();
        }
    }

    /**
     * The path defaults to "/" when no "folder.path" argument was given.
     */
    public final File getFolder() {
        String path = "/";

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("folder.path")) {
            path = (String) arguments.get("folder.path");
        }
        Log.d("FOLDERLOG77", "folder: " + path);

        File folder = new File(path);
        return folder;
    }

    public final void deleteSelected() {
        Dialogs.showDeleteDialog(getSafeContext(), adapter, new FolderFragment$8(this));
    }

    /**
     * Acts only when exactly one item is selected. With none or several, nothing happens.
     */
    public final void renameSelected() {
        List<FileInfo> items = adapter.getSelectedItems(false);
        if (items.size() == 1) {
            Dialogs.showRenameDialog(getSafeContext(), items.get(0), new FolderFragment$7(this));
        }
    }

    /**
     * Replaces the adapter contents with a fresh read of the folder. It then clears every
     * selection and sets sortOrder, which serves as the count of selected items, back to 0. Keep
     * the flags and the count in step.
     */
    public final void refreshList() {
        List<FileInfo> files = loadFiles();

        adapter.allItems = new ArrayList<>(files);
        adapter.clear();
        adapter.addAll(files);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < adapter.getCount(); i++) {
            FileInfo item = adapter.getItem(i);
            if (item != null) {
                item.selected = false;
            }
        }

        adapter.sortOrder = 0;
        adapter.notifyDataSetChanged();

        updateButtonBar();

        if (files.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the selected-item count to the button bar, plus whether any selected item is a plain
     * file.
     */
    public final void updateButtonBar() {
        Clipboard clipboard = activity.clipboard;
        ButtonBar buttonBar = activity.buttonBar;

        int sortOrder = adapter.sortOrder;
        adapter.getCount();

        if (!clipboard.items.isEmpty()) {
            ArrayList<FileInfo> clipboardItems = clipboard.items;

            boolean anyExisting = false;
            for (FileInfo item : clipboardItems) {
                if (item.file.exists()) {
                    anyExisting = true;
                    break;
                }
            }

            if (anyExisting) {
                File folder = getFolder();
                boolean insideClipboardItem = false;
                for (FileInfo item : clipboardItems) {
                    // Path prefix test: is the shown folder one of the clipboard items, or inside
                    // one?
                    if (folder.getAbsolutePath().startsWith(item.getPath())) {
                        insideClipboardItem = true;
                        break;
                    }
                }

            }
        }

        boolean selected = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            FileInfo item = adapter.getItem(i);
            // Selected folders alone do not count; only a selected item where isFile() is true
            // sets the flag.
            if (item != null && item.selected && item.isFile()) {
                selected = true;
                break;
            }
        }
        buttonBar.setSelectionState(sortOrder, selected);
    }

    /**
     * Builds one Uri per file and wraps them in a chooser. The read-grant flag lets the receiving
     * app open those Uris.
     */
    public final Intent createShareIntent(ArrayList<FileInfo> files) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        ArrayList<Uri> fileUris = new ArrayList<>();
        for (FileInfo file : files) {
            Uri uri = file.getUri(getSafeContext());
            fileUris.add(uri);
        }

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);

        String text = getString(2131952078);
        Intent chooserIntent = Intent.createChooser(shareIntent, text);

        return chooserIntent;
    }

    public final void showToast(int messageId) {
        Toast.makeText(getSafeContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed launch, such as no app handling the intent, is logged and shown as a toast instead
     * of propagating.
     */
    public final void startActivitySafely(int errorMessage, Intent intent) {
        try {
            startActivity(intent);
        }
        catch (Exception e) {
            Log.d("FILELOG666", "startActivity Exception: " + e.getMessage());
            showToast(errorMessage);
        }
    }

}
