/*
 * Handles selections from the popup opened by MoreClickListener. Both handled menu ids launch
 * ShowLargeImageInternalActivity with the adapter's whole item list and the position captured at
 * bind time. The more-info entry also adds an action extra of "share".
 */
package com.velvatra.fileexplorer.files.filetools.Adapter;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageInternalActivity;
import com.velvatra.fileexplorer.files.filetools.R;

class MoreMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    private final MoreClickListener parent;


    public MoreMenuItemClickListener(MoreClickListener parent) {
        this.parent = parent;

    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_more_info:
                // Handle More Info Click
                Intent intent1 = new Intent(parent.adapter.context.getApplicationContext(), ShowLargeImageInternalActivity.class);
                // items is an ArrayList, so this resolves to the Serializable overload and depends
                // on every element being serializable.
                intent1.putExtra("list", parent.adapter.items);
                intent1.putExtra("position", parent.position);

                intent1.putExtra("action", "share");
                // The launch goes through the application context, which is not an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed; CLEAR_TASK also clears any activities already
                // in that task.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                parent.adapter.context.getApplicationContext().startActivity(intent1);
                break;


            case R.id.menu_preview:
                // Handle Preview Click
                Intent intent = new Intent(parent.adapter.context.getApplicationContext(), ShowLargeImageInternalActivity.class);
                intent.putExtra("list", parent.adapter.items);
                intent.putExtra("position", parent.position);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                parent.adapter.context.getApplicationContext().startActivity(intent);
                break;

        }
        // Returns true for every item, including ids matched by neither case, so each selection
        // counts as consumed.
        return true;
    }

}
