/*
 * Packs three unrelated zero-argument actions into one Function0. The constructor used fixes kind
 * (0, 1 or 2) and decides which types state and target hold, and invoke casts them back according
 * to kind.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class ActionInvoker implements Function0 {
    /**
     * Set only by the constructors, to 0, 1 or 2, so the default branch of invoke runs only for
     * kind 2.
     */
    public final int kind;
    public final Object state;
    public final Object target;
    public final int value;

    public ActionInvoker(Function1 function1, int i, MutableState mutableState) {
        this.kind = 2;
        this.target = function1;
        this.value = i;
        this.state = mutableState;
    }

    public ActionInvoker(int i, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = 0;
        this.value = i;
        this.state = mutableState;
        this.target = mutableIntState;
    }

    public ActionInvoker(Regex regex, CharSequence charSequence, int i) {
        this.kind = 1;
        this.state = regex;
        this.target = charSequence;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AdsDebugPanel.setFlag((MutableState) this.state, true);
                ((MutableIntState) this.target).f(this.value);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other kinds, this returns the result of Regex.a for the stored index
                // and text instead of Unit.
                return ((Regex) this.state).a(this.value, (CharSequence) this.target);
            default:
                ((Function1) this.target).invoke(Integer.valueOf(this.value));
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
