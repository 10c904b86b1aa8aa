/*
 * Shows a permission screen whose done button must obtain storage access before it opens
 * FirstSelect_Language. On Android 11 (Build.VERSION_CODES.R, API 30) and later, the button checks
 * all-files access. If access is missing, the first tap opens the system settings screen for it
 * and records that tap in the "permission" flag held by PrefManager. On older versions the button
 * requests read and write external storage together with request code 1.
 * onRequestPermissionsResult never navigates, so every move forward comes from a later tap of the
 * button.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import a3.q_2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velvatra.fileexplorer.files.filetools.Langauge.FirstSelect_Language;
import com.velvatra.fileexplorer.files.filetools.R;

import g.e_2;

import prefs.PrefManager;

public class PermissionActivty extends e_2 {
    /**
     * Created in onCreate; its prefs and editor hold the one-time "permission" flag that the click
     * handler reads and writes.
     */
    public PrefManager permissionPrefs;

    @Override
    public void onBackPressed() {
        // Finishes this activity and those below it in the task, so back leaves the app instead of
        // returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_activty);
        permissionPrefs = new PrefManager(this);
        RelativeLayout rlPer = findViewById(R.id.btn_done);
        rlPer.setOnClickListener(new View.OnClickListener() {

            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                // From API 30 on, access is checked through Environment.isExternalStorageManager
                // rather than the runtime read/write grants used below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        Log.e("TAG", "not granted");
                        // The settings screen is opened only once; afterwards the user may continue without the permission
                        if (!Boolean.parseBoolean(String.valueOf(permissionPrefs.prefs.getBoolean("permission", false)))) {
                            Log.e("perm", "not granted");
                            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                            // The flag is written right after the settings screen is launched,
                            // before the user has chosen anything. If access is still denied on
                            // the next tap, the flag sends that tap on to the language screen.
                            startActivityForResult(intent, 200);
                            PrefManager prefManager = PermissionActivty.this.permissionPrefs;
                            prefManager.editor.putBoolean("permission", true);
                            // commit writes the flag synchronously before the handler returns.
                            prefManager.editor.commit();
                            return;
                        }
                        Log.e("perm", "granted");
                    } else {
                        Log.e("TAG", "granted");
                    }

                } else {
                    // If either permission is missing, both are requested together.
                    if (ContextCompat.checkSelfPermission(PermissionActivty.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(PermissionActivty.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                                PermissionActivty.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                , 1
                        );
                        // The user stays on this screen; a later tap made with both grants held
                        // falls through to openLanguageSelection.
                        return;
                    }
                }

                // Reached in three cases: all-files access is held on API 30+, the settings screen
                // was already shown once, or both legacy grants are held.
                openLanguageSelection(PermissionActivty.this);

            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        q_2.d("cominggg ", requestCode, "TAG");
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Log.e("TAG", "onRequestPermissionsResult:>=33 ");
                if (iArr.length <= 0 || iArr[0] != 0 || iArr[1] == PackageManager.PERMISSION_GRANTED
                ) {

                }
            } else {

                Log.e("TAG", "onRequestPermissionsResult:<30 ");
                if (iArr.length > 0 && iArr[0] == 0 && iArr[1] == 0) {
                    Log.e("Tag12", "granted: ------------->");
                }
            }
        }


        if (requestCode == 200) {
            Log.e("TAG", "onRequestPermissionsResult:>=30 ");

            if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "onRequestPermissionsResult:>30 ");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts the language screen from the given activity without finishing it.
     */
    public static void openLanguageSelection(PermissionActivty permissionActivty) {
        permissionActivty.startActivity(new Intent(permissionActivty, FirstSelect_Language.class));
    }
}
