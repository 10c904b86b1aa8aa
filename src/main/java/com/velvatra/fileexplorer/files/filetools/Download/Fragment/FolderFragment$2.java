package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.velvatra.fileexplorer.files.filetools.Download.Adapter.FolderAdapter;
import com.velvatra.fileexplorer.files.filetools.Download.model.FileInfo;

class FolderFragment$2 implements AdapterView.OnItemClickListener {
    public final FolderFragment fragment;

    public FolderFragment$2(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FileInfo file = (FileInfo) parent.getItemAtPosition(position);
        FolderAdapter adapter = this.fragment.adapter;
        // While any item is selected, a tap toggles that item's selection instead of opening it.
        if (adapter.sortOrder > 0) {
            // Selection mode: toggle the item
            boolean selected = file.selected ^= true;
            adapter.notifyDataSetChanged();
            // Keeps sortOrder equal to the number of selected items: +1 when an item becomes
            // selected, -1 when it is cleared.
            adapter.sortOrder += selected ? 1 : -1;
            this.fragment.updateButtonBar();
        } else if (file.isDirectory()) {
            // A folder opens as a new FolderFragment through the activity.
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
                // Launches only if some installed activity resolves the intent. Otherwise, or if
                // building the Uri throws, openWithFallback is used.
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
