/*
 * Holds the state of the current or last phone call and mirrors its fields into the "PhoneState"
 * SharedPreferences file, so a new instance restores what earlier ones saved. Setters update a
 * field, commit it (setReady excepted), then notify the single stateListener. setPhoneState also
 * notifies the callback list on a real change, and setTimeAtHangup empties that list. fromString
 * rebuilds an instance from toString text using fixed label offsets, so the two methods must
 * change together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calldorado.Calldorado;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class PhoneStateData {
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public final boolean blocked;
    public long callLength;
    public long callStartTime;
    public String formattedNumber;
    public long hangupTime;
    public boolean incomingCall;
    /**
     * One-shot: receives the first non-empty number given to setPhoneNumber and is then cleared.
     */
    public Calldorado.OnPhoneReadyCallback phoneReadyCallback;
    public String phoneNumber;
    public int phoneState;
    public long phoneStateTime;
    public boolean lastCallSuccessful;
    public boolean mutePressed;
    /**
     * Holds PhoneStateCallback objects that setPhoneState notifies on each real change and that
     * setTimeAtHangup empties.
     */
    public final ArrayList listeners;
    public long previousCallStartTime;
    public PhoneStateDataListener stateListener;
    public final SharedPreferences prefs;
    /**
     * Kept only in memory, so a new instance always starts with false.
     */
    public boolean ready;

    public interface PhoneStateCallback {
        void onPhoneStateChanged(int callState);
    }

    public interface PhoneStateDataListener {
        void onDataChanged(PhoneStateData phoneStateData);
    }

    /**
     * Each field is seeded from preferences. formattedNumber falls back to the stored number, and
     * previousCallStartTime falls back to the stored start time, when their own keys are absent.
     */
    public PhoneStateData(Context context) {
        this.mutePressed = false;
        this.listeners = new ArrayList();
        this.phoneStateTime = 0;
        AppLogger.e("Yg5", "new Phone state ... reading from shared preferences first ...");
        this.prefs = context.getSharedPreferences("PhoneState", 0);
        this.incomingCall = this.prefs.getBoolean("mIsIncoming", false);
        // The key is written false and then read back, so blocked is false after every
        // construction.
        this.prefs.edit().putBoolean("blocked", false).apply();
        this.blocked = this.prefs.getBoolean("blocked", false);
        this.phoneState = this.prefs.getInt("mPhoneState", 0);
        this.phoneNumber = this.prefs.getString("phoneNumber", "");
        this.formattedNumber = this.prefs.getString("formattedNumber", this.phoneNumber);
        this.lastCallSuccessful = this.prefs.getBoolean("mIsTheLastCallSuccessful", false);
        this.callLength = this.prefs.getLong("mLastCallLength", 0);
        this.callStartTime = this.prefs.getLong("mTimeWhenCallWasInitiated", 0);
        this.previousCallStartTime = this.prefs.getLong("mPreviousTimeWhenCallWasInitiated", this.callStartTime);
        this.mutePressed = this.prefs.getBoolean("isMutePressed", this.mutePressed);
        this.hangupTime = this.prefs.getLong("timeAtHangup", this.hangupTime);
        this.phoneStateTime = this.prefs.getLong("phoneStateTime", this.phoneStateTime);
    }

    public static PhoneStateData fromString(Context context, String str) {
        PhoneStateData phoneStateData = new PhoneStateData(context);
        DebugLogger.log(" Before: ", str, "Yg5");
        try {
            // The 14 characters of the class name and the final brace are dropped before splitting
            // on comma-space; split[0], split[5] and split[8] are never read.
            String[] split = str.substring(14, str.length() - 1).split(", ");
            // Each offset equals its label's length: "incomingCall=" is 13 characters, so
            // "incomingCall=true" yields "true".
            phoneStateData.setIncomingCall(split[1].substring(13).equals("true"));
            // Converts the text back to the codes toString writes: offhook 2, ringing 1, idle 0,
            // anything else -1.
            phoneStateData.setPhoneState(split[2].substring(11).equals("offhook") ? 2 : split[2].substring(11).equals("ringing") ? 1 : split[2].substring(11).equals("idle") ? 0 : -1);
            phoneStateData.setPhoneNumber(split[3].substring(12));
            phoneStateData.setLastCallSuccessful(split[4].substring(21).equals("true"));
            // toString prints the length in seconds, so it is scaled up here and
            // setCurrentCallLength divides it back: 45 becomes 45000, then 45.
            phoneStateData.setCurrentCallLength(Long.valueOf(split[6].substring(18)).longValue() * 1000);
            phoneStateData.setTimeWhenCallWasInitiated(Long.valueOf(split[7].substring(25)).longValue());
            phoneStateData.setMutePressed(split[9].substring(14).equals("true"));
            phoneStateData.setTimeAtHangup(Long.valueOf(split[10].substring(13)).longValue());
            phoneStateData.setFormattedNumber(split[11].substring(16));
        } catch (Exception e) {
            AppLogger.e("Yg5", "fromString: " + e);
        }
        AppLogger.e("Yg5", " After: " + phoneStateData.toString());
        return phoneStateData;
    }

    public final void notifyListener() {
        if (this.stateListener != null) {
            this.stateListener.onDataChanged(this);
        }
    }

    /**
     * The value is written with the editor method that matches its boxed class; any other type
     * adds nothing, yet commit still runs synchronously.
     */
    public final void saveToPrefs(Object value, String key) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (value instanceof Integer) {
            edit.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Long) {
            edit.putLong(key, ((Long) value).longValue());
        } else if (value instanceof Float) {
            edit.putFloat(key, ((Float) value).floatValue());
        }
        edit.commit();
    }

    public final void setIncomingCall(boolean incoming) {
        AppLogger.e("Yg5", "setIncomingCall()     mIsIncoming = " + incoming);
        this.incomingCall = incoming;
        saveToPrefs(Boolean.valueOf(incoming), "mIsIncoming");
        notifyListener();
    }

    public final void setPhoneState(int state) {
        // The state is saved even when it is unchanged. Only a real change restamps phoneStateTime
        // and notifies the callback list, while stateListener is notified either way.
        saveToPrefs(Integer.valueOf(state), "mPhoneState");
        if (this.phoneState != state) {
            this.phoneStateTime = System.currentTimeMillis();
            saveToPrefs(Long.valueOf(this.phoneStateTime), "phoneStateTime");
            this.phoneState = state;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                PhoneStateCallback phoneStateCallback = (PhoneStateCallback) it.next();
                AppLogger.e("Yg5", "setPhoneState: notify");
                phoneStateCallback.onPhoneStateChanged(state);
            }
        }
        notifyListener();
    }

    public final void setPhoneNumber(String number) {
        DebugLogger.log("setPhoneNumber()    number = ", number, "Yg5");
        // Null becomes an empty string, and surrounding whitespace is removed before the number is
        // used or saved.
        this.phoneNumber = (number == null ? "" : number).trim();
        if (this.phoneReadyCallback != null && !this.phoneNumber.isEmpty()) {
            this.phoneReadyCallback.a(this.phoneNumber);
            this.phoneReadyCallback = null;
        }
        saveToPrefs(this.phoneNumber, "phoneNumber");
        notifyListener();
    }

    public final void setTimeWhenCallWasInitiated(long time) {
        AppLogger.e("Yg5", "setTimeWhenCallWasInitiated()    mTimeWhenCallWasInitiated = " + time);
        // The old start time has to be moved aside before it is overwritten; both values are then
        // saved.
        this.previousCallStartTime = this.callStartTime;
        this.callStartTime = time;
        saveToPrefs(Long.valueOf(time), "mTimeWhenCallWasInitiated");
        saveToPrefs(Long.valueOf(this.previousCallStartTime), "mPreviousTimeWhenCallWasInitiated");
        notifyListener();
    }

    public final void setFormattedNumber(String number) {
        AppLogger.e("Yg5", "setFormattedNumber()     fNumber = " + number);
        this.formattedNumber = TextUtils.isEmpty(number) ? "" : number;
        saveToPrefs(this.formattedNumber, "formattedNumber");
        notifyListener();
    }

    public final void setCurrentCallLength(long lengthMillis) {
        // Truncates to whole seconds: 999 gives 0 and 65500 gives 65, while any negative length
        // also gives 0.
        long seconds = lengthMillis < 1000 ? 0 : lengthMillis / 1000;
        AppLogger.e("Yg5", "setCurrentCallLength: " + lengthMillis + ", in seconds " + seconds);
        this.callLength = seconds;
        saveToPrefs(Long.valueOf(this.callLength), "mLastCallLength");
        notifyListener();
    }

    /**
     * This setter and isLastCallSuccessful are the only members that lock on this object.
     */
    public final synchronized void setLastCallSuccessful(boolean successful) {
        this.lastCallSuccessful = successful;
        saveToPrefs(Boolean.valueOf(successful), "mIsTheLastCallSuccessful");
        notifyListener();
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
        notifyListener();
    }

    public final void setTimeAtHangup(long time) {
        this.hangupTime = time;
        saveToPrefs(Long.valueOf(time), "timeAtHangup");
        // Hangup empties the callback list, so callbacks must be registered again for the next
        // call.
        this.listeners.clear();
        notifyListener();
    }

    public final synchronized boolean isLastCallSuccessful() {
        return this.lastCallSuccessful;
    }

    public final void setMutePressed(boolean pressed) {
        this.mutePressed = pressed;
        saveToPrefs(Boolean.valueOf(pressed), "isMutePressed");
        notifyListener();
    }

    public final String getPhoneNumber() {
        // Reads the saved value instead of the field; the two match after setPhoneNumber, which
        // saves the trimmed number.
        return this.prefs.getString("phoneNumber", "");
    }

    public final String toString() {
        // fromString depends on this exact label order and wording, and the quotes around both
        // numbers stay in the substrings it reads.
        return "PhoneStateData{sdf=" + this.timeFormat + ", incomingCall=" + this.incomingCall + ", phoneState=" + (this.phoneState == 2 ? "offhook" : this.phoneState == 1 ? "ringing" : this.phoneState == 0 ? "idle" : "unknown") + ", phoneNumber='" + this.phoneNumber + '\'' + ", currentCallCompleted=" + this.lastCallSuccessful + ", blocked=" + this.blocked + ", currentCallLength=" + this.callLength + ", timeWhenCallWasInitiated=" + this.callStartTime + ", timeWhenPreviousCallWasInitiated=" + this.previousCallStartTime + ", isMutePressed=" + this.mutePressed + ", timeAtHangup=" + this.hangupTime + ", formattedNumber='" + this.formattedNumber + '\'' + ", phoneStateSharedPreference=" + this.prefs + '}';
    }
}
