/*
 * Pads a view by the system bar insets each time window insets are applied to it, so content stays
 * clear of the status bar, navigation bar and caption bar. One instance is made per screen with a
 * mode number. Every mode shown ends in the same padding call and returns the received insets, so
 * the mode changes none of the output.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.velvatra.fileexplorer.files.filetools.APK.Activity.APKSActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.AnalyzeActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.FileManagerActivity;
import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;
import com.velvatra.fileexplorer.files.filetools.Download.DownloadActivity;
import com.velvatra.fileexplorer.files.filetools.Langauge.Change_Language;
import com.velvatra.fileexplorer.files.filetools.Vault.ChangePasswordDoneActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Activity_ChangeSecurityQuestion;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.ChangePasswordActivity;

import java.io.FilenameFilter;

/**
 * Window insets listener; the int given to the constructor picks the branch. Every value without
 * its own case goes to the default branch. (The SDK-internal interfaces this object also served,
 * mode 4 for the Vungle ad activity, and modes 2 and 23's reads of screen fields that the app's
 * screens lack, stay out of the build.)
 */
public final class DispatchingCallback3 implements OnApplyWindowInsetsListener {
    /**
     * Chosen once at construction; cases exist for 0, 2, 3, 5, 7, 8, 12, 13, 14, 19, 20 and 23.
     */
    public final int mode;

    public DispatchingCallback3(int i) {
        this.mode = i;
    }

    /**
     * Runs whenever insets are dispatched to the view, for example after a rotation. It overwrites
     * all four paddings each time, so padding set in the layout is lost.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every mode pads the view by the system bar Insets (type mask 7) and returns the insets
        // as received rather than consumed.
        switch (this.mode) {
            case 0: {
                APKSActivity activity = APKSActivity.instance;
                // Mask 7 combines the status bar (1), navigation bar (2) and caption bar (4)
                // types, the same set Type.systemBars() names. The keyboard type (ime, 8) is not
                // included, so showing the keyboard does not change the padding.
                Insets systemBars = insets.getInsets(7);
                // Insets are in pixels: in portrait, with a 24 px status bar and a 48 px
                // navigation bar, this gives padding (0, 24, 0, 48); in landscape the navigation
                // bar inset may move to the left or right side.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            // Mode 2 pads without reading any other field first.
            case 2: {
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 3: {
                int value = Activity_ChangeSecurityQuestion.DEFAULT_VALUE;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 5: {
                FilenameFilter filenameFilter = AnalyzeActivity.docFilter;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 7: {
                ArchiveActivity activity = ArchiveActivity.instance;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 8: {
                AudioActivity audioActivity = AudioActivity.instance;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 12: {
                int value = ChangePasswordActivity.DEFAULT_VALUE;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 13: {
                int value = ChangePasswordDoneActivity.DEFAULT_VALUE;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 14: {
                int state = Change_Language.INITIAL_STATE;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 19: {
                DocumentActivity documentActivity = DocumentActivity.instance;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            case 20: {
                LinearLayout linearLayout = DownloadActivity.folderContainer;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            // Mode 23 matches mode 2 exactly.
            case 23: {
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
            // Reached for modes 1, 4, 6, 9 to 11, 15 to 18, 21, 22, any mode above 23 and any
            // negative mode; the padding is the same as in the listed cases.
            default: {
                int position = FileManagerActivity.INITIAL_POSITION;
                Insets systemBars = insets.getInsets(7);
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
        }
    }
}
