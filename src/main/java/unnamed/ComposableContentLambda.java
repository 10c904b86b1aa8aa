/*
 * Function2 that calls AdSettingsComposables.AdUnitIdCard again, using the composer it receives
 * and the text, subtitle, enabled flag, two callbacks and flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final String text, subtitle;
    public final boolean enabled;
    public final Function1 onSelect, onDismiss;
    public final int changedFlags;

    public ComposableContentLambda(String text, String subtitle, boolean enabled, Function1 onSelect, Function1 onDismiss, int changedFlags) {
        this.text = text;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument is only unboxed and its value is ignored; a non-Integer value would
     * throw ClassCastException before the card is called.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 of the captured flags is set before updateChangedFlags runs, so a captured 6
        // enters as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AdSettingsComposables.AdUnitIdCard(this.text, this.subtitle, this.enabled, this.onSelect, this.onDismiss, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
