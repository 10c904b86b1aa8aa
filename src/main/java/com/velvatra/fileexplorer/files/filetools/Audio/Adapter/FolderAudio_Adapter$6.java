/*
 * Toggles select-all. When hasSelection is true, the press selects every row and sets the flag to
 * false. When it is false, the press clears the selection, sets the flag to true and keeps the
 * selection bars visible.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;

import java.util.ArrayList;

class FolderAudio_Adapter$6 implements View.OnClickListener {
    public final FolderAudio_Adapter adapter;

    public FolderAudio_Adapter$6(FolderAudio_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.hasSelection) {
            adapter.selectAllCheckBox.setChecked(true);
            adapter.selectedPositions.clear();
            int i=0;
            adapter.hasSelection = false;

            ArrayList<Integer> positionsToAdd = new ArrayList<>();
            // selectedPositions was just cleared, so every index passes the contains test; with
            // three files the list becomes 0, 1, 2 and the label shows 3.
            while (i < adapter.audioList.size()) {
                if (!adapter.selectedPositions.contains(i)){
                    positionsToAdd.add(i);
                    // The parsed value is unused; a totalCount that is not plain digits throws
                    // from this handler.
                    int selectedPositionCount = Integer.parseInt(adapter.totalCount);
                }
                i++;
            }
            adapter.selectedPositions.addAll(positionsToAdd);
            Folder_Audio_Activity.folderSizeText.setText(String.valueOf(adapter.selectedPositions.size()));
            adapter.notifyDataSetChanged();
        } else {
            adapter.hasSelection = true;
            adapter.selectedPositions.clear();
            adapter.selectAllCheckBox.setChecked(false);
            Folder_Audio_Activity.folderSizeText.setText(String.valueOf(adapter.selectedPositions.size()));
            adapter.bottomActionBar.setVisibility(View.VISIBLE);
            adapter.selectionToolbar.setVisibility(View.VISIBLE);
            adapter.normalToolbar.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }
}
