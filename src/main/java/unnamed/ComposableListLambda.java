/*
 * Function2 that calls AdsDebugPanel.AdsDebugContent again, passing the composer it receives along
 * with the state, the three item lists and the click callback captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableListLambda implements Function2 {
    public final AdsDebugState2 state;
    public final List primaryItems;
    public final List secondaryItems;
    public final List tertiaryItems;
    public final Function1 onItemClick;
    public final int changedFlags;

    public ComposableListLambda(AdsDebugState2 state, List primaryItems, List secondaryItems, List tertiaryItems, Function1 onItemClick, int changedFlags) {
        this.state = state;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the unboxing of the changed argument happens here; its value plays no part in the flags
     * passed on.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The stored mask has its lowest bit forced on, so a stored 0 becomes 1 before
        // updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AdsDebugPanel.AdsDebugContent(this.state, this.primaryItems, this.secondaryItems, this.tertiaryItems, this.onItemClick, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
