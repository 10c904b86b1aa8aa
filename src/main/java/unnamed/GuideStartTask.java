/*
 * Opens SettingPermissionActivity from a GuideActivity for a result; the two actions differ only
 * in the request code, 222 for action 0 and 1234 for any other value, so the result can be told
 * apart by that code.
 */
package unnamed;

import android.content.Intent;

import com.velvatra.fileexplorer.files.filetools.Activity.SettingPermissionActivity;
import com.velvatra.fileexplorer.files.filetools.Guide1.GuideActivity;

public final class GuideStartTask implements Runnable {

    /**
     * Only 0 is distinguished; any other value, negative included, uses request code 1234.
     */
    public final int action;
    public final GuideActivity activity;

    public GuideStartTask(GuideActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        GuideActivity guideActivity = this.activity;
        switch (action) {
            case 0:
                int defaultPage = GuideActivity.DEFAULT_PAGE;
                guideActivity.getClass();
                Intent intent = new Intent(guideActivity, (Class<?>) SettingPermissionActivity.class);
                intent.setFlags(536870912);
                guideActivity.startActivityForResult(intent, 222);
                return;
            default:
                int defaultPage2 = GuideActivity.DEFAULT_PAGE;
                guideActivity.getClass();
                Intent intent2 = new Intent(guideActivity, (Class<?>) SettingPermissionActivity.class);
                intent2.setFlags(536870912);
                guideActivity.startActivityForResult(intent2, 1234);
                return;
        }
    }
}
