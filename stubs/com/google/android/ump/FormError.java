// Stand-in for Google User Messaging Platform (user-messaging-platform): an error from consent
// gathering. The project only names the type (OnConsentGatheringCompleteListener); the stand-in
// never produces one, as no form is required.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
