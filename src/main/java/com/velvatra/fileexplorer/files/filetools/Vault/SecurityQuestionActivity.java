/*
 * Runs the step that records a security question and answer while the vault PIN is being set up,
 * then opens the vault. The submit handler rejects an empty answer, hides the keyboard, empties
 * and removes the two vault folders on external storage through deleteDirectory, and stores the
 * answer, the chosen question and the PIN passed in the starting intent. It then picks how to
 * launch the next screen from the device name, the usage-access op and getTopPackageName. Screens
 * started for result with request code 1 come back through onActivityResult, which passes
 * RESULT_OK up and closes this screen; the other paths start the next screen directly or go
 * through openVault.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Activity.SettingActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Vault_Setting;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

@SuppressLint({"WrongConstant", "ResourceType", "NewApi"})
public class SecurityQuestionActivity extends Activity {
    // Set to 0 in the static initializer at the end of the class; being final, it cannot change
    // after that.
    public static final int DEFAULT_STATE;
    public EditText answerInput;
    public ImageView backButton;
    public Spinner questionSpinner;
    public ImageView submitButton;

    // Empties a directory tree depth first: each subdirectory is emptied by a recursive call
    // before its own delete, because File.delete only removes empty directories. The directory
    // passed in is left in place, so callers delete it themselves. A null listFiles result (not a
    // directory, or unreadable) makes the call do nothing, and failed deletes are not reported.
    public static void deleteDirectory(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    deleteDirectory(file2);
                }
                file2.delete();
            }
        }
    }

    // In vaultMode 1 it opens Vault_Setting on top and this screen stays open; otherwise it starts
    // VaultMainActivity in a fresh task that replaces the current one, reports RESULT_OK (-1) to
    // its caller and finishes.
    public final void openVault() {
        if (SettingActivity.vaultMode == 1) {
            startActivity(new Intent(this, Vault_Setting.class));
            return;
        }
        Intent intent = new Intent(this, VaultMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        setResult(-1);
        startActivity(intent);
        finish();
    }

    // Returns the package with the latest last-used time among the usage stats, or null when the
    // query gives none.
    public final String getTopPackageName() {
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        long currentTimeMillis = System.currentTimeMillis();
        // Interval type 0 is UsageStatsManager.INTERVAL_DAILY; the time range is the last
        // 1,000,000 ms, about 16.7 minutes, ending now.
        List queryUsageStats = ((UsageStatsManager) getSystemService("usagestats")).queryUsageStats(0, currentTimeMillis - 1000000, currentTimeMillis);
        if (queryUsageStats == null || queryUsageStats.size() <= 0) {
            return null;
        }
        // The TreeMap sorts entries by last-used time so that lastKey picks the most recent one;
        // two entries with the same timestamp collapse into the one later in the list. Example:
        // times 500, 900 and 700 give lastKey 900 and that entry's package name.
        TreeMap treeMap = new TreeMap();
        Iterator it = queryUsageStats.iterator();
        while (it.hasNext()) {
            UsageStats usageStats = (UsageStats) it.next();
            treeMap.put(Long.valueOf(usageStats.getLastTimeUsed()), usageStats);
        }
        if (treeMap.isEmpty()) {
            return null;
        }
        return ((UsageStats) treeMap.get((Long) treeMap.lastKey())).getPackageName();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 1 is the one used by the submit handler's startActivityForResult calls.
        // When such a child returns RESULT_OK (-1), this screen forwards RESULT_OK to its own
        // caller and closes, so the question step does not come back into view. Any other code or
        // result leaves it open.
        if (i2 == -1 && i == 1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back also reports RESULT_OK rather than a cancel, so the caller gets the same result as
        // after a completed setup.
        setResult(-1);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());

        setContentView(R.layout.activity_security_question);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallback(25));
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        this.submitButton = (ImageView) findViewById(R.id.Submit);
        this.backButton = (ImageView) findViewById(R.id.back_main);
        this.questionSpinner = (Spinner) findViewById(R.id.question);
        this.answerInput = (EditText) findViewById(R.id.answer);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.checked_text_item, getResources().getStringArray(R.array.questions));
        arrayAdapter.setDropDownViewResource(R.layout.spin_item);
        this.questionSpinner.setAdapter(arrayAdapter);
        this.questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // getChildAt(0) can be null or not a TextView before layout; the catch absorbs
                // that with a log line instead of crashing the selection.
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.BLACK);
                } catch (Exception unused) {
                    Log.d("VaultSpinner", "onItemSelected: ");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecurityQuestionActivity activity = SecurityQuestionActivity.this;
                // An empty answer returns here, before any folder is deleted or any value is
                // saved.
                if (activity.answerInput.getText().toString().equals("")) {
                    Toast.makeText(activity.getApplicationContext(), "Please enter security question answer..", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keyboard is only hidden when it is taking input and some view holds focus,
                // because hideSoftInputFromWindow needs that view's window token.
                if (((InputMethodManager) activity.getSystemService("input_method")).isAcceptingText()) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                // Both vault directories and everything in them are removed once an answer is
                // submitted, before the new PIN is saved.
                String str7 = Environment.getExternalStorageDirectory().getPath() + "/.FILEMANAGER/";
                String str8 = Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/";
                File file = new File(str7);
                File file2 = new File(str8);
                // Each folder is checked for existence and type first; deleteDirectory empties it,
                // and the following delete removes the now-empty folder itself.
                if (file.exists() && file.isDirectory()) {
                    deleteDirectory(file);
                    file.delete();
                }
                if (file2.exists() && file2.isDirectory()) {
                    deleteDirectory(file2);
                    file2.delete();
                }
                activity.submitButton.setImageResource(2131231327);
                Log.d("VaultQuestion", "onClick:ifffff ");
                // The manufacturer and model string is matched case-insensitively below. For
                // example, "LGE Nexus 5" contains both "lg" and "nexus", while "LGE G6" contains
                // only "lg".
                String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
                // The answer text and the spinner's selected question are stored before any
                // branch, so every path past the empty check saves them.
                Utils.saveString(activity.getApplicationContext(), "security_answer", activity.answerInput.getText().toString());
                Utils.saveString(activity.getApplicationContext(), "security_question", activity.questionSpinner.getSelectedItem().toString());
                // Every branch below stores the "Pin" extra from the starting intent and calls
                // Utils.saveState(0); the branches differ only in how the next screen is launched.
                // The starting intent must therefore carry an extras bundle.
                if (deviceName.toLowerCase().contains("LG".toLowerCase())) {
                    Log.d("VaultQuestion", "onClick:LG ");
                    // A device name containing "lg" but not "nexus" skips the usage-access check
                    // and launches the next screen for result straight away.
                    if (!deviceName.toLowerCase().contains("Nexus".toLowerCase())) {
                        Log.d("VaultQuestion", "onClick:Nexus ");
                        Utils.saveString(activity, "pin", activity.getIntent().getExtras().getString("Pin"));
                        Utils.saveState(0, activity);
                        if (SettingActivity.vaultMode == 1) {
                            // Started with request code 1 so that onActivityResult can close this
                            // screen when the child returns RESULT_OK.
                            activity.startActivityForResult(new Intent(activity, Vault_Setting.class), 1);
                        } else {
                            activity.startActivityForResult(new Intent(activity, VaultMainActivity.class), 1);
                        }
                    } else {
                        // A device name containing both "lg" and "nexus" goes through the same
                        // three-way choice that other devices use below.
                        Context applicationContext = activity.getApplicationContext();
                        // 0 means usage access is allowed
                        if (((AppOpsManager) applicationContext.getSystemService("appops")).checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), applicationContext.getPackageName()) == 0) {
                            Log.d("VaultQuestion", "onClick:elsee ifff ");
                            Utils.saveString(activity, "pin", activity.getIntent().getExtras().getString("Pin"));
                            Utils.saveState(0, activity);
                            if (SettingActivity.vaultMode == 1) {
                                activity.startActivityForResult(new Intent(activity, Vault_Setting.class), 1);
                            } else {
                                activity.startActivityForResult(new Intent(activity, VaultMainActivity.class), 1);
                            }
                        } else if (activity.getTopPackageName() != null) {
                            Log.d("VaultQuestion", "onClick:==================");
                            Utils.saveString(activity, "pin", activity.getIntent().getExtras().getString("Pin"));
                            Utils.saveState(0, activity);
                            if (SettingActivity.vaultMode == 1) {
                                activity.startActivityForResult(new Intent(activity, Vault_Setting.class), 1);
                            } else {
                                activity.startActivityForResult(new Intent(activity, VaultMainActivity.class), 1);
                            }
                        } else {
                            // This is reached only when both checks fail, and it launches without
                            // a result: Vault_Setting on top in vaultMode 1, otherwise the same
                            // clear-task start of VaultMainActivity that openVault performs.
                            Log.d("VaultQuestion", "onClick:else ");
                            Utils.saveString(activity, "pin", activity.getIntent().getExtras().getString("Pin"));
                            Utils.saveState(0, activity);
                            if (SettingActivity.vaultMode == 1) {
                                activity.startActivity(new Intent(activity, Vault_Setting.class));
                            } else {
                                Intent intent = new Intent(activity, VaultMainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.setResult(-1);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                    }
                } else {
                    // For device names without "lg", the choice is ordered the same way: first the
                    // usage-access op, then getTopPackageName, then a direct launch.
                    Context applicationContext = activity.getApplicationContext();
                    // 0 means usage access is allowed
                    if (((AppOpsManager) applicationContext.getSystemService("appops")).checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), applicationContext.getPackageName()) == 0) {
                        Log.d("VaultQuestion", "onClick:------------------- ");
                        Utils.saveString(activity, "pin", activity.getIntent().getExtras().getString("Pin"));
                        Utils.saveState(0, activity);
                        if (SettingActivity.vaultMode == 1) {
                            activity.startActivityForResult(new Intent(activity, Vault_Setting.class), 1);
                        } else {
                            activity.startActivityForResult(new Intent(activity, VaultMainActivity.class), 1);
                        }
                    } else if (activity.getTopPackageName() != null) {
                        Log.d("VaultQuestion", "onClick:kjhhhhhhhhhhhhhh ");
                        Utils.saveString(activity, "pin", activity.getIntent().getExtras().getString("Pin"));
                        Utils.saveState(0, activity);
                        if (SettingActivity.vaultMode == 1) {
                            activity.startActivityForResult(new Intent(activity, Vault_Setting.class), 1);
                        } else {
                            activity.startActivityForResult(new Intent(activity, VaultMainActivity.class), 1);
                        }
                    } else {
                        Log.d("VaultQuestion", "onClick:ttttttttttttttttttt ");
                        Utils.saveString(activity, "pin", activity.getIntent().getExtras().getString("Pin"));
                        Utils.saveState(0, activity);
                        // Both arms call openVault, which branches on vaultMode itself, so the
                        // outcome matches the direct launches in the LG Nexus fallback.
                        if (SettingActivity.vaultMode == 1) {
                            activity.openVault();
                        } else {
                            activity.openVault();
                        }
                    }
                }
            }
        });
        // The back arrow goes through onBackPressed, so it also reports RESULT_OK before
        // finishing.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecurityQuestionActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Request code 124 is handled here and not passed to super; every other code is forwarded.
        if (i != 124) {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } else if (iArr.length == 1) {
            int grantResult = iArr[0];
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    static {
        DEFAULT_STATE = 0;
    }
}
