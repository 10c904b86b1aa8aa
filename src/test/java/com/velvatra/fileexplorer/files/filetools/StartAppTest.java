/*
 * Starts the app as the launcher would and follows the splash screen to the guide screen, once
 * with ad consent and once without. The first test takes the launch intent from the package
 * manager, builds SplashActivity with it, checks the ads and the Start preference, then builds the
 * guide from the single intent splash started, prints its visible texts and saves a 1080 by 1920
 * PNG of its window. The second test turns consent off and turns it back on in finally.
 * collectTexts and writePng are static helpers used by the first test.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.velvatra.fileexplorer.files.filetools.Activity.SplashActivity;
import com.velvatra.fileexplorer.files.filetools.Guide1.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: launches the manifest's launcher intent, follows the app to the guide screen, prints
 * the texts that a person sees there and writes a picture of the window to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherIntentReachesTheGuideScreen() throws Exception {
        Device.storage();
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, which the next assert rejects.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // Consent allows ads: they are started, the guide opens once, and no first-start mark is written.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(MobileAds.isInitialized());
        // With consent the Start key stays unset; the no-consent test expects the string true
        // instead.
        assertNull(context.getSharedPreferences("Start", 0).getString("Start", null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // A second pop returning null shows splash started exactly one activity.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // visible() attaches the window so the decor view can be measured and drawn.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().visible().get();
        View root = guide.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== Screen: " + guide.getClass().getSimpleName() + "\n" + texts);
        // A relative path, so the PNG lands in target under the working directory of the test run.
        writePng(guide, new File("target/start-screen.png"));
    }

    @Test
    public void withoutAdConsentTheStartMarksTheFirstStartAndReachesTheGuide() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(context);
        // Reset in finally so a failed assert does not leave consent off for tests that run later.
        consent.setCanRequestAds(false);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals("true", context.getSharedPreferences("Start", 0).getString("Start", null));
            assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            consent.setCanRequestAds(true);
        }
    }

    /**
     * Walks the tree depth first and adds each non-empty text on its own indented line. A view
     * that is not VISIBLE is skipped with all its children, since nothing under it can be seen.
     */
    static void collectTexts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the root at a fixed 1080 by 1920, so the picture's size does not
        // depend on the configured display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // ARGB_8888 keeps full colour and alpha; draw renders the laid-out tree onto this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates target when absent; PNG is lossless, so the quality argument 100 has no
        // effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
