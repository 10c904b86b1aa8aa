/*
 * Runs on a background thread and builds a one-line summary of how often, or how long, the user
 * has talked with one number, using the device call log. It first empties the callInfoCache entry
 * and queries the log for four spellings of the number. CallLogHelper.computeCallStats then totals
 * counts and durations per day, week and month into a Result. From these totals the task picks a
 * call-count message, a duration message for one period, or a monthly-total message. The chosen
 * text, with the caller name put in place of xxx, is assigned to the K8_ object's A field and
 * passed under the callInfoCache key; if no case applies, the entry stays empty.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.K8_;
import com.calldorado.util.TelephonyUtil;

import java.util.Random;

class CallDetailsTask implements Runnable {

    public final String callerName;
    public final CallLogHelper helper;
    public final String phoneNumber;

    public CallDetailsTask(CallLogHelper callLogHelper, String phoneNumber, String callerName) {
        this.helper = callLogHelper;
        this.phoneNumber = phoneNumber;
        this.callerName = callerName;
    }

    @Override
    public final void run() {
        String name = callerName;
        CallLogHelper callLogHelper = helper;
        String number = phoneNumber;
        try {
            // A null number ends the task before the entry is emptied, so whatever callInfoCache
            // held before is left in place.
            if (number == null) {
                AppLogger.warn("JOX", "Phonenumber is null, can't readCallDetailsFromLog");
                return;
            }
            Context context = callLogHelper.context;
            try {
                K8_ cache = CalldoradoApplication.t(context).c.c();
                // Empties the previous summary first, so a null cursor or an exception later on
                // leaves an empty entry rather than an old one.
                cache.A = "";
                cache.i("callInfoCache", "", true, false);
                // A null or empty caller name is replaced by the number itself for the xxx
                // substitution.
                if (TextUtils.isEmpty(name)) {
                    name = number;
                }
                AppLogger.debug("JOX", "readCallDetails thread callerName = " + name);
                // Element 0 of TelephonyUtil.o is used as the local part and element 1 as the
                // country code. For example, country code 45 and local part 12345678 give the
                // query values 12345678, 4512345678, +4512345678 and 004512345678.
                String localNumber = TelephonyUtil.o(context, number)[0].trim();
                String countryCode = TelephonyUtil.o(context, number)[1].trim();
                String withCode = countryCode + localNumber;
                String withPlus = "+".concat(countryCode) + localNumber;
                String withZeros = "00" + countryCode + localNumber;
                AppLogger.debug("JOX", "Phonenumbers to query are: " + localNumber + ", " + withCode + ", " + withPlus + ", " + withZeros);
                String[] projection = {"duration", "date", "type"};
                // Rows come back newest first, and computeCallStats depends on that order to stop
                // at the first call older than the current month.
                Cursor query = context.getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, "number in(?,?,?,?)", new String[]{localNumber, withCode, withPlus, withZeros}, "date DESC");
                if (query != null) {
                    AppLogger.debug("JOX", "cursor count = " + query.getCount());
                    int configuredMode = CalldoradoApplication.t(context).c.c().v;
                    Random random = new Random();
                    // A configured mode of 0 picks a message type at random from 0 to 2. Any other
                    // value v selects v − 1 directly, so v = 4 gives type 3, which only the next
                    // step can change.
                    int nextInt = configuredMode == 0 ? random.nextInt(3) : configuredMode - 1;
                    Result result = new Result();
                    result.dailyCallCount = 0;
                    result.weeklyCallCount = 0;
                    result.monthlyCallCount = 0;
                    result.dailyDuration = 0;
                    result.weeklyDuration = 0;
                    result.monthlyDuration = 0;
                    // computeCallStats overwrites period and the six totals but never the
                    // last-call fields, so those stay at -1.
                    result.period = -1;
                    result.lastCallDuration = -1;
                    result.lastCallType = -1;
                    result.lastCallDate = -1;
                    CallLogHelper.computeCallStats(callLogHelper, query, result);
                    AppLogger.debug("JOX", "callLogObject: " + result);
                    long totalDuration = result.monthlyDuration;
                    // With no talk time this month, the count message (type 0) is always chosen.
                    if (totalDuration == 0) {
                        nextInt = 0;
                    } else if (nextInt == 3 && totalDuration >= 1000) {
                        int period = result.period;
                        // Period codes: 0 is the month, 1 is the week and 2 is today; any other
                        // code counts as a duration of 0.
                        long periodDuration = period != 0 ? period != 1 ? period != 2 ? 0 : result.dailyDuration : result.weeklyDuration : result.monthlyDuration;
                        if (periodDuration > 0) {
                            nextInt = random.nextInt(2);
                        } else {
                            nextInt = 0;
                        }
                    }
                    AppLogger.debug("JOX", "totalDuration = " + totalDuration + ",       random = " + nextInt);
                    String text = null;
                    // Type 0 writes a call count, 1 a duration for the chosen period, 2 the
                    // month's total duration, and any other type empties the entry again.
                    if (nextInt != 0) {
                        if (nextInt != 1) {
                            if (nextInt != 2) {
                                K8_ clearedCache = CalldoradoApplication.t(context).c.c();
                                clearedCache.A = "";
                                clearedCache.i("callInfoCache", "", true, false);
                            } else if (totalDuration != -1) {
                                String message = ConsentResetter.getInstance(context).totalCallDurationText.replace("xxx", name);
                                AppLogger.debug("JOX", "totalDuration = " + totalDuration + ",    totalCallDuration = " + message);
                                K8_ totalCache = CalldoradoApplication.t(context).c.c();
                                // The template with xxx replaced is followed by mm:ss from
                                // getDurationString2; for example, 125 seconds appends 02:05.
                                totalCache.A = message + CallLogHelper.getDurationString2(callLogHelper, totalDuration);
                                totalCache.i("callInfoCache", totalCache.A, true, false);
                            }
                        } else {
                            int period = result.period;
                            long callDuration = period != 0 ? period != 1 ? period != 2 ? 0 : result.dailyDuration : result.weeklyDuration : result.monthlyDuration;
                            if (period != 0) {
                                if (period != 1) {
                                    if (period == 2) {
                                        text = ConsentResetter.getInstance(context).dailyCallDurationText;
                                    }
                                } else {
                                    text = ConsentResetter.getInstance(context).weeklyCallDurationText;
                                }
                            } else {
                                text = ConsentResetter.getInstance(context).monthlyCallDurationText;
                            }
                            AppLogger.debug("JOX", "callDuration = " + callDuration + ",    callDurationPeriod = " + text);
                            // A period outside 0 to 2 leaves text null, so nothing is written and
                            // the entry stays empty from the first step.
                            if (text != null && callDuration != -1) {
                                String message = text.replace("xxx", name);
                                K8_ durationCache = CalldoradoApplication.t(context).c.c();
                                durationCache.A = message + CallLogHelper.getDurationString2(callLogHelper, callDuration);
                                durationCache.i("callInfoCache", durationCache.A, true, false);
                            }
                        }
                    } else {
                        int period = result.period;
                        // The week and month counts are cumulative, so the week count includes
                        // today's calls and the month count includes the week's.
                        int callCount = period != 0 ? period != 1 ? period != 2 ? 0 : result.dailyCallCount : result.weeklyCallCount : result.monthlyCallCount;
                        int textPeriod = result.period;
                        if (textPeriod != 0) {
                            if (textPeriod != 1) {
                                if (textPeriod == 2) {
                                    text = ConsentResetter.getInstance(context).dailyCallCountText;
                                }
                            } else {
                                text = ConsentResetter.getInstance(context).weeklyCallCountText;
                            }
                        } else {
                            text = ConsentResetter.getInstance(context).monthlyCallCountText;
                        }
                        AppLogger.debug("JOX", "callCount = " + callCount + ",    callCounterPeriod = " + text);
                        if (text != null && callCount != -1) {
                            String message = text.replace("xxx", name);
                            K8_ countCache = CalldoradoApplication.t(context).c.c();
                            // The raw count is appended as a number after the text, with no
                            // formatting.
                            countCache.A = message + callCount;
                            countCache.i("callInfoCache", countCache.A, true, false);
                        }
                    }
                    query.close();
                    AppLogger.debug("JOX", "callInfoCache = " + CalldoradoApplication.t(context).c.c().A);
                    return;
                }
                AppLogger.warn("JOX", "Cursor null, can't query contact");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
