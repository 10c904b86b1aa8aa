/*
 * Handles a click that acts on the adapter's current selection. With nothing selected it shows a
 * short toast; otherwise it opens a cancelable confirmation dialog and wires its checkbox, yes and
 * no views to three nested listeners. Each nested listener that receives this object can reach the
 * adapter and the text and holder values captured here.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class LargeFileAdapter$6 implements View.OnClickListener {
  public final LargeFileAdapter adapter;
  /**
   * These display strings and the row holder are supplied at construction. This method does not
   * read them itself; they are carried for the nested listeners that get this object.
   */
  public final String dateText;
  public final String sizeText;
  public final String extraText;
  public final RecyclerView.ViewHolder holder;

  public LargeFileAdapter$6(
      LargeFileAdapter adapter,
      String dateText,
      String sizeText,
      String extraText,
      RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.dateText = dateText;
    this.sizeText = sizeText;
    this.extraText = extraText;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    // An empty selection takes the toast branch, so no dialog is built.
    boolean nothingSelected = adapter.selectedItems.size() == 0;
    if (!nothingSelected) {
      Dialog dialog = new Dialog(adapter.activity);
      dialog.setContentView(LayoutInflater.from(adapter.activity).inflate(2131558618, null));
      dialog.setCancelable(true);
      dialog.show();

      Window window = dialog.getWindow();
      TextView txtdesc = (TextView) UiHelpers.findViewWithBackground(0, window, dialog, 2131363381);

      RelativeLayout layout_yes = (RelativeLayout) dialog.findViewById(2131363252);
      RelativeLayout layout_no = (RelativeLayout) dialog.findViewById(2131362065);

      CheckBox checkBoxDelete = (CheckBox) dialog.findViewById(2131362204);

      checkBoxDelete.setOnClickListener(new LargeFileAdapter$6$1(this, checkBoxDelete, txtdesc));

      layout_yes.setOnClickListener(new LargeFileAdapter$6$2(this, checkBoxDelete, dialog));

      layout_no.setOnClickListener(new LargeFileAdapter$6$3(dialog));

    } else {
      Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
  }
}
