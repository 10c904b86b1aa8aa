/*
 * Static one-call wrappers around newer platform APIs: back-invocation dispatch, package and
 * component flags, boring-text layout and editor bounds. Each passes its arguments straight
 * through and keeps no state.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {

    // Registers the callback with the default priority
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static PackageInfo getAndroidPackageInfo(PackageManager manager, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        // Looks up the system package named android; a NameNotFoundException from the manager goes
        // on to the caller.
        return manager.getPackageInfo("android", flags);
    }

    public static PackageManager.ComponentInfoFlags createComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(8L);
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passing null as the last argument makes BoringLayout allocate fresh metrics. The result
        // is null when the text is not boring, and true turns on fallback line spacing.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment,
            float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad,
            boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The constructor takes ellipsize and ellipsizedWidth before useFallbackLineSpacing,
        // unlike this method's parameter list, so callers use the wrapper's order.
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize,
                ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
        // Throws ClassCastException if callback is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    // Registers the callback with the overlay priority
    public static void registerOverlayBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
