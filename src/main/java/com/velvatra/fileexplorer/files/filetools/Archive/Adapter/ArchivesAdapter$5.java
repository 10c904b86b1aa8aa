/*
 * Share button. It turns each selected position into a content URI through FileProvider and
 * collects the URIs in the adapter's pendingItems list. All of them go out in one SEND_MULTIPLE
 * chooser, with their last path segments as text. With no selection it only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class ArchivesAdapter$5 implements android.view.View.OnClickListener {
	public final ArchivesAdapter adapter;

	public ArchivesAdapter$5(ArchivesAdapter archivesadapter)
	{
		adapter = archivesadapter;
	}

	@Override
	public final void onClick(View view)
	{
		if (adapter.selectedPositions.size() == 0)
		{
			Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
			return;
		}
		// pendingItems is an adapter field that outlives this click, so it is emptied first;
		// otherwise URIs from an earlier share would be sent again.
		adapter.pendingItems.clear();
		int i;
		File file;
		// The loop's update clause adds the URI after the body has resolved file, so each selected
		// position yields one URI. The authority is the package name plus ".provider";
		// getUriForFile throws if no provider matches it.
		for (Iterator iterator = adapter.selectedPositions.iterator(); iterator.hasNext(); adapter.pendingItems.add(FileProvider.getUriForFile(adapter.activity, (new StringBuilder()).append(adapter.activity.getPackageName()).append(".provider").toString(), file)))
		{
			i = ((Integer)iterator.next()).intValue();
			file = new File(((GalleryInfo)adapter.items.get(i)).path);
		}

		Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
		intent.setType("*/*");
		ArrayList<CharSequence> names = new ArrayList<>();
		for (Uri uri : (ArrayList<Uri>) adapter.pendingItems)
		{
			names.add(uri.getLastPathSegment());
		}
		intent.putParcelableArrayListExtra("android.intent.extra.STREAM", adapter.pendingItems);
		intent.putCharSequenceArrayListExtra("android.intent.extra.TEXT", names);
		adapter.activity.startActivity(Intent.createChooser(intent, "Share images"));
	}
}
