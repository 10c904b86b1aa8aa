// Stand-in for the Calldorado caller-ID SDK: the SDK's process-wide singleton holding its configs.
package com.calldorado;

import android.content.Context;

import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.Configs;
import com.calldorado.util.LegislationUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class CalldoradoApplication {

    /** Told the outcome of the legislation (privacy) dialog. */
    public interface LegislationCallback {
        void c(boolean accepted);
    }

    private static final Set<String> EEA_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO",
            "GB", "CH"));

    private static CalldoradoApplication instance;

    private final Context context;
    public final Configs configs;
    /** Set by the screen that opens the legislation dialog; the dialog reports to it. */
    public LegislationCallback t;

    private CalldoradoApplication(Context context) {
        this.context = context;
        this.configs = new Configs(context);
    }

    public static synchronized CalldoradoApplication getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new CalldoradoApplication(app != null ? app : context);
        }
        return instance;
    }

    public static CalldoradoApplication t(Context context) {
        return getInstance(context);
    }

    /**
     * Consent is asked where a privacy law asks for it: in the EEA, UK and Switzerland, and for US
     * users. The manifest can switch this off with com.calldorado.EEAMode = "disable".
     */
    public boolean isConsentRequired() {
        if (!ClientConfig.isEeaModeEnabled(context)) {
            return false;
        }
        if (LegislationUtil.a(context) != LegislationUtil.USALegislationUser.OUTSIDE_USA) {
            return true;
        }
        return EEA_COUNTRIES.contains(LegislationUtil.countryCode(context).toUpperCase(Locale.ROOT));
    }
}
