/*
 * Static wrappers over Android platform APIs: SDK extension version lookups, the process
 * exit-reason history from ActivityManager, hiding system bars through a WindowInsetsController,
 * and checking visibility on WindowInsets.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemApiHelper {

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getRExtensionVersion() {
       return SdkExtensions.getExtensionVersion(30);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package selects the caller's own package; pid 0 and maxNum 0 ask for every
        // recorded process and every entry.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalExitReasonsForProcess(ActivityManager activityManager, String packageName) {
        // maxNum 1 limits the result to at most the most recent entry for the named package.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void hideNavigationBars(WindowInsetsController windowInsetsController) {
        // Passes the raw insets type mask 2 to hide().
        windowInsetsController.hide(2);
    }

    // Other names the app's screens use for hideNavigationBars.

    public static boolean isImeVisible(WindowInsets windowInsets) {
        return windowInsets.isVisible(8);
    }
}
