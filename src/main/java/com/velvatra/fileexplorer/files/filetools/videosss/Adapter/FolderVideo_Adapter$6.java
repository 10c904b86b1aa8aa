/*
 * Handles the select-all control, using selectAllChecked to pick the action. When the flag is
 * true, it checks the box, refills selectedPositions with every index from 0 to items.size() - 1,
 * sets the flag false and shows the new count. Otherwise it sets the flag true, empties the
 * selection, shows 0 and brings up the selection bars. Both branches ask the RecyclerView to
 * rebind every row, and selectedValues is left as it was.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;

import java.util.ArrayList;

// Selects all items, or clears the selection and shows the selection bars.
class FolderVideo_Adapter$6 implements View.OnClickListener {
    public final FolderVideo_Adapter adapter;

    public FolderVideo_Adapter$6(FolderVideo_Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.selectAllChecked) {
            adapter.selectAllCheckBox.setChecked(true);
            adapter.selectedPositions.clear();
            adapter.selectAllChecked = false;

            ArrayList allPositions = new ArrayList<>();

            // The list was cleared just above, so the contains check never skips an index: for 4
            // items allPositions becomes [0, 1, 2, 3].
            for (int position = 0; position < adapter.items.size(); position++) {
                String size1 = adapter.totalCount;
                // A null or non-integer size1 is caught here, before any position is added. The
                // parsed value is not used.
                try {
                    Integer.parseInt(size1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (!adapter.selectedPositions.contains(position)) {
                    allPositions.add(position);
                    try {
                        Integer.parseInt(size1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            adapter.selectedPositions.addAll(allPositions);
            Folder_Videos_Activity.headerTitle.setText(String.valueOf(adapter.selectedPositions.size()));
            adapter.notifyDataSetChanged();
        } else {
            adapter.selectAllChecked = true;
            adapter.selectedPositions.clear();
            adapter.selectAllCheckBox.setChecked(false);
            Folder_Videos_Activity.headerTitle.setText(String.valueOf(adapter.selectedPositions.size()));
            adapter.bottomBar.setVisibility(View.VISIBLE);
            adapter.selectionToolbar.setVisibility(View.VISIBLE);
            adapter.normalToolbar.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }
}
