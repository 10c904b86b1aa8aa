/*
 * Lists storage root paths, passed as a String array under the storages.path argument, and opens a
 * FolderFragment for the tapped path through the hosting DownloadActivity. The array is loaded
 * into the StorageAdapter once the activity is created.
 */
package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.velvatra.fileexplorer.files.filetools.Download.Adapter.StorageAdapter;
import com.velvatra.fileexplorer.files.filetools.Download.DownloadActivity;

import java.util.Arrays;
import java.util.List;

public class StorageFragment extends Fragment {

    // View
    public ListView listView;

    // Adapter
    public StorageAdapter adapter;

    public DownloadActivity activity;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Adapter
        adapter = new StorageAdapter(activity, 2131558823);
        listView.setAdapter(adapter);

        // ListView callbacks
        listView.setOnItemClickListener(new OpenStorageClickListener(this));

        Bundle arguments = getArguments();
        // Only a missing arguments bundle falls back to an empty array; the paths keep the order
        // in which they were passed.
        String[] storages = arguments != null ? arguments.getStringArray("storages.path") : new String[]{};
        List storagesList = Arrays.asList(storages);

        adapter.clear();
        adapter.addAll(storagesList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to DownloadActivity, whose openFolder the click listener
        // calls.
        this.activity = (DownloadActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2131558825, container, false);

        // View
        listView = layout.findViewById(2131362704);

        return layout;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    static class OpenStorageClickListener implements AdapterView.OnItemClickListener {
        public final StorageFragment fragment;

        public OpenStorageClickListener(StorageFragment storageFragment) {
            this.fragment = storageFragment;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Each row's item is the raw path string, so it goes straight to
            // FolderFragment.newInstance, which lists that path as a folder.
            String path = (String) parent.getItemAtPosition(position);
            FolderFragment folderFragment = FolderFragment.newInstance(path);
            this.fragment.activity.openFolder(folderFragment, true);
        }
    }
}
