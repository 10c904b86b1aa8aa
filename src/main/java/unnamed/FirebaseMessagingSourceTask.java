/*
 * Runnable that passes a FirebaseMessaging instance and a TaskCompletionSource to one of three
 * static FirebaseMessaging methods, chosen by a kind fixed at construction.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingSourceTask implements Runnable
{
    public final int kind;

    public final FirebaseMessaging messaging;

    public final TaskCompletionSource taskSource;

    public FirebaseMessagingSourceTask(FirebaseMessaging messaging,
      TaskCompletionSource taskSource, int kind)
    {
        this.kind = kind;
        this.messaging = messaging;
        this.taskSource = taskSource;
    }

    @Override
    public final void run()
    {
        // Kind 0 calls e, kind 1 calls f, and every other value calls n, each with the same two
        // stored objects.
        switch (this.kind)
        {
            case 0:
                FirebaseMessaging.e(messaging, taskSource);
                return;
            case 1:
                FirebaseMessaging.f(messaging, taskSource);
                return;
        }
        FirebaseMessaging.n(messaging, taskSource);
    }
}
