/*
 * Long-press handler that starts selection. It sets the adapter's selectionMode flag, shows
 * selectionBar, adds the position captured at construction to selectedPositions and checks this
 * row's box.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ArchivesAdapter$3 implements android.view.View.OnLongClickListener {
	public final ArchivesAdapter adapter;
	public final int position;
	public final RecyclerView.ViewHolder holder;

	public ArchivesAdapter$3(int i, RecyclerView.ViewHolder viewholder, ArchivesAdapter archivesadapter)
	{
		adapter = archivesadapter;
		position = i;
		holder = viewholder;
	}

	@Override
	public final boolean onLongClick(View view)
	{
		adapter.selectionMode = true;
		adapter.selectionBar.setVisibility(View.VISIBLE);
		adapter.selectedPositions.add(Integer.valueOf(position));
		((ArchivesAdapter.ImageViewHolder)holder).checkBox.setChecked(true);
		Log.d("MANNNNN", (new StringBuilder()).append("onLongClick: ").append(adapter.selectedPositions.size()).toString());
		// notifyDataSetChanged rebinds every row after the shared selection state has changed; the
		// log line only prints the selection count.
		adapter.notifyDataSetChanged();
		// Returning true reports the long click as consumed.
		return true;
	}
}
