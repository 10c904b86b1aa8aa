package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;

/**
 * Close button of the selection bar: leaves selection mode and clears both selection lists.
 */
class Album_Images_Adapter$5 implements View.OnClickListener {
    public final Album_Images_Adapter adapter;
    public final Album_Images_Adapter.MyViewHolder holder;

    public Album_Images_Adapter$5(Album_Images_Adapter adapter, Album_Images_Adapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Album_Images_Adapter adapter = this.adapter;
        adapter.selectionMode = 0;
        adapter.selectedPositions.clear();
        adapter.selectedFiles.clear();
        HideAlbum_Images.headerLayout.setVisibility(View.VISIBLE);
        // The bar is hidden before notifyDataSetChanged, so every rebind sees it gone and hides
        // both check icons. This holder is also hidden directly.
        HideAlbum_Images.selectionLayout.setVisibility(View.GONE);
        Album_Images_Adapter.MyViewHolder holder = this.holder;
        holder.uncheckedIcon.setVisibility(View.GONE);
        holder.checkedIcon.setVisibility(View.GONE);
        HideAlbum_Images.deselectAllButton.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }
}
