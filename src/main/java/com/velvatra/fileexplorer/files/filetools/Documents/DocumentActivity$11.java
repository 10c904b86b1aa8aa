/*
 * Sort item of the main-menu popup. It builds a dialog from R.layout.sortingitem and checks the
 * field and order buttons from PrefManager. It writes the resolved choice back and labels the
 * order buttons for the chosen field. It then wires the two radio-group listeners and the OK and
 * Cancel buttons before showing the dialog and closing the popup.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class  DocumentActivity$11 implements View.OnClickListener {

    public final PopupWindow popupWindow;

    public final DocumentActivity activity;

    public DocumentActivity$11(DocumentActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }


    @Override
    public void onClick(View view) {
        // Handle click on layoutSort
        // Inflate the dialog layout
        Dialog alertDialog2 = new Dialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View alertLayout = inflater.inflate(R.layout.sortingitem, null);
        alertDialog2.setContentView(alertLayout);
        // Back presses and outside touches cannot close the dialog, so it ends only through OK or
        // Cancel.
        alertDialog2.setCancelable(false);
        alertDialog2.setCanceledOnTouchOutside(false);

        // Initialize views
        RadioGroup rdOederBy = (RadioGroup) UiHelpers.findViewWithBackground(0, alertDialog2.getWindow(), alertDialog2, R.id.rd_oederby);
        RadioGroup rdSortField = alertDialog2.findViewById(R.id.rd_sort_field);
        RadioButton radioAscending = alertDialog2.findViewById(R.id.radioAscending);
        RadioButton radioDescending = alertDialog2.findViewById(R.id.radioDescending);
        RadioButton radioName = alertDialog2.findViewById(R.id.radioName);
        RadioButton radioSize = alertDialog2.findViewById(R.id.radioSize);
        RadioButton radioDate = alertDialog2.findViewById(R.id.radioDate);
        TextView cancelDialogBox = alertDialog2.findViewById(R.id.cancel_dialog_box);
        TextView ok = alertDialog2.findViewById(R.id.ok);


        // Set sort checked status based on preferences
        String a = activity.prefManager.getFilterName();
        String order = activity.prefManager.getFilterBy();
        // equalsIgnoreCase on the literal is false for null. Any saved field other than name or
        // size, including a missing one, therefore checks the date button, which makes date_taken
        // the default field.
        if ("name".equalsIgnoreCase(a)) {
            radioName.setChecked(true);
        } else if ("size".equalsIgnoreCase(a)) {
            radioSize.setChecked(true);
        } else {
            radioDate.setChecked(true);
        }

        // An order that is neither asc nor desc checks no order button, so the write-back below
        // leaves the saved order as it was.
        if ("asc".equalsIgnoreCase(order)) {
            radioAscending.setChecked(true);
        } else if ("desc".equalsIgnoreCase(order)) {
            radioDescending.setChecked(true);
        }

        // Writing the checked state back normalises the saved values. For example, a stored "ASC"
        // becomes "asc", and an unknown field becomes "date_taken".
        if (radioAscending.isChecked()) {
            activity.prefManager.setFilterBy("asc");
        } else if (radioDescending.isChecked()) {
            activity.prefManager.setFilterBy("desc");
        }
        if (radioName.isChecked()) {
            activity.prefManager.setFilterName("name");
            radioAscending.setText(activity.getResources().getText(R.string.a_z));
            radioDescending.setText(activity.getResources().getText(R.string.z_a));

        } else if (radioSize.isChecked()) {
            activity.prefManager.setFilterName("size");
            radioAscending.setText(activity.getResources().getText(R.string.smallest_largest));
            radioDescending.setText(activity.getResources().getText(R.string.largest_smallest));
        } else {
            activity.prefManager.setFilterName("date_taken");
            radioAscending.setText(activity.getResources().getText(R.string.oldestlater));
            radioDescending.setText(activity.getResources().getText(R.string.later_oldest));
        }
        // The listeners are attached only after the initial checks above, so restoring the saved
        // state does not fire them.
        rdSortField.setOnCheckedChangeListener(new DocumentActivity$11$1(this, radioAscending, radioDescending));
        rdOederBy.setOnCheckedChangeListener(new DocumentActivity$11$2(this));

        ok.setOnClickListener(new DocumentActivity$11$3(this, alertDialog2));
        cancelDialogBox.setOnClickListener(new DocumentActivity$11$4(alertDialog2));
        alertDialog2.show();
        // The dialog was created with the activity as its context, so it stays shown after the
        // popup that opened it is dismissed.
        popupWindow.dismiss();
    }


}
