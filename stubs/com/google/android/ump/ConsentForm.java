// Stand-in for Google User Messaging Platform (user-messaging-platform): the consent form. No form is
// ever required here, so only the listener for its dismissal is named.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
