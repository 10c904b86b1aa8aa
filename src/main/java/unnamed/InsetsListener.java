/*
 * Pads whatever view it is attached to by the system bar insets, and also receives the legislation
 * dialog's answer, which it only writes to the log. The constructor fixes a mode that picks the
 * role, but onApplyWindowInsets never reads it, so every instance pads the same way. The mode
 * appears only in the log text of c. Instances share no state beyond their own final mode.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.calldorado.CalldoradoApplication;

/**
 * Window insets listener for the guide, language, folder, storage and large-file screens, and the
 * listener told the outcome of the legislation (privacy) dialog. The mode fixed at construction
 * says which screen it serves:
 * 6 FirstSelect_Language, 8 Folder_Audio_Activity, 9 Folder_Images_Activity,
 * 10 Folder_Videos_Activity, 11 GuideActivity, 12 GuideActivity's privacy link (legislation
 * result), 14 ImagesActivity, 21 InternalStorageDataActivity, 22 InternalStorageMainActivity,
 * 23 InternalStorageSubActivity, 25 LargeFileActivity.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener, CalldoradoApplication.LegislationCallback {
    /**
     * Set once in the constructor and read only by the log line in c, never by the padding code.
     */
    public final int mode;

    public InsetsListener(int i) {
        this.mode = i;
    }

    /**
     * Every screen pads its root (or top bar) by the system bar insets, the same as the other
     * insets listeners of the app. The padding is replaced, not added to, and the insets are
     * returned unconsumed so children still receive them. Mode 12 is no insets role; it pads the
     * same way if used as one.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 7 is WindowInsetsCompat.Type.systemBars(): status bar, navigation bar and caption bar.
        // A hidden navigation bar gives no inset, so screens that hide it get top padding only.
        Insets systemBars = insets.getInsets(7);
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * The legislation dialog's answer. GuideActivity calls this with true itself when the user is
     * outside the USA. Nothing on the guide screen depends on the answer, so it is only logged.
     */
    @Override // com.calldorado.CalldoradoApplication.LegislationCallback
    public final void c(boolean accepted) {
        // The mode is part of the message so that log lines from different instances can be told
        // apart.
        Log.d("InsetsListener", "legislation result (mode " + mode + "): accepted=" + accepted);
    }
}
