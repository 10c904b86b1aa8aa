/*
 * Dismisses the storage popup on any touch of its container.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class StorageMenuDismissListener implements View.OnTouchListener {
    public final PopupWindow popupWindow;

    public StorageMenuDismissListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        popupWindow.dismiss();
        // Returning false lets the touch continue to other handlers after the popup is dismissed.
        return false;
    }
}
