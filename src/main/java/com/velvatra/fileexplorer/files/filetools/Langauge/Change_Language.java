/*
 * Screen for picking the app language from ten locale codes. On open it reapplies the stored code,
 * then ticks the matching row. Tapping a row only moves the tick and records the pending choice in
 * code and languageChanged. Done applies the choice through setLanguage, which sets the default
 * Locale, updates the base context's resources and commits the code under "lan" to the file
 * FileManagerSPreference reads; it then starts SettingActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * finishes. Back goes to SettingActivity the same way but stores nothing.
 */
package com.velvatra.fileexplorer.files.filetools.Langauge;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Activity.SettingActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.Locale;

import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class Change_Language extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public ImageView arabicCheck;
    public ImageView backButton;
    public RelativeLayout arabicLayout;
    public ImageView doneButton;
    public ImageView englishCheck;
    public RelativeLayout englishLayout;
    /**
     * Built in onCreate before setLanguage first runs, since setLanguage writes through it.
     */
    public FileManagerSPreference preferences;
    public ImageView frenchCheck;
    public RelativeLayout frenchLayout;
    public ImageView germanCheck;
    public RelativeLayout germanLayout;
    public ImageView hindiCheck;
    public RelativeLayout hindiLayout;
    public ImageView indonesianCheck;
    public RelativeLayout indonesianLayout;
    public ImageView italianCheck;
    public RelativeLayout italianLayout;
    public ImageView portugueseCheck;
    public RelativeLayout portugueseLayout;
    public ImageView spanishCheck;
    public RelativeLayout spanishLayout;
    public ImageView turkishCheck;
    public RelativeLayout turkishLayout;
    /**
     * Becomes 1 on the first row tap and never returns to 0. Done checks it to decide between the
     * pending code and the stored one.
     */
    public int languageChanged = 0;
    /**
     * Pending language code. It starts as "en", but Done reads it only after a tap has also set
     * languageChanged, so this starting value is never applied.
     */
    public String code = "en";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call, including the lookup of the root
        // view that receives the insets listener.
        setContentView(R.layout.activity_change_language);
        View mainLayout = findViewById(R.id.main);

        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new DispatchingCallback3(14));
        // Hides the navigation bar. On API 30 and later this goes through the window's insets
        // controller and is skipped when that controller is null; older versions use the
        // deprecated system UI flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            View decorView = getWindow().getDecorView();
            // Hides the navigation bar, keeps it hidden after swipes (sticky immersive) and lays
            // content out as if the bar were already gone, so the layout does not shift when it
            // appears or disappears.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }

        //set Language
        preferences = new FileManagerSPreference(this);
        // preferences must be assigned first, since setLanguage writes through it. This call
        // reapplies the stored code and rewrites the same value.
        setLanguage(preferences.getLanguage());

        // All ten tick views must be found before any select method runs, because each select
        // method sets every tick.
        backButton = findViewById(R.id.backButton);
        doneButton = findViewById(R.id.applyLanguage);
        englishLayout = findViewById(R.id.englishLanguage);
        hindiLayout = findViewById(R.id.hindiLanguage);
        indonesianLayout = findViewById(R.id.indonesianLanguage);
        frenchLayout = findViewById(R.id.frenchLanguage);
        spanishLayout = findViewById(R.id.spanishLanguage);
        portugueseLayout = findViewById(R.id.portugueseLanguage);
        arabicLayout = findViewById(R.id.arabicLanguage);
        italianLayout = findViewById(R.id.italianLanguage);
        turkishLayout = findViewById(R.id.turkishLanguage);
        germanLayout = findViewById(R.id.germanLanguage);
        hindiCheck = findViewById(R.id.hindiCheckBox);
        indonesianCheck = findViewById(R.id.indonesianCheckBox);
        frenchCheck = findViewById(R.id.frenchCheckbox);
        englishCheck = findViewById(R.id.englishCheckBox);
        spanishCheck = findViewById(R.id.spanishCheckBox);
        portugueseCheck = findViewById(R.id.portugueseCheckBox);
        arabicCheck = findViewById(R.id.arabicCheckBox);
        italianCheck = findViewById(R.id.italianCheckBox);
        turkishCheck = findViewById(R.id.turkishCheckBox);
        germanCheck = findViewById(R.id.germanCheckBox);
        //set language check box on the start
        if (preferences.getLanguage().equals("en")) {
            selectEnglish();
        } else if (preferences.getLanguage().equals("hi")) {
            selectHindi();
        } else if (preferences.getLanguage().equals("pt")) {
            selectPortuguese();
        } else if (preferences.getLanguage().equals("fr")) {
            selectFrench();
        } else if (preferences.getLanguage().equals("es")) {
            selectSpanish();
        } else if (preferences.getLanguage().equals("it")) {
            selectItalian();
        } else if (preferences.getLanguage().equals("tr")) {
            selectTurkish();
        } else if (preferences.getLanguage().equals("de")) {
            selectGerman();
        } else if (preferences.getLanguage().equals("in")) {
            selectIndonesian();
        } else if (preferences.getLanguage().equals("ar")) {
            selectArabic();
        }
        //back Button
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Routes to the overridden onBackPressed, so the header arrow and system back
                // behave the same.
                onBackPressed();

            }
        });
        //English language
        englishLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Each row handler does the same three steps: mark a change, move the tick and
                // record the code. Nothing is stored until Done.
                languageChanged = 1;
                selectEnglish();
                code = "en";
            }
        });

        //Select Hindi Language
        hindiLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Tapping the row that is already ticked still counts as a change, and Done then
                // rewrites the same code.
                languageChanged = 1;
                selectHindi();
                code = "hi";
            }
        });
        //Select Arabic Language
        arabicLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                languageChanged = 1;
                selectArabic();
                code = "ar";
            }
        });
        //select Portuguese Language
        portugueseLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                languageChanged = 1;
                selectPortuguese();
                code = "pt";
            }
        });
        //select French Language
        frenchLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                languageChanged = 1;
                selectFrench();
                code = "fr";
            }
        });
        //select spanish Language
        spanishLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                languageChanged = 1;
                selectSpanish();
                code = "es";
            }
        });
        //select italian Language
        italianLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                languageChanged = 1;
                selectItalian();
                code = "it";
            }
        });
        //select turkish Language
        turkishLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                languageChanged = 1;
                selectTurkish();
                code = "tr";
            }
        });
        //select German Language
        germanLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                languageChanged = 1;
                selectGerman();
                code = "de";
            }
        });
        //select Indonesian Language
        indonesianLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                languageChanged = 1;
                selectIndonesian();
                // "in" is the Indonesian code on this screen. The start-up match in onCreate and
                // the Done branch must use the same string.
                code = "in";
            }
        });
        // Done Button
        doneButton.setOnClickListener(new View.OnClickListener() {
            // In every path the code is stored before SettingActivity is started, so the new
            // locale and preference are in place before that screen is created.
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // With no tap, Done reapplies the stored code instead of code's starting value;
                // for example, a stored "fr" with no tap runs setLanguage("fr"). After a tap on
                // Italian, code is "it", so the "it" branch runs.
                if (languageChanged == 1) {
                    if (code.equals("en")) {
                        Log.d("HNHNHNHNHN", "onClick:englishhh ");
                        setLanguage("en");
                        // SettingActivity opens afresh in place of the one below, and this screen
                        // finishes after the branches, as back does.
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    } else if (code.equals("hi")) {
                        Log.d("HNHNHNHNHN", "onClick:hindi ");
                        setLanguage("hi");
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    } else if (code.equals("pt")) {
                        // The branches differ only in the code they pass. Adding a language needs
                        // a branch here, a row handler above, a case in the start-up match and a
                        // new select method.
                        setLanguage("pt");
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (code.equals("fr")) {
                        setLanguage("fr");
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (code.equals("es")) {
                        setLanguage("es");
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (code.equals("it")) {
                        setLanguage("it");
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (code.equals("tr")) {
                        setLanguage("tr");
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (code.equals("de")) {
                        setLanguage("de");
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (code.equals("in")) {
                        setLanguage("in");
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (code.equals("ar")) {
                        setLanguage("ar");
                        startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                } else {
                    setLanguage(preferences.getLanguage());
                    startActivity(new Intent(Change_Language.this, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                // Runs after whichever path was taken, so the screen never stays open after Done.
                finish();

            }
        });

    }

    //select Language when clicked
    public final void selectEnglish() {
        // Sets exactly one of the ten ticks to ic_check and the other nine to ic_uncheck. Every
        // select method repeats all ten calls, so a new language needs a line in each of them.
        englishCheck.setImageResource(R.drawable.ic_check);
        spanishCheck.setImageResource(R.drawable.ic_uncheck);
        frenchCheck.setImageResource(R.drawable.ic_uncheck);
        portugueseCheck.setImageResource(R.drawable.ic_uncheck);
        hindiCheck.setImageResource(R.drawable.ic_uncheck);
        italianCheck.setImageResource(R.drawable.ic_uncheck);
        turkishCheck.setImageResource(R.drawable.ic_uncheck);
        germanCheck.setImageResource(R.drawable.ic_uncheck);
        indonesianCheck.setImageResource(R.drawable.ic_uncheck);
        arabicCheck.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * Used both for a stored "hi" at start-up and for a tap on the Hindi row.
     */
    public final void selectHindi() {
        englishCheck.setImageResource(R.drawable.ic_uncheck);
        spanishCheck.setImageResource(R.drawable.ic_uncheck);
        frenchCheck.setImageResource(R.drawable.ic_uncheck);
        portugueseCheck.setImageResource(R.drawable.ic_uncheck);
        hindiCheck.setImageResource(R.drawable.ic_check);
        italianCheck.setImageResource(R.drawable.ic_uncheck);
        turkishCheck.setImageResource(R.drawable.ic_uncheck);
        germanCheck.setImageResource(R.drawable.ic_uncheck);
        indonesianCheck.setImageResource(R.drawable.ic_uncheck);
        arabicCheck.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * Matches code "pt" and leaves only the Portuguese tick set.
     */
    public final void selectPortuguese() {
        englishCheck.setImageResource(R.drawable.ic_uncheck);
        spanishCheck.setImageResource(R.drawable.ic_uncheck);
        frenchCheck.setImageResource(R.drawable.ic_uncheck);
        portugueseCheck.setImageResource(R.drawable.ic_check);
        hindiCheck.setImageResource(R.drawable.ic_uncheck);
        italianCheck.setImageResource(R.drawable.ic_uncheck);
        turkishCheck.setImageResource(R.drawable.ic_uncheck);
        germanCheck.setImageResource(R.drawable.ic_uncheck);
        indonesianCheck.setImageResource(R.drawable.ic_uncheck);
        arabicCheck.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * Matches code "fr".
     */
    public final void selectFrench() {
        englishCheck.setImageResource(R.drawable.ic_uncheck);
        spanishCheck.setImageResource(R.drawable.ic_uncheck);
        frenchCheck.setImageResource(R.drawable.ic_check);
        portugueseCheck.setImageResource(R.drawable.ic_uncheck);
        hindiCheck.setImageResource(R.drawable.ic_uncheck);
        italianCheck.setImageResource(R.drawable.ic_uncheck);
        turkishCheck.setImageResource(R.drawable.ic_uncheck);
        germanCheck.setImageResource(R.drawable.ic_uncheck);
        indonesianCheck.setImageResource(R.drawable.ic_uncheck);
        arabicCheck.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * Matches code "es".
     */
    public final void selectSpanish() {
        englishCheck.setImageResource(R.drawable.ic_uncheck);
        spanishCheck.setImageResource(R.drawable.ic_check);
        frenchCheck.setImageResource(R.drawable.ic_uncheck);
        portugueseCheck.setImageResource(R.drawable.ic_uncheck);
        hindiCheck.setImageResource(R.drawable.ic_uncheck);
        italianCheck.setImageResource(R.drawable.ic_uncheck);
        turkishCheck.setImageResource(R.drawable.ic_uncheck);
        germanCheck.setImageResource(R.drawable.ic_uncheck);
        indonesianCheck.setImageResource(R.drawable.ic_uncheck);
        arabicCheck.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * Matches code "it".
     */
    public final void selectItalian() {
        englishCheck.setImageResource(R.drawable.ic_uncheck);
        spanishCheck.setImageResource(R.drawable.ic_uncheck);
        frenchCheck.setImageResource(R.drawable.ic_uncheck);
        portugueseCheck.setImageResource(R.drawable.ic_uncheck);
        hindiCheck.setImageResource(R.drawable.ic_uncheck);
        italianCheck.setImageResource(R.drawable.ic_check);
        turkishCheck.setImageResource(R.drawable.ic_uncheck);
        germanCheck.setImageResource(R.drawable.ic_uncheck);
        indonesianCheck.setImageResource(R.drawable.ic_uncheck);
        arabicCheck.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * Matches code "tr".
     */
    public final void selectTurkish() {
        englishCheck.setImageResource(R.drawable.ic_uncheck);
        spanishCheck.setImageResource(R.drawable.ic_uncheck);
        frenchCheck.setImageResource(R.drawable.ic_uncheck);
        portugueseCheck.setImageResource(R.drawable.ic_uncheck);
        hindiCheck.setImageResource(R.drawable.ic_uncheck);
        italianCheck.setImageResource(R.drawable.ic_uncheck);
        turkishCheck.setImageResource(R.drawable.ic_check);
        germanCheck.setImageResource(R.drawable.ic_uncheck);
        indonesianCheck.setImageResource(R.drawable.ic_uncheck);
        arabicCheck.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * Matches code "de".
     */
    public final void selectGerman() {
        englishCheck.setImageResource(R.drawable.ic_uncheck);
        spanishCheck.setImageResource(R.drawable.ic_uncheck);
        frenchCheck.setImageResource(R.drawable.ic_uncheck);
        portugueseCheck.setImageResource(R.drawable.ic_uncheck);
        hindiCheck.setImageResource(R.drawable.ic_uncheck);
        italianCheck.setImageResource(R.drawable.ic_uncheck);
        turkishCheck.setImageResource(R.drawable.ic_uncheck);
        germanCheck.setImageResource(R.drawable.ic_check);
        indonesianCheck.setImageResource(R.drawable.ic_uncheck);
        arabicCheck.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * Matches code "in".
     */
    public final void selectIndonesian() {
        englishCheck.setImageResource(R.drawable.ic_uncheck);
        spanishCheck.setImageResource(R.drawable.ic_uncheck);
        frenchCheck.setImageResource(R.drawable.ic_uncheck);
        portugueseCheck.setImageResource(R.drawable.ic_uncheck);
        hindiCheck.setImageResource(R.drawable.ic_uncheck);
        italianCheck.setImageResource(R.drawable.ic_uncheck);
        turkishCheck.setImageResource(R.drawable.ic_uncheck);
        germanCheck.setImageResource(R.drawable.ic_uncheck);
        indonesianCheck.setImageResource(R.drawable.ic_check);
        arabicCheck.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * Matches code "ar". Like the others, it only changes icons and stores nothing.
     */
    public final void selectArabic() {
        englishCheck.setImageResource(R.drawable.ic_uncheck);
        spanishCheck.setImageResource(R.drawable.ic_uncheck);
        frenchCheck.setImageResource(R.drawable.ic_uncheck);
        portugueseCheck.setImageResource(R.drawable.ic_uncheck);
        hindiCheck.setImageResource(R.drawable.ic_uncheck);
        italianCheck.setImageResource(R.drawable.ic_uncheck);
        turkishCheck.setImageResource(R.drawable.ic_uncheck);
        germanCheck.setImageResource(R.drawable.ic_uncheck);
        indonesianCheck.setImageResource(R.drawable.ic_uncheck);
        arabicCheck.setImageResource(R.drawable.ic_check);
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // Reports the screen name on every resume, so the report repeats whenever this screen
        // returns to the front.
        AdsConstant.reportScreenViewed("ChangeLanguage");

    }

    // applies the locale and stores it as the chosen language
    public final void setLanguage(String localeCode) {
        // Builds a locale from the language code alone, with no country. Locale.setDefault changes
        // the default for the whole process, not only for this screen.
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        // A fresh Configuration carrying only the new locale is passed to updateConfiguration on
        // the base context's resources. Resources looked up after this use the new locale, while
        // views that are already inflated keep their current text.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // Takes a new editor on each call and stores it in the shared field. commit writes
        // synchronously to the "NAME" file, so getLanguage sees the new code at once; for example,
        // after setLanguage("tr"), getLanguage returns "tr".
        preferences.editor = preferences.preferences.edit();
        preferences.editor.putString("lan", localeCode);
        preferences.editor.commit();
    }

    /**
     * A row that was tapped but not confirmed with Done is dropped here, because setLanguage is
     * not called.
     */
    @Override
    public final void onBackPressed() {
        // Back opens SettingActivity afresh in place of the one below, and finishes this screen.
        Intent intent = new Intent(this, SettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}
