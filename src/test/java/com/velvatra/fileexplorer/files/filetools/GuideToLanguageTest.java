/*
 * Drives the first-run path with Robolectric. GuideActivity is built, its next started intent must
 * target FirstSelect_Language, and that activity is then built from the same intent, so each test
 * works on the language screen the guide launched. The tests tap that screen's views and check the
 * stored language, the next started activity, the confirm dialog text and a toast. The setup must
 * run first, because the language step is enabled by the preference that grantAndAskForLanguage
 * writes.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Guide1.GuideActivity;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.Langauge.FirstSelect_Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start path with the permissions granted: guide -> language screen -> home. */
@RunWith(RobolectricTestRunner.class)
public class GuideToLanguageTest {
    private Application app;

    @Before
    public void grantAndAskForLanguage() {
        app = RuntimeEnvironment.getApplication();
        // Device.granted() is called before any screen is built, so every test starts from the
        // granted-permissions state that the class comment describes.
        Device.granted();
        // The remote setting that turns the language step on.
        app.getSharedPreferences(AdsConstant.langScreenKey, Context.MODE_PRIVATE).edit()
                .putString("Is_Lang_Screen", "true").commit();
    }

    private FirstSelect_Language languageScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Robolectric records the launch but does not start it, so the language activity is built
        // from this intent on the next line, which keeps any extras the guide put on it.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(FirstSelect_Language.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FirstSelect_Language.class, next).setup().get();
    }

    @Test
    public void choosingALanguageSavesItAndOpensHome() {
        FirstSelect_Language screen = languageScreen();
        // The same option is tapped twice. The last test shows that the first tap only reveals the
        // done button, and this test expects the second tap to store "fr" and start HomeActivity.
        screen.frenchOption.performClick();
        screen.frenchOption.performClick();

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("fr", new FileManagerSPreference(app).getLanguage());
        // The test also expects a boolean "color" set to true in the languagePrefsName file.
        // Because the default passed here is false, a key that was never written fails the check.
        assertTrue(app.getSharedPreferences(AdsConstant.languagePrefsName, Context.MODE_PRIVATE).getBoolean("color", false));
    }

    @Test
    public void confirmingFromTheBackgroundWithoutATapKeepsTheStoredLanguage() {
        // Seeds "fr" under key "lan" in the "NAME" preferences. The final assertion reads it back
        // through FileManagerSPreference, so both the dialog's language and the kept value come
        // from this stored choice.
        app.getSharedPreferences("NAME", 0).edit().putString("lan", "fr").commit();
        FirstSelect_Language screen = languageScreen();
        // Two taps on the background, with no option tapped, bring up the confirmation dialog.
        // ShadowDialog.getLatestDialog() returns the most recently shown one.
        screen.rootLayout.performClick();
        screen.rootLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to make French language as default app language?",
                ((TextView) dialog.findViewById(R.id.textContent)).getText().toString());
        dialog.findViewById(R.id.yes_text).performClick();
        assertEquals("fr", new FileManagerSPreference(app).getLanguage());
    }

    @Test
    public void withNoLanguageChosenTheScreenAsksForOne() {
        FirstSelect_Language screen = languageScreen();
        screen.hintButton.performClick();

        assertEquals("Please Select Language", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that no screen was started when nothing was chosen.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theDoneButtonShowsOnlyOnceALanguageIsTapped() {
        FirstSelect_Language screen = languageScreen();
        // assertNotEquals accepts either INVISIBLE or GONE before the first tap.
        assertNotEquals(View.VISIBLE, screen.confirmButton.getVisibility());
        screen.frenchOption.performClick();
        assertEquals(View.VISIBLE, screen.confirmButton.getVisibility());
    }
}
