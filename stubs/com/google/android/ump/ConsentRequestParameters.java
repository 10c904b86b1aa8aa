// Stand-in for Google User Messaging Platform (user-messaging-platform): the parameters of a consent
// update. The project asks with the defaults, so it carries none.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
