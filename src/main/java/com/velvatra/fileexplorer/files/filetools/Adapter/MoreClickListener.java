/*
 * Shows the info_popup_menu as a PopupMenu anchored to the row's more button and routes selections
 * to MoreMenuItemClickListener, which later reads this listener's package-visible adapter and
 * position fields.
 */
package com.velvatra.fileexplorer.files.filetools.Adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.velvatra.fileexplorer.files.filetools.R;

class MoreClickListener implements View.OnClickListener {

    final RecentCalldoradoAdapter adapter;
    final RecentCalldoradoAdapter.ImageViewHolder holder;
    final int position;

    public MoreClickListener(RecentCalldoradoAdapter adapter, RecentCalldoradoAdapter.ImageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.moreButton);
        popupMenu.getMenuInflater().inflate(R.menu.info_popup_menu, popupMenu.getMenu());

        // Passing this listener lets the item handler reach the adapter's context and items when
        // an entry is chosen.
        popupMenu.setOnMenuItemClickListener(new MoreMenuItemClickListener(this));

        popupMenu.show();
    }
}
