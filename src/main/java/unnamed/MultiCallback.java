/*
 * Pads a view by its window insets each time the insets are dispatched, for several screens that
 * share one listener class. The constructor fixes reuseLastQueue, and onApplyWindowInsets switches
 * on it. Apart from reading a different static field of one screen class, each branch runs the
 * same steps and returns the insets it was given. No other state is kept, so one instance can
 * serve any number of views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.SplashActivity;
import com.velvatra.fileexplorer.files.filetools.Fragment.ShowRecentImageActivity;
import com.velvatra.fileexplorer.files.filetools.Fragment.ShowRecentVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ShowImageActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Show_Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.LargeFile.ShowLargeVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageAfterCallActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageInternalActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeVidoesInternalActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultMainActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Vault_Setting;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.ShowVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Show_Folder_Videos_Activity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;

/**
 * Window insets listener for the viewer and vault screens; reuseLastQueue picks the branch.
 * (The other roles of this object, 12 and 16 and 21–28, were SDK internals and stay out of the
 * build; so does case 1's read of a ShowLargeImageActivity field that the app's screen lacks.)
 */
public final class MultiCallback implements OnApplyWindowInsetsListener {
    /**
     * Values 0 to 11, 17 and 18 have their own case; every other value, such as 12 to 16 or 19 and
     * up, takes the default branch.
     */
    public final int reuseLastQueue;

    public MultiCallback(int i) {
        this.reuseLastQueue = i;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Every branch does the same work. The view's padding is replaced, not added to, by the
        // system bar insets (type mask 7). The insets are returned unconsumed, so children still
        // receive them.
        switch (this.reuseLastQueue) {
            // Reading a static reference field such as titleView initializes ShowImageActivity if
            // that has not happened yet; the value read never affects the padding.
            case 0: {
                LinearLayout titleView = ShowImageActivity.titleView;
                Insets insets = windowInsetsCompat.getInsets(7);
                // Example: a top inset of 63 and a bottom inset of 126 with no side insets give
                // padding 0, 63, 0, 126, whatever the layout set before. A later dispatch, after
                // rotation say, overwrites it again rather than stacking.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            // The only listed case that reads no field before padding.
            case 1: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 2: {
                // Whether reading an int field like INITIAL_INDEX initializes its class depends on
                // whether its declaration makes it a compile-time constant; the padding is the
                // same either way.
                int initialIndex = ShowLargeImageAfterCallActivity.INITIAL_INDEX;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 3: {
                int initialIndex = ShowLargeImageInternalActivity.INITIAL_INDEX;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 4: {
                // As in case 0, reading infoLayout can trigger class initialization but leaves the
                // result unchanged.
                LinearLayout infoLayout = ShowLargeVidoesActivity.infoLayout;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 5: {
                int defaultPosition = ShowLargeVidoesInternalActivity.DEFAULT_POSITION;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 6: {
                int defaultPosition = ShowRecentImageActivity.defaultPosition;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 7: {
                int defaultPosition = ShowRecentVidoesActivity.defaultPosition;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 8: {
                LinearLayout topBarLayout = ShowVidoesActivity.topBarLayout;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 9: {
                LinearLayout headerLayout = Show_Folder_Images_Activity.headerLayout;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 10: {
                LinearLayout topBar = Show_Folder_Videos_Activity.topBar;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 11: {
                int defaultFlag = SplashActivity.defaultFlag;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 17: {
                // The read returns whatever the static holds, possibly null, and is never
                // dereferenced, so a null cannot throw here.
                RecyclerView recyclerView = VaultMainActivity.recyclerView;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 18: {
                int defaultValue = Vault_Setting.DEFAULT_VALUE;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            default: {
                // Reached for every unlisted value; VideosActivity.instance is read but not
                // dereferenced, so a null instance does not stop the padding.
                VideosActivity videosActivity = VideosActivity.instance;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
        }
    }
}
