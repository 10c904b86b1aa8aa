/*
 * One listener class serves several settings switches, chosen by switchType: 0 to 4 for call-type
 * switches and any other value for dark mode. Cases 0 to 4 act only while their switch reports
 * itself pressed, so a change made from code while the switch is not pressed does nothing. A
 * locked setting turns its switch back off and shows the lock info through j instead of storing
 * anything. Otherwise cases 1 to 4 store the value in the SettingsStore, set u0, and run k on
 * turning off or u on turning on.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.Calldorado;
import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int switchType;

    public final SettingsActivity activity;

    public SettingsCheckedListener(SettingsActivity settingsActivity, int i) {
        this.switchType = i;
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.switchType) {
            case 0:
                // Case 0 acts only on turning on, and there it calls n() instead of storing a
                // value. Turning off goes straight to t().
                if (settingsActivity.j0.isPressed()) {
                    if (isChecked) {
                        if (settingsActivity.l.isMissedCallsLocked()) {
                            // The switch is forced back off before j is given the key and the lock
                            // info.
                            settingsActivity.j0.setChecked(false);
                            settingsActivity.j(new SettingKey("MissedCalls"), settingsActivity.l.getMissedCallsLockInfo());
                        } else {
                            settingsActivity.n();
                        }
                    }
                    settingsActivity.t();
                    return;
                }
                return;
            case 1:
                if (settingsActivity.k0.isPressed()) {
                    // As in case 0, the value below is not stored after the lock path runs.
                    if (settingsActivity.l.isMissedCallsLocked()) {
                        settingsActivity.k0.setChecked(false);
                        settingsActivity.j(new SettingKey("MissedCalls"), settingsActivity.l.getMissedCallsLockInfo());
                        return;
                    }
                    // The value is stored before the UI follow-up, and u0 records that a setting
                    // changed.
                    settingsActivity.l.setMissedCallsEnabled(isChecked);
                    settingsActivity.u0 = true;
                    if (!isChecked) {
                        // Turning off passes the row's label text, true, the switch and this
                        // case's number to k; turning on calls u instead.
                        settingsActivity.k(settingsActivity.F.getText().toString(), true, settingsActivity.k0, 1);
                    } else {
                        settingsActivity.u();
                    }
                    settingsActivity.t();
                    return;
                }
                return;
            case 2:
                if (settingsActivity.l0.isPressed()) {
                    SettingsStore store2 = settingsActivity.l;
                    SettingKey key = new SettingKey("CompletedCalls");
                    // The lock is read directly here: any lock value other than -1 counts as
                    // locked, while case 1 asks isMissedCallsLocked instead.
                    if (store2.settings.get(key).config.getLock().value != -1) {
                        settingsActivity.l0.setChecked(false);
                        settingsActivity.j(new SettingKey("CompletedCalls"), settingsActivity.l.getCompletedCallsLockInfo());
                        return;
                    }
                    settingsActivity.l.setCompletedCallsEnabled(isChecked);
                    settingsActivity.u0 = true;
                    if (!isChecked) {
                        settingsActivity.k(settingsActivity.G.getText().toString(), true, settingsActivity.l0, 2);
                    } else {
                        settingsActivity.u();
                    }
                    settingsActivity.t();
                    return;
                }
                return;
            case 3:
                if (settingsActivity.m0.isPressed()) {
                    SettingsStore store3 = settingsActivity.l;
                    SettingKey key2 = new SettingKey("DismissedCalls");
                    if (store3.settings.get(key2).config.getLock().value != -1) {
                        settingsActivity.m0.setChecked(false);
                        settingsActivity.j(new SettingKey("DismissedCalls"), settingsActivity.l.getDismissedCallsLockInfo());
                        return;
                    }
                    settingsActivity.l.setDismissedCallsEnabled(isChecked);
                    settingsActivity.u0 = true;
                    if (!isChecked) {
                        settingsActivity.k(settingsActivity.H.getText().toString(), true, settingsActivity.m0, 3);
                    } else {
                        settingsActivity.u();
                    }
                    return;
                }
                return;
            case 4:
                if (settingsActivity.n0.isPressed()) {
                    SettingsStore store4 = settingsActivity.l;
                    SettingKey key3 = new SettingKey("UnknownCalls");
                    if (store4.settings.get(key3).config.getLock().value != -1) {
                        settingsActivity.n0.setChecked(false);
                        settingsActivity.j(new SettingKey("UnknownCalls"), settingsActivity.l.getUnknownCallsLockInfo());
                        return;
                    }
                    settingsActivity.l.setUnknownCallsEnabled(isChecked);
                    settingsActivity.u0 = true;
                    if (!isChecked) {
                        settingsActivity.k(settingsActivity.I.getText().toString(), true, settingsActivity.n0, 4);
                    } else {
                        settingsActivity.u();
                    }
                    settingsActivity.t();
                    return;
                }
                return;
            default:
                // Any switchType outside 0 to 4 lands here as dark mode. This path has no pressed
                // check, so a change made from code also runs it.
                if (isChecked) {
                    Calldorado.d(settingsActivity.o, "dark_mode_enabled");
                } else {
                    Calldorado.d(settingsActivity.o, "dark_mode_disabled");
                }
                int darkMode = DarkModePrefs.mode;
                // Records that the dark mode choice has been made, whatever its value; apply
                // writes it asynchronously.
                SharedPreferences.Editor edit = settingsActivity.o.getSharedPreferences("dark_mode_default_checked", 0).edit();
                edit.putBoolean("dark_mod_default_checked", true);
                edit.apply();
                SettingsStore store5 = settingsActivity.l;
                SettingEntry darkModeEntry = store5.settings.get(new SettingKey("DarkMode"));
                // A missing DarkMode entry is skipped, but the store is saved either way.
                if (darkModeEntry != null) {
                    darkModeEntry.enabled = isChecked;
                }
                store5.save();
                com.calldorado.configs.shn uiConfig = settingsActivity.e.c.b();
                // The new state goes to the UI config twice: as field e0 and through e under the
                // key darkModeUI.
                uiConfig.e0 = isChecked;
                uiConfig.e("darkModeUI", isChecked, true, false);
                AppLogger.debug("SettingsActivity", "darkmodeSwitch: " + settingsActivity.l.isDarkModeEnabled() + " " + settingsActivity.e.c.b().p());
                // The event is broadcast locally so that receivers in this process can react, and
                // p() runs after it.
                Intent intent = new Intent("DARK_MODE_EVENT");
                LocalBroadcastManager.getInstance(settingsActivity).c(intent);
                settingsActivity.p();
                return;
        }
    }
}
