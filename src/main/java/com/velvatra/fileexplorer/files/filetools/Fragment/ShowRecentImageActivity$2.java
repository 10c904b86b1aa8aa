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
class ShowRecentImageActivity$2 implements View.OnClickListener {
    public final ShowRecentImageActivity activity;
    public final List list;

    public ShowRecentImageActivity$2(ShowRecentImageActivity activity, List list) {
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
        textView.setOnClickListener(new ShowRecentImageActivity$2$1(dialog));
        textView2.setOnClickListener(new ShowRecentImageActivity$2$2(this, dialog));
        dialog.show();
    }
}
