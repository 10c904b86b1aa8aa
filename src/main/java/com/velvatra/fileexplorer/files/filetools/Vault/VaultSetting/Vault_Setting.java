/*
 * Vault settings hub that routes to three screens. The password row reopens a setup screen chosen
 * by the stored login type, the security question row opens Activity_ChangeSecurityQuestion, and
 * the change password row opens ChangePasswordActivity. onCreate applies the saved language, hides
 * the navigation bar, binds the rows and back button, and attaches the click listeners. Back, from
 * either the system key or the on-screen button, starts SettingActivity without finishing this
 * activity, and both child screens in turn start this class on back.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Activity.SettingActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.PasswordFirstActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.SavePatternLockActivty;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class Vault_Setting extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backButton;
    public LinearLayout passwordOption;
    public LinearLayout securityQuestionOption;
    public LinearLayout changePasswordOption;

    @Override
    public final void onBackPressed() {
        // Starts SettingActivity instead of calling super, so this instance is not finished and
        // remains on the task stack.
        startActivity(new Intent(this, SettingActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_vault_setting);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.vault_root_layout), new MultiCallback(18));
        // WindowInsetsController is only available from API 30, so older versions use the
        // flag-based else branch.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController w = getWindow().getInsetsController();
            if (w != null) {
                SystemApiHelper.hideNavigationBars(w);
                SystemBarsHelper.applyBarsBehavior(w);
            }
        } else {
            // Immersive sticky mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        this.passwordOption = (LinearLayout) findViewById(R.id.ll_setting_password);
        this.securityQuestionOption = (LinearLayout) findViewById(R.id.ll_security_question);
        this.changePasswordOption = (LinearLayout) findViewById(R.id.ll_change_password);
        // The back button is looked up by a literal resource id rather than an R constant.
        this.backButton = (ImageView) findViewById(2131361977);
        this.passwordOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Login type 0 opens PasswordFirstActivity with request code 1. Any other value
                // opens SavePatternLockActivty with request code 2. Both launches carry the
                // from_main extra set to true.
                if (Utils.getLoginType(Vault_Setting.this) == 0) {
                    Intent intent = new Intent(Vault_Setting.this, PasswordFirstActivity.class);
                    intent.putExtra("from_main", true);
                    Vault_Setting.this.startActivityForResult(intent, 1);
                    return;
                }
                Intent intent2 = new Intent(Vault_Setting.this, SavePatternLockActivty.class);
                intent2.putExtra("from_main", true);
                Vault_Setting.this.startActivityForResult(intent2, 2);
            }
        });
        this.securityQuestionOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A plain start with no request code, unlike the password row, so no result is
                // awaited from this screen.
                Vault_Setting.this.startActivity(new Intent(Vault_Setting.this, Activity_ChangeSecurityQuestion.class));
            }
        });
        this.changePasswordOption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Also a plain start, and ChangePasswordActivity itself launches the PIN or
                // pattern setup for a result.
                Vault_Setting.this.startActivity(new Intent(Vault_Setting.this, ChangePasswordActivity.class));
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Routes the on-screen back button through onBackPressed so it behaves exactly
                // like the system back key.
                Vault_Setting.this.onBackPressed();
            }
        });
    }
}
