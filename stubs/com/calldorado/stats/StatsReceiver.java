// Stand-in for the Calldorado caller-ID SDK: SDK statistics. Nothing is sent anywhere; each event
// is logged and counted in SharedPreferences ("cdo_stats").
package com.calldorado.stats;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

public class StatsReceiver {

    public static void broadcastStats(Context context, String event, Bundle extras) {
        if (context == null || event == null) {
            return;
        }
        Log.d("StatsReceiver", "stat " + event + (extras != null ? " " + extras : ""));
        SharedPreferences prefs = context.getSharedPreferences("cdo_stats", Context.MODE_PRIVATE);
        prefs.edit().putInt(event, prefs.getInt(event, 0) + 1).apply();
    }
}
