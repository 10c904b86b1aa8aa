/*
 * Holds an application Context for call-log reading and ringer-volume control, shared through a
 * singleton that is created lazily. registerObserver attaches a CallLogObserver to the call log,
 * and readCallDetailsFromLog starts a CallDetailsTask thread; each does nothing useful without
 * READ_CALL_LOG permission. Static helpers turn a count of seconds into mm:ss text and total a
 * date-sorted cursor into day, week and month figures. muteCall2 saves the ring volume before
 * silencing the ringer and restores the saved level afterwards.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.AudioManager;
import android.provider.CallLog;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.yOi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

public class CallLogHelper {

    public final Context context;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public ContentObserver contentObserver;
    /**
     * Set once by getInstance; later calls return it even when they pass a different Context.
     */
    public static CallLogHelper instance;

    public static CallLogHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CallLogHelper.class) {
                if (instance == null) {
                    instance = new CallLogHelper(context);
                }
            }
        }
        return instance;
    }

    public CallLogHelper(Context context) {
        this.context = context;
    }

    public final void registerObserver(OwnerHandler handler) {
        Context context = this.context;
        if (PermissionHelper.hasPermission(context, Manifest.permission.READ_CALL_LOG)) {
            // The same handler serves as the observer's Handler and as the holder of its result
            // callback. The observer removes itself after the first change, so each call reports
            // at most one change.
            contentObserver = new CallLogObserver(this, handler, handler);
            context.getApplicationContext().getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, contentObserver);
        }
    }

    public final void readCallDetailsFromLog(String phoneNumber, String callerName) {
        if (PermissionHelper.hasPermission(context, Manifest.permission.READ_CALL_LOG)) {
            // Each permitted call starts a new, separate thread.
            new Thread(new CallDetailsTask(this, phoneNumber, callerName)).start();
        } else {
            AppLogger.warn("JOX", "readCallDetailsFromLog: Not permitted to use call log");
        }
    }

    /**
     * Converts seconds to mm:ss with both parts padded to two digits, and minutes are not capped:
     * 725 gives 12:05 and 3700 gives 61:40. Zero or negative input gives 00:00. A null helper
     * throws NullPointerException through getClass.
     */
    public static String getDurationString2(CallLogHelper callLogHelper, long seconds) {
        callLogHelper.getClass();
        String timeString;
        if (seconds <= 0) {
            timeString = "00:00";
        } else {
            int totalSeconds = (int) seconds;
            int minutes = totalSeconds / 60;
            int secs = totalSeconds % 60;
            AppLogger.debug("JOX", "minutes = " + minutes + ",     secs = " + secs);
            if (minutes < 1) {
                timeString = "00:";
            } else if (minutes >= 1 && minutes < 10) {
                timeString = DebugLogger.concatNumber(minutes, "0", ":");
            } else {
                timeString = minutes + ":";
            }
            if (secs == 0) {
                timeString = DebugLogger.concat(timeString, "00");
            } else if (1 <= secs && secs < 10) {
                timeString = timeString + "0" + secs;
            } else {
                timeString = timeString + secs;
            }
            DebugLogger.logConcat("getDurationString()    timeString = ", timeString, "JOX");
        }
        return timeString;
    }

    // Sums call counts and durations for today, this week and this month from a cursor sorted by date.
    public static void computeCallStats(CallLogHelper callLogHelper, Cursor cursor, Result result) {
        callLogHelper.getClass();
        AppLogger.debug("JOX", "getCallDuration(3)");
        boolean keepReading = true;
        int dailyCount = 0;
        cursor.moveToPosition(-1);
        int columnIndex = cursor.getColumnIndex("duration");
        int columnIndex2 = cursor.getColumnIndex("date");
        int dailyDuration = 0;
        int weeklyDuration = 0;
        int weeklyCount = 0;
        int monthlyDuration = 0;
        int monthlyCount = 0;
        int callCount = 0;
        Calendar startOfDay = Calendar.getInstance();
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. MILLISECOND keeps its current
        // value, so each boundary lies a fraction of a second after midnight.
        startOfDay.set(11, 0);
        startOfDay.set(12, 0);
        startOfDay.set(13, 0);
        Calendar startOfWeek = Calendar.getInstance();
        startOfWeek.setTimeInMillis(startOfDay.getTimeInMillis());
        // Field 7 is DAY_OF_WEEK and 2 is MONDAY, so this is midnight on the most recent Monday,
        // today included.
        startOfWeek.set(7, 2);
        // Where the default locale starts its week on Sunday, setting Monday on a Sunday moves
        // forward by a day, so the boundary is pulled back seven days (field 5 is DAY_OF_MONTH).
        if (startOfWeek.after(startOfDay)) {
            startOfWeek.add(5, -7);
        }
        Calendar startOfMonth = Calendar.getInstance();
        startOfMonth.setTimeInMillis(startOfDay.getTimeInMillis());
        // Field 5 is DAY_OF_MONTH, so this is the first of the current month at the same
        // start-of-day time.
        startOfMonth.set(5, 1);
        AppLogger.verbose("JOX", startOfWeek.getTime().toString());
        AppLogger.verbose("JOX", startOfMonth.getTime().toString());
        ArrayList callDates = new ArrayList();
        // Reading stops at the first row older than the month start, or once a row falls outside
        // today after more than 6000 calls today. It also stops when a row falls outside the week
        // after more than 6000 earlier calls that week.
        while (cursor.moveToNext() && keepReading) {
            AppLogger.debug("JOX", "called = " + callCount);
            long date = cursor.getLong(columnIndex2);
            int duration = cursor.getInt(columnIndex);
            callDates.add(Long.valueOf(date));
            callCount++;
            Calendar callTime = Calendar.getInstance();
            callTime.setTimeInMillis(date);
            if (callTime.after(startOfDay)) {
                AppLogger.debug("JOX", "daily       duration = " + duration);
                dailyDuration += duration;
                dailyCount++;
            } else if (dailyCount > 6000) {
                keepReading = false;
            } else if (callTime.after(startOfWeek)) {
                AppLogger.debug("JOX", "weekly       duration = " + duration);
                weeklyDuration += duration;
                weeklyCount++;
            } else if (weeklyCount > 6000) {
                keepReading = false;
            } else if (callTime.after(startOfMonth)) {
                monthlyDuration += duration;
                monthlyCount++;
            } else {
                keepReading = false;
            }
        }
        // More than one call today makes period random over 0 to 2. Otherwise, more than one
        // earlier call this week makes it random over 0 and 1. In every other case it is 0, the
        // month.
        int periodCount = dailyCount > 1 ? 3 : weeklyCount > 1 ? 2 : 1;
        result.period = new Random().nextInt(periodCount);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        AppLogger.info("JOX", "Called: " + callCount + " times");
        StringBuilder sb = new StringBuilder();
        Iterator it = callDates.iterator();
        while (it.hasNext()) {
            sb.append(simpleDateFormat.format((Long) it.next()));
            sb.append(", ");
        }
        AppLogger.info("JOX", "Dates this was called: " + sb.toString());
        AppLogger.info("JOX", "--------------------------------");
        result.dailyCallCount = dailyCount;
        // For example, 2 calls of 60 s today and 3 calls of 30 s earlier this week give a weekly
        // count of 5 and a weekly duration of 210.
        result.weeklyCallCount = dailyCount + weeklyCount;
        result.monthlyCallCount = result.weeklyCallCount + monthlyCount;
        result.dailyDuration = dailyDuration;
        result.weeklyDuration = dailyDuration + weeklyDuration;
        result.monthlyDuration = result.weeklyDuration + monthlyDuration;
    }

    /**
     * Stream 2 is STREAM_RING. On fixed-volume devices only a mute toggle is possible, so
     * volumeLevel and muteState are ignored there and each call flips the mute state.
     */
    public static void setVolume2(AudioManager audioManager, int volumeLevel, boolean muteState) {
        AppLogger.debug("JOX", "setVolume() - volumeLevel=" + volumeLevel + ", muteState=" + muteState);
        AppLogger.debug("JOX", "Device has fixed volume = " + audioManager.isVolumeFixed());
        if (audioManager.isVolumeFixed()) {
            audioManager.adjustStreamVolume(2, AudioManager.ADJUST_TOGGLE_MUTE, 0);
        } else {
            audioManager.setStreamVolume(2, volumeLevel, muteState ? AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE : 0);
        }
    }

    /**
     * Muting assigns the current ring volume to f.i and passes it under the ringerVolume key
     * before setting the volume to 0. Unmuting switches the audio mode to normal and restores
     * whatever f.i holds, even if no mute came first.
     */
    public final void muteCall2(boolean mute) {
        Context context = this.context;
        AppLogger.info("JOX", "muteCall() mute = " + mute);
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            int streamVolume = audioManager.getStreamVolume(2);
            AppLogger.debug("JOX", "muteCall() currentVolume=" + streamVolume);
            yOi f = CalldoradoApplication.t(context).c.f();
            if (mute) {
                f.i = streamVolume;
                f.c("ringerVolume", streamVolume, true, false);
                setVolume2(audioManager, 0, mute);
            } else {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                setVolume2(audioManager, f.i, mute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
