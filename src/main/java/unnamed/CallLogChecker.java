/*
 * Decides whether the one phone number given at construction has a favourite caller. It reads that
 * number's call-log rows from the past week and counts calls per cached name. shouldShowFavourite
 * does the whole job in one pass: it applies a 300-minute gap since the last showing, fills
 * outgoingCalls and incomingCalls from the log, runs a shown-count cooldown, and then searches for
 * a name with enough calls both ways. Its pick is left in favouriteCall, which getFavouriteCall
 * returns, so that getter means something only after a run has returned true. State kept between
 * runs lives in the s, t and u fields of configs.c().
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CallLogChecker {

    public final Context context;
    public final String number;
    /**
     * Assigned only when a run finds a match, so it keeps the holder from the last successful run.
     */
    public CallLogHolder favouriteCall;
    public final Configs configs;
    public final ArrayList<CallLogHolder> outgoingCalls = new ArrayList<>();
    public int shownCount = 0;
    public final ArrayList<CallLogHolder> incomingCalls = new ArrayList<>();

    public CallLogChecker(Context context, String number) {
        this.context = context;
        this.number = number;
        this.configs = CalldoradoApplication.t(this.context).c;
    }

    public final boolean shouldShowFavourite() {
        long lastShownTimestamp = this.configs.c().s;
        // A value of 0 or less skips the gap check, so the first run ever goes straight to the
        // query. Shown 301 minutes ago, integer division gives 301 and the run goes on; 300
        // minutes 59 seconds still gives 300 and returns false.
        if (lastShownTimestamp > 0) {
            Calendar calendar = Calendar.getInstance();
            long timeInMillis = calendar.getTimeInMillis();
            Calendar.getInstance().getTimeInMillis();
            // Minutes since the favourite was last shown
            if ((timeInMillis - lastShownTimestamp) / 60000 <= 300) {
                return false;
            }
        }
        // Both lists are emptied so that repeated runs on the same instance do not pile up earlier
        // rows.
        ArrayList<CallLogHolder> outgoing = this.outgoingCalls;
        if (outgoing != null) {
            outgoing.clear();
        }
        ArrayList<CallLogHolder> incoming = this.incomingCalls;
        if (incoming != null) {
            incoming.clear();
        }
        String[] projection = {"_id", "name", "date", "type"};
        Calendar calendar = Calendar.getInstance();
        String now = String.valueOf(calendar.getTimeInMillis());
        calendar.add(6, -7);
        // weekAgo comes from the same Calendar after it has been moved back, so it is the earlier
        // instant and must come first in the BETWEEN clause.
        String weekAgo = String.valueOf(calendar.getTimeInMillis());
        String dateRange = "fromDate = " + now + "toDate = " + weekAgo;
        // The order matches the placeholders: lower bound, upper bound, then the number. The
        // number uses plain equality, so it must match the log's stored form exactly.
        String[] selectionArgs = {weekAgo, now, this.number};
        DebugLog.log("n7J", dateRange);
        // Rows arrive newest first, so in the outgoing pass a recent call is met, and its name
        // banned, before older calls under that name.
        Cursor cursor = this.context.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, "date BETWEEN ? AND ? AND number = ?", selectionArgs, "date DESC");
        if (cursor != null) {
            DebugLog.log("n7J", "Cursor not null");
            int dateIndex = cursor.getColumnIndex("date");
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            if (cursor.moveToFirst()) {
                do {
                    int type = cursor.getInt(typeIndex);
                    // Raw types 2, 3 and 5 all end up in outgoingCalls and type 1 in
                    // incomingCalls; any other type maps to 0 and is dropped.
                    int callType = type == 1 ? 1 : 0;
                    if (type == 2) {
                        callType = 2;
                    }
                    if (type == 3) {
                        callType = 3;
                    }
                    if (type == 5) {
                        callType = 3;
                    }
                    // A null cached name becomes empty. Both counting loops skip empty names, so
                    // unnamed calls still count toward the five-call thresholds but can never be
                    // picked.
                    String callerName = cursor.getString(nameIndex);
                    if (callerName == null) {
                        callerName = "";
                    }
                    CallLogHolder callLogHolder = new CallLogHolder();
                    callLogHolder.date = 0L;
                    callLogHolder.name = callerName;
                    callLogHolder.number = this.number;
                    callLogHolder.date = cursor.getLong(dateIndex);
                    DebugLog.trace("n7J", "cardCallLogHolder=" + callLogHolder.toString());
                    if (callType == 2 || callType == 3) {
                        this.outgoingCalls.add(callLogHolder);
                    } else if (callType == 1) {
                        this.incomingCalls.add(callLogHolder);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        DebugLog.log("n7J", "outgoingCalls size = " + this.outgoingCalls.size());
        DebugLog.log("n7J", "incomingCalls size = " + this.incomingCalls.size());
        // Cooldown: when t is 2 or more, u is set, and while u is set each run lowers the count by
        // one and returns false, clearing u at 0. Example: t = 2 sets u, stores 1 and returns
        // false; the next run stores 0, clears u and returns false; the run after that can search
        // again.
        this.shownCount = this.configs.c().t;
        DebugLog.log("n7J", "shownCount = " + this.shownCount);
        if (this.shownCount >= 2) {
            com.calldorado.configs.K8_ timeoutConfig = this.configs.c();
            timeoutConfig.u = true;
            timeoutConfig.i("favoriteTimeout", Boolean.TRUE, true, false);
        }
        if (this.configs.c().u) {
            DebugLog.log("n7J", "Timeout ");
            this.shownCount--;
            DebugLog.log("n7J", "shownCount in timeout = " + this.shownCount);
            if (this.shownCount == 0) {
                com.calldorado.configs.K8_ timeoutConfig = this.configs.c();
                timeoutConfig.u = false;
                timeoutConfig.i("favoriteTimeout", Boolean.FALSE, true, false);
            }
            com.calldorado.configs.K8_ countConfig = this.configs.c();
            countConfig.t = this.shownCount;
            countConfig.i("favouriteCount", Integer.valueOf(countConfig.t), true, false);
            return false;
        }
        HashMap<String, Integer> outgoingCounts = new HashMap<>();
        HashMap<String, Integer> incomingCounts = new HashMap<>();
        ArrayList<String> frequentNames = new ArrayList<>();
        ArrayList<String> bannedNames = new ArrayList<>();
        boolean found = false;
        // Both directions need at least five rows this week, unnamed ones included; otherwise the
        // search is skipped and found stays false.
        if (this.incomingCalls.size() >= 5 && this.outgoingCalls.size() >= 5) {
            for (CallLogHolder outgoingCall : this.outgoingCalls) {
                if (outgoingCall.date > 0) {
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    long callDate = outgoingCall.date;
                    Calendar.getInstance().getTimeInMillis();
                    // Contacts called within the last hour are excluded
                    if ((timeInMillis - callDate) / 60000 <= 60) {
                        LogUtil.appendLog(new StringBuilder(" Banned = "), outgoingCall.name, "n7J");
                        // A name is banned once. Banning also drops any count or frequent status
                        // it had built up, and later rows with that name are never counted.
                        if (!bannedNames.contains(outgoingCall.name)) {
                            if (frequentNames.contains(outgoingCall.name)) {
                                frequentNames.remove(outgoingCall.name);
                            }
                            if (outgoingCounts.containsKey(outgoingCall.name)) {
                                outgoingCounts.remove(outgoingCall.name);
                            }
                            bannedNames.add(outgoingCall.name);
                        }
                    }
                }
                String outgoingName = outgoingCall.name;
                if (outgoingName != null && !outgoingName.isEmpty() && !bannedNames.contains(outgoingCall.name)) {
                    if (outgoingCounts.containsKey(outgoingCall.name)) {
                        int count = outgoingCounts.get(outgoingCall.name).intValue() + 1;
                        outgoingCounts.put(outgoingCall.name, Integer.valueOf(count));
                        // The fifth outgoing call under one name adds it to frequentNames; counts
                        // only rise, so a name is added at most once.
                        if (count == 5) {
                            frequentNames.add(outgoingCall.name);
                        }
                    } else {
                        outgoingCounts.put(outgoingCall.name, 1);
                    }
                }
            }
            if (frequentNames.size() > 0) {
                for (CallLogHolder incomingCall : this.incomingCalls) {
                    String incomingName = incomingCall.name;
                    // Incoming calls are counted only for names that are already frequent
                    // outbound.
                    if (incomingName != null && !incomingName.isEmpty() && frequentNames.contains(incomingCall.name)) {
                        if (incomingCounts.containsKey(incomingCall.name)) {
                            int count = incomingCounts.get(incomingCall.name).intValue() + 1;
                            incomingCounts.put(incomingCall.name, Integer.valueOf(count));
                            // The first name to reach five incoming calls wins, and found blocks
                            // any later one. The holder kept is the fifth newest incoming call
                            // under that name. s gets the current time, and t and shownCount go up
                            // by one, so the next runs see both.
                            if (!found && count == 5) {
                                this.favouriteCall = incomingCall;
                                com.calldorado.configs.K8_ timestampConfig = this.configs.c();
                                timestampConfig.s = Calendar.getInstance().getTimeInMillis();
                                timestampConfig.i("favouriteTimestamp", Long.valueOf(timestampConfig.s), true, false);
                                com.calldorado.configs.K8_ countConfig = this.configs.c();
                                this.shownCount = this.shownCount + 1;
                                countConfig.t = this.shownCount;
                                countConfig.i("favouriteCount", Integer.valueOf(countConfig.t), true, false);
                                found = true;
                            }
                        } else {
                            incomingCounts.put(incomingCall.name, 1);
                        }
                    }
                }
            }
        }
        // Every run that gets past the timeout check without finding a favourite ends by writing
        // favouriteCount as 0.
        if (!found) {
            com.calldorado.configs.K8_ resetConfig = this.configs.c();
            resetConfig.t = 0;
            resetConfig.i("favouriteCount", Integer.valueOf(resetConfig.t), true, false);
        }
        return found;
    }

    public final CallLogHolder getFavouriteCall() {
        return this.favouriteCall;
    }
}
