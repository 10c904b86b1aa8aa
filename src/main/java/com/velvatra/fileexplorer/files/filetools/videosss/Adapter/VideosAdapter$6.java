/*
 * Builds the delete confirmation dialog and wires its three controls: the checkbox swaps the
 * message text, the confirm row runs the deletion over the adapter's selection, and the cancel row
 * dismisses the dialog.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.UiHelpers;

/**
 * Delete button. With a selection it opens the confirm dialog. With none it shows a toast.
 */
class VideosAdapter$6 implements View.OnClickListener {
    public final String path;
    public final String folder;
    public final String title;
    public final VideosAdapter adapter;

    public VideosAdapter$6(VideosAdapter videosAdapter, String title, String path, String folder) {
        this.adapter = videosAdapter;
        this.title = title;
        this.path = path;
        this.folder = folder;
    }


    @Override
    public final void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            final Dialog dialog = new Dialog(this.adapter.activity);
            View contentView = LayoutInflater.from(this.adapter.activity).inflate(2131558618, null);
            // The content view is set before the lookups below, since findViewById searches that
            // inflated layout.
            dialog.setContentView(contentView);
            // setCancelable(true) lets the back key close the dialog, with the same result as the
            // cancel row.
            dialog.setCancelable(true);
            dialog.show();
            TextView text = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131363381);
            RelativeLayout click = (RelativeLayout) dialog.findViewById(2131363252);
            RelativeLayout cancel = (RelativeLayout) dialog.findViewById(2131362065);
            CheckBox checkBox = (CheckBox) dialog.findViewById(2131362204);
            checkBox.setOnClickListener(new VideosAdapter$6$1(this, checkBox, text));
            // The confirm listener reads the same CheckBox instance at tap time, so it sees the
            // user's final choice of mode.
            click.setOnClickListener(new VideosAdapter$6$2(this, checkBox, dialog));
            cancel.setOnClickListener(new VideosAdapter$6$3(dialog));
        } else {
            Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }
    }
}
