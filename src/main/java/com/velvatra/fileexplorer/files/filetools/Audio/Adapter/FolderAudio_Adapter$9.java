/*
 * Opens a delete confirmation dialog for the adapter's current selection, or shows a toast when
 * nothing is selected. The dialog's checkbox goes to FolderAudio_Adapter$9$1 to switch the
 * message. One layout goes to FolderAudio_Adapter$9$2, which deletes or recycles, and the other
 * goes to FolderAudio_Adapter$9$3, which closes the dialog. The title, path and size kept here are
 * what FolderAudio_Adapter$9$2 writes into each recycle record.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.UiHelpers;

class FolderAudio_Adapter$9 implements View.OnClickListener {
    public final FolderAudio_Adapter adapter;
    public final String title;
    public final String filePath;
    public final String fileSize;

    public FolderAudio_Adapter$9(FolderAudio_Adapter folderAudio_Adapter, String str, String str2, String str3) {
        this.adapter = folderAudio_Adapter;
        this.title = str;
        this.filePath = str2;
        this.fileSize = str3;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            Dialog dialog = new Dialog(this.adapter.context);
            dialog.setContentView(LayoutInflater.from(this.adapter.context).inflate(2131558618, null));
            dialog.setCancelable(true);
            dialog.show();
            TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131363381);
            RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(2131363252);
            RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(2131362065);
            CheckBox checkBox = (CheckBox) dialog.findViewById(2131362204);
            // All three listeners share this one dialog and checkbox, so the confirm handler reads
            // the checkbox state exactly as the user left it.
            checkBox.setOnClickListener(new FolderAudio_Adapter$9$1(this, checkBox, textView));
            relativeLayout.setOnClickListener(new FolderAudio_Adapter$9$2(this, checkBox, dialog));
            relativeLayout2.setOnClickListener(new FolderAudio_Adapter$9$3(dialog));
            return;
        }
        Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
}
