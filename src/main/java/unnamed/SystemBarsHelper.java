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

    public static void y(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void applyBarsAppearance(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void applyBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void applyImmersiveBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void applyInsetsBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void applyInsetsController(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void applySwipeBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void applySystemBarsBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void configure(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void configureBarsBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void configureBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void configureInsetsController(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void configureSystemBars(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void configureSystemBarsBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void hideStatusBars(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void hideSystemBars(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void setBarsBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void setImmersiveBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void setLightBars(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void setSystemBarsBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }

    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        applyBarsBehavior(windowInsetsController);
    }
}
