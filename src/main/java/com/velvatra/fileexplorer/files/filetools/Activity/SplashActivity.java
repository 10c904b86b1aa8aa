package com.velvatra.fileexplorer.files.filetools.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Guide1.GuideActivity;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.MultiCallback;

/**
 * The launcher. It shows its layout, pads its root for the system bars (MultiCallback mode 11) and
 * hands over to the onboarding guide.
 */
public class SplashActivity extends AppCompatActivity {
    public static final int defaultFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiCallback(11));
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }
}
