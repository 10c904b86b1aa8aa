package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Opens the overflow menu as a full-screen popup with refresh and sort entries.
 */
class VideosActivity$5 implements android.view.View.OnClickListener {

    public final VideosActivity activity;

    public VideosActivity$5(VideosActivity videosActivity) {
        this.activity = videosActivity;
    }

    @Override
    public final void onClick(View view) {
        // Show popup window
        VideosActivity mainActivity = VideosActivity.instance;
        VideosActivity videosActivity = activity;
        LayoutInflater inflater = (LayoutInflater) videosActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.recent_listviw_option, null);

        // Create popup window
        PopupWindow popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(videosActivity.getResources().getDrawable(R.drawable.rounded_border_bg));
        // Focusable and outside-touchable, so back and outside taps dismiss the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(layout, Gravity.NO_GRAVITY, 10, 10);

        // Define popup window component actions
        RelativeLayout mainLayout = layout.findViewById(R.id.layout);
        LinearLayout refreshLayout = layout.findViewById(R.id.layout_refresh);
        LinearLayout sortLayout = layout.findViewById(R.id.layoutByListt);

        // Any touch on the root area closes the popup.
        mainLayout.setOnTouchListener(new VideosActivity$8(popupWindow));

        refreshLayout.setOnClickListener(new VideosActivity$9(videosActivity, popupWindow));

        sortLayout.setOnClickListener(new VideosActivity$10(videosActivity, popupWindow));

    }
}
