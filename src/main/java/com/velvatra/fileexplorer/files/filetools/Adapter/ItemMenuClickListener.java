/*
 * Opens the per-item popup menu for a recent-file row. Each instance is built during binding with
 * the adapter, the row's holder and its position; on click it anchors a PopupMenu built from
 * info_popup_menu to the holder's more button and passes the adapter and that position to
 * ImageMenuClickListener for the chosen entry.
 */
package com.velvatra.fileexplorer.files.filetools.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.ImageMenuClickListener;

public final class ItemMenuClickListener implements View.OnClickListener {
    final RecentCalldoradoAdapter adapter;
    final RecentCalldoradoAdapter.ImageViewHolder holder;
    /**
     * Captured when the row was bound, not re-read when the menu opens.
     */
    final int position;

    public ItemMenuClickListener(RecentCalldoradoAdapter adapter, RecentCalldoradoAdapter.ImageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageView moreButton = holder.moreButton;
        PopupMenu popupMenu = new PopupMenu(adapter.context, moreButton);
        popupMenu.getMenuInflater().inflate(R.menu.info_popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ImageMenuClickListener(adapter, position));
        popupMenu.show();
    }
}
