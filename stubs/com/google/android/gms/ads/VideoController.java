// Stand-in for Google Mobile Ads (play-services-ads): the video controller of an ad's media
// content. The stand-in serves no video, so hasVideoContent is false.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        // The callbacks are only stored and never called, as no video ever plays.
        this.callbacks = callbacks;
    }

    /** Video events; the app registers an empty subclass. */
    public abstract static class VideoLifecycleCallbacks {
    }
}
