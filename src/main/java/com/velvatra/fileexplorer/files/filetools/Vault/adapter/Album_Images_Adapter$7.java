package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;

/**
 * Deselect-all empties both selection lists but stays in selection mode. After the rebind every
 * row shows its unchecked icon and the count reads 0.
 */
class Album_Images_Adapter$7 implements View.OnClickListener {
    public final Album_Images_Adapter adapter;

    public Album_Images_Adapter$7(Album_Images_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        HideAlbum_Images.selectAllButton.setVisibility(View.VISIBLE);
        HideAlbum_Images.deselectAllButton.setVisibility(View.GONE);
        Album_Images_Adapter adapter = this.adapter;
        adapter.selectedPositions.clear();
        adapter.selectedFiles.clear();
        HideAlbum_Images.totalCountText.setText("" + adapter.files.size());
        HideAlbum_Images.selectedCountText.setText("" + adapter.selectedPositions.size());
        adapter.notifyDataSetChanged();
    }
}
