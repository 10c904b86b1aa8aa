/*
 * Refresh item of the main-menu popup. It tells the shared adapter that its data changed, so the
 * current list redraws without being reloaded, and then closes the popup.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.view.View;
import android.widget.PopupWindow;

class   DocumentActivity$10 implements View.OnClickListener {

    public final PopupWindow popupWindow;

    public final DocumentActivity activity;

    public DocumentActivity$10(DocumentActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // Both visibility changes happen inside this one click handler.
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        DocumentActivity.adapter.notifyDataSetChanged();
        activity.binding.progressBar.setVisibility(View.GONE);
        popupWindow.dismiss();
    }
}
