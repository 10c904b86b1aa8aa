package com.velvatra.fileexplorer.files.filetools.Download.Fragment;

import android.view.MotionEvent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Download.model.FileInfo;

class FolderFragment$4 implements View.OnTouchListener {
    public final FolderFragment fragment;

    public FolderFragment$4(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Events with another action, or that land on a row, return false so the list handles them
        // normally. Only a touch on no row (-1) goes on.
        if (event.getAction() != 0 || this.fragment.listView.pointToPosition((int) (event.getX() * event.getXPrecision()), (int) (event.getY() * event.getYPrecision())) != -1) {
            return false;
        }
        // Touch outside any item clears the selection
        synchronized (this.fragment) {
            // Clears every selected flag and zeroes the count together, keeping them consistent.
            if (this.fragment.adapter != null && this.fragment.adapter.sortOrder > 0) {
                int i = 0;
                while (i < this.fragment.adapter.getCount()) {
                    FileInfo item = this.fragment.adapter.getItem(i);
                    if (item != null) {
                        item.selected = false;
                    }
                    i++;
                }
                this.fragment.adapter.sortOrder = 0;
                this.fragment.adapter.notifyDataSetChanged();
            }
        }
        // Consumes the touch once it has been handled here.
        return true;
    }
}
