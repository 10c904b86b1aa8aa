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
    public final ShowVidoesActivity$4 this$1;
    public final CheckBox val$checkBox;
    public final Dialog val$d;

    public ShowVidoesActivity$4$3(ShowVidoesActivity$4 showVidoesActivity$4, CheckBox checkBox, Dialog dialog) {
        this.this$1 = showVidoesActivity$4;
        this.val$checkBox = checkBox;
        this.val$d = dialog;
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
            GalleryInfo selectedFileInfo = (GalleryInfo) this.this$1.val$list.get(this.this$1.this$0.position);
            File file = new File(selectedFileInfo.path);
            // ttt is null when the date's string form does not match formatTime's pattern, and it
            // is stored as it is.
            String ttt = this.this$1.this$0.formatTime(String.valueOf(((GalleryInfo) this.this$1.val$list.get(this.this$1.this$0.position)).date));
            String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(((GalleryInfo) this.this$1.val$list.get(this.this$1.this$0.position)).date);
            // size must be a plain decimal string for Long.parseLong.
            String fileSize = ShowVidoesActivity.formatFileSize(Long.parseLong(((GalleryInfo) this.this$1.val$list.get(this.this$1.this$0.position)).size));
            if (this.val$checkBox.isChecked()) {
                // The item is removed from the list even when the file turns out to be missing or
                // cannot be deleted.
                this.this$1.val$list.remove(this.this$1.this$0.position);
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
                this.this$1.this$0.dbHandler.getWritableDatabase();
                // The row is written before the copy, so it remains even if the copy fails.
                this.this$1.this$0.dbHandler.insertRecycled(file.getPath(), absPath, file.getName(), formattedDate, fileSize, ttt);
                final File sourceFile = new File(file.getPath());
                final File binFile = destinationFile;
                int position2 = this.this$1.this$0.position;
                final ShowVidoesActivity activity = this.this$1.this$0;
                // The copy runs off the UI thread; moveFileToRecycleBin posts its UI work back.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        activity.moveFileToRecycleBin(sourceFile, binFile);
                    }
                }).start();
                this.this$1.val$list.remove(this.this$1.this$0.position);
            }
            // Assumes HomeActivity.videoList holds the same items in the same order as this list.
            HomeActivity.videoList.remove(this.this$1.this$0.position);
            this.val$d.dismiss();
            // With nothing left, VideosActivity is started. Otherwise the adapter is set again to
            // rebuild the pages at the same index.
            if (this.this$1.val$list.size() == 0) {
                showVidoesActivity = this.this$1.this$0;
                showVidoesActivity.startActivity(new Intent(showVidoesActivity, VideosActivity.class));
            } else {
                this.this$1.this$0.viewPager.setAdapter(this.this$1.this$0.adapter);
                this.this$1.this$0.viewPager.setCurrentItem(this.this$1.this$0.position);
            }
            showVidoesActivity = this.this$1.this$0;
            Toast.makeText(showVidoesActivity, "Image deleted", 0).show();
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
