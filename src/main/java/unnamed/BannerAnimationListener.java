/*
 * Forwards each frame of a ValueAnimator to one of two static methods on
 * DTBAdMRAIDBannerController. It passes along the controller, view group and flag captured at
 * construction, and switching_field picks which method runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int switching_field;
    public final DTBAdMRAIDBannerController this$0;
    public final ViewGroup this$1;
    public final boolean this$2;

    /**
     * The four arguments are stored as given and never reassigned, so one instance always makes
     * the same call.
     */
    public BannerAnimationListener(DTBAdMRAIDBannerController dTBAdMRAIDBannerController, ViewGroup viewGroup, boolean z, int i) {
        this.switching_field = i;
        this.this$0 = dTBAdMRAIDBannerController;
        this.this$1 = viewGroup;
        this.this$2 = z;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Only 0 selects l; every other value, negatives included, falls through to s.
        switch (this.switching_field) {
            case 0:
                DTBAdMRAIDBannerController.l(this.this$0, this.this$1, this.this$2, it);
                return;
            default:
                DTBAdMRAIDBannerController.s(this.this$0, this.this$1, this.this$2, it);
                return;
        }
    }
}
