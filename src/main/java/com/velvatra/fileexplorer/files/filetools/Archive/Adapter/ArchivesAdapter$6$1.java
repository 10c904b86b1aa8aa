/*
 * Checkbox listener in the delete dialog. Each click sets the label from one of two string
 * resources, chosen by whether the box is now checked, so the text follows the mode the box
 * selects.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import unnamed.UiHelpers;

 class ArchivesAdapter$6$1 implements View.OnClickListener {
	 public final ArchivesAdapter$6 owner;
	 public final CheckBox checkBox;
	 public final TextView textView;

	 public ArchivesAdapter$6$1(ArchivesAdapter$6 archivesadapter$6, CheckBox checkbox, TextView textview) {
		this.owner = archivesadapter$6;
		this.checkBox = checkbox;
		this.textView = textview;
	}

	@Override
	public final void onClick(View view)
	{
		if (checkBox.isChecked())
		UiHelpers.setTextFromResource(owner.adapter.activity, 2131951765, textView);
		else
		UiHelpers.setTextFromResource(owner.adapter.activity, 2131951928, textView);

	}
}
