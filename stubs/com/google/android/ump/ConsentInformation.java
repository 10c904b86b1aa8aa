// Stand-in for Google User Messaging Platform (user-messaging-platform): the app's consent state.
// The project only obtains and keeps this object (GoogleMobileAdsConsentManager); the stand-in
// needs no form, so consent is "not required".
package com.google.android.ump;

public final class ConsentInformation {
    ConsentInformation() {
    }
}
