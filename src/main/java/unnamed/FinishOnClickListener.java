/*
 * Closes a SettingPermissionActivity when the view it is attached to is clicked. All three
 * branches, including the default for any kind besides 0 and 1, call finish() the same way.
 */
package unnamed;

import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Activity.SettingPermissionActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final SettingPermissionActivity activity;
    public final int kind;

    /**
     * Kind is stored but gives no different behaviour, so any int is accepted.
     */
    public FinishOnClickListener(SettingPermissionActivity settingPermissionActivity, int i) {
        this.kind = i;
        this.activity = settingPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingPermissionActivity settingPermissionActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flags = SettingPermissionActivity.DEFAULT_FLAGS;
                // finish() only asks the system to close the activity; onPause and onDestroy run
                // later, after this click handler returns.
                settingPermissionActivity.finish();
                return;
            }
            case 1: {
                int flags = SettingPermissionActivity.DEFAULT_FLAGS;
                settingPermissionActivity.finish();
                return;
            }
            default: {
                int flags = SettingPermissionActivity.DEFAULT_FLAGS;
                settingPermissionActivity.finish();
                return;
            }
        }
    }
}
