/*
 * Presents a four-digit keypad that asks the user to re-enter a PIN and checks it against the PIN
 * handed in by the launching intent. Each digit, delete and clear button edits the shared passcode
 * string and then calls updateDots. updateDots paints four dot indicators and, once four digits
 * are present, either rejects the entry with a shake and optional vibration or launches the next
 * screen. The from_main extra read in onCreate decides whether that screen is
 * SecurityQuestionActivity or ChangePasswordDoneActivity. A RESULT_OK reply from that screen makes
 * this activity return RESULT_OK and finish as well.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

public class ConfirmPasswordActivity extends Activity {
    public RelativeLayout button0;
    public RelativeLayout button1;
    public RelativeLayout button2;
    public RelativeLayout button3;
    public RelativeLayout button4;
    public RelativeLayout button5;
    public RelativeLayout button6;
    public RelativeLayout button7;
    public RelativeLayout button8;
    public RelativeLayout button9;
    public ImageView dot1;
    public ImageView dot2;
    public ImageView dot3;
    public ImageView dot4;
    public RelativeLayout buttonClear;
    public RelativeLayout buttonDelete;
    /**
     * The PIN the entry must match, read from the Pin extra in onCreate; updateDots compares it
     * against the typed string only when that string has exactly four characters.
     */
    public String pin;
    /**
     * Digits typed so far, kept between zero and four characters because every digit handler
     * appends only while the length is not 4; it starts empty, so the first press yields a
     * one-character string.
     */
    public String passcode = "";
    /**
     * True when the launching intent set from_main; it makes a successful match open
     * ChangePasswordDoneActivity instead of SecurityQuestionActivity.
     */
    public boolean fromMain;
    public TextView hintText;
    public LinearLayout backgroundLayout;
    public TextView titleText;
    /**
     * Click-sound player shared by all twelve keypad handlers; each press releases the previous
     * instance before possibly creating a new one.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Redraws the dots from the length of str, filling the first n with the black drawable and
     * leaving the rest gray, so for "12" dots one and two are black and three and four gray.
     * Lengths above 4 match no branch and change nothing. Callers pass the current passcode, and a
     * branch that fails while setting a drawable clears the passcode and redraws an empty row
     * instead of leaving a partial one.
     */
    public final void updateDots(String str) {
        Log.i("String Lenght",""+str.length());
        if (str.length() == 0) {
            try {
                this.dot1.setBackgroundResource(R.drawable.d_4_gray);
                this.dot2.setBackgroundResource(R.drawable.d_4_gray);
                this.dot3.setBackgroundResource(R.drawable.d_4_gray);
                this.dot4.setBackgroundResource(R.drawable.d_4_gray);
            } catch (Exception e) {
                // If a drawable cannot be applied, the typed digits are discarded and the entry
                // starts over from an empty passcode.
                this.passcode = "";
                updateDots("");
            }
        }
        if (str.length() == 1) {
            try {
                this.dot1.setBackgroundResource(R.drawable.d_4_black);
                this.dot2.setBackgroundResource(R.drawable.d_4_gray);
                this.dot3.setBackgroundResource(R.drawable.d_4_gray);
                this.dot4.setBackgroundResource(R.drawable.d_4_gray);
            } catch (Exception e2) {
                this.passcode = "";
                updateDots("");
            }
        }
        if (str.length() == 2) {
            try {
                this.dot1.setBackgroundResource(R.drawable.d_4_black);
                this.dot2.setBackgroundResource(R.drawable.d_4_black);
                this.dot3.setBackgroundResource(R.drawable.d_4_gray);
                this.dot4.setBackgroundResource(R.drawable.d_4_gray);
            } catch (Exception e3) {
                this.passcode = "";
                updateDots("");
            }
        }
        if (str.length() == 3) {
            try {
                this.dot1.setBackgroundResource(R.drawable.d_4_black);
                this.dot2.setBackgroundResource(R.drawable.d_4_black);
                this.dot3.setBackgroundResource(R.drawable.d_4_black);
                this.dot4.setBackgroundResource(R.drawable.d_4_gray);
            } catch (Exception e4) {
                this.passcode = "";
                updateDots("");
            }
        }
        // Four digits is the only length that triggers a check, and the full row of black dots is
        // drawn before the comparison acts on it.
        if (str.length() == 4) {
            try {
                this.dot1.setBackgroundResource(R.drawable.d_4_black);
                this.dot2.setBackgroundResource(R.drawable.d_4_black);
                this.dot3.setBackgroundResource(R.drawable.d_4_black);
                this.dot4.setBackgroundResource(R.drawable.d_4_black);
            } catch (Exception e5) {
                this.passcode = "";
                updateDots("");
            }
            // Exact string comparison against the expected PIN; with pin "1234", typing "1243"
            // takes this branch, while "1234" goes on to launch the next screen.
            if (!this.pin.equals(str)) {
                try {
                    // Shakes the view with id mainLay as visible feedback for a wrong entry.
                    findViewById(R.id.mainLay).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                    // Vibration is opt-in: only the stored value Yes in the pref file, compared
                    // without regard to case, enables it, while the default 0 or any other value
                    // skips the 200 millisecond buzz.
                    if (getSharedPreferences("pref", 0).getString("Vibrate", "0").equalsIgnoreCase("Yes")) {
                        ((Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE)).vibrate(200L);
                    }
                    // Resetting to empty lets the digit handlers accept input again, since they
                    // refuse new digits while the passcode holds four characters.
                    this.passcode = "";
                    updateDots("");
                } catch (Exception e6) {
                    // A failure in the animation or vibration step still resets the entry, so a
                    // wrong PIN is cleared either way.
                    this.passcode = "";
                    updateDots("");
                }
            } else if (!this.fromMain) {
                // Outside the from_main flow, the confirmed PIN is passed to
                // SecurityQuestionActivity under the key Pin, with request code 1 so that
                // onActivityResult recognises its reply.
                Intent intent = new Intent(this, SecurityQuestionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Pin", str);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                Log.d("ConfirmPin", "FeelDot: ");
            } else {
                // In the from_main flow, the PIN goes to ChangePasswordDoneActivity under the
                // lowercase key pin, together with type set to the string 0, using the same
                // request code 1 as the other branch.
                Intent intent = new Intent(this, ChangePasswordDoneActivity.class);
                intent.putExtra("pin", str);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1);
                Log.d("ConfirmPin", "FeelDot: ");
            }
        }
    }

    /**
     * Only a RESULT_OK reply to request code 1, the code used by both launches in updateDots,
     * propagates. This activity then also reports RESULT_OK and finishes, so a chain of PIN
     * screens closes back to its caller. Any other result leaves this keypad open with its
     * four-digit passcode still set, and delete or clear is needed before digits are accepted
     * again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Back ends the screen with RESULT_OK, the same code sent after a successful confirmation.
     */
    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds the keypad in a fixed order: locale, layout, immersive window, extras, view lookups,
     * theme, click handlers, then the stored background. The lookups must follow setContentView
     * because findViewById searches the inflated layout, and the handlers must follow the lookups
     * because they are attached to the buttons found there.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale call comes before setContentView, so any resource configuration it changes is
        // already in place when the layout inflates.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_vault);
        // At Build.VERSION_CODES.R and later, the bars are hidden through WindowInsetsController,
        // and a swipe brings them back only temporarily.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();

            // getInsetsController may return null, in which case the bars are left as they are.
            if (controller != null) {

                controller.hide(WindowInsets.Type.statusBars());

                controller.hide(WindowInsets.Type.navigationBars());

                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

            }
        } else {
            // Older releases get a similar effect from the legacy immersive-sticky flags, which
            // hide the navigation bar and lay content out as if it were hidden.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.md_dialog_height));
        // from_main defaults to false when the extra is absent, which selects the
        // SecurityQuestionActivity path in updateDots.
        boolean booleanExtra = getIntent().getBooleanExtra("from_main", false);
        this.fromMain = booleanExtra;
        // The launching intent must carry extras with a Pin entry; every four-digit entry is
        // compared against this value.
        this.pin = getIntent().getExtras().getString("Pin");
        this.button1 = findViewById(R.id.button1);
        this.button2 = findViewById(R.id.button2);
        this.button3 = findViewById(R.id.button3);
        this.button4 = findViewById(R.id.button4);
        this.button5 = findViewById(R.id.button5);
        this.button6 = findViewById(R.id.button6);
        this.button7 = findViewById(R.id.button7);
        this.button8 = findViewById(R.id.button8);
        this.button9 = findViewById(R.id.button9);
        this.button0 = findViewById(R.id.button0);
        this.buttonDelete = findViewById(R.id.buttondel);
        this.buttonClear = findViewById(R.id.buttonClr);
        this.backgroundLayout = findViewById(R.id.linBottom);
        this.dot1 = findViewById(R.id.dot1);
        this.dot2 = findViewById(R.id.dot2);
        this.dot3 = findViewById(R.id.dot3);
        this.dot4 = findViewById(R.id.dot4);
        this.hintText = findViewById(R.id.hintText);
        this.titleText = findViewById(R.id.titleText);
        // The hint is hidden and the title shown, so this screen displays only its title above the
        // dots.
        this.hintText.setVisibility(View.GONE);
        this.titleText.setVisibility(View.VISIBLE);
        // The theme is stored as an int under the key valid_teme. Only 0 gives the ten digit
        // buttons the numpad_button background, and any other value keeps whatever the layout
        // defines; delete and clear are not restyled here.
        int intPreference = Utils.getIntPreference(this, "valid_teme");
        if (intPreference == 0) {
            this.button1.setBackgroundResource(R.drawable.numpad_button);
            this.button2.setBackgroundResource(R.drawable.numpad_button);
            this.button3.setBackgroundResource(R.drawable.numpad_button);
            this.button4.setBackgroundResource(R.drawable.numpad_button);
            this.button5.setBackgroundResource(R.drawable.numpad_button);
            this.button6.setBackgroundResource(R.drawable.numpad_button);
            this.button7.setBackgroundResource(R.drawable.numpad_button);
            this.button8.setBackgroundResource(R.drawable.numpad_button);
            this.button9.setBackgroundResource(R.drawable.numpad_button);
            this.button0.setBackgroundResource(R.drawable.numpad_button);
        }
        // The ten digit handlers below follow the same steps and differ only in the character
        // appended. Each frees the previous click player, plays a click when param_valid_sound is
        // 1, then appends its digit if fewer than four are stored and redraws. For example, with
        // passcode 123, pressing 1 gives 1231, fills the fourth dot and runs the comparison in
        // updateDots.
        this.button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Releasing the old player before creating a new one keeps rapid presses from
                // holding several players at once.
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                // This guard caps the passcode at four characters; a press at four digits still
                // clicks but changes nothing.
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "1";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        this.button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "2";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        this.button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "3";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        this.button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "4";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        this.button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "5";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        this.button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "6";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        this.button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "7";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        this.button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "8";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        this.button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "9";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        // Zero is handled like the other digits, so a PIN may begin with 0 and is kept as text;
        // 0123 stays four characters.
        this.button0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                if (ConfirmPasswordActivity.this.passcode.length() != 4) {
                    ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity2.passcode = confirmPasswordActivity2.passcode + "0";
                    ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                    confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                }
            }
        });
        // Removes the last entered digit
        this.buttonDelete.setOnClickListener(new View.OnClickListener() {
            // Shortens the passcode by one character through explicit per-length branches; for
            // example, 1234 becomes 123 and the fourth dot turns gray. An empty passcode is left
            // unchanged with no redraw, although the click still plays.
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                String str = ConfirmPasswordActivity.this.passcode;
                Log.e("clear",str+"");
                if (str.length() != 0) {
                    if (str.length() == 1) {
                        // substring(0,0) yields the empty string, so a single digit is removed
                        // entirely.
                        ConfirmPasswordActivity.this.passcode = str.substring(0,0);
                        ConfirmPasswordActivity confirmPasswordActivity2 = ConfirmPasswordActivity.this;
                        confirmPasswordActivity2.updateDots(confirmPasswordActivity2.passcode);
                    } else if (str.length() == 2) {
                        ConfirmPasswordActivity.this.passcode = str.substring(0,1);
                        ConfirmPasswordActivity confirmPasswordActivity3 = ConfirmPasswordActivity.this;
                        confirmPasswordActivity3.updateDots(confirmPasswordActivity3.passcode);
                    } else if (str.length() == 3) {
                        ConfirmPasswordActivity.this.passcode = str.substring(0,2);
                        ConfirmPasswordActivity confirmPasswordActivity4 = ConfirmPasswordActivity.this;
                        confirmPasswordActivity4.updateDots(confirmPasswordActivity4.passcode);
                    } else if (str.length() == 4) {
                        ConfirmPasswordActivity.this.passcode = str.substring(0,3);
                        ConfirmPasswordActivity confirmPasswordActivity5 = ConfirmPasswordActivity.this;
                        confirmPasswordActivity5.updateDots(confirmPasswordActivity5.passcode);
                    }
                }
            }
        });
        // Clear drops the whole entry at once and redraws all four dots gray, whatever the current
        // length.
        this.buttonClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ConfirmPasswordActivity.this.mediaPlayer != null) {
                    ConfirmPasswordActivity.this.mediaPlayer.release();
                }
                if (Utils.getIntPreference(ConfirmPasswordActivity.this,"param_valid_sound") == 1) {
                    mediaPlayer = MediaPlayer.create(ConfirmPasswordActivity.this, R.raw.click);
                    mediaPlayer.start();
                }
                ConfirmPasswordActivity.this.passcode = "";
                ConfirmPasswordActivity.this.updateDots("");
            }
        });
        // A custom background is applied only when a non-empty value is stored under
        // valid_background; otherwise the layout's own background for linBottom stays.
        if (!Utils.getStringPreference(this, "valid_background").equals("")) {
            View background = this.backgroundLayout;
            // The background image is stored as a Base64-encoded string
            String encoded = Utils.getStringPreference(getApplicationContext(), "valid_background");
            Bitmap bitmap;
            try {
                // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw and leaves
                // bitmap null, and BitmapFactory also returns null when the bytes are not an image
                // it can decode.
                byte[] bytes = Base64.decode(encoded, 0);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception e) {
                e.getMessage();
                bitmap = null;
            }
            // The drawable wraps whatever bitmap the previous step produced, including null after
            // a failed decode.
            background.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }
    public static class FileSizeCalculator {
    }


    /**
     * Reports a screen view every time the activity comes to the foreground, not only on first
     * creation, because onResume also runs after returning from the next PIN screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("ConfirmPasswordActivity");
    }
}
