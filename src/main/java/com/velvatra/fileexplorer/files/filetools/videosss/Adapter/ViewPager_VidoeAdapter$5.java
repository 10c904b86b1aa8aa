package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

/**
 * Builds a new properties dialog on every click. It uses values captured when the page was
 * instantiated, so the size is the running total over pages loaded up to then.
 */
class ViewPager_VidoeAdapter$5 implements View.OnClickListener {
    public final ViewPager_VidoeAdapter adapter;
    public final String path;
    public final String size;
    public final String date;
    public final String name;
    public final String time;

    public ViewPager_VidoeAdapter$5(
            ViewPager_VidoeAdapter adapter,
            String path,
            String size,
            String date,
            String name,
            String time) {
        this.adapter = adapter;
        this.path = path;
        this.size = size;
        this.date = date;
        this.name = name;
        this.time = time;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(adapter.activity);
        LayoutInflater layoutInflater = LayoutInflater.from(adapter.activity);
        View layout = layoutInflater.inflate(R.layout.properties_img_layout, null);
        dialog.setContentView(layout);
        // Back presses and outside touches cannot close it. Only the cancel button does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Initialize Views
        TextView txtName = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.txtName);
        TextView txtFileCount = dialog.findViewById(R.id.txtFileCount);
        TextView txtFileSize = dialog.findViewById(R.id.txtFileSize);
        TextView txtDate = dialog.findViewById(R.id.txtDate);
        TextView txtPath = dialog.findViewById(R.id.txtPath);
        TextView txtLocation = dialog.findViewById(R.id.txtFileLocation);
        TextView btnCancel = dialog.findViewById(R.id.btnCancelProperties);

        // Initialize LinearLayouts
        LinearLayout llFolder = dialog.findViewById(R.id.ll_folder);
        LinearLayout llFileSize = dialog.findViewById(R.id.ll_fileSize);
        LinearLayout llDateTime = dialog.findViewById(R.id.ll_dateTime);
        LinearLayout llPath = dialog.findViewById(R.id.ll_path);
        LinearLayout llLocationOfFile = dialog.findViewById(R.id.ll_locationOfFile);
        LinearLayout llTotalFileSize = dialog.findViewById(R.id.ll_totalFileSize);
        LinearLayout llTotalFile = dialog.findViewById(R.id.ll_totalFile);

        // Set Click Listeners
        btnCancel.setOnClickListener(new ViewPager_VidoeAdapter$6(dialog));

        // Set Data
        txtName.setText(name);
        // Fixed text, because the dialog always describes a single video.
        txtFileCount.setText("1 Files");
        txtFileSize.setText(size);
        txtPath.setText(path);
        // time is null when parsing failed, and concatenation then shows it as "null".
        txtDate.setText(date + " " + time);
        txtLocation.setText(adapter.activity.getString(R.string.image));

        // Show Dialog
        dialog.show();
    }
}
