package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

class ShowVidoesActivity$4$3 implements View.OnClickListener {
    public final ShowVidoesActivity$4 clickListener;
    public final CheckBox checkBox;
    public final Dialog d;

    public ShowVidoesActivity$4$3(ShowVidoesActivity$4 showVidoesActivity$4, CheckBox checkBox, Dialog dialog) {
        this.clickListener = showVidoesActivity$4;
        this.checkBox = checkBox;
        this.d = dialog;
    }

    /**
     * Every value below is read from the list at position before any removal, since a removal
     * shifts later items down.
     */
    @Override
    public void onClick(View view) {
        // An out-of-range position ends the handler early and leaves the dialog open.
        try {
            ShowVidoesActivity showVidoesActivity;
            GalleryInfo selectedFileInfo = (GalleryInfo) this.clickListener.list.get(this.clickListener.activity.position);
            File file = new File(selectedFileInfo.path);
            // ttt is null when the date's string form does not match formatTime's pattern, and it
            // is stored as it is.
            String ttt = this.clickListener.activity.formatTime(String.valueOf(((GalleryInfo) this.clickListener.list.get(this.clickListener.activity.position)).date));
            String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(((GalleryInfo) this.clickListener.list.get(this.clickListener.activity.position)).date);
            // size must be a plain decimal string for Long.parseLong.
            String fileSize = ShowVidoesActivity.formatFileSize(Long.parseLong(((GalleryInfo) this.clickListener.list.get(this.clickListener.activity.position)).size));
            if (this.checkBox.isChecked()) {
                // The item is removed from the list even when the file turns out to be missing or
                // cannot be deleted.
                this.clickListener.list.remove(this.clickListener.activity.position);
                if (file.exists()) {
                    Log.d("Pokiyaa", "exist------------>");
                    if (file.delete()) {
                        Log.d("Pokiyaa", "onClick: doneeeeeeee");
                    } else {
                        Log.d("Pokiyaa", "onClick: errorrrrrrrrrrrrrrrrrrrrrr");
                    }
                    Log.d("Pokiyaa", "onClick: delete  " + file.delete());
                } else {
                    Log.d("Pokiyaa", "NOT exist------------>");
                }
            } else {
                File recycleDir = new File(AdsConstant.recyclerBinPath);
                if (!recycleDir.exists()) {
                    recycleDir.mkdirs();
                }
                // A name already in the bin gets a number in front, so an earlier binned video is
                // not overwritten.
                File destinationFile = new File(AdsConstant.recyclerBinPath, file.getName());
                for (int n = 1; destinationFile.exists(); n++) {
                    destinationFile = new File(AdsConstant.recyclerBinPath, n + "_" + file.getName());
                }
                String absPath = destinationFile.getPath();
                this.clickListener.activity.dbHandler.getWritableDatabase();
                // The row is written before the copy, so it remains even if the copy fails.
                this.clickListener.activity.dbHandler.insertRecycled(file.getPath(), absPath, file.getName(), formattedDate, fileSize, ttt);
                final File sourceFile = new File(file.getPath());
                final File binFile = destinationFile;
                int position2 = this.clickListener.activity.position;
                final ShowVidoesActivity activity = this.clickListener.activity;
                // The copy runs off the UI thread; moveFileToRecycleBin posts its UI work back.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        activity.moveFileToRecycleBin(sourceFile, binFile);
                    }
                }).start();
                this.clickListener.list.remove(this.clickListener.activity.position);
            }
            // Assumes HomeActivity.videoList holds the same items in the same order as this list.
            HomeActivity.videoList.remove(this.clickListener.activity.position);
            this.d.dismiss();
            // With nothing left, VideosActivity is started. Otherwise the adapter is set again to
            // rebuild the pages at the same index.
            if (this.clickListener.list.size() == 0) {
                showVidoesActivity = this.clickListener.activity;
                showVidoesActivity.startActivity(new Intent(showVidoesActivity, VideosActivity.class));
            } else {
                this.clickListener.activity.viewPager.setAdapter(this.clickListener.activity.adapter);
                this.clickListener.activity.viewPager.setCurrentItem(this.clickListener.activity.position);
            }
            showVidoesActivity = this.clickListener.activity;
            Toast.makeText(showVidoesActivity, "Image deleted", Toast.LENGTH_SHORT).show();
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
