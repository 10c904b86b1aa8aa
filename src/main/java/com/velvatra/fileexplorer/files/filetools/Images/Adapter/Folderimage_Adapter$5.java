/*
 * Leaves multi-select mode for the image folder list. It clears the adapter's selectionActive
 * flag, hides the bottom and selection bars and shows the normal bar. Each row's checkbox is
 * swapped back to its menu button, and both selection collections are emptied. The work runs on
 * the adapter's shared fields, so it undoes what the enter-selection listener sets up.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class Folderimage_Adapter$5 implements View.OnClickListener {

    public final Folderimage_Adapter adapter;
    public final Folderimage_Adapter.ViewHolder holder;

    public Folderimage_Adapter$5(Folderimage_Adapter adapter, Folderimage_Adapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Folderimage_Adapter.ViewHolder viewHolder = this.holder;
        Folderimage_Adapter adapter = this.adapter;
        try {
            adapter.selectionActive = false;
            adapter.bottomBar.setVisibility(View.GONE);
            adapter.selectionBar.setVisibility(View.GONE);
            adapter.normalBar.setVisibility(View.VISIBLE);
            adapter.selectionBar.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.menuButton.setVisibility(View.VISIBLE);
            // Only rows currently attached give a holder here; other positions return null, fail
            // the instanceof test and are skipped.
            for (int i = 0; i < adapter.items.size(); i++) {
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                if (findViewHolderForAdapterPosition instanceof Folderimage_Adapter.ViewHolder) {
                    Folderimage_Adapter.ViewHolder viewHolder2 = (Folderimage_Adapter.ViewHolder) findViewHolderForAdapterPosition;
                    viewHolder2.checkBox.setVisibility(View.GONE);
                    viewHolder2.menuButton.setVisibility(View.VISIBLE);
                }
            }
            // Unchecking select-all before clearing keeps the header checkbox in step with an
            // empty selection.
            adapter.selectAllCheck.setChecked(false);
            adapter.selectedPositions.clear();
            adapter.selectedCounts.clear();
        } catch (Exception e) {
        }
    }
}
