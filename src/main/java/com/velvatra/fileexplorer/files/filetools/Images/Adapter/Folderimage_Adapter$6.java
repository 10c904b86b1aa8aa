/*
 * Toggles the selection header button. Once selection mode is on, a further click selects every
 * item; otherwise the click turns the mode on with an empty selection, shows a count of 0, swaps
 * the bars and rebinds the list.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;

class Folderimage_Adapter$6 implements View.OnClickListener {

    public final Folderimage_Adapter adapter;

    public Folderimage_Adapter$6(Folderimage_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Folderimage_Adapter adapter = this.adapter;
        try {
            if (adapter.selectionActive) {
                adapter.selectAll();
                return;
            }
            adapter.selectionActive = true;
            adapter.selectedPositions.clear();
            adapter.selectAllCheck.setChecked(false);
            Folder_Images_Activity.countText.setText(String.valueOf(adapter.selectedPositions.size()));
            adapter.bottomBar.setVisibility(View.VISIBLE);
            adapter.selectionBar.setVisibility(View.VISIBLE);
            adapter.normalBar.setVisibility(View.GONE);
            // Rebinding every row lets each bound holder reflect the new selectionActive value.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }
}
