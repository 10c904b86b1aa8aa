package com.velvatra.fileexplorer.files.filetools.Archive;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Overflow menu. It shows a full-screen, focusable popup with refresh and sort entries.
 */
class ArchiveActivity$6 implements View.OnClickListener {
    public final ArchiveActivity activity;

    public ArchiveActivity$6(ArchiveActivity archiveActivity) {
        this.activity = archiveActivity;
    }

    @SuppressLint({"MissingInflatedId"})
    @Override
    public final void onClick(View view) {
        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        View inflate = layoutInflater.inflate(R.layout.layout_popup_window, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.corner_radius_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Gravity 0 places it at offset (10,10) from the top-left.
        popupWindow.showAtLocation(inflate, 0, 10, 10);
        RelativeLayout layoutTransparant = inflate.findViewById(R.id.layoutTransparant);
        LinearLayout refresh = inflate.findViewById(R.id.refresh);
        LinearLayout sort = inflate.findViewById(R.id.sort);
        // Touching the transparent backdrop dismisses the popup without consuming the touch.
        layoutTransparant.setOnTouchListener(new ArchiveActivity$9(popupWindow));
        refresh.setOnClickListener(new ArchiveActivity$10(this.activity, popupWindow));
        sort.setOnClickListener(new ArchiveActivity$11(this.activity, popupWindow));
    }
}
