/*
 * Opens the sort dialog from the menu popup. The saved field and order preferences pick the
 * initially checked radio buttons. The field is written back and the order buttons are relabelled
 * for it. Change listeners are then attached, so later clicks update the preferences at once. OK
 * sorts the adapter from the stored values, and Cancel only closes the dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class MenuSortClickListener implements View.OnClickListener {
    public final FileManagerActivity activity;
    public final PopupWindow popupWindow;

    public MenuSortClickListener(FileManagerActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {

        Dialog dialog = new Dialog(activity);
        View layout = LayoutInflater.from(activity).inflate(R.layout.sort_by_dialog, null);
        dialog.setContentView(layout);
        // The dialog closes only through its Cancel or OK buttons; back presses and outside taps
        // are ignored.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The order group comes from UiHelpers.findViewWithBackground and is cast to RadioGroup;
        // the other controls come from dialog.findViewById.
        RadioGroup orderGroup = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.rg_order);
        RadioGroup fieldGroup = dialog.findViewById(R.id.rg_sort_by);
        RadioButton ascButton = dialog.findViewById(R.id.rb_ascending);
        RadioButton descButton = dialog.findViewById(R.id.rb_descending);
        RadioButton nameButton = dialog.findViewById(R.id.rb_name);
        RadioButton sizeButton = dialog.findViewById(R.id.rb_size);
        RadioButton dateButton = dialog.findViewById(R.id.rb_date);
        TextView cancelButton = dialog.findViewById(R.id.tv_cancel);
        TextView applyButton = dialog.findViewById(R.id.tv_ok);

        String currentSortBy = activity.prefManager.getFilterName();
        String currentSortOrder = activity.prefManager.getFilterBy();

        // Any field value other than name or size, compared ignoring case, checks the date button.
        if ("name".equalsIgnoreCase(currentSortBy)) nameButton.setChecked(true);
        else if ("size".equalsIgnoreCase(currentSortBy)) sizeButton.setChecked(true);
        else dateButton.setChecked(true);

        // An order value matching neither leaves both order buttons unchecked, and then no order
        // is written back.
        if ("asc".equalsIgnoreCase(currentSortOrder)) ascButton.setChecked(true);
        else if ("desc".equalsIgnoreCase(currentSortOrder)) descButton.setChecked(true);

        if (ascButton.isChecked()) activity.prefManager.setFilterBy("asc");
        else if (descButton.isChecked()) activity.prefManager.setFilterBy("desc");

        // Normalises the saved field: a stored "NAME" is rewritten as "name", and an unrecognised
        // value as "date_taken".
        if (nameButton.isChecked()) {
            activity.prefManager.setFilterName("name");
            ascButton.setText(activity.getResources().getText(R.string.sort_a_z));
            descButton.setText(activity.getResources().getText(R.string.sort_z_a));
        } else if (sizeButton.isChecked()) {
            activity.prefManager.setFilterName("size");
            ascButton.setText(activity.getResources().getText(R.string.sort_smallest_first));
            descButton.setText(activity.getResources().getText(R.string.sort_largest_first));
        } else {
            activity.prefManager.setFilterName("date_taken");
            ascButton.setText(activity.getResources().getText(R.string.sort_oldest_first));
            descButton.setText(activity.getResources().getText(R.string.sort_newest_first));
        }

        // Attached after the initial setChecked calls, so the preselection does not fire them.
        // Because they write preferences immediately, Cancel keeps any choice made before it.
        fieldGroup.setOnCheckedChangeListener(new SortFieldCheckedListener(this, ascButton, descButton));
        orderGroup.setOnCheckedChangeListener(new SortOrderCheckedListener(this));
        applyButton.setOnClickListener(new SortApplyClickListener(this, dialog));
        cancelButton.setOnClickListener(new SortCancelClickListener(dialog));

        dialog.show();
        popupWindow.dismiss();
    }
}
