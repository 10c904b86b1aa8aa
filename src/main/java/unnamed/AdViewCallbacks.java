/*
 * Adapter that lets owner receive two callback interfaces: the three-argument a goes to r1.l with
 * both objects cast to Void, and the view callback goes to r1.n.
 */
package unnamed;

import android.view.View;

public final class AdViewCallbacks implements com.applovin.impl.g4.b, com.applovin.impl.d0.c {

    public final com.applovin.impl.r1 owner;

    public AdViewCallbacks(com.applovin.impl.r1 owner) {
        this.owner = owner;
    }

    @Override // com.applovin.impl.d0.c
    public final void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.r1.l(this.owner, z, (Void) obj, (Void) obj2);
    }

    @Override // com.applovin.impl.g4.b
    public final void a(View view) {
        com.applovin.impl.r1.n(this.owner, view);
    }
}
