/*
 * Holds one shared static WindowManager reference, which is null until code assigns it.
 */
package unnamed;

import android.view.WindowManager;

public abstract class WindowManagerHolder {
    public static WindowManager windowManager;
}
