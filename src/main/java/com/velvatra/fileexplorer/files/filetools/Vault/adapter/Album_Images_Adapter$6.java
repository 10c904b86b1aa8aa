package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.view.View;
import android.widget.ImageView;

import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;

/**
 * Select-all marks every item.
 */
class Album_Images_Adapter$6 implements View.OnClickListener {
    public final Album_Images_Adapter adapter;

    public Album_Images_Adapter$6(Album_Images_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Album_Images_Adapter adapter = this.adapter;
        // Cleared first so that pressing again does not add duplicates.
        adapter.selectedPositions.clear();
        adapter.selectedFiles.clear();
        HideAlbum_Images.selectAllButton.setVisibility(View.GONE);
        ImageView moreView = HideAlbum_Images.deselectAllButton;
        int index = 0;
        moreView.setVisibility(View.VISIBLE);
        // Positions and files are added in list order, so 3 items give [0, 1, 2]. With an empty
        // list nothing is added, but deselect-all is still shown.
        for (; index < adapter.files.size(); index++) {
            adapter.selectedPositions.add(Integer.valueOf(index));
            adapter.selectedFiles.add(adapter.files.get(index));
        }
        HideAlbum_Images.totalCountText.setText("" + adapter.files.size());
        HideAlbum_Images.selectedCountText.setText("" + adapter.selectedPositions.size());
        adapter.notifyDataSetChanged();
    }
}
