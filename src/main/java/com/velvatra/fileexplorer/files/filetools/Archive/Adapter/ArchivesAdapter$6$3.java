/*
 * Cancel button of the delete dialog: it only dismisses the dialog and leaves the selection and
 * the files unchanged.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Dialog;
import android.view.View;

class ArchivesAdapter$6$3 implements android.view.View.OnClickListener {
	public final Dialog dialog;

	public ArchivesAdapter$6$3(Dialog dialog1)
	{
		dialog = dialog1;
	}

	@Override
	public final void onClick(View view)
	{
		dialog.dismiss();
	}
}
