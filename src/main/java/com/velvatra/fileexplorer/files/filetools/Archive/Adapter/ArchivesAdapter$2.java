/*
 * Row click handler for selection mode. It toggles the position captured when this listener was
 * built in the adapter's shared selectedPositions list and sets the row's checkbox to match. When
 * the last selection is removed it turns selectionMode off, hides selectionBar and restores the
 * menu buttons, then rebinds every row. With an empty selection it only hides the bar and this
 * row's checkbox and shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

class ArchivesAdapter$2 implements android.view.View.OnClickListener {
	public final ArchivesAdapter adapter;
	public final RecyclerView.ViewHolder holder;
	public final int position;

	public ArchivesAdapter$2(int i, RecyclerView.ViewHolder viewholder, ArchivesAdapter archivesadapter)
	{
		adapter = archivesadapter;
		holder = viewholder;
		position = i;
	}

	@Override
	public final void onClick(View view)
	{
		if (adapter.selectedPositions.size() == 0) {
			adapter.selectionBar.setVisibility(View.GONE);
			((ArchivesAdapter.ImageViewHolder)holder).checkBox.setVisibility(View.GONE);
			Toast.makeText(adapter.activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
		} else
		{
			if (adapter.selectedPositions.contains(Integer.valueOf(position)))
			{
				// The boxed Integer matters: on a List, remove(Object) drops that value, not the
				// element at index position. The same boxed value is removed from cachedItems.
				adapter.selectedPositions.remove(Integer.valueOf(position));
				adapter.cachedItems.remove(Integer.valueOf(position));
				((ArchivesAdapter.ImageViewHolder)holder).checkBox.setChecked(false);
			} else
			{
				adapter.selectedPositions.add(Integer.valueOf(position));
				((ArchivesAdapter.ImageViewHolder)holder).checkBox.setChecked(true);
			}
			if (adapter.selectedPositions.size() <= 0)
			{
				// Nothing selected any more: leave selection mode on every visible row
				adapter.selectionMode = false;
				adapter.selectionBar.setVisibility(View.GONE);
				((ArchivesAdapter.ImageViewHolder)holder).checkBox.setVisibility(View.GONE);
				((ArchivesAdapter.ImageViewHolder)holder).menuButton.setVisibility(View.VISIBLE);
				for (int i = 0; i < adapter.items.size(); i++)
				{
					// findViewHolderForAdapterPosition returns null for rows that are not laid
					// out, and the instanceof test skips them. Only visible rows are reset here;
					// notifyDataSetChanged rebinds the rest.
					Object obj = adapter.recyclerView.findViewHolderForAdapterPosition(i);
					if (obj instanceof ArchivesAdapter.ImageViewHolder)
					{
						ArchivesAdapter.ImageViewHolder viewholder = (ArchivesAdapter.ImageViewHolder)obj;
						viewholder.checkBox.setVisibility(View.GONE);
						viewholder.menuButton.setVisibility(View.VISIBLE);
					}
				}

			}
			adapter.notifyDataSetChanged();
		}
	}
}
