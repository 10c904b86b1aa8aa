// Stand-in for Google Mobile Ads (play-services-ads): the error a load hands to its failure callback.
// The stand-in SDK serves no ads, so every load ends with NO_FILL (see NO_FILL below).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Error code 3: the request went through but no ad was returned. */
    public static final int NO_FILL = 3;
    /** The message every load of the stand-in SDK fails with. */
    public static final String NO_FILL_MESSAGE = "No fill (the offline stand-in serves no ads).";

    /**
     * The real constructor also takes a cause and a ResponseInfo; this one takes neither.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
