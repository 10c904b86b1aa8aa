/*
 * Runnable that calls one of two static RolloutsStateSubscriptionsHandler methods with a stored
 * subscriber and RolloutsState, so the call runs wherever the Runnable is executed.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateTask implements Runnable {
    // selects which handler callback is run
    public final int kind;
    public final RolloutsState state;
    public final RolloutsStateSubscriber subscriber;

    public RolloutsStateTask(RolloutsStateSubscriber subscriber, RolloutsState state, int i) {
        this.kind = i;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 selects b and every other value selects c; both receive the subscriber first,
        // then the state.
        switch (this.kind) {
            case 0:
                RolloutsStateSubscriptionsHandler.b(this.subscriber, this.state);
                return;
            default:
                RolloutsStateSubscriptionsHandler.c(this.subscriber, this.state);
                return;
        }
    }
}
