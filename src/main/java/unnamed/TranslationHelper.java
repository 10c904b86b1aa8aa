/*
 * Reads and writes a view's horizontal translation, going through TranslationTracker's per-view
 * state when enabled and through the View otherwise.
 */
package unnamed;

import android.view.View;

public abstract class TranslationHelper {
    public abstract static class Marker {}

    public static float getTranslationX(View view) {
        return TranslationTracker.isEnabled ? TranslationTracker.forView(view).translationX : view.getTranslationX();
    }

    public static void setTranslationX(View view, float value) {
        if (!TranslationTracker.isEnabled) {
            view.setTranslationX(value);
            return;
        }
        TranslationTracker tracker = TranslationTracker.forView(view);
        // beginChange and endChange wrap the write only when the value differs, so setting the
        // same value does nothing.
        if (tracker.translationX != value) {
            tracker.beginChange();
            tracker.translationX = value;
            tracker.endChange();
        }
    }
}
