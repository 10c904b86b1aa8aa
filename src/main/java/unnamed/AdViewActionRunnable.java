/*
 * Wraps one of six static calls on a held a_2 ad view in a Runnable. Kind is fixed at construction
 * and picks the call, with 0 to 4 each mapped to its own method.
 */
package unnamed;

public final class AdViewActionRunnable implements Runnable {
    public final com.applovin.impl.adview.a_2 adView;
    public final int kind;

    public AdViewActionRunnable(com.applovin.impl.adview.a_2 adView, int i) {
        this.kind = i;
        this.adView = adView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.adview.a_2.l(this.adView);
                return;
            case 1:
                com.applovin.impl.adview.a_2.q(this.adView);
                return;
            case 2:
                com.applovin.impl.adview.a_2.n(this.adView);
                return;
            case 3:
                com.applovin.impl.adview.a_2.u(this.adView);
                return;
            case 4:
                com.applovin.impl.adview.a_2.k(this.adView);
                return;
            // Every other kind, negative or above 4, runs m.
            default:
                com.applovin.impl.adview.a_2.m(this.adView);
                return;
        }
    }
}
