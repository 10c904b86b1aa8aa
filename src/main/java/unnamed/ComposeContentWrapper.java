/*
 * Replays one AdsDebugPanel.PanelItem call with the label, subtitle, enabled flag, three callbacks
 * and change mask captured at construction. Invoking it with a Composer draws the item again with
 * those same inputs and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final String $label;
    public final String $subtitle;
    public final boolean $enabled;
    public final Function1 $onChange;
    public final Function1 $onSelect;
    public final Function0 $onDismiss;
    public final int $$changed;

    public ComposeContentWrapper(String label, String subtitle, boolean enabled, Function1 onChange, Function1 onSelect, Function0 onDismiss, int changed) {
        this.$label = label;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$onChange = onChange;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is OR-ed into the captured mask before updateChangedFlags, which under Compose's
        // change-mask convention asks PanelItem to run again rather than skip on unchanged
        // arguments.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function1 onSelect = this.$onSelect;
        Function0 onDismiss = this.$onDismiss;
        AdsDebugPanel.PanelItem(this.$label, this.$subtitle, this.$enabled, this.$onChange, onSelect, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
