/*
 * A click listener that forwards the clicked View and its target to one of four static methods on
 * the testmode a_2 class, chosen by the kind number given at construction.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int kind;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 target;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 map to d, c and b; any other value, not only 3, goes to a.
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(this.target, view);
                break;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(this.target, view);
                break;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(this.target, view);
                break;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(this.target, view);
                break;
        }
    }
}
