/*
 * Binds one adapter position to a click so the adapter can open that item. The position is
 * captured when the listener is made, so it is the row's position at bind time.
 */
package unnamed;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Adapter.RecentCalldoradoAdapter;

/**
 * Click on a row of the after-call recent files list: opens the file full screen through the
 * adapter. RecentCalldoradoAdapter sets kind 0 and then replaces it with kind 1 on the same row;
 * both open the item.
 */
public final class RecentItemClickListener implements View.OnClickListener {
    public final RecentCalldoradoAdapter adapter;
    public final int position;
    public final int kind;

    public RecentItemClickListener(RecentCalldoradoAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The adapter does the opening; this listener only forwards the stored position to it.
        this.adapter.openLargeImage(this.position);
    }
}
