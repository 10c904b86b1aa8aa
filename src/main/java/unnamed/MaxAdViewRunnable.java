/*
 * Wraps a static call on a held MaxAdViewImpl in a Runnable: kind 0 runs k, and every other kind,
 * negatives included, runs n.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final MaxAdViewImpl adView;
    public final int kind;

    public MaxAdViewRunnable(MaxAdViewImpl maxAdViewImpl, int i) {
        this.kind = i;
        this.adView = maxAdViewImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.k(this.adView);
                return;
            default:
                MaxAdViewImpl.n(this.adView);
                return;
        }
    }
}
