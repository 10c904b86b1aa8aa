package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Opens the sort dialog from the menu popup, with the saved field and order pre-selected.
 */
class VideosActivity$10 implements View.OnClickListener {
    public final VideosActivity activity;

    public final PopupWindow popup;

    public VideosActivity$10(VideosActivity videosActivity, PopupWindow popupWindow) {
        this.activity = videosActivity;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        VideosActivity videosActivity = activity;
        final Dialog dialog =
                new Dialog(videosActivity);
        dialog.setContentView(R.layout.custom_dialog_filter);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        RadioGroup radioGroupOrder = dialog.findViewById(R.id.rgFilterType);
        RadioGroup radioSortType = dialog.findViewById(R.id.radioSortType);
        RadioButton radioAscending = dialog.findViewById(R.id.radioAscending);
        RadioButton radioDescending = dialog.findViewById(R.id.radioDescending);
        RadioButton radioNameAscending = dialog.findViewById(R.id.radioName);
        RadioButton radiosize = dialog.findViewById(R.id.radiosize);
        RadioButton radioDateDescending = dialog.findViewById(R.id.radioDate);
        TextView textCancel = dialog.findViewById(R.id.textCancel);
        TextView textOk = dialog.findViewById(R.id.textOk);
        String name = activity.prefManager.getFilterName();
        String order = activity.prefManager.getFilterBy();
        // A missing or unknown field name falls back to date.
        if ("name".equalsIgnoreCase(name)) {
            radioNameAscending.setChecked(true);
        } else if ("size".equalsIgnoreCase(name)) {
            radiosize.setChecked(true);
        } else {
            radioDateDescending.setChecked(true);
        }

        // With no saved order, neither order button is checked here.
        if ("asc".equalsIgnoreCase(order)) {
            radioAscending.setChecked(true);
        } else if ("desc".equalsIgnoreCase(order)) {
            radioDescending.setChecked(true);
        }

        // Writes the selection back so the preferences hold normalised values. For example, a
        // saved "ASC" becomes "asc", and an unknown field becomes "date_taken".
        if (radioAscending.isChecked()) {
            activity.prefManager.setFilterBy("asc");
        } else if (radioDescending.isChecked()) {
            activity.prefManager.setFilterBy("desc");
        }
        if (radioNameAscending.isChecked()) {
            activity.prefManager.setFilterName("name");
            radioAscending.setText(activity.getResources().getText(R.string.asc));
            radioDescending.setText(activity.getResources().getText(R.string.desc));
        } else if (radiosize.isChecked()) {
            activity.prefManager.setFilterName("size");
            radioAscending.setText(activity.getResources().getText(R.string.littleToBiggest));
            radioDescending.setText(activity.getResources().getText(R.string.biggestToLittle));
        } else {
            activity.prefManager.setFilterName("date_taken");

            radioAscending.setText(activity.getResources().getText(R.string.oldest));
            radioDescending.setText(activity.getResources().getText(R.string.newest));
        }
        // The listeners are attached after pre-selection, so the setChecked calls above do not
        // trigger them.
        radioSortType.setOnCheckedChangeListener(new VideosActivity$10$1(this
                ,
                radioAscending,
                radioDescending));

        radioGroupOrder.setOnCheckedChangeListener(new VideosActivity$10$2(this));

        textOk.setOnClickListener(new VideosActivity$10$3(this,
                dialog));


        textCancel.setOnClickListener(new VideosActivity$10$4(dialog));

        dialog.show();

        // The menu popup closes once the dialog is showing.
        popup.dismiss();
    }
}
