// Stand-in for the Calldorado caller-ID SDK: the public entry point. Accepted conditions are kept
// in SharedPreferences, so a second start finds them and does not ask again.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calldorado.configs.ClientConfig;
import com.calldorado.services.InitSDKWorker;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {

    private static final String CONDITIONS_FILE = "cdo_conditions";
    /** The action that the start hands to InitSDKWorker. */
    public static final String ACTION_INIT_SDK = "com.calldorado.INIT_SDK";

    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    private static SharedPreferences conditionPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(CONDITIONS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Stores each given condition. Once both EULA and privacy policy are accepted, the client
     * config records the terms as accepted; a condition set to false withdraws that.
     */
    public static void acceptConditions(Context context, Map<Condition, Boolean> conditions) {
        if (context == null || conditions == null) {
            return;
        }
        SharedPreferences.Editor editor = conditionPrefs(context).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                editor.putBoolean(entry.getKey().name(), entry.getValue());
            }
        }
        editor.commit();

        HashMap<Condition, Boolean> stored = b(context);
        boolean allAccepted = Boolean.TRUE.equals(stored.get(Condition.EULA))
                && Boolean.TRUE.equals(stored.get(Condition.PRIVACY_POLICY));
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).configs.getClientConfig();
        if (allAccepted) {
            clientConfig.setEeaTermsAccepted(true);
        } else if (clientConfig.isEeaTermsAccepted) {
            clientConfig.setEeaTermsAccepted(false);
        }
    }

    /** Records the user's answers to the conditions. */
    public static void a(Context context, HashMap<Condition, Boolean> conditions) {
        acceptConditions(context, conditions);
    }

    /** The conditions answered so far; a condition never answered has no entry. */
    public static HashMap<Condition, Boolean> b(Context context) {
        HashMap<Condition, Boolean> result = new HashMap<>();
        SharedPreferences prefs = conditionPrefs(context);
        for (Condition condition : Condition.values()) {
            if (prefs.contains(condition.name())) {
                result.put(condition, prefs.getBoolean(condition.name(), false));
            }
        }
        return result;
    }

    /**
     * Starts the SDK: the start is recorded, and once the EULA and privacy policy have been accepted
     * the SDK counts as initialised and InitSDKWorker runs, once.
     */
    public static void e(Context context) {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).configs.getClientConfig();
        clientConfig.hasCalldoradoStartBeenCalled = true;
        clientConfig.saveValue("hasCalldoradoStartBeenCalled", true, true, false);

        HashMap<Condition, Boolean> conditions = b(context);
        boolean accepted = Boolean.TRUE.equals(conditions.get(Condition.EULA))
                && Boolean.TRUE.equals(conditions.get(Condition.PRIVACY_POLICY));
        if (accepted && !clientConfig.sdkIsInitialized) {
            clientConfig.sdkIsInitialized = true;
            clientConfig.saveValue("sdkIsInitialized", true, true, false);
            Data input = new Data.Builder().putString("action", ACTION_INIT_SDK).build();
            WorkManager.getInstance(context).enqueue(
                    new OneTimeWorkRequest.Builder(InitSDKWorker.class).setInputData(input).build());
        }
    }
}
