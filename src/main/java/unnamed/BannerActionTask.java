/*
 * Runs one DTBAdMRAIDBannerController operation selected by the action code, so each operation can
 * be posted as a Runnable bound to one controller; codes 0 to 9 map to their own static methods
 * and every other value runs q.
 */
package unnamed;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerActionTask implements Runnable {

    /**
     * Fixed at construction; a value outside 0 to 9, negative included, reaches the default branch
     * instead of failing.
     */
    public final int action;
    public final DTBAdMRAIDBannerController controller;


    public BannerActionTask(DTBAdMRAIDBannerController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                DTBAdMRAIDBannerController.p(controller);
                return;
            case 1:
                DTBAdMRAIDBannerController.r(controller);
                return;
            case 2:
                DTBAdMRAIDBannerController.i(controller);
                return;
            case 3:
                DTBAdMRAIDBannerController.k(controller);
                return;
            case 4:
                DTBAdMRAIDBannerController.m(controller);
                return;
            case 5:
                DTBAdMRAIDBannerController.j(controller);
                return;
            case 6:
                DTBAdMRAIDBannerController.t(controller);
                return;
            case 7:
                DTBAdMRAIDBannerController.g(controller);
                return;
            case 8:
                DTBAdMRAIDBannerController.x(controller);
                return;
            case 9:
                DTBAdMRAIDBannerController.n(controller);
                return;
            default:
                DTBAdMRAIDBannerController.q(controller);
        }
    }
}
