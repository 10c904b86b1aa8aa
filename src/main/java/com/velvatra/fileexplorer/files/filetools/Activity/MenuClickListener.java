/*
 * Opens the overflow menu as a full-screen, focusable popup and wires its rows. A touch on the
 * container closes the popup. The refresh and sort rows get their own listeners, which hold the
 * popup so they can dismiss it.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.velvatra.fileexplorer.files.filetools.R;

class MenuClickListener implements View.OnClickListener {
    public final FileManagerActivity activity;
    public MenuClickListener(FileManagerActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null root because the popup, not a parent view, hosts it; layout params
        // on the root element are therefore ignored.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.main_popup, null);

        // MATCH_PARENT in both directions makes the popup cover the screen, so taps beside the
        // menu rows land on the container and dismiss it.
        PopupWindow popupWindow = new PopupWindow(
                view,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                true
        );

        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.dropdown_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 10, 10);

        RelativeLayout outsideView = view.findViewById(R.id.container);
        LinearLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        LinearLayout sortByLayout = view.findViewById(R.id.sortByLayout);

        outsideView.setOnTouchListener(new PopupDismissTouchListener(popupWindow));
        refreshLayout.setOnClickListener(new MenuRefreshClickListener(activity, popupWindow));
        sortByLayout.setOnClickListener(new MenuSortClickListener(activity, popupWindow));
    }
}
