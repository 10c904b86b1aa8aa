/*
 * Runs one of four actions on the captured CallerIdActivity when invoked, chosen by
 * switching_field, and always returns null.
 */
package unnamed;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import kotlin.jvm.functions.Function0;

public final class CallerIdAction implements Function0 {
    public final int switching_field;
    public final CallerIdActivity this$0;

    /**
     * switching_field is fixed here, so each instance always performs the same action.
     */
    public CallerIdAction(CallerIdActivity callerIdActivity, int i) {
        this.switching_field = i;
        this.this$0 = callerIdActivity;
    }

    @Override
    public final Object invoke() {
        CallerIdActivity activity = this.this$0;
        // 0 logs and calls k(true); 1 and 2 pass WeatherFragment or AftercallFragment to h; any
        // other value sends adshown_1sec_ac through StatsReceiver.o with null as the third
        // argument.
        switch (this.switching_field) {
            case 0: {
                CallerIdActivity companion = CallerIdActivity.x0;
                DebugLog.log("AftercallActivity", "Device is now interactable!");
                activity.k(true);
                return null;
            }
            case 1: {
                CallerIdActivity companion = CallerIdActivity.x0;
                activity.h(WeatherFragment.class);
                return null;
            }
            case 2: {
                CallerIdActivity companion = CallerIdActivity.x0;
                activity.h(AftercallFragment.class);
                return null;
            }
            default: {
                CallerIdActivity companion = CallerIdActivity.x0;
                StatsReceiver.o(activity, "adshown_1sec_ac", null);
                return null;
            }
        }
    }
}
