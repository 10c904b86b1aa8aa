/*
 * Static, stateless wrappers around one WindowInsetsController call. Both methods end in the same
 * setSystemBarsBehavior call, so either one may be used.
 */
package unnamed;

import android.view.WindowInsetsController;

/**
 * Sets how the system bars behave once a screen has hidden the navigation bar: a swipe from the
 * edge shows them for a moment and they hide again, the same as the IMMERSIVE_STICKY flags the
 * screens use below API 30. Every call needs API 30 or higher, so callers check the SDK level
 * first.
 *
 * The screens call this one behaviour under many names; each is kept so the callers stay as they
 * are.
 */
public abstract class SystemBarsHelper {

    public static void applyBarsBehavior(WindowInsetsController windowInsetsController) {
        // 2 is WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    /**
     * Delegates so that the behaviour value is set in one place only.
     */
    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }
}
