/*
 * Click handler in the details view that swaps the text of txtDetails between two string
 * resources. The text chosen depends on whether checkbox_Details is checked when the click
 * arrives.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

class FolderVideo_Adapter$15$1 implements View.OnClickListener {
    public final FolderVideo_Adapter$15 detailsListener;
    public final CheckBox checkbox_Details;
    public final TextView txtDetails;

    public FolderVideo_Adapter$15$1(FolderVideo_Adapter$15 detailsListener, CheckBox checkbox_Details, TextView txtDetails) {
        this.detailsListener = detailsListener;
        this.checkbox_Details = checkbox_Details;
        this.txtDetails = txtDetails;
    }

    @Override
    public final void onClick(View view) {
        // Reads the checkbox state at click time, so the text always follows whatever state the
        // box is in at that moment.
        if (this.checkbox_Details.isChecked()) {
            this.txtDetails.setText(this.detailsListener.context.getResources().getString(2131951765));
        } else {
            this.txtDetails.setText(this.detailsListener.context.getResources().getString(2131951928));
        }

    }
}
