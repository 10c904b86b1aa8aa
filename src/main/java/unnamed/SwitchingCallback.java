package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.velvatra.fileexplorer.files.filetools.APK.Activity.SearchAPKActivity;
import com.velvatra.fileexplorer.files.filetools.APK.Activity.SearchInstallAppActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SDCardMainActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SearchMainActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SettingActivity;
import com.velvatra.fileexplorer.files.filetools.Archive.SearchArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.SearchAudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.SearchAudioFolderActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.ShowAudioActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.SearchDocumentActivity;
import com.velvatra.fileexplorer.files.filetools.Fragment.SearchRecentFileActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.SearchFolderActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.SearchimagesActivity;
import com.velvatra.fileexplorer.files.filetools.LargeFile.SearchLargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardSubActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowFavouriteImageActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowFavouriteVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.Open_Folder;
import com.velvatra.fileexplorer.files.filetools.Vault.PINLockScreenActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.SavePatternLockActivty;
import com.velvatra.fileexplorer.files.filetools.Vault.SecurityQuestionActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.SearchVideoActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.SearchVidoeFolderActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.net.MediaType;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.FilenameFilter;
import java.util.Collection;

/**
 * One object serves several callback interfaces. The kind value fixed at construction picks the
 * branch in apply(Object) and onApplyWindowInsets; apply(CornerSize), b and handle behave the same
 * for every kind.
 */
public final class SwitchingCallback implements ShapeAppearanceModel.CornerSizeUnaryOperator, Function, Transformer, OnApplyWindowInsetsListener, Deferred.DeferredHandler, DoubleFunction {
    // selects which behaviour this instance performs
    public final int kind;

    /**
     * No range check is made: a kind with no matching case falls through to the default branch of
     * each switch.
     */
    public SwitchingCallback(int i) {
        this.kind = i;
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        int i = MaskableFrameLayout.d;
        if (cornerSize instanceof AbsoluteCornerSize) {
            return new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).a);
        }
        return cornerSize;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double b(double d) {
        return d;
    }

    @Override // com.google.common.base.Function, com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                String str = (String) obj;
                // The string is returned as given only when MediaType.g.n accepts it and it is
                // non-empty. An empty string is always quoted, giving a two-character result of
                // just the quote pair.
                if (!MediaType.g.n(str) || str.isEmpty()) {
                    // wrap in quotes, escaping CR, backslash and quote characters
                    StringBuilder builder = new StringBuilder(str.length() + 16);
                    builder.append('"');
                    for (int i = 0; i < str.length(); i++) {
                        char ch = str.charAt(i);
                        // Each CR, backslash or quote gets a backslash before it and everything
                        // else is copied, so a"b becomes "a\"b" with surrounding quotes.
                        if (ch == '\r' || ch == '\\' || ch == '"') {
                            builder.append('\\');
                        }
                        builder.append(ch);
                    }
                    str = builder.append('"').toString();
                }
                return str;
            case 2:
                return ImmutableMultiset.m((Collection) obj);
            default:
                // Kinds 0, 3 and above all land here, not only a dedicated value.
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 4: {
                String folderPath = Open_Folder.folderPath;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 6: {
                int lockMode = PINLockScreenActivity.lockMode;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 8: {
                int sortOrder = SDCardDataActivity.sortOrder;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 9: {
                int sortOrder = SDCardMainActivity.sortOrder;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 10: {
                FilenameFilter fileFilter = SDCardSubActivity.fileFilter;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 11: {
                int lockMode = SavePatternLockActivty.lockMode;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 12: {
                TextView emptyTextView = SearchAPKActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 13: {
                LinearLayout emptyLayout = SearchArchiveActivity.emptyLayout;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 14: {
                TextView emptyTextView = SearchAudioActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 15: {
                TextView emptyTextView = SearchAudioFolderActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 16: {
                TextView emptyTextView = SearchDocumentActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 17: {
                TextView emptyTextView = SearchFolderActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 18: {
                TextView emptyTextView = SearchInstallAppActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 19: {
                TextView emptyTextView = SearchLargeFileActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 20: {
                int searchType = SearchMainActivity.searchType;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 21: {
                TextView emptyTextView = SearchRecentFileActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 22: {
                TextView emptyTextView = SearchVideoActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 23: {
                TextView emptyTextView = SearchVidoeFolderActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 24: {
                TextView emptyTextView = SearchimagesActivity.emptyTextView;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 25: {
                int questionIndex = SecurityQuestionActivity.questionIndex;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 26: {
                int selectedOption = SettingActivity.selectedOption;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 27: {
                MediaPlayer mediaPlayer = ShowAudioActivity.mediaPlayer;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 28: {
                LinearLayout emptyLayout = ShowFavouriteImageActivity.emptyLayout;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            // Any kind without its own case, such as 1 to 3, 5, 7 or 29 and above, takes this
            // branch.
            default: {
                LinearLayout emptyLayout = ShowFavouriteVidoesActivity.emptyLayout;
                Insets insets = windowInsetsCompat.e(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }
}
