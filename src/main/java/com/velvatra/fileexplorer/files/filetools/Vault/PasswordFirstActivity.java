/*
 * Lets the user choose a new four-digit vault PIN on an on-screen keypad, or sends them to the
 * existing lock screen when a PIN is already stored. onCreate registers a notification channel on
 * Android 8 and later. It then either builds the keypad, when the stored "pin" preference is empty
 * or the intent carries from_main true, or starts PINLockScreenActivity or PatternLockActivity
 * based on the login type and closes itself. Each key listener edits pinInput and calls
 * updatePinDots, which fills one dot per digit and, at four digits, hands the PIN to
 * ConfirmPasswordActivity with request code 1. onActivityResult closes this screen when that
 * confirmation returns RESULT_OK.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.ConnectionDetector;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.NotificationUtils;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

public class PasswordFirstActivity extends AppCompatActivity {


    /**
     * Digits typed so far, oldest first. The digit listeners append only while the length is not
     * 4, so it stays between 0 and 4 characters; backspace drops the last character and clear
     * empties it.
     */
    public String pinInput = "";


    /**
     * Four indicator dots shown left to right. A dot uses dots_background when its digit has been
     * typed and cg_dot_bg when it is empty.
     */
    public ImageView pinDot1, pinDot2, pinDot3, pinDot4;
    /**
     * Ten digit keys plus backspace and clear. They are bound in onCreate only on the keypad
     * branch, so they stay null when the activity forwards to a lock screen.
     */
    public RelativeLayout key1Button, key2Button, key3Button, key4Button, key5Button, key6Button, key7Button, key8Button, key9Button,key0Button, backspaceButton,clearButton;
    /**
     * Player created by the most recent key press. Each press releases the previous player before
     * making a new one, so at most one player is created per press and the older one is let go
     * first.
     */
    public MediaPlayer clickSound;
    /**
     * Used for the 100 ms tap feedback when MyPrefrense.isVibrationEnabled reports true.
     */
    public Vibrator vibrator;
    public LinearLayout backgroundLayout;
    /**
     * Read from the "from_main" extra in onCreate. When true it forces the keypad even if a PIN is
     * already stored, and it is forwarded unchanged to ConfirmPasswordActivity.
     */
    public boolean fromMain;

    public MyPrefrense prefs;


    /**
     * Redraws the dots from the length of pin rather than from pinInput. For example, "37" fills
     * dots 1 and 2 and empties dots 3 and 4. Lengths outside 0 to 4 change nothing. Only length 4
     * goes further and starts the confirmation screen.
     */
    public final void updatePinDots(final String pin) {

        if (pin.length() == 0) {
            try {
                pinDot1.setBackgroundResource(R.drawable.cg_dot_bg);
                pinDot2.setBackgroundResource(R.drawable.cg_dot_bg);
                pinDot3.setBackgroundResource(R.drawable.cg_dot_bg);
                pinDot4.setBackgroundResource(R.drawable.cg_dot_bg);
            } catch (Exception ignored) {
                // If setting a background throws, the typed digits are discarded and the dots are
                // redrawn as empty.
                pinInput = "";
                updatePinDots("");

            }
        }

        if (pin.length() == 1) {
            try {
                pinDot1.setBackgroundResource(R.drawable.dots_background);
                pinDot2.setBackgroundResource(R.drawable.cg_dot_bg);
                pinDot3.setBackgroundResource(R.drawable.cg_dot_bg);
                pinDot4.setBackgroundResource(R.drawable.cg_dot_bg);
            } catch (Exception ignored) {
                pinInput = "";
                updatePinDots("");

            }
        }

        if (pin.length() == 2) {
            try {

                pinDot1.setBackgroundResource(R.drawable.dots_background);
                pinDot2.setBackgroundResource(R.drawable.dots_background);
                pinDot3.setBackgroundResource(R.drawable.cg_dot_bg);
                pinDot4.setBackgroundResource(R.drawable.cg_dot_bg);
            } catch (Exception ignored) {
                pinInput = "";
                updatePinDots("");

            }
        }

        if (pin.length() == 3) {
            try {

                pinDot1.setBackgroundResource(R.drawable.dots_background);
                pinDot2.setBackgroundResource(R.drawable.dots_background);
                pinDot3.setBackgroundResource(R.drawable.dots_background);
                pinDot4.setBackgroundResource(R.drawable.cg_dot_bg);
            } catch (Exception ignored) {
                pinInput = "";
                updatePinDots("");

            }
        }

        // Four digits is the only length that leaves this screen. Later key presses append
        // nothing, because the listeners check for length 4 first.
        if (pin.length() == 4) {
            try {

                pinDot1.setBackgroundResource(R.drawable.dots_background);
                pinDot2.setBackgroundResource(R.drawable.dots_background);
                pinDot3.setBackgroundResource(R.drawable.dots_background);
                pinDot4.setBackgroundResource(R.drawable.dots_background);
            } catch (Exception ignored) {
                pinInput = "";
                updatePinDots("");

            }

            // The chosen PIN travels under "Pin" together with the from_main flag. Request code 1
            // is the one onActivityResult matches to close this screen after a successful
            // confirmation.
            Intent i = new Intent(PasswordFirstActivity.this, ConfirmPasswordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Pin", pin);
            bundle.putBoolean("from_main", fromMain);
            i.putExtras(bundle);
            startActivityForResult(i, 1);


        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results close the screen. If confirmation returns any other result, the
        // keypad stays open with pinInput still holding four digits and all dots filled, so the
        // user must backspace or clear before entering a new PIN.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) { // Request code for ConfirmPasswordActivity
                finish();
            }

            // Request code 58 with RESULT_OK also closes the screen, the same way as code 1.
            if (requestCode == 58) {
                Log.e("onactivity result","true");
                finish();
            }
        }
    }


    /**
     * Reports RESULT_OK to any caller waiting for a result, even when the user leaves without
     * finishing a PIN.
     */
    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // The stored language is applied before any layout is inflated below.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());

        prefs = new MyPrefrense(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);




        getApplicationContext();
        int SDK_INT = Build.VERSION.SDK_INT;

        // NotificationChannel exists only from API 26, so the channel is created only on Android 8
        // and later. It uses high importance with lights, green light colour, vibration, public
        // lockscreen visibility and no badge.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils notificationUtils = new NotificationUtils(this);
            NotificationChannel notificationChannel = new NotificationChannel("com.velvatra.globalFileexplorer.ANDROID",
                    "Delete_Channel", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setShowBadge(false);
            // Falls back to fetching the NotificationManager when the utility instance has none
            // assigned, so createNotificationChannel below is not called on a null manager.
            if (notificationUtils.manager == null) {
                notificationUtils.manager = (NotificationManager) notificationUtils.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            notificationUtils.manager.createNotificationChannel(notificationChannel);
        }

        fromMain = getIntent().getBooleanExtra("from_main",false);
        // The keypad is shown when the "pin" preference is empty or from_main is true. Otherwise
        // the else branch forwards to the lock screen that matches the login type.
        if (Utils.getStringPreference(this, "pin").equals("") || fromMain) {
            setContentView(R.layout.activity_password_first);

            // Hides the status and navigation bars. On API 30 and later this uses
            // WindowInsetsController. Older versions use the system UI flags, where immersive
            // sticky lets a swipe show the bars briefly before they hide again.
            if (SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.navigationBars());
                    insetsController.hide(WindowInsets.Type.statusBars());
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }

            // View lookups must come after setContentView, otherwise findViewById returns null and
            // the listener setup below would fail.
            key1Button = findViewById(R.id.key1_button);
            key2Button = findViewById(R.id.key2_button);
            key3Button = findViewById(R.id.key3_button);
            key4Button = findViewById(R.id.key4_button);
            key5Button = findViewById(R.id.key5_button);
            key6Button = findViewById(R.id.key6_button);
            key7Button = findViewById(R.id.key7_button);
            key8Button = findViewById(R.id.key8_button);
            key9Button = findViewById(R.id.key9_button);
            key0Button = findViewById(R.id.key0_button);
            backspaceButton = findViewById(R.id.backspace_button);
            clearButton = findViewById(R.id.clear_button);
            backgroundLayout = findViewById(R.id.background_layout);


            pinDot1 = findViewById(R.id.pin_dot_1);
            pinDot2 = findViewById(R.id.pin_dot_2);
            pinDot3 = findViewById(R.id.pin_dot_3);
            pinDot4 = findViewById(R.id.pin_dot_4);
            new ConnectionDetector(this).isConnected();


            // When the "valid_teme" preference is 0, all ten digit keys get the ic_setting_back
            // background. For any other value the keys keep the backgrounds from the layout, and
            // backspace and clear are never changed here.
            if (Utils.getIntPreference(this, "valid_teme") == 0) {
                key1Button.setBackgroundResource(R.drawable.ic_setting_back);
                key2Button.setBackgroundResource(R.drawable.ic_setting_back);
                key3Button.setBackgroundResource(R.drawable.ic_setting_back);
                key4Button.setBackgroundResource(R.drawable.ic_setting_back);
                key5Button.setBackgroundResource(R.drawable.ic_setting_back);
                key6Button.setBackgroundResource(R.drawable.ic_setting_back);
                key7Button.setBackgroundResource(R.drawable.ic_setting_back);
                key8Button.setBackgroundResource(R.drawable.ic_setting_back);
                key9Button.setBackgroundResource(R.drawable.ic_setting_back);
                key0Button.setBackgroundResource(R.drawable.ic_setting_back);
            }
            // Every key listener runs the same steps in order: an optional 100 ms vibration,
            // release of the previous player, a click sound when "param_valid_sound" equals 1, and
            // then its own edit of pinInput.
            key1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        // Releasing before reassigning frees the old player's native resources
                        // before a new MediaPlayer replaces the reference.
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    // Caps entry at four digits. For example, "123" plus a press of 1 becomes
                    // "1231" and starts confirmation, while a further press leaves "1231"
                    // unchanged.
                    if (pinInput.length() != 4) {
                        pinInput += "1";
                        updatePinDots(pinInput);
                    }
                }
            });

            // Same steps as key 1, appending "2".
            key2Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }

                    if (pinInput.length() != 4) {
                        pinInput += "2";
                        updatePinDots(pinInput);
                    }
                }
            });

            // Same steps as key 1, appending "3".
            key3Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    if (pinInput.length() != 4) {
                        pinInput += "3";
                        updatePinDots(pinInput);
                    }
                }
            });

            // Same steps as key 1, appending "4".
            key4Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    if (pinInput.length() != 4) {
                        pinInput += "4";
                        updatePinDots(pinInput);
                    }
                }
            });

            // Same steps as key 1, appending "5".
            key5Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    if (pinInput.length() != 4) {
                        pinInput += "5";
                        updatePinDots(pinInput);
                    }
                }
            });

            // Same steps as key 1, appending "6".
            key6Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    if (pinInput.length() != 4) {
                        pinInput += "6";
                        updatePinDots(pinInput);
                    }
                }
            });

            // Same steps as key 1, appending "7".
            key7Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    if (pinInput.length() != 4) {
                        pinInput += "7";
                        updatePinDots(pinInput);
                    }
                }
            });

            // Same steps as key 1, appending "8".
            key8Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    if (pinInput.length() != 4) {
                        pinInput += "8";
                        updatePinDots(pinInput);
                    }
                }
            });

            // Same steps as key 1, appending "9".
            key9Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    if (pinInput.length() != 4) {
                        pinInput += "9";
                        updatePinDots(pinInput);
                    }
                }
            });

            // Same steps as key 1, appending "0". Zero is appended as a character, so a leading
            // zero is kept, for example "0" followed by "7" gives "07".
            key0Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    if (pinInput.length() != 4) {
                        pinInput += "0";
                        updatePinDots(pinInput);
                    }
                }
            });

            backspaceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }
                    // Works on a snapshot of pinInput. Each length branch from 1 to 4 drops the
                    // last character, so "482" becomes "48" with dots 1 and 2 filled. An empty
                    // input is left as it is, which keeps substring from being called with a
                    // negative end.
                    String pinCheck = pinInput;
                    Log.e("clear", "" + pinCheck);

                    // Remove the last entered digit
                    if (pinCheck.length() != 0) {
                        if (pinCheck.length() == 1) {
                            pinInput = pinCheck.substring(0, pinCheck.length() - 1);
                            updatePinDots(pinInput);
                        } else if (pinCheck.length() == 2) {
                            pinInput = pinCheck.substring(0, pinCheck.length() - 1);
                            updatePinDots(pinInput);
                        } else if (pinCheck.length() == 3) {
                            pinInput = pinCheck.substring(0, pinCheck.length() - 1);
                            updatePinDots(pinInput);
                        } else if (pinCheck.length() == 4) {
                            pinInput = pinCheck.substring(0, pinCheck.length() - 1);
                            updatePinDots(pinInput);
                        }
                    }
                }
            });

            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyPrefrense.isVibrationEnabled(PasswordFirstActivity.this)) {
                        vibrator.vibrate(100);
                    }
                    if (clickSound != null) {
                        clickSound.release();
                    }
                    if (Utils.getIntPreference(PasswordFirstActivity.this, "param_valid_sound") == 1) {
                        clickSound = MediaPlayer.create(PasswordFirstActivity.this, R.raw.page_flip_03);
                        // Start playing the sound
                        clickSound.start();

                    }


                    // Drops every typed digit at once and empties all four dots. updatePinDots
                    // with length 0 never starts confirmation.
                    pinInput = "";
                    updatePinDots(pinInput);
                }
            });


            // A custom background is stored as a Base64 string in the "valid_background"
            // preference. It is decoded to bytes and then to a bitmap, and the result is set as
            // the screen background.
            if (!Utils.getStringPreference(this, "valid_background").equals("")) {
                // The background image is stored as a Base64 string
                Bitmap bi = null;
                String image = Utils.getStringPreference(getApplicationContext(), "valid_background");
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input, and that
                    // exception is caught below. BitmapFactory.decodeByteArray returns null when
                    // the bytes are not a decodable image. In either case bi stays null, yet a
                    // BitmapDrawable is still built from it and set as the background.
                    byte[] encodeByte = Base64.decode(image, Base64.DEFAULT);
                    bi = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);


                } catch (Exception e) {
                    e.getMessage();
                }


                backgroundLayout.setBackgroundDrawable(new BitmapDrawable(bi));
            } else {
                // With no custom background stored, the "param_valid_doneimage" preference is set
                // to "1" and the layout's own background is kept.
                Utils.saveStringPreference(getApplicationContext(), "param_valid_doneimage", "1");

            }

        } else {
            Log.d("FINKUUU", "onCreate: ");
            // A login type of 0 opens the PIN lock screen and 1 opens the pattern lock screen.
            // Both receive from_app true and this app's package name, and finish removes this
            // activity from the back stack. Any other value starts nothing and does not call
            // finish.
            if (Utils.getLoginType(getApplicationContext()) == 0) {
                Intent i = new Intent(PasswordFirstActivity.this, PINLockScreenActivity.class);
                i.putExtra("from_app", true);
                i.putExtra("Packagename", getPackageName());
                startActivity(i);
                finish();
            } else if (Utils.getLoginType(getApplicationContext()) == 1) {
                Context context1 = getApplicationContext();
                Intent i1 = new Intent(context1, PatternLockActivity.class);
                i1.putExtra("from_app", true);
                i1.putExtra("Packagename", getPackageName());
                startActivity(i1);
                finish();
            } else {
                Utils.getLoginType(getApplicationContext());
            }

        }
    }


    public static class FileSizeCalculator {


    }
}
