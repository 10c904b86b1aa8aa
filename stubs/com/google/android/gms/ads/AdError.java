// Stand-in for Google Mobile Ads (play-services-ads): an ad error with a code, message and domain.
package com.google.android.gms.ads;

public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // This stub returns plain text. The real AdError.toString returns a JSON string with code,
        // message, domain and cause.
        return "AdError{code=" + code + ", message='" + message + "', domain='" + domain + "'}";
    }
}
