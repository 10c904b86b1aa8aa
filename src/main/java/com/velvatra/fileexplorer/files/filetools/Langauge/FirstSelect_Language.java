/*
 * Presents ten language choices, marks the one already stored, and turns a confirmed choice into
 * the app locale before opening HomeActivity. The selection lives in languageCode and in one tap
 * counter per option. Each option listener zeroes the other nine counters, sets languageCode and
 * restarts a 5 second timer held in handler and resetRunnable. A choice is confirmed by a second
 * tap on the same option, the done button, the yes button of the dialog opened by every second tap
 * on the root layout, or the timer. All four paths go through confirmLanguage, which always
 * finishes the activity. Ad views are filled or collapsed by loadAdLayout whenever the
 * application's connectivity LiveData delivers a value, and a back press writes "color" false and
 * finishes this and the activities below it in the task.
 */
package com.velvatra.fileexplorer.files.filetools.Langauge;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.MyApplication;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.Locale;

import unnamed.InsetsListener;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class FirstSelect_Language extends AppCompatActivity {
    /**
     * Bottom ad container. When ads are off or the device is offline, loadAdLayout replaces its
     * layout params with plain MATCH_PARENT by WRAP_CONTENT ones.
     */
    public RelativeLayout adContainer;
    /**
     * Passed only to AdsConstant.loadHomeNativeAd, together with adFrame, smallAdLayout and
     * adContainer.
     */
    public FrameLayout bigAdFrame;
    public LinearLayout smallAdLayout;
    /**
     * Receives both ad kinds and is set to GONE when no ad is loaded.
     */
    public FrameLayout adFrame;
    /**
     * Hidden together with adFrame when ads are off or the device is offline. No other code here
     * touches it.
     */
    public View adPlaceholder;
    /**
     * Each row's listener sets languageCode to its own code, so the row and its code must stay
     * paired in the listener and in confirmLanguage.
     */
    public LinearLayout englishOption, hindiOption, frenchOption, spanishOption, portugueseOption, arabicOption;
    public LinearLayout italianOption, turkishOption, germanOption, indonesianOption;
    /**
     * After any select*Icon call, exactly one of these ten shows ic_selected and the other nine
     * show ic_fall.
     */
    public ImageView hindiCheck, frenchCheck, englishCheck, spanishCheck, portugueseCheck, arabicCheck;
    public ImageView italianCheck, turkishCheck, germanCheck, indonesianCheck;
    /**
     * Code of the option last tapped, or of the stored language until an option is tapped.
     * confirmLanguage and the dialog text both read it.
     */
    public String languageCode = "en";
    /**
     * Its prefsEditor is used by confirmLanguage to commit "Ads" false before HomeActivity opens.
     */
    public PrefManager prefManager;
    /**
     * Source of the stored language code read in onCreate. setAppLanguage writes "lan" through its
     * editor and preferences fields.
     */
    public FileManagerSPreference languagePreference;
    /**
     * confirmButton becomes visible after any option tap. hintButton only shows a toast.
     */
    public ImageView confirmButton, hintButton;

    public RelativeLayout rootLayout;
    /**
     * Both views are scaled together by the pulse animator. Either one may be null, and the update
     * listener checks each separately.
     */
    public View highlightViewFirst, highlightViewSecond;


    /**
     * Reset value for every tap counter below.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Counts taps on the root layout. It is cleared only when the dialog opens, so taps 1 and 2
     * open it and taps 3 and 4 open it again, however far apart they are.
     */
    public int infoTapCount = DEFAULT_VALUE;
    /**
     * One counter per option. A tap zeroes the other nine and bumps its own, so only consecutive
     * taps on one row confirm: English, Hindi, English leaves englishTapCount at 1, while English,
     * English reaches 2 and confirms.
     */
    public int englishTapCount = DEFAULT_VALUE;
    public int hindiTapCount = DEFAULT_VALUE;
    public int portugueseTapCount = DEFAULT_VALUE;
    public int frenchTapCount = DEFAULT_VALUE;
    public int spanishTapCount = DEFAULT_VALUE;
    public int italianTapCount = DEFAULT_VALUE;
    public int turkishTapCount = DEFAULT_VALUE;
    public int germanTapCount = DEFAULT_VALUE;
    public int indonesianTapCount = DEFAULT_VALUE;
    public int arabicTapCount = DEFAULT_VALUE;


    /**
     * Created while the activity object is constructed, so runnables posted here run on the thread
     * that built the activity.
     */
    public final Handler handler = new Handler();
    /**
     * Built in onCreate. It is removed by resetAutoAdvanceTimer before each repost, by
     * confirmLanguage and by onDestroy.
     */
    public Runnable resetRunnable;
    /**
     * Kept so the infinite animator can be cancelled. Otherwise it would keep updating the
     * highlight views.
     */
    private ValueAnimator pulseAnimator;


    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.e("WWEEEE", "-------onDestroy---------->");
        handler.removeCallbacks(resetRunnable);
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_select_language);
        // Attaches an InsetsListener to the root view with id main, the same view later used as
        // rootLayout.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(6));

        // getInsetsController exists only from Android 11, so older versions keep the default
        // system bar behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SystemApiHelper.hideNavigationBars(getWindow().getInsetsController());
            SystemBarsHelper.applyBarsBehavior(getWindow().getInsetsController());
        }

        prefManager = new PrefManager(this);

        // Logs a fixed analytics event each time the screen is created.
        AdsConstant.logAnalyticsEvent(this, "Megh1_Language", "Megh1_Language", "Megh1_Language");
        languagePreference = new FileManagerSPreference(this);

        // Runs after setContentView, so it reapplies the stored locale and rewrites "lan" with the
        // same code. Text already inflated into views is not reloaded by this call.
        setAppLanguage(languagePreference.getLanguage());

        adContainer = findViewById(R.id.ad_native_bottom);
        bigAdFrame = findViewById(R.id.adFrame);
        smallAdLayout = findViewById(R.id.small_ad_layout);
        adFrame = findViewById(R.id.nativeAdPlaceholder);
        adPlaceholder = findViewById(R.id.banner_ad_container);
        MyApplication appCom = (MyApplication) getApplication();
        // Observed with this activity as lifecycle owner, so refreshData gets values only while
        // the activity is at least started, and the observer is removed on destroy.
        MyApplication.liveData.observe(this, this::refreshData);

        // Posted by resetAutoAdvanceTimer 5000 ms after the latest option tap. When it runs, it
        // confirms whatever languageCode holds at that moment.
        resetRunnable = new Runnable() {
            @Override
            public void run() {  // ================Call Auto Handler========================
                Log.e("WWEEEE", "-------LANGGGGScreenn******---------->");
                confirmLanguage(FirstSelect_Language.this);
            }
        };


        rootLayout = findViewById(R.id.main);
        highlightViewFirst = findViewById(R.id.circle_backgroundView1);
        highlightViewSecond = findViewById(R.id.circle_backgroundView2);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.spin);

        // Started once here and again after the listeners are set. The second call cancels this
        // animator, so only one runs.
        startPulseAnimation();

        englishOption = findViewById(R.id.english_option);
        hindiOption = findViewById(R.id.hindi_option);
        indonesianOption = findViewById(R.id.indonesian_option);
        frenchOption = findViewById(R.id.french_option);
        spanishOption = findViewById(R.id.spanish_option);
        portugueseOption = findViewById(R.id.portuguese_option);
        arabicOption = findViewById(R.id.arabic_option);
        italianOption = findViewById(R.id.italian_option);
        turkishOption = findViewById(R.id.turkish_option);
        germanOption = findViewById(R.id.german_option);

        // The Indonesian check is found by the id indonisian_check, spelled as in the layout.
        hindiCheck = findViewById(R.id.hindi_check);
        indonesianCheck = findViewById(R.id.indonisian_check);
        frenchCheck = findViewById(R.id.french_check);
        englishCheck = findViewById(R.id.english_check);
        spanishCheck = findViewById(R.id.spanish_check);
        portugueseCheck = findViewById(R.id.portuguese_check);
        arabicCheck = findViewById(R.id.arabic_check);
        italianCheck = findViewById(R.id.italian_check);
        turkishCheck = findViewById(R.id.turkish_check);
        germanCheck = findViewById(R.id.german_check);
        confirmButton = findViewById(R.id.img_done);
        hintButton = findViewById(R.id.hint);

        // The check mark and languageCode both start from the stored language, so confirming
        // without a tap keeps it. A stored code outside these ten leaves every check as set by
        // the layout.
        languageCode = languagePreference.getLanguage();
        if (languagePreference.getLanguage().equals("en")) {
            selectEnglishIcon();
        } else if (languagePreference.getLanguage().equals("hi")) {
            selectHindiIcon();
        } else if (languagePreference.getLanguage().equals("pt")) {
            selectPortugueseIcon();
        } else if (languagePreference.getLanguage().equals("fr")) {
            selectFrenchIcon();
        } else if (languagePreference.getLanguage().equals("es")) {
            selectSpanishIcon();
        } else if (languagePreference.getLanguage().equals("it")) {
            selectItalianIcon();
        } else if (languagePreference.getLanguage().equals("tr")) {
            selectTurkishIcon();
        } else if (languagePreference.getLanguage().equals("de")) {
            selectGermanIcon();
        } else if (languagePreference.getLanguage().equals("in")) {
            selectIndonesianIcon();
        } else if (languagePreference.getLanguage().equals("ar")) {
            selectArabicIcon();
        }

        // Tapping the hint never selects or confirms anything.
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(FirstSelect_Language.this, "Please Select Language", Toast.LENGTH_SHORT).show();
            }
        });

        // A second tap on the root layout asks to confirm the selected language
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is kept across taps. The dialog appears on the second tap, and the
                // count returns to 0 at that point.
                infoTapCount++;
                Log.e("Mainclick", "click: ============" + infoTapCount);
                if (infoTapCount > 1) {
                    infoTapCount = DEFAULT_VALUE;
                    // A new dialog is built on each second tap rather than reused.
                    Dialog dialog = new Dialog(FirstSelect_Language.this);
                    dialog.setContentView(R.layout.make_default_selected_language_dailog);
                    // Not cancelable, so back presses and outside touches don't close it. Only the
                    // two text buttons dismiss it.
                    dialog.setCancelable(false);
                    // The transparent window background lets the layout's own background show. The
                    // width is stretched to the screen after the content view is set.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    TextView cancelBtn = dialog.findViewById(R.id.cancel_text);
                    TextView moveBtn = dialog.findViewById(R.id.yes_text);
                    TextView textContent = dialog.findViewById(R.id.textContent);

                    // Maps the current code to a display name. An unrecognised code reads as
                    // English here, though confirmLanguage opens no screen for it. For example,
                    // "in" shows Indonesian and "de" shows German.
                    String language = languageCode.equals("en")
                            ? "English"
                            : languageCode.equals("hi")
                            ? "Hindi"
                            : languageCode.equals("pt")
                            ? "Portuguese"
                            : languageCode.equals("fr")
                            ? "French"
                            : languageCode.equals("es")
                            ? "Spanish"
                            : languageCode.equals("it")
                            ? "Italian"
                            : languageCode.equals("tr")
                            ? "Turkish"
                            : languageCode.equals("de")
                            ? "German"
                            : languageCode.equals("in")
                            ? "Indonesian"
                            : languageCode.equals("ar")
                            ? "Arabic"
                            : "English";

                    String msg = "Are you sure you want to make " + language + " language as default app language?";
                    textContent.setText(msg);

                    // Cancel only dismisses. languageCode and any pending auto-confirm are left
                    // untouched, so the timer can still confirm later.
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    moveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before confirmLanguage finishes the
                            // activity, so no dialog window is left showing on a finished
                            // activity.
                            dialog.dismiss();
                            confirmLanguage(FirstSelect_Language.this);
                        }
                    });
                    dialog.show();
                }
            }
        });

        // A second tap on the same option confirms it
        englishOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other nine counters go to zero first, so a tap on another row earlier breaks
                // the double-tap sequence for this one.
                hindiTapCount = DEFAULT_VALUE;
                portugueseTapCount = DEFAULT_VALUE;
                frenchTapCount = DEFAULT_VALUE;
                spanishTapCount = DEFAULT_VALUE;
                italianTapCount = DEFAULT_VALUE;
                turkishTapCount = DEFAULT_VALUE;
                germanTapCount = DEFAULT_VALUE;
                indonesianTapCount = DEFAULT_VALUE;
                arabicTapCount = DEFAULT_VALUE;
                englishTapCount++;
                selectEnglishIcon();
                languageCode = "en";
                // Shown on the first tap of any option. Nothing in this class hides it again.
                confirmButton.setVisibility(View.VISIBLE);
                // A value above 1 means two consecutive taps on this row. The counter is cleared
                // before confirming, though confirmLanguage finishes the activity anyway.
                if (englishTapCount > 1) {
                    englishTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                // Every option tap restarts the 5 second auto-confirm countdown, unless a
                // confirm has already finished this activity.
                resetAutoAdvanceTimer(FirstSelect_Language.this);

            }
        });

        hindiOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the English row, with "hi" and the Hindi check.
                englishTapCount = DEFAULT_VALUE;
                portugueseTapCount = DEFAULT_VALUE;
                frenchTapCount = DEFAULT_VALUE;
                spanishTapCount = DEFAULT_VALUE;
                italianTapCount = DEFAULT_VALUE;
                turkishTapCount = DEFAULT_VALUE;
                germanTapCount = DEFAULT_VALUE;
                indonesianTapCount = DEFAULT_VALUE;
                arabicTapCount = DEFAULT_VALUE;
                hindiTapCount++;
                selectHindiIcon();
                // The code must match the one tested in confirmLanguage and in the dialog's name
                // mapping.
                languageCode = "hi";
                confirmButton.setVisibility(View.VISIBLE);
                if (hindiTapCount > 1) {
                    hindiTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                resetAutoAdvanceTimer(FirstSelect_Language.this);
            }
        });
        portugueseOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the other rows, for "pt".
                englishTapCount = DEFAULT_VALUE;
                hindiTapCount = DEFAULT_VALUE;
                frenchTapCount = DEFAULT_VALUE;
                spanishTapCount = DEFAULT_VALUE;
                italianTapCount = DEFAULT_VALUE;
                turkishTapCount = DEFAULT_VALUE;
                germanTapCount = DEFAULT_VALUE;
                indonesianTapCount = DEFAULT_VALUE;
                arabicTapCount = DEFAULT_VALUE;
                portugueseTapCount++;
                selectPortugueseIcon();
                languageCode = "pt";
                confirmButton.setVisibility(View.VISIBLE);
                if (portugueseTapCount > 1) {
                    portugueseTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                resetAutoAdvanceTimer(FirstSelect_Language.this);
            }
        });
        frenchOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence, for "fr".
                englishTapCount = DEFAULT_VALUE;
                hindiTapCount = DEFAULT_VALUE;
                portugueseTapCount = DEFAULT_VALUE;
                spanishTapCount = DEFAULT_VALUE;
                italianTapCount = DEFAULT_VALUE;
                turkishTapCount = DEFAULT_VALUE;
                germanTapCount = DEFAULT_VALUE;
                indonesianTapCount = DEFAULT_VALUE;
                arabicTapCount = DEFAULT_VALUE;
                frenchTapCount++;
                selectFrenchIcon();
                languageCode = "fr";
                confirmButton.setVisibility(View.VISIBLE);
                if (frenchTapCount > 1) {
                    frenchTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                resetAutoAdvanceTimer(FirstSelect_Language.this);
            }
        });
        spanishOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence, for "es".
                englishTapCount = DEFAULT_VALUE;
                hindiTapCount = DEFAULT_VALUE;
                portugueseTapCount = DEFAULT_VALUE;
                frenchTapCount = DEFAULT_VALUE;
                italianTapCount = DEFAULT_VALUE;
                turkishTapCount = DEFAULT_VALUE;
                germanTapCount = DEFAULT_VALUE;
                indonesianTapCount = DEFAULT_VALUE;
                arabicTapCount = DEFAULT_VALUE;
                spanishTapCount++;
                selectSpanishIcon();
                languageCode = "es";
                confirmButton.setVisibility(View.VISIBLE);
                if (spanishTapCount > 1) {
                    spanishTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                resetAutoAdvanceTimer(FirstSelect_Language.this);
            }
        });
        italianOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence, for "it".
                englishTapCount = DEFAULT_VALUE;
                hindiTapCount = DEFAULT_VALUE;
                portugueseTapCount = DEFAULT_VALUE;
                frenchTapCount = DEFAULT_VALUE;
                spanishTapCount = DEFAULT_VALUE;
                turkishTapCount = DEFAULT_VALUE;
                germanTapCount = DEFAULT_VALUE;
                indonesianTapCount = DEFAULT_VALUE;
                arabicTapCount = DEFAULT_VALUE;
                italianTapCount++;
                selectItalianIcon();
                languageCode = "it";
                confirmButton.setVisibility(View.VISIBLE);
                if (italianTapCount > 1) {
                    italianTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                resetAutoAdvanceTimer(FirstSelect_Language.this);
            }
        });
        turkishOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence, for "tr".
                englishTapCount = DEFAULT_VALUE;
                hindiTapCount = DEFAULT_VALUE;
                portugueseTapCount = DEFAULT_VALUE;
                frenchTapCount = DEFAULT_VALUE;
                spanishTapCount = DEFAULT_VALUE;
                italianTapCount = DEFAULT_VALUE;
                germanTapCount = DEFAULT_VALUE;
                indonesianTapCount = DEFAULT_VALUE;
                arabicTapCount = DEFAULT_VALUE;
                turkishTapCount++;
                selectTurkishIcon();
                languageCode = "tr";
                confirmButton.setVisibility(View.VISIBLE);
                if (turkishTapCount > 1) {
                    turkishTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                resetAutoAdvanceTimer(FirstSelect_Language.this);
            }
        });
        germanOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence, for "de".
                englishTapCount = DEFAULT_VALUE;
                hindiTapCount = DEFAULT_VALUE;
                portugueseTapCount = DEFAULT_VALUE;
                frenchTapCount = DEFAULT_VALUE;
                spanishTapCount = DEFAULT_VALUE;
                italianTapCount = DEFAULT_VALUE;
                turkishTapCount = DEFAULT_VALUE;
                indonesianTapCount = DEFAULT_VALUE;
                arabicTapCount = DEFAULT_VALUE;
                germanTapCount++;
                selectGermanIcon();
                languageCode = "de";
                confirmButton.setVisibility(View.VISIBLE);
                if (germanTapCount > 1) {
                    germanTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                resetAutoAdvanceTimer(FirstSelect_Language.this);
            }
        });
        indonesianOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence, for "in".
                englishTapCount = DEFAULT_VALUE;
                hindiTapCount = DEFAULT_VALUE;
                portugueseTapCount = DEFAULT_VALUE;
                frenchTapCount = DEFAULT_VALUE;
                spanishTapCount = DEFAULT_VALUE;
                italianTapCount = DEFAULT_VALUE;
                turkishTapCount = DEFAULT_VALUE;
                germanTapCount = DEFAULT_VALUE;
                arabicTapCount = DEFAULT_VALUE;
                indonesianTapCount++;
                selectIndonesianIcon();
                // Indonesian uses "in" here, and confirmLanguage and the dialog mapping test the
                // same string.
                languageCode = "in";
                confirmButton.setVisibility(View.VISIBLE);
                if (indonesianTapCount > 1) {
                    indonesianTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                resetAutoAdvanceTimer(FirstSelect_Language.this);
            }
        });
        arabicOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence, for "ar".
                englishTapCount = DEFAULT_VALUE;
                hindiTapCount = DEFAULT_VALUE;
                portugueseTapCount = DEFAULT_VALUE;
                frenchTapCount = DEFAULT_VALUE;
                spanishTapCount = DEFAULT_VALUE;
                italianTapCount = DEFAULT_VALUE;
                turkishTapCount = DEFAULT_VALUE;
                germanTapCount = DEFAULT_VALUE;
                indonesianTapCount = DEFAULT_VALUE;
                arabicTapCount++;
                selectArabicIcon();
                languageCode = "ar";
                // Like every other row, this does not undo an earlier selection on its own.
                // select*Icon and languageCode together hold the current choice.
                confirmButton.setVisibility(View.VISIBLE);
                if (arabicTapCount > 1) {
                    arabicTapCount = DEFAULT_VALUE;
                    confirmLanguage(FirstSelect_Language.this);
                }
                resetAutoAdvanceTimer(FirstSelect_Language.this);
            }
        });

        // Confirms whatever languageCode holds, the stored language if no option was tapped.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also works before any option tap, because confirmButton is not hidden here and
                // languageCode starts as the stored code.
                confirmLanguage(FirstSelect_Language.this);
            }
        });

        // Both highlight views are checked first. The pulse started earlier is replaced by this
        // one.
        if (highlightViewFirst != null && highlightViewSecond != null) {
            startPulseAnimation();
        } else {
            Log.e("FirstSelect_Language", "View not found");
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reports the screen name on every resume, not only the first.
        AdsConstant.reportScreenViewed("FirstSelectLanguageActivity");
    }

    // Confirms the current selection automatically 5 seconds after the last tap
    public static void resetAutoAdvanceTimer(FirstSelect_Language activity) {
        // Logged on every call, including calls that then return early.
        Log.e("WWEEEE", "-------Resetttt---------->");
        // After a confirm, finish() has been called, so this check stops the option listener from
        // posting a new auto-confirm onto a closing activity.
        if (activity.isFinishing()) {
            return;
        }
        // Removing before posting leaves at most one pending confirm. Taps at 0 s and 3 s make it
        // fire at 8 s, not at 5 s.
        activity.handler.removeCallbacks(activity.resetRunnable);
        activity.handler.postDelayed(activity.resetRunnable, 5000);
    }

    /**
     * The "Is_Lang_Native " value is read only for the log line. Both the connected and
     * disconnected branches end in loadAdLayout, which checks the network again itself.
     */
    private void refreshData(boolean isConnected) {
        if (isConnected) {
            StringBuilder sb = new StringBuilder();
            sb.append("refreshData: ----------->");
            String isLangNativeLoad;
            // Any exception while reading falls back to "false", which keeps the log line well
            // formed.
            try {
                isLangNativeLoad = getSharedPreferences(AdsConstant.langNativeKey, MODE_PRIVATE).getString("Is_Lang_Native ", "false");
            } catch (Exception e) {
                isLangNativeLoad = "false";
            }
            String status = String.valueOf(isLangNativeLoad);
            String str = sb.append(status).toString();
            Log.e("Dasyyyy", str);
            loadAdLayout();
        } else {
            Log.e("Dasyyyy", "Offline: ----------->");
            loadAdLayout();
        }
    }
    /**
     * Has three outcomes. Online with ads "on" and the flag "true" loads the home native ad.
     * Online with ads "on" and any other flag loads the medium banner. Offline, or any ads status
     * other than "on", collapses the ad area.
     */
    public final void loadAdLayout() {
        if (AdsConstant.isNetworkConnected(this)) {
            Log.e("Dasyyyy", "Online: ----------->");
            // equalsIgnoreCase makes "ON" or "On" count as enabled.
            if (AdsConstant.getAdsStatus(this).equalsIgnoreCase("on")) {
                Log.e("Dasyyyy", "Status ONNN: ----------->");
                String isLangNativeLoad;
                try {
                    // Reads the same key as refreshData with default "false". An empty or
                    // unexpected value picks the banner branch.
                    isLangNativeLoad = getSharedPreferences(AdsConstant.langNativeKey, MODE_PRIVATE).getString("Is_Lang_Native ", "false");
                } catch (Exception e) {
                    isLangNativeLoad = "false";
                }
                if (isLangNativeLoad.equalsIgnoreCase("true")) {
                    AdsConstant.loadHomeNativeAd(this, bigAdFrame, adFrame, smallAdLayout, adContainer);
                    Log.e("Dasyyyy", "Big: ----------->");
                } else {
                    Log.e("Dasyyyy", "small: ----------->");
                    AdsConstant.loadMediumBannerAd(this, adFrame, smallAdLayout);
                }
            } else {
                // New RelativeLayout params carry no alignment rules, so any placement rules
                // adContainer had in the layout are dropped when these replace them.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                adContainer.setLayoutParams(layoutParams);
                // adFrame and adPlaceholder are both hidden, so an ad loaded earlier is no longer
                // shown.
                adFrame.setVisibility(View.GONE);
                adPlaceholder.setVisibility(View.GONE);
            }
        } else {
            Log.e("Dasyyyy", "Offline: ----------->");
            // Same collapse as the ads-off branch, reached when there is no network.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            adContainer.setLayoutParams(layoutParams);
            adFrame.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
        }
    }


    /**
     * Static and given the activity explicitly so the auto-confirm runnable and the listeners
     * share one path. It writes "color" = true in the language prefs even when languageCode
     * matches none of the ten codes. In that case no screen is opened. In every case the pending
     * auto-confirm is dropped and this activity is finished.
     */
    public static void confirmLanguage(FirstSelect_Language activity) {
        // Removed first so a manual confirm cannot be followed by the timer running
        // confirmLanguage a second time.
        activity.handler.removeCallbacks(activity.resetRunnable);
        SharedPreferences preferences = activity.getSharedPreferences(AdsConstant.languagePrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Written with apply, so the value is queued for disk while the method goes on.
        editor.putBoolean("color", true);
        editor.apply();
        if (activity.languageCode.equals("en")) {
            // Every recognised code clears the "Ads" flag, applies the locale and opens
            // HomeActivity in the same order. This activity is finished after the branches.
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            // commit writes synchronously, so the flag is saved before HomeActivity starts.
            activity.prefManager.prefsEditor.commit();
            // The locale and the "lan" entry are updated before startActivity, so HomeActivity is
            // created under the new default locale.
            activity.setAppLanguage("en");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else if (activity.languageCode.equals("hi")) {
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            activity.prefManager.prefsEditor.commit();
            activity.setAppLanguage("hi");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else if (activity.languageCode.equals("pt")) {
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            activity.prefManager.prefsEditor.commit();
            activity.setAppLanguage("pt");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else if (activity.languageCode.equals("fr")) {
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            activity.prefManager.prefsEditor.commit();
            activity.setAppLanguage("fr");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else if (activity.languageCode.equals("es")) {
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            activity.prefManager.prefsEditor.commit();
            activity.setAppLanguage("es");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else if (activity.languageCode.equals("it")) {
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            activity.prefManager.prefsEditor.commit();
            activity.setAppLanguage("it");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else if (activity.languageCode.equals("tr")) {
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            activity.prefManager.prefsEditor.commit();
            activity.setAppLanguage("tr");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else if (activity.languageCode.equals("de")) {
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            activity.prefManager.prefsEditor.commit();
            activity.setAppLanguage("de");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else if (activity.languageCode.equals("in")) {
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            activity.prefManager.prefsEditor.commit();
            activity.setAppLanguage("in");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else if (activity.languageCode.equals("ar")) {
            activity.prefManager.prefsEditor.putBoolean("Ads", false);
            activity.prefManager.prefsEditor.commit();
            activity.setAppLanguage("ar");
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
        // Reached on every path, including an unknown code where nothing was started.
        activity.finish();

    }


    /**
     * Scales both highlight views from 0.3 to full size every 1500 ms. RESTART jumps back to 0.3
     * at each repeat instead of shrinking smoothly. The animator repeats without end; it is kept
     * in pulseAnimator and cancelled when a new pulse starts or on destroy.
     */
    public final void startPulseAnimation() {
        // Cancelling the old animator keeps two repeating animators from driving the same views.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        // Values run from 0.3 to 1.0. For example, halfway through a cycle, at 750 ms, the linear
        // fraction gives about 0.65, though the default interpolator shifts this slightly.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.3f, 1f);
        pulseAnimator = scaleAnimator;
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleAnimator.setDuration(1500);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat supplies Float values, so the cast unboxes the current scale.
                float scaleFactor = (float) animation.getAnimatedValue();
                // Each view is checked on every frame, so a missing view only disables its own
                // half of the pulse.
                if (highlightViewFirst != null) {
                    highlightViewFirst.setScaleX(scaleFactor);
                    highlightViewFirst.setScaleY(scaleFactor);
                }
                if (highlightViewSecond != null) {
                    highlightViewSecond.setScaleX(scaleFactor);
                    highlightViewSecond.setScaleY(scaleFactor);
                }
            }
        });
        // Started without an end listener. Only cancel, here or in onDestroy, stops it.
        scaleAnimator.start();
    }

    /**
     * Marks English and clears the other nine. The other select*Icon methods follow the same
     * pattern with their own check, so adding a language means updating all of them.
     */
    public final void selectEnglishIcon() {
        englishCheck.setImageResource(R.drawable.ic_selected);
        hindiCheck.setImageResource(R.drawable.ic_fall);
        frenchCheck.setImageResource(R.drawable.ic_fall);
        portugueseCheck.setImageResource(R.drawable.ic_fall);
        spanishCheck.setImageResource(R.drawable.ic_fall);
        italianCheck.setImageResource(R.drawable.ic_fall);
        turkishCheck.setImageResource(R.drawable.ic_fall);
        germanCheck.setImageResource(R.drawable.ic_fall);
        indonesianCheck.setImageResource(R.drawable.ic_fall);

        arabicCheck.setImageResource(R.drawable.ic_fall);
    }

    /**
     * Hindi selected, all other nine cleared.
     */
    public final void selectHindiIcon() {
        hindiCheck.setImageResource(R.drawable.ic_selected);
        englishCheck.setImageResource(R.drawable.ic_fall);
        frenchCheck.setImageResource(R.drawable.ic_fall);
        portugueseCheck.setImageResource(R.drawable.ic_fall);
        spanishCheck.setImageResource(R.drawable.ic_fall);
        italianCheck.setImageResource(R.drawable.ic_fall);
        turkishCheck.setImageResource(R.drawable.ic_fall);
        germanCheck.setImageResource(R.drawable.ic_fall);
        indonesianCheck.setImageResource(R.drawable.ic_fall);
        arabicCheck.setImageResource(R.drawable.ic_fall);

    }

    /**
     * Portuguese selected, all other nine cleared.
     */
    public final void selectPortugueseIcon() {
        portugueseCheck.setImageResource(R.drawable.ic_selected);
        hindiCheck.setImageResource(R.drawable.ic_fall);
        englishCheck.setImageResource(R.drawable.ic_fall);
        frenchCheck.setImageResource(R.drawable.ic_fall);
        spanishCheck.setImageResource(R.drawable.ic_fall);
        italianCheck.setImageResource(R.drawable.ic_fall);
        turkishCheck.setImageResource(R.drawable.ic_fall);
        germanCheck.setImageResource(R.drawable.ic_fall);
        indonesianCheck.setImageResource(R.drawable.ic_fall);
        arabicCheck.setImageResource(R.drawable.ic_fall);
    }

    /**
     * French selected, all other nine cleared.
     */
    public final void selectFrenchIcon() {
        frenchCheck.setImageResource(R.drawable.ic_selected);
        hindiCheck.setImageResource(R.drawable.ic_fall);
        englishCheck.setImageResource(R.drawable.ic_fall);
        portugueseCheck.setImageResource(R.drawable.ic_fall);
        spanishCheck.setImageResource(R.drawable.ic_fall);
        italianCheck.setImageResource(R.drawable.ic_fall);
        turkishCheck.setImageResource(R.drawable.ic_fall);
        germanCheck.setImageResource(R.drawable.ic_fall);
        indonesianCheck.setImageResource(R.drawable.ic_fall);
        arabicCheck.setImageResource(R.drawable.ic_fall);
    }

    /**
     * Spanish selected, all other nine cleared.
     */
    public final void selectSpanishIcon() {
        spanishCheck.setImageResource(R.drawable.ic_selected);
        hindiCheck.setImageResource(R.drawable.ic_fall);
        englishCheck.setImageResource(R.drawable.ic_fall);
        portugueseCheck.setImageResource(R.drawable.ic_fall);
        frenchCheck.setImageResource(R.drawable.ic_fall);
        italianCheck.setImageResource(R.drawable.ic_fall);
        turkishCheck.setImageResource(R.drawable.ic_fall);
        germanCheck.setImageResource(R.drawable.ic_fall);
        indonesianCheck.setImageResource(R.drawable.ic_fall);
        arabicCheck.setImageResource(R.drawable.ic_fall);
    }

    /**
     * Italian selected, all other nine cleared.
     */
    public final void selectItalianIcon() {
        italianCheck.setImageResource(R.drawable.ic_selected);
        hindiCheck.setImageResource(R.drawable.ic_fall);
        englishCheck.setImageResource(R.drawable.ic_fall);
        portugueseCheck.setImageResource(R.drawable.ic_fall);
        spanishCheck.setImageResource(R.drawable.ic_fall);
        frenchCheck.setImageResource(R.drawable.ic_fall);
        turkishCheck.setImageResource(R.drawable.ic_fall);
        germanCheck.setImageResource(R.drawable.ic_fall);
        indonesianCheck.setImageResource(R.drawable.ic_fall);
        arabicCheck.setImageResource(R.drawable.ic_fall);
    }

    /**
     * Turkish selected, all other nine cleared.
     */
    public final void selectTurkishIcon() {
        turkishCheck.setImageResource(R.drawable.ic_selected);
        hindiCheck.setImageResource(R.drawable.ic_fall);
        englishCheck.setImageResource(R.drawable.ic_fall);
        portugueseCheck.setImageResource(R.drawable.ic_fall);
        spanishCheck.setImageResource(R.drawable.ic_fall);
        italianCheck.setImageResource(R.drawable.ic_fall);
        frenchCheck.setImageResource(R.drawable.ic_fall);
        germanCheck.setImageResource(R.drawable.ic_fall);
        indonesianCheck.setImageResource(R.drawable.ic_fall);
        arabicCheck.setImageResource(R.drawable.ic_fall);
    }

    /**
     * German selected, all other nine cleared.
     */
    public final void selectGermanIcon() {
        germanCheck.setImageResource(R.drawable.ic_selected);
        hindiCheck.setImageResource(R.drawable.ic_fall);
        englishCheck.setImageResource(R.drawable.ic_fall);
        portugueseCheck.setImageResource(R.drawable.ic_fall);
        spanishCheck.setImageResource(R.drawable.ic_fall);
        italianCheck.setImageResource(R.drawable.ic_fall);
        turkishCheck.setImageResource(R.drawable.ic_fall);
        frenchCheck.setImageResource(R.drawable.ic_fall);
        indonesianCheck.setImageResource(R.drawable.ic_fall);
        arabicCheck.setImageResource(R.drawable.ic_fall);
    }

    /**
     * Indonesian selected, all other nine cleared.
     */
    public final void selectIndonesianIcon() {
        indonesianCheck.setImageResource(R.drawable.ic_selected);
        hindiCheck.setImageResource(R.drawable.ic_fall);
        englishCheck.setImageResource(R.drawable.ic_fall);
        portugueseCheck.setImageResource(R.drawable.ic_fall);
        spanishCheck.setImageResource(R.drawable.ic_fall);
        italianCheck.setImageResource(R.drawable.ic_fall);
        turkishCheck.setImageResource(R.drawable.ic_fall);
        frenchCheck.setImageResource(R.drawable.ic_fall);
        germanCheck.setImageResource(R.drawable.ic_fall);
        arabicCheck.setImageResource(R.drawable.ic_fall);
    }

    /**
     * Arabic selected, all other nine cleared.
     */
    public final void selectArabicIcon() {
        arabicCheck.setImageResource(R.drawable.ic_selected);
        hindiCheck.setImageResource(R.drawable.ic_fall);
        englishCheck.setImageResource(R.drawable.ic_fall);
        portugueseCheck.setImageResource(R.drawable.ic_fall);
        spanishCheck.setImageResource(R.drawable.ic_fall);
        italianCheck.setImageResource(R.drawable.ic_fall);
        turkishCheck.setImageResource(R.drawable.ic_fall);
        frenchCheck.setImageResource(R.drawable.ic_fall);
        germanCheck.setImageResource(R.drawable.ic_fall);
        indonesianCheck.setImageResource(R.drawable.ic_fall);
    }

    /**
     * Builds a Locale from the bare code, makes it the process default, and pushes it into the
     * base context's resources. It then stores the code under "lan". It is called from onCreate
     * with the stored code and from confirmLanguage with the chosen one.
     */
    public final void setAppLanguage(String languageCode) {
        Locale locale = new Locale(languageCode);
        // Locale.setDefault changes the default for the whole process, not only this activity.
        Locale.setDefault(locale);

        // A fresh Configuration holds only the new locale. The current display metrics are passed
        // alongside it.
        Configuration config = new Configuration();
        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(
                config,
                getBaseContext().getResources().getDisplayMetrics()
        );
        // A new editor is taken from the shared preferences each call, and commit writes the code
        // before the method returns.
        languagePreference.editor = languagePreference.preferences.edit();
        languagePreference.editor.putString("lan", languageCode);
        languagePreference.editor.commit();

    }

    @Override
    public final void onBackPressed() {

        SharedPreferences preferences = getSharedPreferences(AdsConstant.languagePrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("color", false);
        editor.apply();

        finishAffinity();
    }
}
