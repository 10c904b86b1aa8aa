/*
 * Forwards each paid event of a native ad, together with the stored AvAds instance, ad unit id and
 * ad, to a static AvAds method chosen by the type code fixed at construction.
 */
package unnamed;

import com.appvestor.adssdk.ads.manager.AvAds;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdPaidListener implements OnPaidEventListener {
    public final int type;

    public final AvAds ads;

    public final String adUnitId;

    public final NativeAd nativeAd;

    public AdPaidListener(AvAds avAds, String str, NativeAd nativeAd, int i) {
        this.type = i;
        this.ads = avAds;
        this.adUnitId = str;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Only type 0 reaches h; every other value, negatives included, falls through to a.
        switch (this.type) {
            case 0:
                AvAds.h(this.ads, this.adUnitId, this.nativeAd, adValue);
                return;
            default:
                AvAds.a(this.ads, this.adUnitId, this.nativeAd, adValue);
                return;
        }
    }
}
