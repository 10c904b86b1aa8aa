/*
 * Runnable that carries an owner, two arguments and an int kind, and on run passes them to one of
 * twenty-three calls across AppLovin, AppMetrica, WorkManager and Vungle code. Each kind fixes the
 * runtime types its three objects must have, because run casts them without checks; a mismatch
 * throws ClassCastException when the task runs. The object is immutable after construction, so it
 * can be handed to an executor or handler and run later on another thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.InputEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.work.WorkerParameters;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;

import com.applovin.impl.x7;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.appmetrica.analytics.AppMetricaConfig;

import java.util.List;
import java.util.concurrent.Executor;

public final class DispatchTask implements Runnable
{
    /**
     * Selects the call in run; values 0 to 21 have their own cases and every other value takes the
     * final z1.b call.
     */
    public final int kind;

    /**
     * Receiver of the call; for most kinds it is passed as the first argument of a static method,
     * for kinds 2 and 13 it is the object the method is invoked on.
     */
    public final Object owner;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * The boolean parameter is not stored, so the two constructors differ only in argument order;
     * both fill the same four fields.
     */
    public DispatchTask(int kind, Object owner, Object firstArg, Object secondArg, boolean flag)
    {
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Here the second parameter goes to secondArg and the fourth to firstArg, so callers must
     * follow this order and not the one of the other constructor.
     */
    public DispatchTask(Object owner, Object secondArg, int kind, Object firstArg)
    {
        this.kind = kind;
        this.owner = owner;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void run()
    {
        // Each case reads firstArg and secondArg into typed locals before the call; the call's
        // parameter order often differs from the field order, as in kinds 3 and 9.
        switch (this.kind)
        {
            case 21:
                com.applovin.impl.sdk.network.e postbackRequest = (com.applovin.impl.sdk.network.e)this.secondArg;
                AppLovinPostbackListener postbackListener = (AppLovinPostbackListener)this.firstArg;
                x7.f((x7)owner, postbackRequest, postbackListener);
                return;
            case 20:
                String text = (String)this.firstArg;
                com.applovin.impl.sdk.ad.b currentAd = (com.applovin.impl.sdk.ad.b)this.secondArg;
                com.applovin.impl.w6.b((com.applovin.impl.sdk.k)owner, text, currentAd);
                return;
            case 19:
                com.applovin.impl.q0 item = (com.applovin.impl.q0)this.secondArg;
                Activity activity = (Activity)this.firstArg;
                com.applovin.impl.u0.b((com.applovin.impl.u0)owner, item, activity);
                return;
            case 18:
                View view = (View)this.secondArg;
                List list = (List)this.firstArg;
                com.applovin.impl.s3.g((com.applovin.impl.s3)owner, view, list);
                return;
            case 17:
                String label = (String)this.firstArg;
                Runnable callback = (Runnable)this.secondArg;
                com.applovin.impl.s3.d((com.applovin.impl.s3)owner, label, callback);
                return;
            case 16:
                com.applovin.impl.b element = (com.applovin.impl.b)this.secondArg;
                com.applovin.impl.g4 manager = (com.applovin.impl.g4)this.firstArg;
                com.applovin.impl.r1.o((com.applovin.impl.r1)owner, element, manager);
                return;
            case 15:
                List targets = (List)this.secondArg;
                InputEvent inputEvent = (InputEvent)this.firstArg;
                // The target list is passed before the event, while the constructor stores the
                // event as firstArg.
                com.applovin.impl.sdk.r.b((com.applovin.impl.sdk.r)owner, targets, inputEvent);
                return;
            case 14:
                Long number = (Long)this.secondArg;
                Object extra = this.firstArg;
                // firstArg is passed on uncast as Object, so it is the only argument with no type
                // requirement for this kind.
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n)owner, number, extra);
                return;
            case 13:
                Context context = (Context)this.secondArg;
                AppMetricaConfig appMetricaConfig = (AppMetricaConfig)this.firstArg;
                ((io.appmetrica.analytics.impl.m1)owner).b(context, appMetricaConfig);
                return;
            case 12:
                Object argument = this.firstArg;
                String message = (String)argument;
                MaxAd maxAd = (MaxAd)this.secondArg;
                // The owner here must be a MaxAdReviewListener, and firstArg is cast to String
                // through an Object local.
                com.applovin.impl.l2.B((MaxAdReviewListener)owner, message, maxAd);
                return;
            case 11:
                String key = (String)this.firstArg;
                Runnable task = (Runnable)this.secondArg;
                com.applovin.impl.mediation.h.r((com.applovin.impl.mediation.h)owner, key, task);
                return;
            case 10:
                com.applovin.impl.q2 operation = (com.applovin.impl.q2)this.secondArg;
                Runnable completion = (Runnable)this.firstArg;
                com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h)owner, operation, completion);
                return;
            case 9:
                com.applovin.impl.g4.b cacheCallback = (com.applovin.impl.g4.b)this.firstArg;
                Executor executor = (Executor)this.secondArg;
                // The executor from secondArg is passed before the callback from firstArg, the
                // reverse of their field order.
                com.applovin.impl.g4.a((com.applovin.impl.g4)owner, executor, cacheCallback);
                return;
            case 8:
                com.applovin.impl.r4 request = (com.applovin.impl.r4)this.secondArg;
                com.applovin.impl.q4.a_2 listener = (com.applovin.impl.q4.a_2)this.firstArg;
                com.applovin.impl.d5.e((com.applovin.impl.d5)owner, request, listener);
                return;
            case 7:
                com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b)this.secondArg;
                com.applovin.impl.sdk.c.b eventInfo = (com.applovin.impl.sdk.c.b)this.firstArg;
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c)owner, ad, eventInfo);
                return;
            case 6:
                com.applovin.impl.sdk.network.d postback = (com.applovin.impl.sdk.network.d)this.secondArg;
                AppLovinPostbackListener postbackCallback = (AppLovinPostbackListener)this.firstArg;
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b)owner, postback, postbackCallback);
                return;
            case 5:
                List items = (List)this.secondArg;
                CustomTabsSession tabsSession = (CustomTabsSession)this.firstArg;
                com.applovin.impl.a1.a((com.applovin.impl.a1)owner, items, tabsSession);
                return;
            case 4:
                com.applovin.impl.sdk.ad.b customTabsAd = (com.applovin.impl.sdk.ad.b)this.secondArg;
                CustomTabsSession session = (CustomTabsSession)this.firstArg;
                com.applovin.impl.a1.c((com.applovin.impl.a1)owner, customTabsAd, session);
                return;
            case 3:
                String lastCreativeId = (String)this.secondArg;
                String eventName = (String)this.firstArg;
                // eventName comes from firstArg and lastCreativeId from secondArg, and they reach
                // a_2.o in that order.
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2)owner, eventName, lastCreativeId);
                return;
            case 2:
                ((WorkLauncherImpl)owner).a.h((StartStopToken)this.secondArg, (WorkerParameters.RuntimeExtras)this.firstArg);
                return;
            case 1:
                Handler handler = (Handler)this.firstArg;
                WebView webView = (WebView)this.secondArg;
                VungleWebClient.c((VungleWebClient)owner, handler, webView);
                return;
            case 0:
                WebView clientWebView = (WebView)this.secondArg;
                String url = (String)this.firstArg;
                // Kinds 0 and 1 both target VungleWebClient: kind 1 needs a Handler and a WebView,
                // kind 0 a WebView and a URL string.
                VungleWebClient.d((VungleWebClient)owner, clientWebView, url);
                return;
        }
        // Reached for any kind outside 0 to 21; secondArg must be a y1 and firstArg a List, or the
        // casts throw.
        com.applovin.impl.y1 record = (com.applovin.impl.y1)this.secondArg;
        List itemList = (List)this.firstArg;
        com.applovin.impl.z1.b((com.applovin.impl.z1)owner, record, itemList);
    }
}
