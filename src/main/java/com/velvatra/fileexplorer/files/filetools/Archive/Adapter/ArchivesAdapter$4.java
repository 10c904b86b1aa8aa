/*
 * Click handler that toggles the holder's current adapter position in selectedPositions and sets
 * the row's checkbox to match. Then it either leaves selection mode when nothing remains or keeps
 * selectionBar visible, and finally rebinds all rows.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ArchivesAdapter$4 implements android.view.View.OnClickListener {
	public final ArchivesAdapter adapter;
	public final RecyclerView.ViewHolder holder;

	public ArchivesAdapter$4(ArchivesAdapter archivesadapter, RecyclerView.ViewHolder viewholder)
	{
		adapter = archivesadapter;
		holder = viewholder;
	}

	@Override
	public final void onClick(View view)
	{
		// getAdapterPosition is read when the click happens, not captured when the row was bound,
		// so the toggle follows the row if items have shifted.
		if (adapter.selectedPositions.contains(Integer.valueOf(holder.getAdapterPosition())))
		{
			adapter.selectedPositions.remove(Integer.valueOf(holder.getAdapterPosition()));
			adapter.cachedItems.remove(Integer.valueOf(holder.getAdapterPosition()));
			((ArchivesAdapter.ImageViewHolder)holder).checkBox.setChecked(false);
		} else
		{
			adapter.selectedPositions.add(Integer.valueOf(holder.getAdapterPosition()));
			((ArchivesAdapter.ImageViewHolder)holder).checkBox.setChecked(true);
		}
		Log.d("MANNNNN", (new StringBuilder()).append("onClick: ").append(adapter.selectedPositions.size()).toString());
		if (adapter.selectedPositions.size() <= 0)
		{
			// Nothing selected any more: leave selection mode on every visible row
			adapter.selectionMode = false;
			adapter.selectionBar.setVisibility(View.GONE);
			((ArchivesAdapter.ImageViewHolder)holder).checkBox.setVisibility(View.GONE);
			((ArchivesAdapter.ImageViewHolder)holder).menuButton.setVisibility(View.VISIBLE);
			for (int i = 0; i < adapter.items.size(); i++)
			{
				Object obj = adapter.recyclerView.findViewHolderForAdapterPosition(i);
				// Rows that are not laid out give null, fail the instanceof test and are skipped.
				if (obj instanceof ArchivesAdapter.ImageViewHolder)
				{
					ArchivesAdapter.ImageViewHolder viewholder = (ArchivesAdapter.ImageViewHolder)obj;
					viewholder.checkBox.setVisibility(View.GONE);
					viewholder.menuButton.setVisibility(View.VISIBLE);
				}
			}

		} else
		{
			// With any position still selected the bar stays shown, for example after one of three
			// selected rows is toggled off.
			adapter.selectionBar.setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
	}
}
