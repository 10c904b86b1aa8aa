package com.velvatra.fileexplorer.files.filetools.Archive;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class ArchiveActivity$9 implements View.OnTouchListener {
    public final PopupWindow popupWindow;

    public ArchiveActivity$9(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Any touch on the backdrop closes the popup. Returning false lets the event carry on.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.popupWindow.dismiss();
        return false;
    }
}
