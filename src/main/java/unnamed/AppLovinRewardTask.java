/*
 * Runnable that forwards a stored reward listener, ad and map to one of three static l2 methods,
 * picked by an int fixed at construction.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AppLovinRewardTask implements Runnable
{
    public final int kind;

    public final Map map;

    public final AppLovinAd ad;

    public final AppLovinAdRewardListener listener;

    public AppLovinRewardTask(AppLovinAdRewardListener listener, AppLovinAd ad, Map map, int kind)
    {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.map = map;
    }

    @Override
    public final void run()
    {
        // Kind 0 calls l2.O, kind 1 calls l2.F, and any other value, for example 2 or -1, falls
        // through to l2.z; all three get the same listener, ad and map.
        switch (this.kind)
        {
            case 0:
                AppLovinAd ad = this.ad;
                Map map = this.map;
                com.applovin.impl.l2.O(listener, ad, map);
                return;
            case 1:
                AppLovinAd ad1 = this.ad;
                Map map1 = this.map;
                com.applovin.impl.l2.F(listener, ad1, map1);
                return;
        }
        AppLovinAd ad2 = this.ad;
        Map map2 = this.map;
        com.applovin.impl.l2.z(listener, ad2, map2);
    }
}
