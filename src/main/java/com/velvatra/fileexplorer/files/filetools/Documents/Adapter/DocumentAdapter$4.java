/*
 * Toggles a row's selection when its view is clicked, reading the row's position from the holder
 * at click time. While anything stays selected, the selection bar is shown. Removing the last
 * selection leaves selection mode and swaps checkbox for more button on the visible rows. It
 * updates those views directly and does not call notifyDataSetChanged.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DocumentAdapter$4 implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final DocumentAdapter adapter;

    public DocumentAdapter$4(
            DocumentAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        DocumentAdapter documentAdapter = adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // getAdapterPosition gives the holder's current place in the adapter, so the toggle
        // follows the row even if items moved since it was bound.
        if (documentAdapter.selectedPositions.contains(Integer.valueOf(holder.getAdapterPosition()))) {
            documentAdapter.selectedPositions.remove(Integer.valueOf(holder.getAdapterPosition()));
            // Integer boxing means these remove calls delete the position value, not the element
            // at that index.
            documentAdapter.emptyList.remove(Integer.valueOf(holder.getAdapterPosition()));
            ((DocumentAdapter.ImageViewHolder) holder).checkBox.setChecked(false);
        } else {
            documentAdapter.selectedPositions.add(Integer.valueOf(holder.getAdapterPosition()));
            ((DocumentAdapter.ImageViewHolder) holder).checkBox.setChecked(true);
        }
        Log.d("MANNNNN", "onClick: " +documentAdapter.selectedPositions.size());
        // The size is checked after the toggle, so deselecting the last row falls into the else
        // branch.
        if (documentAdapter.selectedPositions.size() > 0) {

            documentAdapter.selectionBar.setVisibility(View.VISIBLE);
        } else {
            documentAdapter.inSelectionMode = false;
            documentAdapter.selectionBar.setVisibility(View.GONE);
            ((DocumentAdapter.ImageViewHolder) holder).checkBox.setVisibility(View.GONE);
            ((DocumentAdapter.ImageViewHolder) holder).moreButton.setVisibility(View.VISIBLE);
            for (int i = 0; i < documentAdapter.documentList.size(); i++) {
                // Rows without an on-screen holder come back null and are skipped by the
                // instanceof test.
                RecyclerView.ViewHolder holderAtPosition = documentAdapter.recyclerView.findViewHolderForAdapterPosition(i);
                if (holderAtPosition instanceof DocumentAdapter.ImageViewHolder) {
                    DocumentAdapter.ImageViewHolder viewHolder = (DocumentAdapter.ImageViewHolder) holderAtPosition;
                    viewHolder.checkBox.setVisibility(View.GONE);
                    viewHolder.moreButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
