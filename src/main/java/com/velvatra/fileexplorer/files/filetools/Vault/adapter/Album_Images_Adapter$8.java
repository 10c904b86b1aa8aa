package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

/**
 * Unhide button: shows a blocking progress dialog and starts the task that moves the selected
 * files back.
 */
class Album_Images_Adapter$8 implements View.OnClickListener {
    public final Album_Images_Adapter adapter;
    public final Album_Images_Adapter.MyViewHolder holder;

    public Album_Images_Adapter$8(Album_Images_Adapter adapter, Album_Images_Adapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Album_Images_Adapter adapter;
        Dialog dialog = new Dialog((adapter = this.adapter).context, 2132017985);
        dialog.setContentView(2131558834);
        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable, so the dialog stays until onPostExecute dismisses it.
        dialog.setCancelable(false);
        TextView countView = (TextView) dialog.findViewById(2131363341);
        TextView progressView = (TextView) dialog.findViewById(2131362491);
        TextView nameView = (TextView) dialog.findViewById(2131362488);
        int size = adapter.selectedFiles.size();
        countView.setText("" + size);
        // The selected count goes into the task's position field, which it reports as the total.
        // execute must be called on the UI thread.
        new Album_Images_Adapter$8$1(this, size, progressView, nameView, dialog).execute(new Void[0]);
        dialog.show();
    }
}
