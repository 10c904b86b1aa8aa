/*
 * Collects a new pattern in two passes, using the same layout and cell ids as PatternLockActivity.
 * firstPattern holds the first accepted drawing. acceptPattern stores it on the first OK and
 * compares against it on the second, and startOver resets both passes after a mismatch. addCell
 * and clearPattern keep the buttons in step with patternInput exactly as on the unlock screen.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.SwitchingCallback;

/**
 * Sets a new pattern (see PatternLockActivity for what a pattern is): it is drawn twice, and when
 * both agree ChangePasswordDoneActivity receives it as "pin" with type "1", which stores it and
 * switches the vault to the pattern login. Its OK result closes this screen too.
 */
public class SavePatternLockActivty extends AppCompatActivity {
    // the login type this screen sets up
    public static final int lockMode = 1;

    public final Button[] cells = new Button[9];
    /**
     * The digits of the cells tapped in this pass, cleared between passes.
     */
    public String patternInput = "";
    // the first drawing, null until one has been accepted
    public String firstPattern;
    public TextView titleText;
    public TextView hintText;
    /**
     * Copied from the caller's "from_main" extra and passed on unchanged.
     */
    public boolean fromMain;

    public final void addCell(int cell) {
        String digit = String.valueOf(cell);
        if (patternInput.contains(digit)) {
            return;
        }
        patternInput += digit;
        Button button = cells[cell - 1];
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

    public final void startOver(String hint) {
        // Dropping firstPattern sends the next OK back to the first pass.
        firstPattern = null;
        titleText.setText("Draw a new pattern");
        hintText.setText(hint);
        clearPattern();
    }

    public final void acceptPattern() {
        // The same minimum as for unlocking, so any saved pattern can be entered there.
        if (patternInput.length() < PatternLockActivity.MIN_CELLS) {
            hintText.setText("Connect at least " + PatternLockActivity.MIN_CELLS + " dots");
            return;
        }
        if (firstPattern == null) {
            firstPattern = patternInput;
            titleText.setText("Draw the pattern again");
            hintText.setText("Confirm your new pattern");
            clearPattern();
            return;
        }
        // Order matters: "1234" followed by "4321" is a mismatch, and both passes restart.
        if (!firstPattern.equals(patternInput)) {
            findViewById(R.id.pattern_grid).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            startOver("The patterns did not match, try again");
            return;
        }
        Intent intent = new Intent(this, ChangePasswordDoneActivity.class);
        intent.putExtra("pin", patternInput);
        intent.putExtra("type", "1");
        intent.putExtra("from_main", fromMain);
        // Request code 1 is the only one onActivityResult acts on.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of ChangePasswordDoneActivity, leaves this screen
        // as it was, with the confirmed pattern still drawn.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_pattern_lock);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.pattern_root), new SwitchingCallback(11));
        fromMain = getIntent().getBooleanExtra("from_main", false);
        titleText = findViewById(R.id.pattern_title);
        hintText = findViewById(R.id.pattern_hint);
        for (int i = 0; i < 9; i++) {
            final int cell = i + 1;
            cells[i] = findViewById(PatternLockActivity.CELL_IDS[i]);
            cells[i].setOnClickListener(v -> addCell(cell));
        }
        // The forgot link belongs to unlocking, not to setting a pattern.
        findViewById(R.id.pattern_forgot).setVisibility(View.GONE);
        findViewById(R.id.pattern_clear).setOnClickListener(v -> clearPattern());
        findViewById(R.id.pattern_ok).setOnClickListener(v -> acceptPattern());
        // Sets the first-pass title and hint before any tap.
        startOver("Tap at least " + PatternLockActivity.MIN_CELLS + " dots in order");
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("SavePatternLockActivty");
    }
}
