/*
 * Refresh row of the menu popup: it redraws the current adapter data without reading the directory
 * from disk again, then closes the popup.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;
import android.widget.PopupWindow;

class MenuRefreshClickListener implements View.OnClickListener {
    public final FileManagerActivity activity;
    public final PopupWindow popupWindow;
    public MenuRefreshClickListener(FileManagerActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        activity.adapter.notifyDataSetChanged();
        popupWindow.dismiss();
    }
}
