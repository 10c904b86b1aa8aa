/*
 * Touch listener on the popup overlay. Any touch event closes the popup. Returning false leaves
 * the event unconsumed, so other handlers may still receive it.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class DocumentActivity$9 implements View.OnTouchListener {

    public final PopupWindow popupWindow;

    public DocumentActivity$9(PopupWindow popupWindow){
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Close the popup window when the overlay is touched
        popupWindow.dismiss();
        return false;
    }
}
