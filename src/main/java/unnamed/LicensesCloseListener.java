/*
 * Click listener that finishes the LicensesActivity it holds. Both kind branches do the same
 * thing, so the kind value has no effect on what a click does.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.calldorado.ui.settings.LicensesActivity;

public final class LicensesCloseListener implements View.OnClickListener {
    public final int kind;
    public final LicensesActivity activity;

    public LicensesCloseListener(LicensesActivity licensesActivity, int kind) {
        this.kind = kind;
        this.activity = licensesActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity licensesActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = LicensesActivity.f;
                licensesActivity.finish();
                return;
            default:
                int i2 = LicensesActivity.f;
                licensesActivity.finish();
                return;
        }
    }
}
