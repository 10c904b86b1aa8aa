package com.velvatra.fileexplorer.files.filetools.Archive;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Archive.Adapter.ArchivesAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Toggles between the three-column and one-column layouts and saves the choice.
 */
class ArchiveActivity$4 implements View.OnClickListener {
    public final ArchiveActivity activity;

    public ArchiveActivity$4(ArchiveActivity archiveActivity) {
        this.activity = archiveActivity;
    }

    @Override
    public final void onClick(View view) {
        // Same mapping as onCreate. A stored "list" means three columns, so the toggle switches to
        // one column and stores "Grid", and the reverse.
        if (MyPrefrense.getArchiveListView().equals("list")) {
            MyPrefrense.setArchiveListView("Grid");
            Log.e("TALIAAA", "Listt@: ------------");
            this.activity.binding.changeList.setImageResource(R.drawable.ic_change_list);
            this.activity.gridLayoutManager = new GridLayoutManager(this.activity, 1);
            this.activity.gridLayoutManager.setSpanSizeLookup(new ArchiveActivity$4$1());
        } else {
            MyPrefrense.setArchiveListView("list");
            Log.d("TALIAAA", "Griddd@---------- ");
            this.activity.binding.changeList.setImageResource(R.drawable.appbarlisticon);
            this.activity.gridLayoutManager = new GridLayoutManager(this.activity, 3);
            this.activity.gridLayoutManager.setSpanSizeLookup(new ArchiveActivity$4$2());
        }
        // The span lookups read the static adapter, so it is replaced here along with the layout
        // manager. Both then work from HomeActivity.archiveList.
        ArchiveActivity.recyclerView.setLayoutManager(this.activity.gridLayoutManager);
        ArchiveActivity.adapter = new ArchivesAdapter(this.activity, HomeActivity.archiveList, ArchiveActivity.selectLayout, ArchiveActivity.copyLayout, ArchiveActivity.moveLayout, ArchiveActivity.deleteLayout, ArchiveActivity.renameLayout, ArchiveActivity.shareLayout, ArchiveActivity.recyclerView);
        ArchiveActivity.recyclerView.setAdapter(ArchiveActivity.adapter);
    }
}
