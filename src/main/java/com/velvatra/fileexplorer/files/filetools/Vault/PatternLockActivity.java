/*
 * Reads a pattern from nine tap buttons, builds it as a string of cell digits in patternInput, and
 * on OK compares it with the stored "pin" preference. addCell and clearPattern keep the buttons'
 * labels and enabled state in step with patternInput. checkPattern needs at least MIN_CELLS digits
 * before it compares. When opened with "from_app", a match starts the vault or its settings
 * depending on SettingActivity.vaultMode; otherwise it just returns OK. Whatever screen it starts,
 * that screen's result makes this one report OK and close.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velvatra.fileexplorer.files.filetools.Activity.SettingActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Vault_Setting;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

/**
 * Unlock screen for the pattern login type (Utils.getLoginType == 1). The pattern is a 3x3 grid of
 * buttons numbered 1 to 9 from the top left; the order in which they are tapped, e.g. "1478", is
 * the pattern. It is stored under "pin" by ChangePasswordDoneActivity (type "1"), so this screen
 * compares with that value. A match opens the vault or its settings like PINLockScreenActivity.
 */
public class PatternLockActivity extends AppCompatActivity {
    /**
     * Index i holds cell i + 1, so cells[cell - 1] and CELL_IDS share one numbering;
     * SavePatternLockActivty reads it too.
     */
    public static final int[] CELL_IDS = {R.id.pattern_cell_1, R.id.pattern_cell_2, R.id.pattern_cell_3,
            R.id.pattern_cell_4, R.id.pattern_cell_5, R.id.pattern_cell_6,
            R.id.pattern_cell_7, R.id.pattern_cell_8, R.id.pattern_cell_9};
    // fewest cells a pattern may have
    public static final int MIN_CELLS = 4;

    /**
     * Filled in onCreate from CELL_IDS; addCell and clearPattern need that done first.
     */
    public final Button[] cells = new Button[9];
    /**
     * The digits of the tapped cells in order, each at most once, so it holds at most 9
     * characters.
     */
    public String patternInput = "";
    public TextView titleText;
    public TextView hintText;
    public boolean fromApp;

    /**
     * Adds the cell to the pattern unless it is already part of it. The cell then shows its place
     * in the sequence and can't be tapped again until the pattern is cleared.
     */
    public final void addCell(int cell) {
        String digit = String.valueOf(cell);
        // contains works as a duplicate check because every cell is a single digit from 1 to 9.
        if (patternInput.contains(digit)) {
            return;
        }
        patternInput += digit;
        Button button = cells[cell - 1];
        // The label is the new length; for example, tapping cells 5, 1 and 9 labels them 1, 2 and
        // 3.
        button.setText(String.valueOf(patternInput.length()));
        button.setEnabled(false);
    }

    public final void clearPattern() {
        patternInput = "";
        for (Button button : cells) {
            button.setText("");
            button.setEnabled(true);
        }
    }

    public final void checkPattern() {
        // A pattern that is too short keeps its taps, so the user can add more dots.
        if (patternInput.length() < MIN_CELLS) {
            hintText.setText("Connect at least " + MIN_CELLS + " dots");
            return;
        }
        // Compared as stored, so the order matters: "1478" does not match "8741".
        if (patternInput.equals(Utils.getStringPreference(this, "pin"))) {
            if (fromApp) {
                if (SettingActivity.vaultMode == 0) {
                    // Request code 58 is only a marker; onActivityResult ignores both the code and
                    // the result.
                    startActivityForResult(new Intent(this, VaultMainActivity.class), 58);
                } else {
                    startActivityForResult(new Intent(this, Vault_Setting.class), 58);
                }
            } else {
                // Here another screen opened this one to check the pattern, so success is reported
                // back to that caller.
                setResult(RESULT_OK);
                finish();
            }
            return;
        }
        hintText.setText("Wrong pattern, try again");
        // The grid shakes and the taps are cleared, so the next attempt starts empty.
        findViewById(R.id.pattern_grid).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        clearPattern();
    }

    /**
     * The right answer to the security question leads to a new PIN, which replaces the pattern.
     */
    public final void showSecurityQuestionDialog() {
        Dialog dialog = new Dialog(this, R.style.expanddialog);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_security, null));
        dialog.setCancelable(true);
        dialog.show();
        EditText answerInput = (EditText) dialog.findViewById(R.id.answer_ed);
        ((TextView) dialog.findViewById(R.id.question)).setText(Utils.getStringPreference(getApplicationContext(), "security_question"));
        ((RelativeLayout) dialog.findViewById(R.id.yes)).setOnClickListener(v -> {
            // An exact, case-sensitive comparison with the stored answer.
            if (answerInput.getText().toString().equals(Utils.getStringPreference(getApplicationContext(), "security_answer"))) {
                Intent intent = new Intent(getApplicationContext(), PasswordFirstActivity.class);
                intent.putExtra("from_main", true);
                // Its result, like any other, reaches onActivityResult and closes this screen.
                startActivityForResult(intent, 1);
                dialog.dismiss();
            } else {
                Toast.makeText(getApplicationContext(), "Answer miss matched...", Toast.LENGTH_SHORT).show();
            }
        });
        ((RelativeLayout) dialog.findViewById(R.id.no)).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs the same way for request codes 58 and 1 and for any resultCode, including a back
        // press from the started screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_pattern_lock);
        // Defaults to false, so a caller without the extra gets the result-only path.
        fromApp = getIntent().getBooleanExtra("from_app", false);
        titleText = findViewById(R.id.pattern_title);
        hintText = findViewById(R.id.pattern_hint);
        titleText.setText("Draw your pattern");
        hintText.setText("Tap the dots in the order of your pattern");
        for (int i = 0; i < 9; i++) {
            // A final copy for each pass of the loop, because the lambda can't capture the
            // changing i.
            final int cell = i + 1;
            cells[i] = findViewById(CELL_IDS[i]);
            cells[i].setOnClickListener(v -> addCell(cell));
        }
        findViewById(R.id.pattern_clear).setOnClickListener(v -> clearPattern());
        findViewById(R.id.pattern_ok).setOnClickListener(v -> checkPattern());
        TextView forgotText = findViewById(R.id.pattern_forgot);
        // Made visible here because SavePatternLockActivty uses the same layout and hides it.
        forgotText.setVisibility(View.VISIBLE);
        forgotText.setOnClickListener(v -> showSecurityQuestionDialog());
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("PatternLockActivity");
    }
}
