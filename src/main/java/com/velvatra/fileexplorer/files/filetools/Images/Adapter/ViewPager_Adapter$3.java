package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.util.Log;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Shows the properties dialog for the current image
class ViewPager_Adapter$3 implements android.view.View.OnClickListener {
    public final ViewPager_Adapter adapter;
    public final GalleryInfo info;

    public ViewPager_Adapter$3(ViewPager_Adapter adapter, GalleryInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        try {
            String location = this.info.getFilePath();
            String getname = this.info.getName();
            // String.valueOf turns a null date into "null", which formatTime cannot parse, so the
            // time becomes empty.
            String getDate = this.adapter.formatTime(String.valueOf(this.info.getAddedDate()));
            Date addedDate = this.info.getAddedDate();
            String formattedDate = "";
            if (addedDate != null) {
                try {
                    // Uses the default locale; if formatting fails the date stays empty and the
                    // dialog still opens.
                    formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(addedDate);
                } catch (Exception e) {
                    Log.e("ViewPager_Adapter", "Error formatting date: " + e.getMessage());
                }
            }
            // Long.parseLong throws on a null or non-numeric size; the outer catch logs it and no
            // dialog is shown. The dd-MM-yyyy string fills the date parameter and the formatTime
            // result fills the time parameter.
            this.adapter.showPropertiesDialog(this.adapter.activity, location, ViewPager_Adapter.formatFileSize(Long.parseLong(this.info.getFileSize())), formattedDate, getname, getDate);
        } catch (Exception e2) {
            Log.e("ViewPager_Adapter", "Error showing properties: " + e2.getMessage());
        }
    }
}
