/*
 * Opens the delete confirmation dialog for the checked images, or shows a toast when nothing is
 * checked. It inflates the dialog layout and finds, by resource id, the message text, the delete
 * and cancel areas and the checkbox. These go to ImageAdapter$6$1, $6$2 and $6$3 as their
 * listeners.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.UiHelpers;

class ImageAdapter$6 implements View.OnClickListener {

  // fields
  public final ImageAdapter adapter;
  /**
   * folderPath, title and category are not used here; ImageAdapter$6$2 reads them to store with
   * each recycle-bin record.
   */
  public final String folderPath;
  public final String title;
  public final String category;

  public ImageAdapter$6(final ImageAdapter adapter, final String folderPath, final String title, final String category) {
    this.adapter = adapter;
    this.folderPath = folderPath;
    this.title = title;
    this.category = category;
  }

  @Override
  public final void onClick(View view) {
    ImageAdapter adapter = this.adapter;
    if (adapter.checkedPositions.size() != 0) {
        Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(LayoutInflater.from(adapter.context).inflate(2131558618, null));
        // Cancelable, so a back press closes the dialog with no change, just as the cancel area
        // does.
        dialog.setCancelable(true);
        dialog.show();
        TextView messageView = (TextView)UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131363381);
        RelativeLayout deleteLayout = (RelativeLayout)dialog.findViewById(2131363252);
        RelativeLayout cancelLayout = (RelativeLayout)dialog.findViewById(2131362065);
        CheckBox checkBox = (CheckBox)dialog.findViewById(2131362204);
        checkBox.setOnClickListener(new ImageAdapter$6$1(this, checkBox, messageView));
        deleteLayout.setOnClickListener(new ImageAdapter$6$2(this, checkBox, dialog));
        cancelLayout.setOnClickListener(new ImageAdapter$6$3(dialog));
    } else {
        Toast.makeText(adapter.context, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }

  }
}
