package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class VideosActivity$8 implements android.view.View.OnTouchListener {
    public final PopupWindow popup;

    public VideosActivity$8(PopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false so the touch is not consumed and clicks on the menu entries still fire.
        popup.dismiss();
        return false;
    }
}
