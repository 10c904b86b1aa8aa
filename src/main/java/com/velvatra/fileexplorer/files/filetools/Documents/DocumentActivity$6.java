/*
 * Main-menu button listener. It inflates R.layout.other_menu_layout into a focusable PopupWindow
 * with width and height -1, which is MATCH_PARENT, shown at offset 10,10. It then wires the
 * overlay to DocumentActivity$9 and Refresh to DocumentActivity$10. Sort goes to
 * DocumentActivity$11. Each of these three listeners receives the popup so it can dismiss it.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.velvatra.fileexplorer.files.filetools.R;

class  DocumentActivity$6 implements View.OnClickListener {

    public final DocumentActivity activity;

    public DocumentActivity$6(DocumentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DocumentActivity instance = DocumentActivity.instance;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        View popup = layoutInflater.inflate(R.layout.other_menu_layout, null);
        PopupWindow popupWindow = new PopupWindow(popup, -1, -1, true);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.ic_popup_back));
        // Outside touches are enabled together with a background drawable, so the popup can also
        // close when touched outside its bounds.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popup, Gravity.NO_GRAVITY, 10, 10);


        // Find views
        RelativeLayout overlayView = popup.findViewById(R.id.layoutRelative);
        LinearLayout layoutRefresh = popup.findViewById(R.id.layoutRefresh);
        LinearLayout layoutSort = popup.findViewById(R.id.layoutSort);


        overlayView.setOnTouchListener(new DocumentActivity$9(popupWindow));

        // Add a click listener to each item
        layoutRefresh.setOnClickListener(new DocumentActivity$10(activity,popupWindow));
        layoutSort.setOnClickListener(new DocumentActivity$11(activity,popupWindow));
    }
}
