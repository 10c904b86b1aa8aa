/*
 * Lets the user pick a vault security question from a spinner and store it, with a typed answer,
 * in string preferences under the keys security_question and security_answer. onCreate applies the
 * saved language, hides the navigation bar, binds the views and preselects the stored question.
 * The save button's listener then checks the answer, writes both values, hides the keyboard and
 * finishes. Saving happens inline when the stored rate time is 0 and through saveSecurityQuestion
 * otherwise, and both paths do the same check and writes. Back navigation starts Vault_Setting
 * rather than finishing this screen.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

@SuppressLint("ResourceType")
public class Activity_ChangeSecurityQuestion extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public EditText answerInput;
    public ImageView backButton;
    public ImageView saveButton;
    public Spinner questionSpinner;

    @Override
    public final void onBackPressed() {
        // Starts a new Vault_Setting instance instead of calling super, so the back key does not
        // finish this activity and it stays on the task stack below.
        startActivity(new Intent(this, Vault_Setting.class));
    }

    /**
     * Save path used when a nonzero rate time is stored. It rejects an answer only when it is
     * exactly empty, so whitespace-only text passes. It then writes the selected question's
     * display text and the answer, clears the field, hides the soft keyboard and finishes. The
     * question is stored as text, which onCreate later matches back to a spinner position.
     */
    private void saveSecurityQuestion() {
        if (this.answerInput.getText().toString().equals("")) {
            Toast.makeText(this, "Please Enter Answer !", Toast.LENGTH_LONG).show();
            return;
        }
        Utils.saveStringPreference(getApplicationContext(), "security_question", this.questionSpinner.getSelectedItem().toString());
        Utils.saveStringPreference(getApplicationContext(), "security_answer", this.answerInput.getText().toString());
        Toast.makeText(this, "Successfully updated security question.", Toast.LENGTH_LONG).show();
        // Clears the answer, then hides the soft keyboard through the input-method service using
        // the EditText's window token, all before finish closes the screen.
        this.answerInput.setText("");
        ((InputMethodManager) getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(this.answerInput.getWindowToken(), 0);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the stored language before the layout and the questions string array are loaded
        // below.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_change_security_question);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.vault_root_layout), new DispatchingCallback3(3));
        // WindowInsetsController exists only from API 30, so older versions fall back to the
        // system UI flags in the else branch.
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
        this.backButton = (ImageView) findViewById(R.id.back_btn);
        this.saveButton = (ImageView) findViewById(R.id.save);
        this.questionSpinner = (Spinner) findViewById(R.id.spinnerQuestion);
        this.answerInput = (EditText) findViewById(R.id.editTextAnswer);
        // The entries come from the questions string array. The closed spinner draws each item
        // with spinner_item, and the open list uses askpassword_spinner_item.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.questions));
        adapter.setDropDownViewResource(R.layout.askpassword_spinner_item);
        this.questionSpinner.setAdapter(adapter);
        Spinner spinner = this.questionSpinner;
        // Preselects the stored question by looking up its text in the adapter, so a saved value
        // only maps to a position when it matches an entry of the questions array exactly.
        spinner.setSelection(((ArrayAdapter) spinner.getAdapter()).getPosition(Utils.getStringPreference(getApplicationContext(), "security_question")));
        this.questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recolors the spinner's displayed item, which is its first child. Any failure,
                // such as that child being missing or not a TextView, is ignored.
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(-16777216);
                } catch (Exception ex) {
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Switches the save icon to the done drawable before any check, so it changes even
                // when the answer is then rejected.
                Activity_ChangeSecurityQuestion.this.saveButton.setImageResource(R.drawable.baseline_done_24);
                // A stored rate time of 0 takes the inline save below. Any other value goes
                // through the date computation and then saveSecurityQuestion, which performs the
                // same empty check and the same two writes.
                if (Utils.getRateTime(Activity_ChangeSecurityQuestion.this.getApplicationContext()) == 0) {
                    if (Activity_ChangeSecurityQuestion.this.answerInput.getText().toString().equals("")) {
                        Toast.makeText(Activity_ChangeSecurityQuestion.this, "Please Enter Answer !", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Utils.saveStringPreference(Activity_ChangeSecurityQuestion.this.getApplicationContext(), "security_question", Activity_ChangeSecurityQuestion.this.questionSpinner.getSelectedItem().toString());
                    Utils.saveStringPreference(Activity_ChangeSecurityQuestion.this.getApplicationContext(), "security_answer", Activity_ChangeSecurityQuestion.this.answerInput.getText().toString());
                    Toast.makeText(Activity_ChangeSecurityQuestion.this, "Successfully updated security question.", Toast.LENGTH_LONG).show();
                    Activity_ChangeSecurityQuestion.this.answerInput.setText("");
                    ((InputMethodManager) Activity_ChangeSecurityQuestion.this.getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(Activity_ChangeSecurityQuestion.this.answerInput.getWindowToken(), 0);
                    Activity_ChangeSecurityQuestion.this.finish();
                    return;
                }
                Calendar savedDate = Calendar.getInstance();
                savedDate.setTimeInMillis(Utils.getRateTime(Activity_ChangeSecurityQuestion.this.getApplicationContext()));
                // Calendar fields 5, 2 and 1 are day of month, month and year, and the same three
                // fields are read from the current time below.
                int savedDay = savedDate.get(5);
                int savedMonth = savedDate.get(2);
                int savedYear = savedDate.get(1);
                Calendar currentDate = Calendar.getInstance();
                currentDate.setTimeInMillis(System.currentTimeMillis());
                int currentDay = currentDate.get(5);
                int currentMonth = currentDate.get(2);
                int currentYear = currentDate.get(1);
                try {
                    // Compares the stored date with today; the result is not used
                    SimpleDateFormat dateObj = new SimpleDateFormat("yyyy-MM-dd");
                    dateObj.parse(savedYear + "-" + savedMonth + "-" + savedDay).before(dateObj.parse(currentYear + "-" + currentMonth + "-" + currentDay));
                } catch (Exception e) {
                }
                // Runs regardless of what the try block computed, so the outcome matches the
                // inline branch.
                Activity_ChangeSecurityQuestion.this.saveSecurityQuestion();
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity_ChangeSecurityQuestion.this.onBackPressed();
            }
        });
    }
}
