/*
 * Forwards a view click, together with the clicked view and the stored target, to one of two
 * static methods of q.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    // selects which click handler is called
    public final int kind;
    public final com.applovin.impl.q target;

    public ClickDispatcher(com.applovin.impl.q target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls q.b and every other value calls q.a, so the mapping does not follow letter
        // order.
        switch (this.kind) {
            case 0:
                com.applovin.impl.q.b(this.target, view);
                return;
            default:
                com.applovin.impl.q.a(this.target, view);
                return;
        }
    }
}
