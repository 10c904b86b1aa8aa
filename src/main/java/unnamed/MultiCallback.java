package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.WorkSpec;

import com.velvatra.fileexplorer.files.filetools.Activity.SplashActivity;
import com.velvatra.fileexplorer.files.filetools.Fragment.ShowRecentImageActivity;
import com.velvatra.fileexplorer.files.filetools.Fragment.ShowRecentVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ShowImageActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Show_Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.LargeFile.ShowLargeImageActivity;
import com.velvatra.fileexplorer.files.filetools.LargeFile.ShowLargeVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageAfterCallActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageInternalActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeVidoesInternalActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultMainActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Vault_Setting;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.ShowVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Show_Folder_Videos_Activity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * One object serving several callback interfaces. reuseLastQueue selects the behaviour, so each
 * instance is meant for one role: 0–11, 17 and 18 for d, 12 for e, and 16 and 21–28 for apply.
 */
public final class MultiCallback implements OnApplyWindowInsetsListener, TextInclusionStrategy, TextInputLayout.LengthCounter,
        TransportScheduleCallback, Function, VisualTransformation, androidx.arch.core.util.Function {
    /**
     * Fixed at construction. Every switch branches on it, and a value not listed in a switch falls
     * to that switch's default branch.
     */
    public final int reuseLastQueue;

    public MultiCallback(int i) {
        this.reuseLastQueue = i;
    }

    @Override
    public int a(Editable editable) {
        // A null Editable counts as length 0 rather than throwing.
        int length = editable != null ? editable.length() : 0;
        // Reading this static field makes sure TextInputLayout is initialised before the length is
        // returned.
        int[][] states = TextInputLayout.C0;
        return length;
    }

    @Override
    public Object apply(Object obj) {
        // Any value other than 16 or 21–28 reaches the default branch, which casts obj to
        // com.applovin.impl.v4 and throws ClassCastException for anything else.
        switch (reuseLastQueue) {
            case 16:
                // obj must be a Map. The iterator walks the map's live key set, so removing
                // through it removes entries from the map.
                return ((Map) obj).keySet().iterator();
            case 21:
                // Unchecked cast: obj must be a List of WorkInfoPojo or null.
                List<WorkSpec.WorkInfoPojo> list = (List) obj;
                String workSpecTag = WorkSpec.y;
                // A null input list maps to null, not to an empty list.
                if (list != null) {
                    ArrayList results = new ArrayList(CollectionsKt.p(list, 10));
                    // The result keeps the input order, with exactly one converted element per
                    // WorkInfoPojo.
                    for (WorkSpec.WorkInfoPojo workInfoPojo : list) {
                        results.add(workInfoPojo.a());
                    }
                    return results;
                }
                return null;
            case 22:
                // Cases 22 to 28 each forward obj to a different static function, and all of them
                // require a com.applovin.impl.v4.
                return com.applovin.impl.a3.h((com.applovin.impl.v4) obj);
            case 23:
                return com.applovin.impl.sdk.ad.b.F((com.applovin.impl.v4) obj);
            case 24:
                return com.applovin.impl.sdk.ad.b.H((com.applovin.impl.v4) obj);
            case 25:
                return com.applovin.impl.sdk.ad.b.u((com.applovin.impl.v4) obj);
            case 26:
                return com.applovin.impl.sdk.ad.b.y((com.applovin.impl.v4) obj);
            case 27:
                return com.applovin.impl.sdk.ad.b.D((com.applovin.impl.v4) obj);
            case 28:
                return com.applovin.impl.sdk.ad.b.I((com.applovin.impl.v4) obj);
            default:
                return com.applovin.impl.sdk.ad.b.G((com.applovin.impl.v4) obj);
        }
    }

    /**
     * Does nothing with the reported exception.
     */
    @Override
    public void b(Exception exc) {
    }

    @Override
    public TransformedText c(AnnotatedString annotatedString) {
        // The text is passed through unchanged, with its offsets mapped by
        // OffsetMapping.Companion.a.
        return new TransformedText(annotatedString, OffsetMapping.Companion.a);
    }

    @Override
    public WindowInsetsCompat d(View view, WindowInsetsCompat windowInsetsCompat) {
        // Every branch does the same work. The view's padding is replaced, not added to, by the
        // insets from e(7): a as left, b as top, c as right, d as bottom. The insets are returned
        // unconsumed, so children still receive them.
        switch (this.reuseLastQueue) {
            case 0: {
                LinearLayout titleView = ShowImageActivity.titleView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 1: {
                LinearLayout detailsButton = ShowLargeImageActivity.detailsButton;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 2: {
                int initialIndex = ShowLargeImageAfterCallActivity.INITIAL_INDEX;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 3: {
                int initialIndex = ShowLargeImageInternalActivity.INITIAL_INDEX;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 4: {
                LinearLayout infoLayout = ShowLargeVidoesActivity.infoLayout;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 5: {
                int defaultPosition = ShowLargeVidoesInternalActivity.DEFAULT_POSITION;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 6: {
                int defaultPosition = ShowRecentImageActivity.defaultPosition;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 7: {
                int defaultPosition = ShowRecentVidoesActivity.defaultPosition;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 8: {
                LinearLayout topBarLayout = ShowVidoesActivity.topBarLayout;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 9: {
                LinearLayout headerLayout = Show_Folder_Images_Activity.headerLayout;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 10: {
                LinearLayout topBar = Show_Folder_Videos_Activity.topBar;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 11: {
                int defaultFlag = SplashActivity.defaultFlag;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 17: {
                RecyclerView recyclerView = VaultMainActivity.recyclerView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            case 18: {
                int defaultValue = Vault_Setting.DEFAULT_VALUE;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
            default: {
                VideosActivity videosActivity = VideosActivity.instance;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsetsCompat;
            }
        }
    }

    @Override
    public boolean e(Rect rect, Rect rect2) {
        // Only 12 uses rect.k(rect2). Every other value takes the default, where the roles are
        // swapped and rect2 is checked against rect.d().
        switch (this.reuseLastQueue) {
            case 12:
                return rect.k(rect2);
            default:
                return rect2.a(rect.d());
        }
    }
}
