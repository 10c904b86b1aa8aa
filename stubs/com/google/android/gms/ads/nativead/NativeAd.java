// Stand-in for Google Mobile Ads (play-services-ads): a loaded native ad. The stand-in SDK never
// fills a request, so no instance is handed to the app; the type exists for the app's fields and
// listeners.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Called when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
