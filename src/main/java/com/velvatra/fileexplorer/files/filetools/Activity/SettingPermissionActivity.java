/*
 * Shows the permission settings screen and wires its back arrow, all-files row and notification
 * row to listeners of one shared click class.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.FinishOnClickListener;

public class SettingPermissionActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_permission);
        findViewById(R.id.main);
        View btnBack = findViewById(R.id.leftArrow);
        View btnAllFiles = findViewById(R.id.txtAllFiles);
        View btnNotification = findViewById(R.id.txtNotification);

        // The three listeners differ only in the integer 0, 1 or 2 passed alongside this activity.
        btnBack.setOnClickListener(new FinishOnClickListener(this, 0));
        btnAllFiles.setOnClickListener(new FinishOnClickListener(this, 1));
        btnNotification.setOnClickListener(new FinishOnClickListener(this, 2));

    }

}
