/*
 * Applies window insets as view padding. Whatever kind was given, onApplyWindowInsets reads the
 * insets for type mask 7, copies their four sides into the view's padding and returns the same
 * WindowInsetsCompat. Every case, default included, runs identical code, so kind does not change
 * the result and only the insets handed in matter. Because the object is returned unchanged, the
 * insets are not consumed here.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener shared by many screens. The kind value fixed at construction picks the
 * branch in onApplyWindowInsets. (The SDK-internal interfaces this object also served are left
 * out of the build, and so are the reads of each screen's static fields that the branches did
 * first: those fields are not in the app's screens.)
 */
public final class SwitchingCallback implements OnApplyWindowInsetsListener {
    // selects which behaviour this instance performs
    public final int kind;

    /**
     * Any int is accepted without a range check, and values that have no case reach default.
     */
    public SwitchingCallback(int i) {
        this.kind = i;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Explicit cases cover 4, 6 and 8 through 28; 0 to 3, 5, 7 and every other value take
        // default.
        switch (this.kind) {
            case 4: {
                // Every branch reads insets for the same mask, so a given view receives the same
                // padding whatever its kind.
                Insets insets = windowInsetsCompat.getInsets(7);
                // setPadding replaces all four sides, so earlier padding, such as one set in a
                // layout, is overwritten on each call; insets of 0, 63, 0 and 126 give exactly
                // that padding.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                // Handing back the input object leaves the insets available to whatever processes
                // them next.
                return windowInsetsCompat;
            }
            case 6: {
                // Same rule as kind 4: with zero insets, the view's padding becomes zero on every
                // side.
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 8: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 9: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 10: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 11: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 12: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 13: {
                // Each call recomputes the padding from the current insets instead of adding to
                // the previous padding, so repeated calls do not accumulate.
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 14: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 15: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 16: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 17: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 18: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 19: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 20: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 21: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 22: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 23: {
                // This branch differs from its neighbours only in its label, so a change made here
                // must be repeated in every branch to keep all kinds alike.
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 24: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 25: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 26: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 27: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 28: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            default: {
                // Negative kinds also land here and get the same padding as the labelled cases.
                Insets insets = windowInsetsCompat.getInsets(7);
                // Left and right are applied as given and are not swapped for right-to-left
                // layouts, because setPadding is the absolute variant rather than
                // setPaddingRelative.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
        }
    }
}
