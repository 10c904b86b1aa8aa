/*
 * Defers one of six static calls on com.applovin.impl.l2 until this Runnable is run, passing the
 * stored flag, listener and ad through unchanged. The kind code fixed at construction selects the
 * call: 0 to 4 select h, M, E, t and C, and any other value falls through to g.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventDispatcher implements Runnable {
    public final int kind;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdEventDispatcher(boolean flag, MaxAdListener maxAdListener, MaxAd maxAd, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Kinds outside 0 to 4, negatives included, all take the default branch, so no kind value
        // is rejected.
        switch (this.kind) {
            case 0:
                com.applovin.impl.l2.h(this.flag, this.listener, this.ad);
                return;
            case 1:
                com.applovin.impl.l2.M(this.flag, this.listener, this.ad);
                return;
            case 2:
                com.applovin.impl.l2.E(this.flag, this.listener, this.ad);
                return;
            case 3:
                com.applovin.impl.l2.t(this.flag, this.listener, this.ad);
                return;
            case 4:
                com.applovin.impl.l2.C(this.flag, this.listener, this.ad);
                return;
            default:
                com.applovin.impl.l2.g(this.flag, this.listener, this.ad);
                return;
        }
    }
}
