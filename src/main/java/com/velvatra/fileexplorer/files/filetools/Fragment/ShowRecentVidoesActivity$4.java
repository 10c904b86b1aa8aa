package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import java.util.List;

/**
 * The delete button asks for confirmation in a dialog before anything is removed.
 */
class ShowRecentVidoesActivity$4 implements View.OnClickListener {
    public final ShowRecentVidoesActivity activity;
    public final List list;

    public ShowRecentVidoesActivity$4(ShowRecentVidoesActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        // Both views are looked up on the dialog after setContentView. The ids must exist in
        // dialog_delete, or setting the listeners throws.
        dialog.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.dialog_delete, null));
        TextView textView = (TextView) dialog.findViewById(R.id.cancel);
        TextView textView2 = (TextView) dialog.findViewById(R.id.dialog_btn);
        textView.setOnClickListener(new ShowRecentVidoesActivity$4$1(dialog));
        textView2.setOnClickListener(new ShowRecentVidoesActivity$4$2(this, dialog));
        dialog.show();
    }
}
