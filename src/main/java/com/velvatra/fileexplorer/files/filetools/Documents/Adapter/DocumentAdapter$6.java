/*
 * Opens the confirm-delete dialog for the current selection. It holds the three strings that its
 * confirm handler passes on to the recycle record. With nothing selected, it only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class DocumentAdapter$6 implements View.OnClickListener {
    public final String backupFolder;
    public final String sourceTag;
    public final String category;
    public final DocumentAdapter adapter;

    public DocumentAdapter$6(
            DocumentAdapter adapter, String backupFolder, String sourceTag, String category) {
        this.adapter = adapter;
        this.backupFolder = backupFolder;
        this.sourceTag = sourceTag;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.selectedPositions.size() != 0) {
            Dialog dialog = new Dialog(adapter.activity);
            // The layout is inflated with a null parent, so layout params on the XML root are not
            // applied.
            dialog.setContentView(LayoutInflater.from(adapter.activity).inflate(R.layout.dialog_delete_all_layout, null));
            dialog.setCancelable(true);
            // Shown before the views are looked up. The lookups only need the content view set
            // above.
            dialog.show();
            final TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.messageDeleteDialogId);
            final RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.dialogConfirmButtonId);
            final RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(R.id.dialogeCancelButtonId);
            // The checkbox, message view and dialog are shared by the child listeners. The
            // checkbox listener edits the message, and the confirm listener reads the checkbox
            // when deleting.
            final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkboxturnoncloudId);
            checkBox.setOnClickListener(new DocumentAdapter$6$1(this, checkBox, textView));
            relativeLayout.setOnClickListener(new DocumentAdapter$6$2(this, checkBox, dialog));
            // Cancel only dismisses, leaving the selection in place.
            relativeLayout2.setOnClickListener(new DocumentAdapter$6$3(dialog));
        } else {
            Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }
    }
}
