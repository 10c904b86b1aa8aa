/*
 * Handles a tap on a row. With nothing selected, it opens the APK through an ACTION_VIEW intent of
 * the package-archive type, using a FileProvider content URI with read access granted. Any
 * failure, such as no app able to handle it, is swallowed. With a selection active, the tap
 * toggles this row's position instead, and emptying the selection ends selection mode. Either way
 * the whole list is redrawn.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;

class ItemOpenClickListener implements View.OnClickListener {
    private final APKAdapter adapter;
    private final RecyclerView.ViewHolder holder;
    private final GalleryInfo info;
    private final int position;

    public ItemOpenClickListener(APKAdapter APKAdapter, RecyclerView.ViewHolder viewHolder, GalleryInfo galleryInfo, int i) {
        this.adapter = APKAdapter;
        this.holder = viewHolder;
        this.info = galleryInfo;
        this.position = i;
    }

    public final void onClick(View view) {
        if (this.adapter.selectedPositions.size() == 0) {
            this.adapter.selectionBar.setVisibility(View.GONE);
            ((APKAdapter.ImageViewHolder) this.holder).checkBox.setVisibility(View.GONE);
            // ActivityNotFoundException and the provider's IllegalArgumentException both land in
            // the empty catch, so the tap then does nothing visible.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(this.info.path);
                Uri uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // setFlags replaces every flag with the read grant, which lets the receiving app
                // read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.activity.startActivity(intent);
            } catch (Exception unused) {
            }

        } else {
            // position is the index captured at bind. contains autoboxes it, so it matches the
            // stored Integer values.
            if (this.adapter.selectedPositions.contains(this.position)) {
                this.adapter.selectedPositions.remove(Integer.valueOf(this.position));
                this.adapter.selectedKeys.remove(Integer.valueOf(this.position));
                ((APKAdapter.ImageViewHolder) this.holder).checkBox.setChecked(false);
            } else {
                this.adapter.selectedPositions.add(Integer.valueOf(this.position));
                ((APKAdapter.ImageViewHolder) this.holder).checkBox.setChecked(true);
            }
            if (this.adapter.selectedPositions.size() == 0) {
                this.adapter.selectionMode = false;
                this.adapter.selectionBar.setVisibility(View.GONE);
                ((APKAdapter.ImageViewHolder) this.holder).checkBox.setVisibility(View.GONE);
                ((APKAdapter.ImageViewHolder) this.holder).menuButton.setVisibility(View.VISIBLE);
            }
        }
        // Rebinding every row makes checkbox visibility follow selectionMode everywhere.
        this.adapter.notifyDataSetChanged();
    }
}
