/*
 * Bridges Google User Messaging Platform callbacks to a consent flow. One object is registered as
 * the consent-info update failure listener and also as the form-load success and failure listener.
 * Each event is passed on, with the stored callback, to a static method on the flow's class.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final com.applovin.impl.privacy.cmp.a_2 consentFlow;

    public final com.applovin.impl.privacy.cmp.a_2.a_3 callback;

    public ConsentFormListener(com.applovin.impl.privacy.cmp.a_2 consentFlow, com.applovin.impl.privacy.cmp.a_2.a_3 callback) {
        this.consentFlow = consentFlow;
        this.callback = callback;
    }

    /**
     * Form load failure goes to b, load success to f and info update failure to h. Each receives
     * the flow, the callback and the event's object.
     */
    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.b(this.consentFlow, this.callback, formError);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.f(this.consentFlow, this.callback, consentForm);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.h(this.consentFlow, this.callback, formError);
    }
}
