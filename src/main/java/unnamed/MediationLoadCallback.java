/*
 * Bridges a completion callback back to MediationServiceImpl. The constructor captures seven
 * values, and a(success, value, error) forwards them together with the outcome to the static
 * MediationServiceImpl.b.
 */
package unnamed;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationLoadCallback implements com.applovin.impl.g4.b {

    public final MediationServiceImpl mediationService;

    /**
     * Passed through untouched; this class never reads the clock itself.
     */
    public final long timestamp;

    public final com.applovin.impl.mediation.h adapter;

    public final String identifier;

    public final com.applovin.impl.r4 provider;

    public final MaxAdFormat adFormat;

    public final com.applovin.impl.q4.a_2 listener;

    public MediationLoadCallback(MediationServiceImpl mediationService, long timestamp, com.applovin.impl.mediation.h adapter,
            String identifier, com.applovin.impl.r4 provider, MaxAdFormat adFormat, com.applovin.impl.q4.a_2 listener) {
        this.mediationService = mediationService;
        this.timestamp = timestamp;
        this.adapter = adapter;
        this.identifier = identifier;
        this.provider = provider;
        this.adFormat = adFormat;
        this.listener = listener;
    }

    @Override
    public final void a(boolean success, Object value, Object error) {
        // value must be a String and error a MaxError, or the casts throw ClassCastException; null
        // passes either cast.
        MediationServiceImpl.b(this.mediationService, this.timestamp, this.adapter, this.identifier, this.provider, this.adFormat, this.listener, success, (String) value, (MaxError) error);
    }
}
