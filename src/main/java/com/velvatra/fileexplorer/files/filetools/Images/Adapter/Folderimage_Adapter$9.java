/*
 * Handles the delete action for the current selection. With nothing selected it shows a toast;
 * otherwise it shows a cancelable dialog and wires its three controls. The checkbox listener
 * rewrites the message text, and the cancel area just dismisses. The confirm area runs the delete
 * through a sibling listener that reads this object's adapter and its captured title, subtitle and
 * detail.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class Folderimage_Adapter$9 implements View.OnClickListener {
    public final Folderimage_Adapter adapter;
    public final String title;
    public final String subtitle;
    public final String detail;

    public Folderimage_Adapter$9(Folderimage_Adapter folderimage_Adapter, String title, String subtitle, String detail) {
        this.adapter = folderimage_Adapter;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        Folderimage_Adapter folderimage_Adapter = this.adapter;
        if (folderimage_Adapter.selectedPositions.size() != 0) {
            Dialog dialog = new Dialog(folderimage_Adapter.activity);
            // Inflated with a null parent and set as the dialog's content, so the findViewById
            // calls below find its controls.
            dialog.setContentView(LayoutInflater.from(folderimage_Adapter.activity).inflate(R.layout.diloag_media_delete2, null));
            dialog.setCancelable(true);
            dialog.show();
            TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.txt_msg);
            RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.rl_selectall);
            RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(R.id.rl_cancel);
            CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.cb_all);
            // The same checkbox is passed to the confirm listener, which reads its state at
            // confirm time to choose outright deletion or the bin.
            checkBox.setOnClickListener(new Folderimage_Adapter$9$1(this, checkBox, textView));
            relativeLayout.setOnClickListener(new Folderimage_Adapter$9$2(this, checkBox, dialog));
            relativeLayout2.setOnClickListener(new Folderimage_Adapter$9$3(dialog));
            return;
        }
        Toast.makeText(folderimage_Adapter.folderActivity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
}
