package com.velvatra.fileexplorer.files.filetools.Archive;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

/**
 * Sort entry. It opens a dialog that back and outside touches cannot dismiss, preset from the
 * stored field and order.
 */
class ArchiveActivity$11 implements View.OnClickListener {
    public final ArchiveActivity activity;
    public final PopupWindow popupWindow;

    public ArchiveActivity$11(ArchiveActivity archiveActivity, PopupWindow popupWindow) {
        this.activity = archiveActivity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.layout_sort_dialog, null));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        RadioGroup rgOrderType = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.radioGroup1);
        RadioGroup rgSortType = dialog.findViewById(R.id.radioGroup2);
        RadioButton rbAsc = dialog.findViewById(R.id.ascBtn);
        RadioButton rbDesc = dialog.findViewById(R.id.descBtn);
        RadioButton rbFileName = dialog.findViewById(R.id.nameTab);
        RadioButton rb_Size = dialog.findViewById(R.id.sizeTab);
        RadioButton rb_Date = dialog.findViewById(R.id.dateTab);
        TextView tv_cancel = dialog.findViewById(R.id.cancel);
        TextView tv_ok = dialog.findViewById(R.id.ok);
        String sortByFilter = this.activity.prefManager.getFilterName();
        String sortingOrderFilter = this.activity.prefManager.getFilterBy();
        // "name" and "size" pick those fields. Any other value, including null, falls back to
        // date. The order stays unchecked unless it reads "asc" or "desc".
        if ("name".equalsIgnoreCase(sortByFilter)) {
            rbFileName.setChecked(true);
        } else if ("size".equalsIgnoreCase(sortByFilter)) {
            rb_Size.setChecked(true);
        } else {
            rb_Date.setChecked(true);
        }
        if ("asc".equalsIgnoreCase(sortingOrderFilter)) {
            rbAsc.setChecked(true);
        } else if ("desc".equalsIgnoreCase(sortingOrderFilter)) {
            rbDesc.setChecked(true);
        }
        // Writes the shown selection back, so a missing or unknown field is stored as "date_taken"
        // before the user touches anything. An unset order stays unset.
        if (rbAsc.isChecked()) {
            this.activity.prefManager.setFilterBy("asc");
        } else if (rbDesc.isChecked()) {
            this.activity.prefManager.setFilterBy("desc");
        }
        if (rbFileName.isChecked()) {
            this.activity.prefManager.setFilterName("name");
            rbAsc.setText(this.activity.getResources().getText(R.string.a_to_z));
            rbDesc.setText(this.activity.getResources().getText(R.string.z_to_a));
        } else if (rb_Size.isChecked()) {
            this.activity.prefManager.setFilterName("size");
            rbAsc.setText(this.activity.getResources().getText(R.string.smallest_first));
            rbDesc.setText(this.activity.getResources().getText(R.string.largest_first));
        } else {
            this.activity.prefManager.setFilterName("date_taken");
            rbAsc.setText(this.activity.getResources().getText(R.string.old_first));
            rbDesc.setText(this.activity.getResources().getText(R.string.newest_first));
        }
        // Listeners are attached after the presets, so the setChecked calls above do not trigger
        // them.
        rgSortType.setOnCheckedChangeListener(new ArchiveActivity$11$1(this, rbAsc, rbDesc));
        rgOrderType.setOnCheckedChangeListener(new ArchiveActivity$11$2(this));
        tv_ok.setOnClickListener(new ArchiveActivity$11$3(this, dialog));
        tv_cancel.setOnClickListener(new ArchiveActivity$11$4(dialog));
        dialog.show();
        // The popup menu closes only after the dialog is shown.
        this.popupWindow.dismiss();
    }
}
