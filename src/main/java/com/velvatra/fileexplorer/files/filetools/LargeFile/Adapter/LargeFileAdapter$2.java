/*
 * Handles a tap on one row in two modes. With nothing selected, it opens the file according to how
 * its name ends. Images and mp4 videos go to an in-app activity with the whole items list and this
 * row's position when the matching preference is on. Apk files go to a VIEW intent with the
 * package-archive type, zip files only get a toast, and the rest go to openFile. With a selection
 * active, the tap toggles this row in selectedItems and, once the last one is removed, leaves
 * selection mode.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.LargeFile.ShowLargeImageActivity;
import com.velvatra.fileexplorer.files.filetools.LargeFile.ShowLargeVidoesActivity;

import java.io.File;

class LargeFileAdapter$2 implements View.OnClickListener {
    public final LargeFileAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final String fileName;
    public final int position;
    public final GalleryInfo galleryInfo;

    public LargeFileAdapter$2(LargeFileAdapter largeFileAdapter, RecyclerView.ViewHolder viewHolder, String str, int i, GalleryInfo galleryInfo) {
        this.adapter = largeFileAdapter;
        this.holder = viewHolder;
        this.fileName = str;
        this.position = i;
        this.galleryInfo = galleryInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LargeFileAdapter largeFileAdapter = this.adapter;
        // Whether the tap opens or selects depends only on selectedItems being empty, not on
        // isSelectionMode.
        if (largeFileAdapter.selectedItems.size() == 0) {
            largeFileAdapter.selectionBar.setVisibility(View.GONE);
            ((LargeFileAdapter.ImageViewHolder) this.holder).checkBox.setVisibility(View.GONE);
            // Suffix checks are case-sensitive and tried in order, so "photo.JPG" fails every test
            // and falls through to openFile.
            if (this.fileName.endsWith(".jpeg") || this.fileName.endsWith(".png") || this.fileName.endsWith(".jpg")) {
                if (MyPrefrense.isImageViewerChecked(largeFileAdapter.activity)) {
                    Intent intent = new Intent(largeFileAdapter.activity, ShowLargeImageActivity.class);
                    // The activity receives the full items list plus this row's index into it, not
                    // a single path.
                    intent.putExtra("list", largeFileAdapter.items);
                    intent.putExtra("position", this.position);
                    largeFileAdapter.activity.startActivity(intent);
                } else {
                    // openFile takes the path from items at the position held since binding,
                    // whereas the apk branch uses this.galleryInfo.
                    LargeFileAdapter.openFile(largeFileAdapter, ((GalleryInfo) largeFileAdapter.items.get(this.position)).path);
                }
                return;
            }
            if (this.fileName.endsWith(".mp3")) {
                LargeFileAdapter.openFile(largeFileAdapter, ((GalleryInfo) largeFileAdapter.items.get(this.position)).path);
                return;
            }
            if (this.fileName.endsWith(".mp4")) {
                if (MyPrefrense.isVideoPlayerChecked(largeFileAdapter.activity)) {
                    Intent intent = new Intent(largeFileAdapter.activity, ShowLargeVidoesActivity.class);
                    Log.e("DDF", "onClick: ------------>" + largeFileAdapter.items.size());
                    intent.putExtra("list", largeFileAdapter.items);
                    intent.putExtra("position", this.position);
                    largeFileAdapter.activity.startActivity(intent);
                } else {
                    LargeFileAdapter.openFile(largeFileAdapter, ((GalleryInfo) largeFileAdapter.items.get(this.position)).path);
                }
                return;
            }
            if (this.fileName.endsWith(".apk")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    File file = new File(this.galleryInfo.path);
                    // The authority is the package name plus ".provider". getUriForFile throws
                    // when the path lies outside the provider's configured roots, and the catch
                    // below then returns without starting anything.
                    intent.setDataAndType(FileProvider.getUriForFile(largeFileAdapter.activity, largeFileAdapter.activity.getPackageName() + ".provider", file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    largeFileAdapter.activity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            if (this.fileName.endsWith(".zip")) {
                Toast.makeText(largeFileAdapter.activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
                return;
            } else {
                LargeFileAdapter.openFile(largeFileAdapter, ((GalleryInfo) largeFileAdapter.items.get(this.position)).path);
                return;
            }
        }
        if (largeFileAdapter.selectedItems.contains(this.position)) {
            // Boxing makes this remove the entry equal to the position rather than the element at
            // that index. extraList is trimmed the same way, but only on deselection.
            largeFileAdapter.selectedItems.remove(Integer.valueOf(this.position));
            largeFileAdapter.extraList.remove(Integer.valueOf(this.position));
            ((LargeFileAdapter.ImageViewHolder) this.holder).checkBox.setChecked(false);
        } else {
            largeFileAdapter.selectedItems.add(Integer.valueOf(this.position));
            ((LargeFileAdapter.ImageViewHolder) this.holder).checkBox.setChecked(true);
        }
        Log.d("MANNNNN", "onClick: " + largeFileAdapter.selectedItems.size());
        // Removing the last selected row leaves selection mode: checkboxes are hidden and the
        // optimize view is shown on this holder and on each holder currently laid out.
        if (largeFileAdapter.selectedItems.size() <= 0) {
            largeFileAdapter.isSelectionMode = false;
            largeFileAdapter.selectionBar.setVisibility(View.GONE);
            ((LargeFileAdapter.ImageViewHolder) this.holder).checkBox.setVisibility(View.GONE);
            ((LargeFileAdapter.ImageViewHolder) this.holder).optimize.setVisibility(View.VISIBLE);
            for (int i = 0; i < largeFileAdapter.items.size(); i++) {
                // This returns null for rows that are not laid out, and instanceof rejects null,
                // so only rows on screen are changed here.
                RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = largeFileAdapter.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolderFindViewHolderForAdapterPosition instanceof LargeFileAdapter.ImageViewHolder) {
                    LargeFileAdapter.ImageViewHolder imageViewHolder = (LargeFileAdapter.ImageViewHolder) viewHolderFindViewHolderForAdapterPosition;
                    imageViewHolder.checkBox.setVisibility(View.GONE);
                    imageViewHolder.optimize.setVisibility(View.VISIBLE);
                }
            }
        }
        // Reached only through the selection path, because every open path returned above.
        largeFileAdapter.notifyDataSetChanged();
    }
}
