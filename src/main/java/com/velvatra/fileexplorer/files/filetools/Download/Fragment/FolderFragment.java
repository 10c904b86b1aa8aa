/*
 * Shows the contents of one folder as a list. The path travels in the fragment arguments,
 * loadFiles lists and sorts the directory into FileInfo items, and refreshList puts them into the
 * FolderAdapter and switches between the list and the empty view. Taps either open a folder
 * through the hosting DownloadActivity, launch a viewer for a file, or toggle selection. The
 * adapter's sortOrder field serves as the running count of selected items, and any value above
 * zero puts taps into selection mode. Rename and delete go through Dialogs callbacks, and deletion
 * runs on an AsyncTask that reloads the list when it finishes.
 */
package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import java.util.Locale;

import unnamed.DebugLogger;

@SuppressLint("WrongConstant")
public class FolderFragment extends Fragment {

    // View
    public SwipeRefreshLayout swipeRefresh;
    public ListView listView;
    /**
     * Shown in place of listView when the loaded folder has no entries.
     */
    public TextView emptyView;

    // Data
    public FolderAdapter adapter;
    /**
     * Raw FileInfo list built once by loadFiles in onActivityCreated; refreshList loads its own
     * fresh list and leaves this field as it was.
     */
    public ArrayList files;

    // Adapter
    public FolderAdapter filterAdapter;

    /**
     * Host activity cast in onAttach; it supplies the clipboard, the button bar and openFolder,
     * and it is the last-resort context.
     */
    public DownloadActivity activity;

    // new instance

    public static FolderFragment newInstance(String path) {
        // The path is stored under the folder.path key, which getFolder reads back; a fragment
        // made without this argument shows the root folder "/".
        FolderFragment fragment = new FolderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("folder.path", path);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Tries getContext, then getActivity, then the activity cached in onAttach, so toasts and URI
     * lookups still get a context while the fragment is detaching; it returns null only if
     * onAttach never ran.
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

    /**
     * Second attempt to open a file: unlike the click handler it sets no MIME type, so the system
     * has only the URI to match on, and any failure, including no app to handle it, ends in a
     * toast instead of an exception.
     */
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

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // View
        swipeRefresh.setColorSchemeResources(2131100527);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));

        // Data
        files = loadFiles();

        // Adapter
        adapter = new FolderAdapter(activity, 2131558822);
        // Starting the selection count at zero keeps taps in open mode rather than selection mode.
        adapter.sortOrder = 0;
        new HashSet<>();
        adapter.context = activity;
        // allItems keeps its own copy of the full list besides the rows added below; filterAdapter
        // is the same adapter object, which the search watcher filters.
        adapter.allItems = new ArrayList<>(files);
        adapter.clear();
        adapter.addAll(files);
        adapter.notifyDataSetChanged();
        filterAdapter = adapter;
        listView.setAdapter(adapter);

        // The search field is part of the activity layout, not this fragment's view, so it is
        // looked up through requireActivity, which throws if the fragment is not attached.
        EditText searchText = requireActivity().findViewById(R.id.searchView);

        // ListView callbacks
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
        listView.setOnTouchListener(new ClearSelectionTouchListener(this));

        // refreshList loads the folder a second time and also sets the empty view and the button
        // bar, which the setup above does not do.
        refreshList();

        // The watcher is attached last because each keystroke calls filterAdapter, which must
        // already exist.
        searchText.addTextChangedListener(new SearchTextWatcher(this, searchText));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        this.activity = (DownloadActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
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
     * Sorts the raw File array with FileSorter.comparator before wrapping each entry in FileInfo,
     * skipping null entries. listFiles returns null when the path is not a readable directory,
     * which yields an empty list and so the empty view instead of an error.
     */
    public final ArrayList loadFiles() {
        File folder = getFolder();

        File[] files = folder.listFiles();
        if (files != null) {
            List<File> filesList = Arrays.asList(files);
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
     * With no arguments or no folder.path key the path falls back to "/"; the resulting File is
     * not checked for existence here.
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
        // Once the user confirms, Dialogs calls DeleteConfirmListener with the list of files to
        // delete.
        Dialogs.showDeleteDialog(getSafeContext(), adapter, new DeleteConfirmListener(this));
    }

    public final void renameSelected() {
        List<FileInfo> items = adapter.getSelectedItems(false);
        // The rename dialog opens only when exactly one item is selected; zero or several selected
        // items do nothing.
        if (items.size() == 1) {
            Dialogs.showRenameDialog(getSafeContext(), items.get(0), new RenameConfirmListener(this));
        }
    }

    /**
     * Reloads from disk and resets the selection: every row's selected flag is cleared and the
     * count set back to zero, so no stale selection survives a rename, delete or swipe refresh.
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

        // The choice between the list and the empty view follows the loaded folder, so an empty or
        // unreadable folder shows the empty view.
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
     * Gives the button bar the current selection count and whether at least one selected row is a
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
                    if (folder.getAbsolutePath().startsWith(item.getPath())) {
                        insideClipboardItem = true;
                        break;
                    }
                }

            }
        }

        // The scan stops at the first selected item for which isFile is true; if only folders are
        // selected, this stays false.
        boolean selected = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            FileInfo item = adapter.getItem(i);
            if (item != null && item.selected && item.isFile()) {
                selected = true;
                break;
            }
        }
        buttonBar.setSelectionState(sortOrder, selected);
    }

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
     * Catches any launch failure, such as no app able to handle the intent, logs it and shows the
     * given string resource as a toast instead of crashing.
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

    static class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public final FolderFragment fragment;

        public SwipeRefreshListener(FolderFragment folderFragment) {
            this.fragment = folderFragment;
        }

        @Override
        public final void onRefresh() {
            // The reload runs synchronously on the UI thread; setRefreshing(false) afterwards is
            // what stops the spinner, which would otherwise keep turning.
            this.fragment.refreshList();
            this.fragment.swipeRefresh.setRefreshing(false);
        }
    }

    static class ItemClickListener implements AdapterView.OnItemClickListener {
        public final FolderFragment fragment;

        public ItemClickListener(FolderFragment folderFragment) {
            this.fragment = folderFragment;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FileInfo file = (FileInfo) parent.getItemAtPosition(position);
            FolderAdapter adapter = this.fragment.adapter;
            // A positive count means at least one item is selected, so a tap toggles instead of
            // opening. Example: with two items selected, tapping one of them clears its flag, the
            // XOR yields false and the count drops to 1; tapping an unselected row raises it to 3.
            if (adapter.sortOrder > 0) {
                // Selection mode: toggle the item
                boolean selected = file.selected ^= true;
                adapter.notifyDataSetChanged();
                adapter.sortOrder += selected ? 1 : -1;
                this.fragment.updateButtonBar();
            } else if (file.isDirectory()) {
                // Directories open as a new FolderFragment for that path, handed to the activity's
                // openFolder.
                FolderFragment folderFragment = FolderFragment.newInstance(file.getPath());
                this.fragment.activity.openFolder(folderFragment, true);
            } else {
                Log.d("FILELOG666", "openFile: " + file);
                try {
                    Log.d("FILELOG666", "try: ");
                    String mimeType = file.getMimeType();
                    Uri uri = file.getUri(this.fragment.getSafeContext());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, mimeType);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // queryIntentActivities first checks whether any app handles this URI with
                    // this MIME type; if none does, openWithFallback retries without the type. An
                    // exception while building the intent, for example from getMimeType or getUri,
                    // also ends in the fallback.
                    if (!this.fragment.activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                        Log.d("FILELOG666", "try if: ");
                        this.fragment.startActivitySafely(2131952018, intent);
                    } else {
                        Log.d("FILELOG666", "try else: ");
                        this.fragment.openWithFallback(file);
                    }
                } catch (Exception e) {
                    Log.d("FILELOG666", "Exception: " + e.getMessage());
                    this.fragment.openWithFallback(file);
                }
            }
        }
    }

    static class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
        public final FolderFragment fragment;

        public ItemLongClickListener(FolderFragment folderFragment) {
            this.fragment = folderFragment;
        }

        @Override
        public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            FileInfo file = (FileInfo) parent.getItemAtPosition(position);
            FolderAdapter adapter = this.fragment.adapter;
            // A long press toggles selection even when nothing is selected yet, so it is the way
            // into selection mode; returning true consumes the event so no ordinary click follows
            // it.
            boolean selected = file.selected ^= true;
            adapter.notifyDataSetChanged();
            adapter.sortOrder += selected ? 1 : -1;
            this.fragment.updateButtonBar();
            return true;
        }
    }

    static class ClearSelectionTouchListener implements View.OnTouchListener {
        public final FolderFragment fragment;

        public ClearSelectionTouchListener(FolderFragment folderFragment) {
            this.fragment = folderFragment;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN (0) events that land on no row get past this check, since
            // pointToPosition returns -1 for empty space. Every other event returns false, so the
            // list still scrolls and handles clicks normally.
            if (event.getAction() != 0 || this.fragment.listView.pointToPosition((int) (event.getX() * event.getXPrecision()), (int) (event.getY() * event.getYPrecision())) != -1) {
                return false;
            }
            // Touch outside any item clears the selection
            synchronized (this.fragment) {
                // Rows are cleared only while something is selected, but the touch on empty space
                // is consumed below either way.
                if (this.fragment.adapter != null && this.fragment.adapter.sortOrder > 0) {
                    int i = 0;
                    while (i < this.fragment.adapter.getCount()) {
                        FileInfo item = this.fragment.adapter.getItem(i);
                        if (item != null) {
                            item.selected = false;
                        }
                        i++;
                    }
                    this.fragment.adapter.sortOrder = 0;
                    this.fragment.adapter.notifyDataSetChanged();
                }
            }
            return true;
        }
    }

    static class SearchTextWatcher implements TextWatcher {
        public final FolderFragment folder;
        public final EditText searchText;

        public SearchTextWatcher(FolderFragment folderFragment, EditText editText) {
            this.folder = folderFragment;
            this.searchText = editText;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole text from the field rather than the changed span, lower-cases it
            // with the default locale and hands it to the adapter's Filter, which filters
            // asynchronously.
            String lowerCase = this.searchText.getText().toString().toLowerCase(Locale.getDefault());
            DebugLogger.log("onTextChanged: ", lowerCase, "SEARCHLOG00");
            folder.filterAdapter.getFilter().filter(lowerCase);
        }
    }

    static class ThrowingTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final Void doInBackground(Void... params) {
            throw null;
        }

        @Override
        public final void onPostExecute(Void result) {
            try {
                throw null;
            } catch (Exception e) {
                throw null;
            }
        }
    }

    static class RenameConfirmListener implements Dialogs.OnRename {
        public final FolderFragment fragment;

        public RenameConfirmListener(FolderFragment folderFragment) {
            this.fragment = folderFragment;
        }

        @Override
        public final void onRename(FileInfo file, String newFileName) {
            File oldFile = file.file;
            // The new file stays in the old file's parent folder. A name that already exists is
            // refused before renameTo is tried, and that case and a failed rename show the same
            // error toast; only success reloads the list.
            File newFile = new File(oldFile.getParentFile(), newFileName);
            if (!newFile.exists() && oldFile.renameTo(newFile)) {
                fragment.refreshList();
            } else {
                fragment.showToast(2131952054);
            }
        }
    }

    static class DeleteConfirmListener implements Dialogs.OnDelete {
        public final FolderFragment fragment;

        public DeleteConfirmListener(FolderFragment folderFragment) {
            this.fragment = folderFragment;
        }

        @Override
        public final void onDelete(ArrayList files) {
            Context context = this.fragment.getSafeContext();
            String text = this.fragment.getString(2131951763);
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(text);
            // The progress dialog cannot be cancelled by the back key or an outside touch, so the
            // user waits until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // Files are deleted in an AsyncTask so the work stays off the UI thread.
            new DeleteFilesTask(this.fragment, files, progressDialog).execute(new Void[0]);
        }
    }

    static class CreateListener implements Dialogs.OnCreate {
    }

    static class DeleteFilesTask extends AsyncTask<Void, Void, Boolean> {
        public final FolderFragment fragment;
        public final List<FileInfo> files;
        public final ProgressDialog progressDialog;

        public DeleteFilesTask(FolderFragment folderFragment, ArrayList<FileInfo> list, ProgressDialog progressDialog) {
            this.fragment = folderFragment;
            this.files = list;
            this.progressDialog = progressDialog;
        }

        @Override
        public final Boolean doInBackground(Void... params) {
            // Every file is tried even after a failure; a single failed delete is enough to report
            // false.
            boolean success = true;
            for (FileInfo file : this.files) {
                if (!file.delete()) {
                    success = false;
                }
            }
            return Boolean.valueOf(success);
        }

        @Override
        public final void onPostExecute(Boolean result) {
            try {
                // Any exception from dismiss is swallowed so that the refresh below still runs.
                this.progressDialog.dismiss();
            } catch (Exception e) {
            }
            this.fragment.refreshList();
            // The list reloads even after a partial failure, so the files that were deleted
            // disappear before the error toast shows.
            if (!result.booleanValue()) {
                this.fragment.showToast(2131951764);
            }
        }
    }
}
