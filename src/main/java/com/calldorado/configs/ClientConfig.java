/*
 * Holds the SDK's client-side settings in public fields and keeps them in step with two
 * SharedPreferences files: the client file cdo_config_client, opened in the constructor, and a
 * common file inherited from BaseConfig that holds values such as cfgGuid, accountID and
 * isEEATermsAccepted. The constructor calls loadFromPreferences, which copies stored values into
 * the fields. Setters and saveValue write changes back, with a flag choosing the file. The getters
 * for account id, app id and GUID combine stored values with manifest meta-data or a generated id,
 * and the consent fields feed shouldShowEulaPrompt.
 */
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.stats.StatsReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import unnamed.DebugLogger;
import unnamed.UiHelpers;

/**
 * ClientConfig class used for storing client settings.
 */
public class ClientConfig extends BaseConfig {
    /**
     * cfgGuid and cfgGuidInit start as "0", and getOrCreateGuid treats "0" as not yet set for
     * both.
     */
    public String cfgGuidInit = "0", cfgGuid = "0";
    public boolean cfgSrvHandshakeEx, smsPermissionDeniedForever, cfgIsOptInAccepted, reportIssueMenu, hasCalldoradoStartBeenCalled, sdkIsInitialized;
    public String useLanguage, apid = "", accountId = "", storeId;
    public boolean isManhattanImpersonationsEnabled;
    public String manhattanImpersonationPackage, manhattanImpersonationAppId, manhattanImpersonationAccountId;
    public long dauReportTimeStamp, promptedForEulaTime, eulaPromptIgnoredTime, winbackStartTime;

    public boolean isEeaTermsAccepted;

    public boolean isEulaAccepted;
    public String userState = "", promptedForEulaInVersion = "", settingsManuallyChangedInVersion = "";
    public boolean isWinbackAttemptInProgress;
    public boolean isTestAdServerForced;

    public boolean shouldSendFirstCallAfterUpgradeStat, shouldSendFirstAfterCallAfterUpgradeStat, hasFineLocationPermissionBeforeLaunchingSettings;
    public int lastAftercallDayNumber;
    public int lastUpgradeVersion = -1;

    public String eulaUrlString = "https://legal.sdk-vendor.example/end-user-license-agreement/";
    public String ppUrlString = "https://legal.sdk-vendor.example/us_resident/";

    public final String titleSuffix = "_title", bodySuffix = "_body";


    /**
     * Sole constructor for ClientConfig.
     * Takes context as its only param.
     * Retrieves the context's shared preferences under the name cdo_config_client.
     * Loads the values previously set to the shared preferences object while putting default values
     * in place.
     *
     * @param context Context to retrieve shared preferences.
     */
    public ClientConfig(Context context) {
        super(context);

        // A NullPointerException from getting or reading preferences is reported as a stats
        // broadcast instead of being thrown, so the fields that were not yet read keep their
        // declared defaults.
        try {
            preferences = context.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE);

            loadFromPreferences();
        } catch (NullPointerException e) {
            StatsReceiver.broadcastStats(context, "NL_ECClientConfig.java_ClientConfig", null);
        }
    }

    /**
     * Returns false only when the manifest meta-data key com.calldorado.EEAMode is exactly
     * "disable". A missing key gives true through the final return, and a missing meta-data bundle
     * or failed lookup gives true through the catch.
     */
    public static boolean isEeaModeEnabled(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Bundle applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String eeaMode = applicationInfo.getString("com.calldorado.EEAMode");
            String disable = "disable";

            if (disable.equals(eeaMode)) {

                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public final void migrateLegacyPreferences(SharedPreferences calldoradoPreferences, SharedPreferences customPreferences) {
        String cfgGuid = customPreferences.getString("cdo_custom;clid", "");
        if (!cfgGuid.isEmpty()) {
            this.cfgGuid = cfgGuid;
            saveValue("cfgGuid", this.cfgGuid, true, true);
        }

        // The current field value is the default, so a missing legacy key keeps what
        // loadFromPreferences already read.
        lastAftercallDayNumber = calldoradoPreferences.getInt("last_call_day_number", lastAftercallDayNumber);
        saveValue("lastAftercallDayNumber", lastAftercallDayNumber, true, false);

        final boolean oldOptInValue = calldoradoPreferences.getBoolean("pref_optin_acceptance", cfgIsOptInAccepted);
        Map<Calldorado.Condition, Boolean> conditions = new HashMap<>();
        conditions.put(Calldorado.Condition.EULA, oldOptInValue);
        conditions.put(Calldorado.Condition.PRIVACY_POLICY, oldOptInValue);
        Calldorado.acceptConditions(context, conditions);
        shouldSendFirstAfterCallAfterUpgradeStat = true;
        saveValue("shouldSendFirstAfterCallAfterUpgradeStat", shouldSendFirstAfterCallAfterUpgradeStat, true, false);

    }

    /**
     * The start time is stamped only when a winback begins. Clearing the flag leaves the old
     * timestamp, which isWinbackInProgress never reads while the flag is false.
     */
    public final void setWinbackAttemptInProgress(boolean isWinbackAttemptInProgress) {
        this.isWinbackAttemptInProgress = isWinbackAttemptInProgress;
        saveValue("winbackAttemptInProgress", this.isWinbackAttemptInProgress, true, false);
        if (isWinbackAttemptInProgress) {
            winbackStartTime = System.currentTimeMillis();
            saveValue("winbackStartTime", winbackStartTime, true, false);
        }
    }

    /**
     * Most reads use the field's current value as the default, so declared initial values survive
     * an empty file. Some keys differ from the field names (cfgSrvHandshakeEX, accountID,
     * report-issue-menu, winbackAttemptInProgress). isEEATermsAccepted and cfgGuid come from the
     * common file, which matches where saveValue writes them with usePreferenceFile true.
     */
    public final void loadFromPreferences() {
        smsPermissionDeniedForever = (preferences.getBoolean("smsPermissionDeniedForever", false));
        isManhattanImpersonationsEnabled = (preferences.getBoolean("isManhattanImpersonationsEnabled", false));
        // Opt-in defaults to true when it was never stored, unlike the other flags here.
        cfgIsOptInAccepted = (preferences.getBoolean("cfgIsOptInAccepted", true));
        isEeaTermsAccepted = (commonPreferences.getBoolean("isEEATermsAccepted", isEeaTermsAccepted));
        hasCalldoradoStartBeenCalled = (preferences.getBoolean("hasCalldoradoStartBeenCalled", hasCalldoradoStartBeenCalled));
        cfgSrvHandshakeEx = (preferences.getBoolean("cfgSrvHandshakeEX", cfgSrvHandshakeEx));
        cfgGuid = (commonPreferences.getString("cfgGuid", cfgGuid));
        useLanguage = (preferences.getString("useLanguage", null));
        UiHelpers.appendLog(new StringBuilder("cfgGuid = "), cfgGuid, "ClientConfig");
        preferences.getString("manhattanImpersonationAppName", "");
        manhattanImpersonationPackage = (preferences.getString("manhattanImpersonationPackage", ""));
        manhattanImpersonationAppId = (preferences.getString("manhattanImpersonationAppId", ""));
        manhattanImpersonationAccountId = (preferences.getString("manhattanImpersonationAccountId", ""));
        apid = (preferences.getString("apid", apid));
        accountId = (preferences.getString("accountID", accountId));
        sdkIsInitialized = preferences.getBoolean("sdkIsInitialized", sdkIsInitialized);
        reportIssueMenu = preferences.getBoolean("report-issue-menu", false);
        storeId = preferences.getString("storeId", "");
        isEulaAccepted = preferences.getBoolean("isEulaAccepted", isEulaAccepted);
        promptedForEulaInVersion = preferences.getString("promptedForEulaInVersion", promptedForEulaInVersion);
        userState = preferences.getString("userState", userState);
        promptedForEulaTime = preferences.getLong("promptedForEulaTime", promptedForEulaTime);
        settingsManuallyChangedInVersion = preferences.getString("settingsManuallyChangedInVersion", settingsManuallyChangedInVersion);

        // ----- winback values

        winbackStartTime = preferences.getLong("winbackStartTime", winbackStartTime);
        isWinbackAttemptInProgress = preferences.getBoolean("winbackAttemptInProgress", isWinbackAttemptInProgress);
        eulaPromptIgnoredTime = preferences.getLong("eulaPromptIgnoredTime", eulaPromptIgnoredTime);
        isTestAdServerForced = preferences.getBoolean("isTestAdServerForced", isTestAdServerForced);

        //------ Upgrade stats --------
        shouldSendFirstCallAfterUpgradeStat = preferences.getBoolean("shouldSendFirstCallAfterUpgradeStat", shouldSendFirstCallAfterUpgradeStat);
        shouldSendFirstAfterCallAfterUpgradeStat = preferences.getBoolean("shouldSendFirstAfterCallAfterUpgradeStat", shouldSendFirstAfterCallAfterUpgradeStat);
        lastUpgradeVersion = preferences.getInt("lastUpgradeVersion", lastUpgradeVersion);
        lastAftercallDayNumber = preferences.getInt("lastAftercallDayNumber", lastAftercallDayNumber);


        hasFineLocationPermissionBeforeLaunchingSettings = preferences.getBoolean("hasFineLocationPermissionBeforeLaunchingSettings", hasFineLocationPermissionBeforeLaunchingSettings);

        // ---- EULA url's
        eulaUrlString = preferences.getString("eulaUrlString", eulaUrlString);
        ppUrlString = preferences.getString("ppUrlString", ppUrlString);

        dauReportTimeStamp = preferences.getLong("dauReportTimeStamp", dauReportTimeStamp);

        // The ViewPagerLists value is only logged and not kept in a field.
        String followup = preferences.getString("ViewPagerLists", null);

        DebugLogger.log("followup json = ", followup, "ClientConfig");
    }

    /**
     * With impersonation on, the impersonation account id is returned directly. Otherwise an empty
     * field is filled from the manifest's com.calldorado.AccountId meta-data, or null if the
     * lookup fails. The result is the common file's accountID, with the field used only as the
     * fallback. For example, a stored "A1" with manifest "B2" returns "A1".
     */
    public final String getAccountId() {
        if (isManhattanImpersonationsEnabled) {
            return manhattanImpersonationAccountId;
        } else {
            if (TextUtils.isEmpty(this.accountId)) {
                // Fall back to the account id from the manifest meta-data
                String metaAccountId;
                try {
                    metaAccountId = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                            .getString("com.calldorado.AccountId");
                } catch (Exception e) {
                    e.printStackTrace();
                    metaAccountId = null;
                }
                accountId = metaAccountId;
            }
            return (commonPreferences.getString("accountID", accountId));
        }
    }

    /**
     * Routes the write to the common file when usePreferenceFile is true and to the client file
     * otherwise. A key must go to the same file loadFromPreferences reads it from, or the value is
     * not seen after a reload.
     */
    public final void saveValue(String key, Object value, boolean updateIfAppValueSet, boolean usePreferenceFile) {
        storeValue(key, value, updateIfAppValueSet, usePreferenceFile ? commonPreferences : preferences);
    }

    /**
     * Marks both the EEA terms (common file) and the EULA (client file) as accepted and persists
     * both.
     */
    public final void acceptEulaAndTerms(boolean acceptPP) {
        this.isEeaTermsAccepted = true;
        saveValue("isEEATermsAccepted", true, true, true);
        this.isEulaAccepted = true;
        saveValue("isEulaAccepted", isEulaAccepted, true, false);
    }

    /**
     * True only while the flag is set and no more than two hours (7,200,000 ms) have passed since
     * winbackStartTime. For example, a start 7,200,001 ms ago gives false and exactly 7,200,000 ms
     * gives true. A start time in the future gives a negative elapsed value and so true.
     */
    public final boolean isWinbackInProgress() {
        try {
            if (isWinbackAttemptInProgress) {
                long ellapsedInMillis = System.currentTimeMillis() - winbackStartTime;

                // two hours
                long allowedTime = 1000L * 60 * 60 * 2;

                if (ellapsedInMillis > allowedTime) {
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return false;
    }


    /**
     * When consent is not required this always returns true. When it is, and no prompt has been
     * recorded (promptedForEulaTime is 0), the answer is just isEeaTermsAccepted. After a prompt,
     * it is true if the EEA terms or the EULA were accepted or the prompt was ignored
     * (eulaPromptIgnoredTime above 0).
     */
    public final boolean shouldShowEulaPrompt() {
        if (CalldoradoApplication.getInstance(context).isConsentRequired()) {
            if (promptedForEulaTime > 0) {
                return isEeaTermsAccepted || isEulaAccepted || eulaPromptIgnoredTime > 0;
            }
            return isEeaTermsAccepted;

        }
        return true;
    }

    /**
     * Follows the same pattern as getAccountId, but the manifest value of com.calldorado.AppId is
     * cached in the field, not saved, and returned directly. While the field stays empty or null,
     * the manifest is read again on each call.
     */
    public final String getAppId() {
        if (isManhattanImpersonationsEnabled) {
            return manhattanImpersonationAppId;
        } else {


            if (TextUtils.isEmpty(apid)) {
                // Fall back to the app id from the manifest meta-data
                String metaAppId;
                try {
                    metaAppId = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                            .getString("com.calldorado.AppId");
                } catch (Exception e) {
                    e.printStackTrace();
                    metaAppId = null;
                }
                this.apid = metaAppId;
            }

            return this.apid;
        }
    }

    public final void setTestAdServerForced(boolean testAdServerForced) {
        this.isTestAdServerForced = testAdServerForced;
        saveValue("isTestAdServerForced", isTestAdServerForced, true, false);
    }

    /**
     * Accepting also runs acceptEulaAndTerms, which marks the EULA accepted. Rejecting clears only
     * the EEA flag and leaves isEulaAccepted as it was.
     */
    public final void setEeaTermsAccepted(boolean eeaTermsAccepted) {
        this.isEeaTermsAccepted = eeaTermsAccepted;
        saveValue("isEEATermsAccepted", eeaTermsAccepted, true, true);

        if (eeaTermsAccepted) {
            acceptEulaAndTerms(true);
        }
    }

    /**
     * While cfgGuid is still "0", cfgGuidInit is loaded from the client file. If that is also "0",
     * a new id of the form bx-<random UUID> is created, saved with updateIfAppValueSet false and
     * returned. Every other path returns the common file's cfgGuid, with the field as the
     * fallback.
     */
    public final String getOrCreateGuid() {
        if ("0".equals(this.cfgGuid)) {
            this.cfgGuidInit = preferences.getString("cfgGuidInit", this.cfgGuidInit);
            if ("0".equals(this.cfgGuidInit)) {
                this.cfgGuidInit = "bx" + "-" + UUID.randomUUID().toString();
                saveValue("cfgGuidInit", this.cfgGuidInit, false, false);
                return this.cfgGuidInit;
            }
        }
        return commonPreferences.getString("cfgGuid", this.cfgGuid);
    }

    /**
     * Lists only the client file's entries, sorted by key through the TreeMap, as one key=value
     * pair per entry. Common-file values are not included.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("Entire client config:");
        s.append("\n");
        Map<String, ?> keyValues = new TreeMap<>(preferences.getAll());
        for (Map.Entry<String, ?> entry : keyValues.entrySet()) {
            s.append("\n").append(entry.getKey());
            s.append("=").append(entry.getValue()).append("\n");
        }
        return s.toString();
    }
}
