/*
 * Closes the menu popup on any touch of its container.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class PopupDismissTouchListener implements View.OnTouchListener {
    public final PopupWindow popupWindow;

    public PopupDismissTouchListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        popupWindow.dismiss();
        // Returning false leaves the event unconsumed, so it continues to other touch handling
        // after the dismiss.
        return false;
    }
}
