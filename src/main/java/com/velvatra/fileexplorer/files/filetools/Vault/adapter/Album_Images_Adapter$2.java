package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;

import java.io.File;

/**
 * Long press enters selection mode and selects the pressed item.
 */
class Album_Images_Adapter$2 implements View.OnLongClickListener {
    public final Album_Images_Adapter adapter;
    public final Album_Images_Adapter.MyViewHolder holder;
    public final File file;
    public final int position;

    public Album_Images_Adapter$2(Album_Images_Adapter adapter, Album_Images_Adapter.MyViewHolder holder, File file, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.file = file;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        Album_Images_Adapter adapter = this.adapter;
        adapter.selectionMode = 1;
        HideAlbum_Images.headerLayout.setVisibility(View.GONE);
        HideAlbum_Images.selectionLayout.setVisibility(View.VISIBLE);
        Album_Images_Adapter.MyViewHolder holder = this.holder;
        // The current adapter position is stored. It can differ from the bind-time position tested
        // below if the list shifted after binding.
        int adapterPosition = holder.getAdapterPosition();
        if (!adapter.selectedPositions.contains(Integer.valueOf(adapterPosition))) {
            adapter.selectedPositions.add(Integer.valueOf(adapterPosition));
            adapter.selectedFiles.add(file);
        }
        HideAlbum_Images.totalCountText.setText("" + adapter.files.size());
        HideAlbum_Images.selectedCountText.setText("" + adapter.selectedPositions.size());
        if (adapter.selectedPositions.contains(this.position)) {
            holder.uncheckedIcon.setVisibility(View.GONE);
            holder.checkedIcon.setVisibility(View.VISIBLE);
        }
        // Select-all and deselect-all swap: deselect-all is offered only when the selected count
        // equals the item count.
        if (adapter.selectedPositions.size() == adapter.files.size()) {
            HideAlbum_Images.deselectAllButton.setVisibility(View.VISIBLE);
            HideAlbum_Images.selectAllButton.setVisibility(View.GONE);
        } else {
            HideAlbum_Images.deselectAllButton.setVisibility(View.GONE);
            HideAlbum_Images.selectAllButton.setVisibility(View.VISIBLE);
        }
        // Rebinds every row so the others show their unchecked icon. Returning true consumes the
        // press, so no click follows.
        adapter.notifyDataSetChanged();
        return true;
    }
}
