package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.io.File;

/**
 * Confirm button of the delete dialog. It removes the entry, deletes the file and closes the
 * viewer.
 */
class ShowRecentImageActivity$2$2 implements View.OnClickListener {
    public final ShowRecentImageActivity$2 parent;
    public final Dialog dialog;

    public ShowRecentImageActivity$2$2(ShowRecentImageActivity$2 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The File is built before removal, because removing shifts the next item into this index.
        File file = new File(((GalleryInfo) this.parent.list.get(this.parent.activity.position)).path);
        Log.d("Zendaroo", "onClick: " + file.getAbsolutePath());
        this.parent.list.remove(this.parent.activity.position);
        // A missing file is not an error. The entries are removed and the screen still closes.
        if (file.exists()) {
            Log.d("Zendaroo", "exist------------>");
            if (file.delete()) {
                Log.d("Zendaroo", "onClick: doneeeeeeee");
            } else {
                Log.d("Zendaroo", "onClick: errorrrrrrrrrrrrrrrrrrrrrr");
            }
            Log.d("Zendaroo", "onClick: delete  " + file.delete());
        } else {
            Log.d("Zendaroo", "NOT exist------------>");
        }
        RecentFragment.refreshAdapter(this.parent.activity);
        // This uses the same position as the passed list, so both lists must be in the same order.
        HomeActivity.recentList.remove(this.parent.activity.position);
        this.dialog.dismiss();
        RecentFragment recentFragment = new RecentFragment();
        FragmentTransaction transaction = this.parent.activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(16908290, recentFragment);
        transaction.commit();
        this.parent.activity.finish();

        // The toast uses the finishing activity as its context and shows after finish.
        Toast.makeText(this.parent.activity, "Image deleted", Toast.LENGTH_SHORT).show();
    }
}
