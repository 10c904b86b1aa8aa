/*
 * Shows the storage chooser as a full-screen popup and attaches its rows: internal storage, SD
 * card, and a container touch that closes it. The two option listeners receive this object, so
 * they can reach the activity and the files list. They also receive the popup, so they can dismiss
 * it.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;
import java.util.List;

class StorageMenuClickListener implements View.OnClickListener {
    public final FileManagerActivity activity;
    /**
     * The listing that onCreate built, shared by reference; the option listeners use only its size
     * to choose between the list and the empty layout.
     */
    public final List files;
    public StorageMenuClickListener(FileManagerActivity activity, ArrayList files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void onClick(View v) {

        // LAYOUT_INFLATER_SERVICE is a static Context constant, reached here through the activity
        // instance.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.storage_menu, null);
        PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.dropdown_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 10, 10);

        RelativeLayout outsideLayout = (RelativeLayout) view.findViewById(R.id.container);
        LinearLayout internalStorage = (LinearLayout) view.findViewById(R.id.internalStorage);
        LinearLayout externalStorage = (LinearLayout) view.findViewById(R.id.externalStorage);

        outsideLayout.setOnTouchListener(new StorageMenuDismissListener(popupWindow));
        internalStorage.setOnClickListener(new InternalStorageOptionClickListener(this, popupWindow));
        externalStorage.setOnClickListener(new ExternalStorageOptionClickListener(this, popupWindow));
    }
}
