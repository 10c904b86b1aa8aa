/*
 * Runnable that calls one of two static FirebaseMessaging methods on a stored instance: kind 0
 * calls c and any other kind calls i.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable
{
    public final int kind;

    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging messaging, int kind)
    {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
                FirebaseMessaging.c(messaging);
                return;
        }
        FirebaseMessaging.i(messaging);
    }
}
