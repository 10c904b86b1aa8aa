/*
 * Runnable that, when run, makes one of two static MaxAdViewImpl calls with the stored view and
 * adInfo.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewTask implements Runnable {

    public final int action;

    public final MaxAdViewImpl adView;

    public final com.applovin.impl.s2 adInfo;

    public MaxAdViewTask(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.s2 adInfo, int i) {
        this.action = i;
        this.adView = maxAdViewImpl;
        this.adInfo = adInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 calls c; every other action value falls to the default and calls l.
        switch (this.action) {
            case 0:
                MaxAdViewImpl.c(this.adView, this.adInfo);
                return;
            default:
                MaxAdViewImpl.l(this.adView, this.adInfo);
                return;
        }
    }
}
