/*
 * Runs a four-digit PIN lock screen in front of the vault, using a custom keypad whose images and
 * sounds come from stored preferences. Each digit key adds to pinInput and calls updatePinDots,
 * which redraws the four indicators and checks the code against the stored "pin" when the fourth
 * digit arrives. A match either opens a vault screen for a result, when launched with "from_app",
 * or records "Lock"="True" in the "pref" file and returns a result. Any result that comes back to
 * onActivityResult closes this screen. onStart clears lockPassed and onStop writes "Lock"="False"
 * unless an unlock that returns directly happened during this visit. The security-question dialog,
 * reached from the forgot text or the popup menu, opens the PIN reset screen for a result.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SettingActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Vault_Setting;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.ConnectionDetector;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;
import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class PINLockScreenActivity extends AppCompatActivity {

    public static final int initialValue = 0;
    /**
     * Normal and pressed key images. They are loaded in onCreate only when the theme type differs
     * from the package name, so under the default theme they stay null.
     */
    public BitmapDrawable key0Normal;
    public BitmapDrawable key0Pressed;
    public BitmapDrawable key1Normal;
    public BitmapDrawable key1Pressed;
    public BitmapDrawable key2Normal;
    public BitmapDrawable key2Pressed;
    public BitmapDrawable key3Normal;
    public BitmapDrawable key3Pressed;
    public BitmapDrawable key4Normal;
    public BitmapDrawable key4Pressed;
    public BitmapDrawable key5Normal;
    public BitmapDrawable key5Pressed;
    public BitmapDrawable key6Normal;
    public BitmapDrawable key6Pressed;
    public BitmapDrawable key7Normal;
    public BitmapDrawable key7Pressed;
    public BitmapDrawable key8Normal;
    public BitmapDrawable key8Pressed;
    public BitmapDrawable key9Normal;
    public BitmapDrawable key9Pressed;
    /**
     * Backspace images, loaded and applied under the same theme condition as the digit images.
     */
    public BitmapDrawable clearNormal;
    public BitmapDrawable clearPressed;
    /**
     * Made visible after a wrong PIN. Tapping it opens the security question dialog.
     */
    public TextView forgotPinText;
    public MyPrefrense prefManager;
    /**
     * Gives the 100 ms tap feedback when MyPrefrense.isVibrationEnabled is true. The wrong-PIN
     * buzz in updatePinDots uses its own service lookup and the "Vibrate" preference instead.
     */
    public Vibrator vibrator;
    /**
     * Counts back presses over the whole life of the activity. Nothing in this class resets it, so
     * every press after the first goes to HomeActivity.
     */
    public int backPressCount = 0;
    /**
     * Set true only by a successful unlock that returns directly (no "from_app"). onStart resets
     * it, and onStop reads it to decide whether to write "Lock"="False".
     */
    public Boolean lockPassed = Boolean.valueOf(false);
    /**
     * Digits typed so far. The key handlers append only while the length is at most 3, so it holds
     * 0 to 4 characters, and it is cleared after a mismatch.
     */
    public String pinInput = "";
    /**
     * Incremented on each mismatch and then reset at once because the value is at least 1, so it
     * always reads 0 after updatePinDots returns.
     */
    public int wrongAttempts = 0;
    /**
     * Taken from the "from_app" extra, and only when the intent has extras. It decides whether a
     * correct PIN opens a vault screen or returns a result to the caller.
     */
    public boolean fromApp;
    public ImageView lockIcon;
    /**
     * Four indicators filled left to right; the number filled equals pinInput's length.
     */
    public ImageView pinDot1;
    public ImageView pinDot2;
    public ImageView pinDot3;
    public ImageView pinDot4;
    public ImageView filterButton;
    /**
     * Digit keys 0 to 9. Each one appends its digit through an identical click handler set up in
     * onCreate.
     */
    public RelativeLayout key1Button;
    public RelativeLayout key2Button;
    public RelativeLayout key3Button;
    public RelativeLayout key4Button;
    public RelativeLayout key5Button;
    public RelativeLayout key6Button;
    public RelativeLayout key7Button;
    public RelativeLayout key8Button;
    public RelativeLayout key9Button;
    public RelativeLayout key0Button;
    public RelativeLayout backspaceButton;
    /**
     * Keypad container. It is the target of the window insets listener and takes the stored
     * "digit_bg" image as its background.
     */
    public RelativeLayout pinDigitBackground;
    /**
     * At most one player is kept. Each tap releases the previous one before creating a new one, so
     * a sound still playing is cut off.
     */
    public MediaPlayer clickSound;

    /**
     * Sets each indicator to filled or empty according to input's length, for example "12" fills
     * dots 1 and 2 and empties 3 and 4. Only a length of 4 also checks the PIN. Lengths outside 0
     * to 4 change nothing. Every caller in this class passes pinInput itself, which the check at
     * length 4 relies on because it compares the field and not the parameter.
     */
    public final void updatePinDots(String input) {
        Log.i("String Lenght", "" + input.length());
        if (input.length() == 0) {
            try {
                this.pinDot1.setBackgroundResource(R.drawable.pin_field_empty);
                this.pinDot2.setBackgroundResource(R.drawable.pin_field_empty);
                this.pinDot3.setBackgroundResource(R.drawable.pin_field_empty);
                this.pinDot4.setBackgroundResource(R.drawable.pin_field_empty);
            } catch (Exception e) {
                this.pinInput = "";
                updatePinDots(this.pinInput);
            }
        }
        if (input.length() == 1) {
            try {
                this.pinDot1.setBackgroundResource(R.drawable.pin_field_filled);
                this.pinDot2.setBackgroundResource(R.drawable.pin_field_empty);
                this.pinDot3.setBackgroundResource(R.drawable.pin_field_empty);
                this.pinDot4.setBackgroundResource(R.drawable.pin_field_empty);
            } catch (Exception e2) {
                this.pinInput = "";
                updatePinDots(this.pinInput);
            }
        }
        if (input.length() == 2) {
            try {
                this.pinDot1.setBackgroundResource(R.drawable.pin_field_filled);
                this.pinDot2.setBackgroundResource(R.drawable.pin_field_filled);
                this.pinDot3.setBackgroundResource(R.drawable.pin_field_empty);
                this.pinDot4.setBackgroundResource(R.drawable.pin_field_empty);
            } catch (Exception e3) {
                this.pinInput = "";
                updatePinDots(this.pinInput);
            }
        }
        if (input.length() == 3) {
            try {
                this.pinDot1.setBackgroundResource(R.drawable.pin_field_filled);
                this.pinDot2.setBackgroundResource(R.drawable.pin_field_filled);
                this.pinDot3.setBackgroundResource(R.drawable.pin_field_filled);
                this.pinDot4.setBackgroundResource(R.drawable.pin_field_empty);
            } catch (Exception e4) {
                this.pinInput = "";
                updatePinDots(this.pinInput);
            }
        }
        // At four digits, the indicators are filled and the input is checked, all in the same
        // call.
        if (input.length() == 4) {
            try {
                this.pinDot1.setBackgroundResource(R.drawable.pin_field_filled);
                this.pinDot2.setBackgroundResource(R.drawable.pin_field_filled);
                this.pinDot3.setBackgroundResource(R.drawable.pin_field_filled);
                this.pinDot4.setBackgroundResource(R.drawable.pin_field_filled);
            } catch (Exception e5) {
                this.pinInput = "";
                updatePinDots(this.pinInput);
            }
            // The stored PIN is read on every check, so a PIN changed through the reset screen
            // applies at the next attempt.
            String savedPin = Utils.getStringPreference(this, "pin");

            // Uses pinInput and not the input parameter. The comparison ignores case.
            if (pinInput.equalsIgnoreCase(savedPin)) {
                // Both targets are started with request code 58, so coming back from them reaches
                // onActivityResult, which closes this screen. "Lock" is not set to "True" on this
                // path and lockPassed stays false, so onStop writes "Lock"="False" once the vault
                // screen covers this one.
                if (fromApp) {
                    // vaultMode 0 opens the vault itself; any other value opens the vault settings
                    // screen.
                    if (SettingActivity.vaultMode == 0) {
                        Intent i = new Intent(this, VaultMainActivity.class);
                        startActivityForResult(i, 58);
                    } else {
                        Intent ntn = new Intent(this, Vault_Setting.class);
                        startActivityForResult(ntn, 58);
                    }

                } else {
                    // commit writes synchronously, so "Lock"="True" is stored before finish runs.
                    SharedPreferences preLock = getSharedPreferences("pref", 0);
                    SharedPreferences.Editor editLock = preLock.edit();
                    editLock.putString("Lock", "True");
                    editLock.commit();
                    // Must be set before finish: onStop runs after finish and would otherwise
                    // overwrite "Lock" with "False".
                    this.lockPassed = Boolean.valueOf(true);
                    // -1 is the value Android defines as RESULT_OK for the caller that started
                    // this screen.
                    setResult(-1);
                    finish();
                }
            } else {
                // Wrong PIN: shows the forgot text, shakes, optionally vibrates, then clears the
                // input so a fresh attempt can begin.
                try {
                    forgotPinText.setVisibility(View.VISIBLE);
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake_card);
                    this.lockIcon.startAnimation(shake);
                    // The same Animation instance runs on both the lock icon and the dots row, so
                    // they shake together.
                    findViewById(R.id.pinDotsLayout).startAnimation(shake);

                    // Vibration here depends on the "Vibrate" string in "pref", default "0". Only
                    // "Yes", ignoring case, triggers the 200 ms buzz, independent of the tap
                    // vibration setting.
                    SharedPreferences sp = getSharedPreferences("pref", MODE_PRIVATE);
                    String vibStr = sp.getString("Vibrate", "0");

                    if (vibStr.equalsIgnoreCase("Yes")) {
                        Vibrator v = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(200);
                    }
                    // Clearing first and then calling with "" takes only the length-0 branch, so
                    // the recursive call empties the dots without running a second check.
                    this.pinInput = "";
                    updatePinDots(this.pinInput);
                    this.wrongAttempts++;
                    if (this.wrongAttempts >= 1) {
                        this.wrongAttempts = 0;
                    }
                } catch (Exception e6) {
                    this.pinInput = "";
                    updatePinDots(this.pinInput);
                }
            }
        }
    }

    /**
     * Shows a cancelable dialog with the stored "security_question". Yes compares the typed text
     * with "security_answer" using exact, case-sensitive equals, unlike the PIN check. On a match
     * it opens PasswordFirstActivity with "from_main"=true and request code 1. When that screen
     * returns, onActivityResult closes this one. A mismatch only shows a toast and leaves the
     * dialog open for another try.
     */
    public final void showSecurityQuestionDialog() {
        Dialog dialog = new Dialog(PINLockScreenActivity.this, R.style.expanddialog);
        dialog.setContentView(LayoutInflater.from(PINLockScreenActivity.this).inflate(R.layout.dialog_security, null));
        dialog.setCancelable(true);
        dialog.show();
        // The answer field is looked up through UiHelpers rather than dialog.findViewById.
        EditText answer_ed = (EditText) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.answer_ed);
        RelativeLayout yes = (RelativeLayout) dialog.findViewById(R.id.yes);
        TextView question = (TextView) dialog.findViewById(R.id.question);
        // Read each time the dialog opens, so it reflects the current stored question.
        question.setText(Utils.getStringPreference(getApplicationContext(), "security_question"));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = answer_ed.getText().toString();
                if (answer.equals(Utils.getStringPreference(getApplicationContext(), "security_answer"))) {
                    Intent intent = new Intent(getApplicationContext(), PasswordFirstActivity.class);
                    intent.putExtra("from_main", true);
                    // The dialog is dismissed only after the reset screen is launched, and only on
                    // a match.
                    startActivityForResult(intent, 1);
                    dialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), "Answer miss matched...", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((RelativeLayout) dialog.findViewById(R.id.no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the typed PIN and pinInput are untouched.
                dialog.dismiss();
            }
        });
    }

    /**
     * Closes the lock screen with RESULT_OK for any request code and result, whether from the
     * vault screens (58) or the PIN reset (1). A user who backs out of the vault or the reset
     * screen therefore also lands past the lock. Neither resultCode nor data is checked.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onactivity result", "true");
        setResult(-1);
        finish();
    }

    /**
     * The first press shows a toast. Each later press starts HomeActivity. super is never called
     * and finish is not used, so back never closes this screen directly.
     */
    @Override
    public final void onBackPressed() {
        int i = this.backPressCount + 1;
        this.backPressCount = i;
        if (i < 2) {
            Toast.makeText(this, "Press again to exit!", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
    }

    /**
     * Builds the keypad and wires its handlers. The locale is applied before setContentView so the
     * inflated layout uses the chosen language. Theme-dependent backgrounds are set before the
     * listeners, which only handle input.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_pinlock_screendemo);
        // The insets listener goes on the keypad container; the SwitchingCallback argument is
        // passed as given.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.pinDigitBackground), new SwitchingCallback(6));
        // API 30 and later hide the navigation bar through WindowInsetsController. Older versions
        // use the sticky-immersive system UI flags for the same effect.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController ct = getWindow().getInsetsController();
            if (ct != null) {
                SystemApiHelper.hideNavigationBars(ct);
                SystemBarsHelper.applyBarsBehavior(ct);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        prefManager = new MyPrefrense(this);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        new ConnectionDetector(this).isConnected();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.videoView);

        filterButton = (ImageView) findViewById(R.id.imgMore);

        this.key1Button = (RelativeLayout) findViewById(R.id.key1);
        this.key2Button = (RelativeLayout) findViewById(R.id.key2);
        this.key3Button = (RelativeLayout) findViewById(R.id.key3);
        this.key4Button = (RelativeLayout) findViewById(R.id.key4);
        this.key5Button = (RelativeLayout) findViewById(R.id.key5);
        this.key6Button = (RelativeLayout) findViewById(R.id.key6);
        this.key7Button = (RelativeLayout) findViewById(R.id.key7);
        this.key8Button = (RelativeLayout) findViewById(R.id.key8);
        this.key9Button = (RelativeLayout) findViewById(R.id.key9);
        this.key0Button = (RelativeLayout) findViewById(R.id.key0);
        this.backspaceButton = (RelativeLayout) findViewById(R.id.backspace);

        forgotPinText = (TextView) findViewById(R.id.tvForgotPIN);
        pinDigitBackground = (RelativeLayout) findViewById(R.id.pinDigitBackground);

        this.lockIcon = (ImageView) findViewById(R.id.lockIcon);
        this.pinDot1 = (ImageView) findViewById(R.id.pinDot1);
        this.pinDot2 = (ImageView) findViewById(R.id.pinDot2);
        this.pinDot3 = (ImageView) findViewById(R.id.pinDot3);
        this.pinDot4 = (ImageView) findViewById(R.id.pinDot4);

        TextView tv_0 = (TextView) findViewById(R.id.txt_0);
        TextView tv_x = (TextView) findViewById(R.id.txt_x);

        // When the theme type equals the package name (the default theme), the digit keys get
        // ripple backgrounds and backspace keeps its layout background. Otherwise all eleven keys
        // get state lists built from stored bitmaps.
        if (Utils.getThemeType(getApplicationContext()).equals(getPackageName())) {
            this.key1Button.setBackgroundResource(R.drawable.ripple_white);
            this.key2Button.setBackgroundResource(R.drawable.ripple_white);
            this.key3Button.setBackgroundResource(R.drawable.ripple_white);
            this.key4Button.setBackgroundResource(R.drawable.ripple_white);
            this.key5Button.setBackgroundResource(R.drawable.ripple_white);
            this.key6Button.setBackgroundResource(R.drawable.ripple_white);
            this.key7Button.setBackgroundResource(R.drawable.ripple_white);
            this.key8Button.setBackgroundResource(R.drawable.ripple_white);
            this.key9Button.setBackgroundResource(R.drawable.ripple_white);
            this.key0Button.setBackgroundResource(R.drawable.ripple_white);

        } else {
            // Keys are "image_N" and "image_N_press" for digits and "clear"/"clear_selected" for
            // backspace, 22 bitmaps in all.
            key0Normal = Utils.getBitmapPreference(getApplicationContext(), "image_0");
            key0Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_0_press");
            key1Normal = Utils.getBitmapPreference(getApplicationContext(), "image_1");
            key1Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_1_press");
            key2Normal = Utils.getBitmapPreference(getApplicationContext(), "image_2");
            key2Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_2_press");
            key3Normal = Utils.getBitmapPreference(getApplicationContext(), "image_3");
            key3Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_3_press");
            key4Normal = Utils.getBitmapPreference(getApplicationContext(), "image_4");
            key4Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_4_press");
            key5Normal = Utils.getBitmapPreference(getApplicationContext(), "image_5");
            key5Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_5_press");
            key6Normal = Utils.getBitmapPreference(getApplicationContext(), "image_6");
            key6Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_6_press");
            key7Normal = Utils.getBitmapPreference(getApplicationContext(), "image_7");
            key7Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_7_press");
            key8Normal = Utils.getBitmapPreference(getApplicationContext(), "image_8");
            key8Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_8_press");
            key9Normal = Utils.getBitmapPreference(getApplicationContext(), "image_9");
            key9Pressed = Utils.getBitmapPreference(getApplicationContext(), "image_9_press");
            clearNormal = Utils.getBitmapPreference(getApplicationContext(), "clear");
            clearPressed = Utils.getBitmapPreference(getApplicationContext(), "clear_selected");

            // Pressed and focused keys show the "_press" image, otherwise the normal one
            StateListDrawable sd2 = new StateListDrawable();
            sd2.addState(new int[]{16842919}, this.key1Pressed);
            sd2.addState(new int[]{16842908}, this.key1Pressed);
            // The empty state array matches every state and StateListDrawable uses the first
            // matching entry, so this fallback must stay last or the pressed images would never
            // show.
            sd2.addState(new int[0], key1Normal);
            this.key1Button.setBackgroundDrawable(sd2);

            StateListDrawable sd3 = new StateListDrawable();
            sd3.addState(new int[]{16842919}, this.key2Pressed);
            sd3.addState(new int[]{16842908}, this.key2Pressed);
            sd3.addState(new int[0], key2Normal);
            this.key2Button.setBackgroundDrawable(sd3);

            StateListDrawable sd4 = new StateListDrawable();
            sd4.addState(new int[]{16842919}, this.key3Pressed);
            sd4.addState(new int[]{16842908}, this.key3Pressed);
            sd4.addState(new int[0], key3Normal);
            this.key3Button.setBackgroundDrawable(sd4);

            StateListDrawable sd5 = new StateListDrawable();
            sd5.addState(new int[]{16842919}, this.key4Pressed);
            sd5.addState(new int[]{16842908}, this.key4Pressed);
            sd5.addState(new int[0], key4Normal);
            this.key4Button.setBackgroundDrawable(sd5);

            StateListDrawable sd6 = new StateListDrawable();
            sd6.addState(new int[]{16842919}, this.key5Pressed);
            sd6.addState(new int[]{16842908}, this.key5Pressed);
            sd6.addState(new int[0], key5Normal);
            this.key5Button.setBackgroundDrawable(sd6);

            StateListDrawable sd7 = new StateListDrawable();
            sd7.addState(new int[]{16842919}, this.key6Pressed);
            sd7.addState(new int[]{16842908}, this.key6Pressed);
            sd7.addState(new int[0], key6Normal);
            this.key6Button.setBackgroundDrawable(sd7);

            StateListDrawable sd8 = new StateListDrawable();
            sd8.addState(new int[]{16842919}, this.key7Pressed);
            sd8.addState(new int[]{16842908}, this.key7Pressed);
            sd8.addState(new int[0], key7Normal);
            this.key7Button.setBackgroundDrawable(sd8);

            StateListDrawable sd9 = new StateListDrawable();
            sd9.addState(new int[]{16842919}, this.key8Pressed);
            sd9.addState(new int[]{16842908}, this.key8Pressed);
            sd9.addState(new int[0], key8Normal);
            this.key8Button.setBackgroundDrawable(sd9);

            StateListDrawable sd10 = new StateListDrawable();
            sd10.addState(new int[]{16842919}, this.key9Pressed);
            sd10.addState(new int[]{16842908}, this.key9Pressed);
            sd10.addState(new int[0], key9Normal);
            this.key9Button.setBackgroundDrawable(sd10);

            StateListDrawable sd11 = new StateListDrawable();
            sd11.addState(new int[]{16842919}, this.key0Pressed);
            sd11.addState(new int[]{16842908}, this.key0Pressed);
            sd11.addState(new int[0], key0Normal);
            this.key0Button.setBackgroundDrawable(sd11);

            StateListDrawable sd12 = new StateListDrawable();
            sd12.addState(new int[]{16842919}, this.clearPressed);
            sd12.addState(new int[]{16842908}, this.clearPressed);
            sd12.addState(new int[0], clearNormal);
            // Backspace gets its state list only under a custom theme, matching the digit keys.
            this.backspaceButton.setBackgroundDrawable(sd12);
        }

        // A custom theme always sets "digit_bg", even if the stored bitmap is null. The default
        // theme applies it only when one is stored and otherwise keeps the layout's background.
        if (!Utils.getThemeType(getApplicationContext()).equals(getPackageName())) {
            pinDigitBackground.setBackground(Utils.getBitmapPreference(getApplicationContext(), "digit_bg"));
        } else {
            if (Utils.getBitmapPreference(getApplicationContext(), "digit_bg") != null) {
                pinDigitBackground.setBackgroundDrawable(Utils.getBitmapPreference(getApplicationContext(), "digit_bg"));

            }
        }


        // Of the extras, only "from_app" changes behaviour. Without extras fromApp stays false, so
        // a correct PIN returns a result instead of opening the vault.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("Packagename");
            this.fromApp = getIntent().getBooleanExtra("from_app", false);
        } else {
            getPackageName();
        }

        // Tapping the forgot text opens the same dialog as the popup's forgot item.
        forgotPinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSecurityQuestionDialog();
            }
        });
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup(v);
            }
        });
        // Digit handlers follow this order: optional 100 ms vibration, release of the last player,
        // a new click sound when the int preference "param_valid_sound" is 1, then the append. For
        // example, with pinInput "123" a tap on 1 gives "1231", and updatePinDots then runs the
        // check.
        this.key1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                // Releasing first keeps only one MediaPlayer alive across rapid taps.
                if (clickSound != null) {
                    clickSound.release();
                }

                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }
                // Taps after four digits are ignored, but feedback still plays since it comes
                // before this check.
                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "1");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        // Same steps as key 1, appending "2".
        this.key2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }
                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }

                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "2");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        this.key3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }
                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }

                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "3");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        this.key4Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }
                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }

                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "4");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        this.key5Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }
                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }

                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "5");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        this.key6Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }
                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }

                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "6");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        this.key7Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }

                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }
                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "7");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        this.key8Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }

                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }
                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "8");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        this.key9Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }

                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }
                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "9");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        // Same steps, appending "0". The input is a string, so leading zeros are kept: "0012" is
        // checked as four characters.
        this.key0Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }

                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }
                if (PINLockScreenActivity.this.pinInput.length() <= 3) {
                    PINLockScreenActivity.this.pinInput = CommonHelpersKt.appendTwo(new StringBuilder(), PINLockScreenActivity.this.pinInput, "0");
                    PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                }
            }
        });
        // Backspace gives the same feedback as the digit keys and then edits the input.
        this.backspaceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (MyPrefrense.isVibrationEnabled(PINLockScreenActivity.this)) {
                    vibrator.vibrate(100);
                }
                if (clickSound != null) {
                    clickSound.release();
                }

                if (Utils.getIntPreference(PINLockScreenActivity.this, "param_valid_sound") == 1) {
                    clickSound = MediaPlayer.create(PINLockScreenActivity.this, R.raw.my_sound1);
                    clickSound.start();
                }
                // Empty input is left alone. Lengths 1 to 4 all pass the text to dropEnds with the
                // same arguments and redraw the dots from the result.
                String clear = PINLockScreenActivity.this.pinInput;
                Log.e("clear", clear + "");
                if (clear.length() != 0) {
                    if (clear.length() == 1) {
                        PINLockScreenActivity.this.pinInput = CommonHelpersKt.dropEnds(1, 0, clear);
                        PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                    } else if (clear.length() == 2) {
                        PINLockScreenActivity.this.pinInput = CommonHelpersKt.dropEnds(1, 0, clear);
                        PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                    } else if (clear.length() == 3) {
                        PINLockScreenActivity.this.pinInput = CommonHelpersKt.dropEnds(1, 0, clear);
                        PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                    } else if (clear.length() == 4) {
                        PINLockScreenActivity.this.pinInput = CommonHelpersKt.dropEnds(1, 0, clear);
                        PINLockScreenActivity.this.updatePinDots(PINLockScreenActivity.this.pinInput);
                    }
                }
            }
        });
    }


    /**
     * Only logs; the lock state is handled in onStop.
     */
    @Override
    public final void onPause() {
        Log.e("onpause", "true");
        super.onPause();
    }

    /**
     * Each time the screen becomes visible, the unlock has to happen again in that visit for
     * onStop to skip writing "False".
     */
    @Override
    public final void onStart() {
        super.onStart();
        lockPassed = Boolean.valueOf(false);
    }

    /**
     * Runs whenever the screen leaves view without a direct unlock: going home, the vault or reset
     * screen covering it, or the screen being closed by onActivityResult. Each time it commits
     * "Lock"="False" synchronously to "pref".
     */
    @Override
    public final void onStop() {
        super.onStop();
        // lockPassed is a Boolean, so this comparison unboxes it; it is never assigned null in
        // this class.
        if (lockPassed == false) {
            SharedPreferences pre = getSharedPreferences("pref", 0);
            SharedPreferences.Editor editor = pre.edit();
            editor.putString("Lock", "False");
            editor.commit();
        }
    }

    /**
     * Shows the vault "more" menu anchored to the given view, styled through a theme wrapper
     * around the application context.
     */
    public void showFilterPopup(View view) {
        Context wrapper = new ContextThemeWrapper(getApplicationContext(), R.style.MyPopupMenu);
        PopupMenu popup = new PopupMenu(wrapper, view);
        popup.getMenuInflater().inflate(R.menu.vault_more_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // Only the forgot item is handled and consumed with true; any other item returns
                // false and does nothing here.
                if (id == R.id.item_forgot) {
                    showSecurityQuestionDialog();

                    return true;
                }

                return false;
            }
        });

        // The listener is attached before show, so the first tap is already handled.
        popup.show();

    }
}
