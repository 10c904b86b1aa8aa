package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;

import java.io.File;
import java.util.ArrayList;

/**
 * Tap on an unchecked icon selects the item.
 */
class Album_Images_Adapter$3 implements View.OnClickListener {
    public final Album_Images_Adapter adapter;
    public final Album_Images_Adapter.MyViewHolder holder;
    public final File file;
    public final int position;

    public Album_Images_Adapter$3(Album_Images_Adapter adapter, Album_Images_Adapter.MyViewHolder holder, File file, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Album_Images_Adapter adapter = this.adapter;
        ArrayList selectedPositions = adapter.selectedPositions;
        Album_Images_Adapter.MyViewHolder holder = this.holder;
        // Position and file are added together to keep the two selection lists parallel.
        selectedPositions.add(Integer.valueOf(holder.getAdapterPosition()));
        adapter.selectedFiles.add(file);
        // The holder is updated directly rather than through notifyDataSetChanged, so only this
        // row redraws.
        if (adapter.selectedPositions.contains(position)) {
            holder.uncheckedIcon.setVisibility(View.GONE);
            holder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.uncheckedIcon.setVisibility(View.VISIBLE);
            holder.checkedIcon.setVisibility(View.GONE);
        }
        // Counters and the select-all/deselect-all toggle are refreshed after each change.
        HideAlbum_Images.totalCountText.setText("" + adapter.files.size());
        HideAlbum_Images.selectedCountText.setText("" + adapter.selectedPositions.size());
        if (adapter.selectedPositions.size() == adapter.files.size()) {
            HideAlbum_Images.deselectAllButton.setVisibility(View.VISIBLE);
            HideAlbum_Images.selectAllButton.setVisibility(View.GONE);
        } else {
            HideAlbum_Images.deselectAllButton.setVisibility(View.GONE);
            HideAlbum_Images.selectAllButton.setVisibility(View.VISIBLE);
        }
    }
}
