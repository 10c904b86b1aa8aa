package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.ShowImageActivity;

// Toggles the visibility of the share and delete bars
class ViewPager_Adapter$2 implements android.view.View.OnClickListener {
    public ViewPager_Adapter$2() {
    }

    @Override
    public void onClick(View v) {
        // If either bar is missing, nothing toggles.
        if (ShowImageActivity.shareBar == null || ShowImageActivity.deleteBar == null) {
            return;
        }

        // The share bar's state decides both, so the two bars always end up with the same
        // visibility.
        if (ShowImageActivity.shareBar.getVisibility() == View.VISIBLE) {
            ShowImageActivity.shareBar.setVisibility(View.GONE);
            ShowImageActivity.deleteBar.setVisibility(View.GONE);
        } else {
            ShowImageActivity.shareBar.setVisibility(View.VISIBLE);
            ShowImageActivity.deleteBar.setVisibility(View.VISIBLE);
        }
    }
}
