package com.velvatra.fileexplorer.files.filetools.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.Change_Language;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.PasswordFirstActivity;

/**
 * Settings screen opened from the Files tab. Its rows lead to the language screen, the vault's
 * settings and the privacy policy.
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * Read by the vault's lock screens once the PIN is right: 0 opens the vault itself, 1 opens
     * the vault's settings. FilesFragment sets 0 before it opens the vault; the vault settings row
     * here sets 1.
     */
    public static int vaultMode = 0;

    public ImageView backButton;
    public LinearLayout languageRow;
    public LinearLayout vaultSettingRow;
    public LinearLayout privacyPolicyRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Change_Language comes back here after saving a choice, so the saved language is applied
        // before the layout is inflated.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_setting);

        backButton = findViewById(R.id.setting_back);
        languageRow = findViewById(R.id.ll_setting_language);
        vaultSettingRow = findViewById(R.id.ll_setting_vault);
        privacyPolicyRow = findViewById(R.id.ll_setting_privacy_policy);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        languageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, Change_Language.class));
            }
        });

        // The same way in as the vault tile on the Files tab, with vaultMode 1: PasswordFirstActivity
        // asks for a new PIN if none is set yet, otherwise it forwards to the PIN (or pattern) lock
        // screen, and the lock screen opens Vault_Setting instead of the vault.
        vaultSettingRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vaultMode = 1;
                AdsConstant.openActivity(SettingActivity.this, PasswordFirstActivity.class);
            }
        });

        privacyPolicyRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, ActivityPrivacyPolicy.class));
            }
        });
    }

    /**
     * Change_Language and Vault_Setting come back here by starting a new SettingActivity, so back
     * returns to a fresh HomeActivity (which applies the saved language) and clears the settings
     * screens stacked above it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("SettingActivity");
    }
}
