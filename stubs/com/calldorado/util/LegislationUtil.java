// Stand-in for the Calldorado caller-ID SDK: which US privacy legislation applies to the user,
// decided plainly from the country of the SIM, the network or the device locale.
package com.calldorado.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class LegislationUtil {

    public enum USALegislationUser {
        /** The device's country is known and is not the USA. */
        OUTSIDE_USA,
        /** The device's country is the USA. */
        INSIDE_USA,
        /** No country could be found; treated as possibly in the USA. */
        UNKNOWN
    }

    public static USALegislationUser a(Context context) {
        String country = countryCode(context);
        if (country.isEmpty()) {
            return USALegislationUser.UNKNOWN;
        }
        return "US".equalsIgnoreCase(country) ? USALegislationUser.INSIDE_USA : USALegislationUser.OUTSIDE_USA;
    }

    /** Two-letter country code from the SIM, else the network, else the locale; "" if none. */
    public static String countryCode(Context context) {
        try {
            TelephonyManager tm = context == null ? null
                    : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String sim = tm.getSimCountryIso();
                if (sim != null && sim.length() == 2) {
                    return sim.toUpperCase(Locale.ROOT);
                }
                String network = tm.getNetworkCountryIso();
                if (network != null && network.length() == 2) {
                    return network.toUpperCase(Locale.ROOT);
                }
            }
        } catch (RuntimeException ignored) {
            // fall back to the locale
        }
        Locale locale = Locale.getDefault();
        if (context != null && !context.getResources().getConfiguration().getLocales().isEmpty()) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        }
        String country = locale.getCountry();
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }
}
