/*
 * Zero-argument function that wraps the target's value field in an info object, passes it to the
 * stored one-argument callback and returns Unit. The type code decides the cast: 0 expects an
 * AdsDebugState2 and builds RequestBuilder2.RequestInfo, while any other value expects an
 * AdsDebugState and builds AdsDebugAction.ResponseInfo. A mismatched target throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsInvoker implements Function0 {
    public final int type;

    public final Function1 callback;

    public final Object target;

    public SettingsInvoker(int i, Object obj, Function1 function1) {
        this.type = i;
        this.callback = function1;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Function1 function1 = this.callback;
                RequestBuilder2.RequestInfo requestInfo = new RequestBuilder2.RequestInfo(((AdsDebugState2) this.target).value);
                function1.invoke(requestInfo);
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.callback;
                AdsDebugAction.ResponseInfo responseInfo = new AdsDebugAction.ResponseInfo(((AdsDebugState) this.target).value);
                function12.invoke(responseInfo);
                return Unit.INSTANCE;
        }
    }
}
