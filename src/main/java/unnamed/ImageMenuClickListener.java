/*
 * One listener is made per row with the adapter and that row's position. It reads the adapter's
 * context and items only when a menu entry is chosen, so it sees the list as it is at click time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.fileexplorer.files.filetools.Adapter.RecentCalldoradoAdapter;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageAfterCallActivity;
import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Handles the info_popup_menu of a row in the after-call recent files list. Both entries open
 * ShowLargeImageAfterCallActivity on the adapter's list at the row's position; More Info also
 * asks it to share the file.
 */
public final class ImageMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RecentCalldoradoAdapter adapter;
    public final int position;

    public ImageMenuClickListener(RecentCalldoradoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        // Ids matching neither entry do nothing but are still reported as handled.
        int id = item.getItemId();
        if (id == R.id.menu_more_info) {
            Context appContext = this.adapter.context.getApplicationContext();
            Intent intent = new Intent(appContext, ShowLargeImageAfterCallActivity.class);
            // The whole items list is sent along with the row position, so the type of items must
            // be one that Intent.putExtra accepts.
            intent.putExtra("list", this.adapter.items);
            intent.putExtra("position", this.position);
            intent.putExtra("action", "share");
            // NEW_TASK is needed because the activity is started from the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // With CLEAR_TASK, any activities already in the viewer's task are finished before it
            // starts.
            appContext.startActivity(intent);
        } else if (id == R.id.menu_preview) {
            // Preview is delegated to the adapter with the same position; no intent is built here.
            this.adapter.openLargeImage(this.position);
        }
        // Every item counts as handled, as in the adapter's other menu listener.
        return true;
    }
}
