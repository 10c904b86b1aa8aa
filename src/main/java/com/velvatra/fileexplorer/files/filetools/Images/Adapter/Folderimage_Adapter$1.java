/*
 * Handles a tap on one row of the folder image grid, and the tap does one of two things depending
 * on whether a selection exists. With nothing selected, it opens the image. If the image-viewer
 * preference is on, it starts the in-app viewer with the whole list and this position, and closes
 * the folder screen. Otherwise it hands the file to an external app through openFile. With a
 * selection in progress, it toggles this position in the adapter's selectedPositions, updates the
 * shared count text and swaps the toolbars. It then rebinds every row so that onBindViewHolder
 * redraws the check states from the new selection.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Show_Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;

/**
 * One instance is created on each bind, and it holds the row's adapter position as it was at that
 * bind.
 */
class Folderimage_Adapter$1 implements View.OnClickListener {
    public final Folderimage_Adapter adapter;
    public final Folderimage_Adapter.ViewHolder holder;
    public final int position;

    public Folderimage_Adapter$1(int position, Folderimage_Adapter.ViewHolder holder, Folderimage_Adapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Folderimage_Adapter adapter = this.adapter;
        // The selection size picks the behaviour: zero means a plain tap that opens the image, and
        // anything else means the tap toggles selection.
        int size = adapter.selectedPositions.size();
        Folderimage_Adapter.ViewHolder holder = this.holder;
        int position = this.position;
        Exception e;
        if (size == 0) {
            try {
                adapter.bottomBar.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);
                if (MyPrefrense.isImageViewerChecked(adapter.activity)) {
                    Intent intent = new Intent(adapter.activity, Show_Folder_Images_Activity.class);
                    // The whole items list is passed so the viewer can page through the folder,
                    // and "position" tells it which image to show first.
                    intent.putExtra("list", adapter.items);
                    intent.putExtra("position", position);
                    intent.putExtra("Foldername", adapter.items.get(position).folderName);
                    Log.d("SANJAY", "onClick: " + adapter.items.get(position).path.toString());
                    adapter.activity.startActivity(intent);
                    // The folder screen is finished right after the viewer starts, so going back
                    // from the viewer does not return to this screen.
                    adapter.folderActivity.finish();
                } else {
                    Folderimage_Adapter.openFile(adapter, adapter.items.get(position).path);
                }
            } catch (Exception e1) {
                e = e1;
            }
        } else {
            if (adapter.selectedPositions.contains(position)) {
                // Integer.valueOf makes this remove by value rather than by index; with
                // selectedPositions [3], remove(3) would look for index 3 and throw.
                adapter.selectedPositions.remove(Integer.valueOf(position));
                try {
                    // The parse result is discarded; it acts as a gate, so selectedCounts changes
                    // only when totalCount is numeric and otherwise the exception is just printed.
                    Integer.parseInt(adapter.totalCount);
                    adapter.selectedCounts.remove(Integer.valueOf(position));
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                }
                holder.checkBox.setChecked(false);
            } else {
                adapter.selectedPositions.add(Integer.valueOf(position));
                try {
                    Integer.parseInt(adapter.totalCount);
                    adapter.selectedCounts.add(adapter.totalCount);
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                }
                holder.checkBox.setChecked(true);
            }
            Log.d("MANNNNN", "onClick: " + adapter.selectedPositions.size());
            // countText is a static field on the activity, so the label updates without holding a
            // reference to that activity.
            Folder_Images_Activity.countText.setText(String.valueOf(adapter.selectedPositions.size()));
            // A full selection switches to the all-selected state; for example, with totalCount
            // "5", the tap that brings the selection to five shows both bars and ticks select-all.
            if (adapter.selectedPositions.size() == Integer.parseInt(adapter.totalCount)) {
                adapter.selectionBar.setVisibility(View.VISIBLE);
                adapter.bottomBar.setVisibility(View.VISIBLE);
                adapter.normalBar.setVisibility(View.GONE);
                adapter.selectAllCheck.setChecked(true);
                adapter.selectionActive = true;
            } else {
                try {
                    if (adapter.selectedPositions.size() > 0) {
                        adapter.selectionBar.setVisibility(View.VISIBLE);
                        adapter.selectionActive = true;
                    } else {
                        // Deselecting the last row leaves select mode; clearing isSelectMode makes
                        // later binds draw the normal bar and hide checkboxes.
                        adapter.selectionActive = false;
                        adapter.isSelectMode = false;
                        adapter.selectionBar.setVisibility(View.GONE);
                        adapter.bottomBar.setVisibility(View.GONE);
                        adapter.normalBar.setVisibility(View.VISIBLE);
                        holder.checkBox.setVisibility(View.GONE);
                        holder.menuButton.setVisibility(View.VISIBLE);
                        // findViewHolderForAdapterPosition gives null for rows that are not laid
                        // out, and the instanceof test skips those, so only on-screen rows are
                        // reset here; off-screen rows pick up the cleared mode when they are next
                        // bound.
                        for (int i = 0; i < adapter.items.size(); i++) {
                            RecyclerView.ViewHolder child = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                            if (child instanceof Folderimage_Adapter.ViewHolder) {
                                Folderimage_Adapter.ViewHolder childHolder = (Folderimage_Adapter.ViewHolder) child;
                                childHolder.checkBox.setVisibility(View.GONE);
                                childHolder.menuButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    adapter.selectAllCheck.setChecked(false);
                } catch (Exception e1) {
                    e = e1;
                }
            }
        }
        // A full rebind is needed because the bars, checkboxes and select-all state depend on the
        // selection as a whole, not just this row.
        adapter.notifyDataSetChanged();
    }
}
