/*
 * Connects the delete confirmation dialog to the adapter's shared selection. Each listener built
 * here holds either this object, to reach the adapter, or the dialog. The confirm listener gets
 * the dialog's checkbox and reads the chosen mode only when it is clicked. With an empty selection
 * only a toast is shown.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.UiHelpers;

/**
 * Delete button. With a selection it opens a confirmation dialog whose checkbox chooses the delete
 * mode. Each recycle-bin record takes its own file's date, size and time.
 */
class ArchivesAdapter$6 implements android.view.View.OnClickListener {
	public final ArchivesAdapter adapter;
	public final String category;
	public final String source;
	public final String folder;

	public ArchivesAdapter$6(ArchivesAdapter archivesadapter, String s, String s1, String s2) {
		adapter = archivesadapter;
		category = s;
		source = s1;
		folder = s2;
	}

	@Override
	public final void onClick(View view) {
		if (adapter.selectedPositions.size() != 0) {
			final Dialog dialog = new Dialog(adapter.activity);
			dialog.setContentView(LayoutInflater.from(adapter.activity).inflate(2131558618, null));
			dialog.setCancelable(true);
			dialog.show();
			TextView markfavorites = (TextView)UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131363381);
			final RelativeLayout clearfavorites = (RelativeLayout)dialog.findViewById(2131363252);
			RelativeLayout cancelfavorites = (RelativeLayout)dialog.findViewById(2131362065);
			CheckBox favoritescehckbox = (CheckBox)dialog.findViewById(2131362204);

			// The label listener and the confirm listener get the same CheckBox instance, so the
			// label text and the delete mode come from one control.
			favoritescehckbox.setOnClickListener(new ArchivesAdapter$6$1(this, favoritescehckbox, markfavorites));
			clearfavorites.setOnClickListener(new ArchivesAdapter$6$2(this, favoritescehckbox, dialog));
			cancelfavorites.setOnClickListener(new ArchivesAdapter$6$3(dialog));

		} else {
			Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
		}
	}
}
