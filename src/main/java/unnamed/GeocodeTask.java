/*
 * Runs on its own thread as the fallback for when no last known location exists. It
 * forward-geocodes field b of the Country that TelephonyUtil.g returns for the parent thread's
 * context and asks for at most one match. It stores that match's locality and country name through
 * the configs' f() settings under weatherLocation and weatherCacheCountry. A match is posted to
 * the main looper as a GeocodeCallbackTask built with 1. No Country, no b, no match or any
 * exception instead calls the parent's callback with two nulls, directly on this worker thread.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.configs.Configs;
import com.calldorado.configs.yOi;
import com.calldorado.data.Country;
import com.calldorado.util.TelephonyUtil;

import java.util.List;

class GeocodeTask implements Runnable {
    public final Geocoder geocoder;
    public final Configs configs;
    public final LocationFetchThread parent;

    public GeocodeTask(LocationFetchThread myClass, Geocoder geocoder, Configs configs) {
        this.parent = myClass;
        this.geocoder = geocoder;
        this.configs = configs;
    }

    @Override
    public void run() {
        try {
            Country country = TelephonyUtil.g(parent.context);
            String locality;

            if (country != null && TelephonyUtil.g(parent.context).b != null) {
                List<Address> addresses2 = geocoder.getFromLocationName(TelephonyUtil.g(parent.context).b, 1);
                if (addresses2 != null && addresses2.size() > 0) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    Address address2 = addresses2.get(0);
                    // Locality is preferred, then country name; for example, a match with no
                    // locality but a country name yields the country name. A null address yields
                    // the empty string.
                    locality = address2 != null ? address2.getLocality() == null ? address2.getCountryName() : address2.getLocality() : "";

                    if (address2 != null) {
                        AppLogger.debug("_1k", "address.getLocality() = " + address2.getLocality());
                        AppLogger.debug("_1k", "address.getCountryName() = " + address2.getCountryName());
                    }
                    // When both names are missing, the value e already held by the settings is
                    // kept instead of writing null.
                    if (locality == null) {
                        locality = configs.f().e;
                    }
                    AppLogger.debug("_1k", "locality= " + locality);
                    yOi settings = configs.f();
                    settings.e = locality;
                    settings.c("weatherLocation", locality, true, false);

                    if (addresses2.get(0) != null && addresses2.get(0).getCountryName() != null) {
                        yOi countrySettings = configs.f();
                        String cacheCountry = addresses2.get(0).getCountryName();
                        countrySettings.g = cacheCountry;
                        countrySettings.c("weatherCacheCountry", cacheCountry, true, false);
                    }

                    // The whole address list goes to the main thread, not just the chosen address.
                    handler.post(new GeocodeCallbackTask(parent.callback, addresses2, 1));
                } else if (parent.callback != null) {
                    parent.callback.onLocationResult(null, null);
                }
            } else if (parent.callback != null) {
                parent.callback.onLocationResult(null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (parent.callback != null) {
                parent.callback.onLocationResult(null, null);
            }
        }
    }
}
