/*
 * Handles the delete control. With a selection, it shows a cancelable dialog built from
 * dialog_delete_image and wires three listeners. FolderVideo_Adapter$9$1 on the checkbox swaps the
 * message, $9$2 on the delete button carries out the deletion with this listener's label, folder
 * and extra, and $9$3 on cancel closes the dialog. With nothing selected it only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

// Opens the delete dialog for the selected items.
class FolderVideo_Adapter$9 implements View.OnClickListener {
    public final FolderVideo_Adapter adapter;

    public final String label;

    public final String folder;

    public final String extra;

    public FolderVideo_Adapter$9(FolderVideo_Adapter adapter, String label, String folder, String extra) {
        this.adapter = adapter;
        this.label = label;
        this.folder = folder;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.selectedPositions.size() != 0) {
            Dialog dialog1 = new Dialog(this.adapter.context);
            dialog1.setContentView(LayoutInflater.from(this.adapter.context).inflate(R.layout.dialog_delete_image, null));
            dialog1.setCancelable(true);
            dialog1.show();
            // The views are looked up after show() from the content view set above.
            TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog1.getWindow(), dialog1, R.id.delete_image_text);
            RelativeLayout deleteImage = (RelativeLayout) dialog1.findViewById(R.id.delete_image);
            RelativeLayout cancelDelete = (RelativeLayout) dialog1.findViewById(R.id.cancel_delete);
            CheckBox deleteSingleImage = (CheckBox) dialog1.findViewById(R.id.check_delete_single);
            // The same checkbox instance goes to both $9$1 and $9$2, so the delete action reads
            // the same state that the message shows.
            deleteSingleImage.setOnClickListener(new FolderVideo_Adapter$9$1(this, deleteSingleImage, textView));
            deleteImage.setOnClickListener(new FolderVideo_Adapter$9$2(this, deleteSingleImage, dialog1));
            cancelDelete.setOnClickListener(new FolderVideo_Adapter$9$3(dialog1));

        } else {
            Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }
    }
}
