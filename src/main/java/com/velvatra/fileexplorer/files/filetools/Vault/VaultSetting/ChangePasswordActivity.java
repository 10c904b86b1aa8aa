/*
 * Lets the user switch the vault lock between PIN and pattern. onCreate applies the saved
 * language, inflates the layout, hides the navigation bar, then marks the lock type in use: a
 * nonzero Utils.getLoginType means pattern, zero means PIN. Tapping the row for the other type
 * starts its setup screen for a result with "from_main" set to true, while tapping the row for the
 * current type only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.PasswordFirstActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.SavePatternLockActivty;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class ChangePasswordActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backButton;
    public ImageView patternCheck;
    public ImageView pinCheck;

    /**
     * Opens Vault_Setting instead of running the superclass back handling, and the back button
     * reuses this path.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, Vault_Setting.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the inflated views pick up strings in the
        // chosen language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_change_password);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.vault_root_layout), new DispatchingCallback3(12));
        // API 30 and above use WindowInsetsController; older releases fall back to the system UI
        // visibility flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController w = getWindow().getInsetsController();
            // If the window returns no controller, the bar changes are skipped.
            if (w != null) {
                SystemApiHelper.hideNavigationBars(w);
                SystemBarsHelper.applyBarsBehavior(w);
            }
        } else {
            // Immersive sticky mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        this.backButton = (ImageView) findViewById(R.id.back_btn);
        this.patternCheck = (ImageView) findViewById(R.id.pattern_check);
        this.pinCheck = (ImageView) findViewById(R.id.pin_check);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ChangePasswordActivity.this.onBackPressed();
            }
        });
        // Only one indicator is changed; the other keeps the image from the layout. For example, a
        // login type of 1 selects the pattern image and 0 selects the PIN image.
        if (Utils.getLoginType(this) != 0) {
            this.patternCheck.setImageResource(R.drawable.radio_on_button);
        } else {
            this.pinCheck.setImageResource(R.drawable.radio_on_button_pin);
        }
        ((LinearLayout) findViewById(R.id.ll_pattern_password)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The login type is read again at click time, so the check sees any change saved
                // since onCreate ran.
                if (Utils.getLoginType(ChangePasswordActivity.this) != 0) {
                    Toast.makeText(ChangePasswordActivity.this, "Pattern Password is already applied.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(ChangePasswordActivity.this, SavePatternLockActivty.class);
                intent.putExtra("from_main", true);
                // Request code 2 marks the pattern setup, and 1 below marks the PIN setup.
                ChangePasswordActivity.this.startActivityForResult(intent, 2);
            }
        });
        ((LinearLayout) findViewById(R.id.ll_pin_password)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Utils.getLoginType(ChangePasswordActivity.this) == 0) {
                    Toast.makeText(ChangePasswordActivity.this, "PIN Password is already applied.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(ChangePasswordActivity.this, PasswordFirstActivity.class);
                intent.putExtra("from_main", true);
                ChangePasswordActivity.this.startActivityForResult(intent, 1);
            }
        });
    }
}
