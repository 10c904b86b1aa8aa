/*
 * Confirms a vault password change and, when the user taps OK, commits the new credentials carried
 * by the launching intent. The intent's "type" extra picks the login kind ("0" or "1") and its
 * "pin" extra gives the value to store; type "1" also promotes the "file_name_temp" preference
 * into "file_name". Both OK and back report RESULT_OK and lead to Vault_Setting, and the back
 * arrow shares the system back path.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Vault_Setting;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class ChangePasswordDoneActivity extends AppCompatActivity {
public static final int DEFAULT_VALUE = 0;
    public ImageView backButton;
    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        // Opens Vault_Setting afresh in place of the one below, and finishes this screen.
        Intent intent = new Intent(ChangePasswordDoneActivity.this, Vault_Setting.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerSPreference preference=new FileManagerSPreference(this);
        // The locale is applied before setContentView so the inflated layout picks up strings in
        // the saved language.
        AdsConstant.setAppLocale(this,preference.getLanguage());

        setContentView(R.layout.activity_congrate_change_password);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.containerView),new DispatchingCallback3(13));
        // From API 30 (R) the navigation bars are hidden through WindowInsetsController; older
        // releases use the system UI visibility flags to get the same immersive, sticky hiding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        backButton = findViewById(R.id.vault_back);
        Button btnnext = findViewById(R.id.login_congrates_btn_ok);
        btnnext.setOnClickListener(v -> {
            // The launching intent must carry a "type" extra, since equals is called on it
            // directly. Any value other than "0" or "1" saves nothing but still sets the result
            // and opens Vault_Setting.
            if (ChangePasswordDoneActivity.this.getIntent().getStringExtra("type").equals("0")) {
                Utils.saveLoginType(0, ChangePasswordDoneActivity.this.getApplicationContext());
                Utils.saveStringPreference(ChangePasswordDoneActivity.this.getApplicationContext(), "pin", ChangePasswordDoneActivity.this.getIntent().getStringExtra("pin"));
            } else if (ChangePasswordDoneActivity.this.getIntent().getStringExtra("type").equals("1")) {
                // The pending file name staged under "file_name_temp" becomes the active one only
                // when the user confirms here.
                Utils.saveStringPreference(ChangePasswordDoneActivity.this.getApplicationContext(), "file_name", Utils.getStringPreference(ChangePasswordDoneActivity.this.getApplicationContext(), "file_name_temp"));
                Utils.saveLoginType(1, ChangePasswordDoneActivity.this.getApplicationContext());
                Utils.saveStringPreference(ChangePasswordDoneActivity.this.getApplicationContext(), "pin", ChangePasswordDoneActivity.this.getIntent().getStringExtra("pin"));
            }
            ChangePasswordDoneActivity.this.setResult(RESULT_OK);
            // Unlike the back path, this launch adds no CLEAR_TOP flag and does not finish this
            // screen.
            Intent intent = new Intent(ChangePasswordDoneActivity.this, Vault_Setting.class);
            startActivity(intent);
        });
        backButton.setOnClickListener(v -> onBackPressed());

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so the screen view is reported once per resume,
        // not once per creation.
        AdsConstant.reportScreenViewed("ChangePasswordDoneActivity");
    }
}
