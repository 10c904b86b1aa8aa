/*
 * Runs one after-call step against a CallerIdActivity, chosen by the kind fixed at construction: 0
 * unlocks the home and back keys, 1 schedules a delayed reminder notification, 2 records that the
 * after-call view rendered, 3 asks for a topics refresh, and every other value performs the
 * activity's destroy-time teardown. The scheduling branch scans a ';'-separated settings string
 * twice, once for the delay and once for enabled screen types, then hands the collected data to an
 * exact alarm that broadcasts to CallReminderNotificationReceiver. The teardown branch clears the
 * home-key locker that kind 0 relies on and removes a stored AftercallTask, so tasks of this class
 * can cancel one another.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.AdConfig;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.Configs;
import com.calldorado.notifications.CallReminderNotificationReceiver;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.CdoNetworkManager;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.NotificationUtil;
import com.calldorado.util.UpgradeUtil;

import java.util.Calendar;
import java.util.Date;

public final class AftercallTask implements Runnable {

    /**
     * Selects the branch in run; values outside 0 to 3 all fall to the teardown branch rather than
     * to an error.
     */
    public final int kind;
    public final CallerIdActivity activity;


    public AftercallTask(CallerIdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CallerIdActivity callerIdActivity = this.activity;
        switch (kind) {
            case 0:
                // A null locker only logs a warning; teardown sets it to null, so a kind-0 task
                // that runs after teardown takes that path.
                HomeKeyLocker homeKeyLocker = callerIdActivity.x;
                if (homeKeyLocker != null) {
                    homeKeyLocker.unlockHomeKey();
                    AppLogger.debug("AftercallActivity", "Home and Back keys are unlocked");
                    return;
                }
                AppLogger.warn("AftercallActivity", "homeKeyLocker == null - not unlocking");
                return;
            case 1:
                CallerIdActivity notifyInstance = CallerIdActivity.x0;
                callerIdActivity.getClass();
                AppLogger.debug("AftercallActivity", "Creating new notification");
                // The activity's values are copied into a Bundle first, and every later step reads
                // them back from it, including the extras for the alarm intent.
                Bundle bundle = new Bundle();
                bundle.putInt("screen_type", callerIdActivity.d_2);
                bundle.putString("screenName", callerIdActivity.m());
                bundle.putLong("aftercallTime", callerIdActivity.K);
                bundle.putString("phoneStateData", callerIdActivity.a0.toString());
                com.calldorado.search.Search search = callerIdActivity.e;
                try {
                    // The whole scheduling path sits in one try, so any failure is logged and the
                    // notification is simply not scheduled.
                    Configs configs = CalldoradoApplication.t(callerIdActivity).c;
                    // Notification settings are ';'-separated entries, e.g. delay=<minutes>
                    int delayMinutes = -1;
                    // delayMinutes stays -1 unless an entry containing 'delay' parses; for
                    // 'types=missed;delay=30' the second entry yields 30. The first match wins,
                    // and a null string, an entry without '=' or a non-number throws into the
                    // inner catch and leaves -1.
                    String delaySettings = configs.c().h;
                    try {
                        String[] delayParts = delaySettings.split(";");
                        int delayIndex = 0;
                        while (true) {
                            if (delayIndex >= delayParts.length) {
                                break;
                            }
                            String delayPart = delayParts[delayIndex];
                            if (delayPart.contains("delay")) {
                                delayMinutes = Integer.parseInt(delayPart.split("=")[1]);
                                break;
                            }
                            delayIndex++;
                        }
                    } catch (Exception exception) {
                        AppLogger.warn("NotificationUtil", exception.getMessage());
                    }
                    Calendar calendar = Calendar.getInstance();
                    // With the debug flag set, zero is added so the alarm time is now; otherwise
                    // the parsed delay is added, which for -1 gives a past time, but that case is
                    // refused at the delayMinutes check below.
                    if (configs.i().a.getBoolean("debugConfig", false)) {
                        calendar.add(14, 0);
                    } else {
                        calendar.add(12, delayMinutes);
                    }
                    long timeInMillis = calendar.getTimeInMillis();
                    int screenType = bundle.getInt("screen_type");
                    // The same settings string is scanned again for an entry that contains both
                    // 'types' and this screen type's keyword; 'types=missed,last' with screen type
                    // 3 sets typeEnabled.
                    String typeSettings = configs.c().h;
                    boolean typeEnabled = false;
                    try {
                        String[] typeParts = typeSettings.split(";");
                        int typeIndex = 0;
                        while (true) {
                            if (typeIndex >= typeParts.length) {
                                break;
                            }
                            String typePart = typeParts[typeIndex];
                            // Screen type 3 looks for 'missed', 4 for 'redial' and any other value
                            // for 'last'; both tests are substring checks, so the keyword may sit
                            // anywhere in the entry.
                            if (typePart.contains("types") && typePart.contains(screenType != 3 ? screenType != 4 ? "last" : "redial" : "missed")) {
                                typeEnabled = true;
                                break;
                            }
                            typeIndex++;
                        }
                    } catch (Exception typeException) {
                        AppLogger.warn("NotificationUtil", typeException.getMessage());
                    }
                    // A delay of 0 is accepted and targets the current moment; a failed delay
                    // parse or a disabled type only logs the two values.
                    if (delayMinutes >= 0 && typeEnabled) {
                        // The returned id serves both as the notification id extra and as the
                        // PendingIntent request code, tying the alarm to that notification.
                        int notificationId = NotificationUtil.a(callerIdActivity, screenType, String.valueOf(bundle.getLong("aftercallTime")));
                        // When this check fails or the search is null, the branch returns without
                        // scheduling or logging.
                        if (NotificationUtil.e(callerIdActivity, search, screenType) && search != null) {
                            configs.c().h(notificationId, screenType, search.n());
                            // Everything the receiver needs travels as intent extras, with the
                            // search converted to a string, because the alarm may fire long after
                            // this task has finished.
                            Intent intent = new Intent(callerIdActivity, (Class<?>) CallReminderNotificationReceiver.class);
                            intent.putExtra("screen_type", screenType);
                            intent.putExtra("notificationId", notificationId);
                            intent.putExtra("search", Search.z(search).toString());
                            intent.putExtra("screenName", bundle.getString("screenName"));
                            intent.putExtra("phoneStateData", bundle.getString("phoneStateData"));
                            intent.setAction("com.calldorado.android.intent.NOTIFICATION_SHOW");
                            // Reusing the id as request code means a later schedule with the same
                            // id and an equal intent resolves to the same PendingIntent.
                            PendingIntent broadcast = PendingIntent.getBroadcast(callerIdActivity, notificationId, intent, 201326592);
                            AlarmManager alarmManager = (AlarmManager) callerIdActivity.getSystemService("alarm");
                            if (alarmManager == null) {
                                AppLogger.warn("NotificationUtil", "Notification not scheduled -> alarmManager = null");
                                return;
                            } else {
                                // The alarm fires at the exact computed wall-clock time, even
                                // while the device is idle.
                                alarmManager.setExactAndAllowWhileIdle(0, timeInMillis, broadcast);
                                AppLogger.info("NotificationUtil", "callDuration " + bundle.getLong("callDuration"));
                                AppLogger.info("NotificationUtil", "screenType " + screenType + " " + bundle.getString("screenName"));
                                AppLogger.info("NotificationUtil", "aftercallTime " + new Date(bundle.getLong("aftercallTime")).toString());
                                AppLogger.info("NotificationUtil", "scheduleAfterCallNotification id = " + notificationId);
                                return;
                            }
                        }
                        return;
                    }
                    AppLogger.warn("NotificationUtil", "Notification not scheduled -> delay = " + delayMinutes + " typeEnabled = " + typeEnabled);
                    return;
                } catch (Exception scheduleException) {
                    AppLogger.warn("NotificationUtil", scheduleException.getMessage());
                    return;
                }
            case 2:
                CallerIdActivity renderInstance = CallerIdActivity.x0;
                callerIdActivity.getClass();
                AppLogger.debug("AftercallActivity", "run: view is rendered");
                InvestigationTracker.track(callerIdActivity, "INVESTIGATION_KEY_AFTERCALL_RENDERED");
                StatsReceiver.o(callerIdActivity, "ac_rendered", null);
                return;
            case 3:
                CallerIdActivity topicsInstance = CallerIdActivity.x0;
                Context context = callerIdActivity;
                // The refresh is requested with the application context; if that is null, the case
                // does nothing.
                if (context.getApplicationContext() != null) {
                    UpgradeUtil.b(context.getApplicationContext(), "TopicsRefresh");
                    return;
                }
                return;
            default:
                callerIdActivity.getClass();
                AppLogger.debug("AftercallActivity", "aftercall onDestroy()");
                AdConfig config = callerIdActivity.M.a();
                config.z = false;
                config.c("waterfallSprintEnabled", Boolean.FALSE, false, false);
                // Unlocking before nulling releases the keys once; a later kind-0 task then finds
                // null and only warns.
                if (callerIdActivity.x != null) {
                    callerIdActivity.x.unlockHomeKey();
                    callerIdActivity.x = null;
                }
                // Both the holder and the stored task must exist; removeCallbacks then drops the
                // task if it is still pending, so it cannot run against the destroyed activity.
                if (callerIdActivity.y != null) {
                    AftercallTask aftercallTask = callerIdActivity.z;
                    if (aftercallTask != null) {
                        callerIdActivity.y.removeCallbacks(aftercallTask);
                    }
                }
                // Each of these cleanup calls has its own try, so one failure is logged and the
                // rest of the teardown still runs.
                if (callerIdActivity.V != null) {
                    try {
                        callerIdActivity.V.b();
                    } catch (Exception watcherException) {
                        watcherException.printStackTrace();
                    }
                }
                if (callerIdActivity.f0_2 != null) {
                    try {
                        AppLogger.debug(CalldoradoCustomView.TAG, "executeOnDestroy()");
                        callerIdActivity.f0_2.executeOnDestroy();
                    } catch (Exception destroyException) {
                        AppLogger.error(CalldoradoCustomView.TAG, destroyException, "executeOnDestroy() failed");
                    }
                }
                ContactApi.a().e(null, false, "AftercallActivity");
                // Three local broadcast receivers are unregistered in this branch, two here and
                // one after the stats step.
                LocalBroadcastManager.getInstance(callerIdActivity).unregisterReceiver(callerIdActivity.p0);
                LocalBroadcastManager.getInstance(callerIdActivity).unregisterReceiver(callerIdActivity.q0);
                if (!callerIdActivity.W) {
                    callerIdActivity.X = true;
                    callerIdActivity.t();
                }
                // p() runs only for a non-zero S, and S is then reset to 0 either way, so a second
                // teardown on the same activity would skip p().
                if (callerIdActivity.S != 0.0d) {
                    callerIdActivity.p();
                } else {
                    AppLogger.debug("AftercallActivity", "onDestroy: no total time");
                }
                callerIdActivity.S = 0.0d;
                if (!callerIdActivity.i0) {
                    if (!callerIdActivity.c0) {
                        AppLogger.debug("AftercallActivity", "onDestroy: sending nofill stat");
                        StatsReceiver.o(callerIdActivity, "noshow_noactivity", null);
                        StatsReceiver.d(callerIdActivity.getApplicationContext(), "ActivityNoFill", null);
                        IntentUtil.f(callerIdActivity, "noshow_noactivity", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
                    }
                }
                LocalBroadcastManager.getInstance(callerIdActivity).unregisterReceiver(callerIdActivity.w0);
                if (!callerIdActivity.p.c.c().E && callerIdActivity.p.c.c().F == 1) {
                    ClientConfig clientConfig = callerIdActivity.p.c.h();
                    // The current time is stored in the client config field and written under
                    // 'eulaPromptIgnoredTime' in this one expression.
                    clientConfig.f("eulaPromptIgnoredTime", clientConfig.v = System.currentTimeMillis(), true, false);
                    callerIdActivity.p.c.c().d(0);
                    IntentUtil.f(callerIdActivity, "WB_User_EULA_Ignored", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "", null);
                }
                com.calldorado.stats.fvl.g(callerIdActivity);
                // Lazy creation with a double check: the outer test skips the lock once the shared
                // manager exists, and the inner one stops two threads from both creating it. The
                // activity that creates it stays as its context and is used below for the
                // connectivity service lookup.
                if (CdoNetworkManager.c == null) {
                    synchronized (CdoNetworkManager.class) {
                        if (CdoNetworkManager.c == null) {
                            CdoNetworkManager cdoNetworkManager = new CdoNetworkManager();
                            cdoNetworkManager.a = callerIdActivity;
                            CalldoradoApplication.t(callerIdActivity);
                            CdoNetworkManager.c = cdoNetworkManager;
                        }
                    }
                }
                CdoNetworkManager networkManager = CdoNetworkManager.c;
                networkManager.getClass();
                AppLogger.debug("CdoNetworkManager", "unregistering network listener ");
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) networkManager.a.getSystemService("connectivity");
                    if (connectivityManager != null) {
                        connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) null);
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    AppLogger.warn("CdoNetworkManager", "network listener was not initialized");
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
        }
    }
}
