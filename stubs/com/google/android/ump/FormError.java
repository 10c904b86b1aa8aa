// Stand-in for Google User Messaging Platform (user-messaging-platform): an error from consent
// gathering, with its code and message. The stand-in never produces one, as no form is required.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
