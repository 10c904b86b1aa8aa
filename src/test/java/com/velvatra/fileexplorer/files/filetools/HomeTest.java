/*
 * Checks the home screen, settings language change and storage analysis against six small files
 * written under the storage root in placeFiles. HomeActivity keeps its category lists in static
 * fields, which outlive a single test, so each list and the other static values are reset before
 * the files are placed. Background tasks run inline and the main looper is drained after each
 * build or click, so the assertions see finished results. Tab switches are read from the fragment
 * in R.id.fragment_container, and started screens are read from the shadow's next started intent.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.AnalyzeActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SettingActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Fragment.FilesFragment;
import com.velvatra.fileexplorer.files.filetools.Fragment.RecentFragment;
import com.velvatra.fileexplorer.files.filetools.Fragment.RecyclebinFragment;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.Change_Language;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** J2/J3: home with its tabs and tiles, the language change from settings, and the storage analysis. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Application app;
    /**
     * The directory returned by Device.granted(). Every placed file lives under it, and the path
     * assertions build their expected values from it.
     */
    private File root;
    /**
     * The default Locale captured before each test and put back in restoreLocale, so a language
     * change made during one test does not carry into the next.
     */
    private Locale locale;

    @Before
    public void placeFiles() throws IOException {
        app = RuntimeEnvironment.getApplication();
        root = Device.granted();
        locale = Locale.getDefault();
        // The app's background tasks run where they are started, so their results are there when the screen is.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These static lists are filled when HomeActivity scans, so they must be emptied first or
        // a second scan in the same run would leave duplicates and break the exact-list
        // assertions.
        HomeActivity.imageList.clear();
        HomeActivity.videoList.clear();
        HomeActivity.audioList.clear();
        HomeActivity.documentList.clear();
        HomeActivity.apkList.clear();
        HomeActivity.archiveList.clear();
        HomeActivity.recentList.clear();
        HomeActivity.largeFileList.clear();
        // Static values shared across tests are reset here, so no test depends on what an earlier
        // one left behind.
        AppConstant.primaryValue = 0;
        AdsConstant.interstitialAd = null;
        // The sizes feed the analyze test. For example, 3000 bytes / 1024 = 2.9297, which is shown
        // as "2.93 KB", and 2048 bytes gives exactly "2.00 KB".
        place("DCIM/Camera/a.jpg", 3000);
        place("Movies/v.mp4", 5000);
        place("Music/s.mp3", 7000);
        place("Documents/d.pdf", 2048);
        place("Documents/z.zip", 4096);
        place("Download/x.apk", 1024);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Creates the parent directories, then writes size zero bytes. Only the file's length and
     * extension matter to the checks.
     */
    private void place(String path, int size) throws IOException {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper. Fragment transactions and posted results from
        // a build or a click are applied only after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeActivity home() {
        // setup() takes the activity through create, start and resume, and idle() then lets the
        // scan results and the first fragment land.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        // Whatever fragment currently occupies the container is treated as the selected tab.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static List<String> names(List<GalleryInfo> list) {
        // Builds a list of names in the source list's order, so a comparison against List.of also
        // checks for single, exact entries.
        List<String> names = new ArrayList<>();
        for (GalleryInfo info : list) names.add(info.name);
        return names;
    }

    @Test
    public void homeCountsThePlacedFilesInTheirCategories() {
        HomeActivity home = home();

        assertTrue(shown(home) instanceof FilesFragment);
        assertEquals(List.of("a.jpg"), names(HomeActivity.imageList));
        assertEquals(List.of("v.mp4"), names(HomeActivity.videoList));
        assertEquals(1, HomeActivity.audioList.size());
        // Audio and document entries are checked by full path rather than by name, using the same
        // root the file was written under.
        assertEquals(new File(root, "Music/s.mp3").getPath(), HomeActivity.audioList.get(0).path);
        assertEquals(1, HomeActivity.documentList.size());
        assertEquals(new File(root, "Documents/d.pdf").getPath(), HomeActivity.documentList.get(0).path);
        assertEquals(List.of("x.apk"), names(HomeActivity.apkList));
        assertEquals(List.of("z.zip"), names(HomeActivity.archiveList));
        // Only checks that these five names are present. Order and any further entries in
        // recentList are not checked.
        assertTrue(names(HomeActivity.recentList).containsAll(List.of("a.jpg", "v.mp4", "d.pdf", "z.zip", "x.apk")));
    }

    @Test
    public void bottomButtonsSwitchTheTabs() {
        HomeActivity home = home();

        home.recentButton.performClick();
        idle();
        assertTrue(shown(home) instanceof RecentFragment);
        RecyclerView recent = shown(home).requireView().findViewById(R.id.rvRecent);
        // At least five rows, matching the five names the count test finds in recentList. The
        // count is a lower bound, so extra entries still pass.
        assertTrue(recent.getAdapter().getItemCount() >= 5);
        assertEquals(View.GONE, shown(home).requireView().findViewById(R.id.emptyLayout).getVisibility());

        // Nothing has been deleted, so the recycle bin shows its empty state.
        home.recycleBinButton.performClick();
        idle();
        assertTrue(shown(home) instanceof RecyclebinFragment);
        assertEquals(View.VISIBLE, shown(home).requireView().findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(View.VISIBLE, home.recycleBinIconActive.getVisibility());

        home.filesButton.performClick();
        idle();
        assertTrue(shown(home) instanceof FilesFragment);
        assertEquals(View.VISIBLE, home.filesIconActive.getVisibility());
    }

    @Test
    public void filesTabTilesOpenTheirScreens() {
        HomeActivity home = home();
        FilesFragment files = (FilesFragment) shown(home);

        files.imagesLayout.performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is checked
        // in order without being seen by the next assertion.
        assertEquals(ImagesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        files.analyzeLayout.performClick();
        assertEquals(AnalyzeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        files.settingsIcon.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private Change_Language languageScreen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Tapping the language row must start Change_Language, and the returned screen is built
        // from that intent.
        settings.languageRow.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Change_Language.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Change_Language.class, next).setup().get();
    }

    @Test
    public void settingsLanguageChangeIsSavedAndApplied() {
        Change_Language screen = languageScreen();
        screen.germanLayout.performClick();
        screen.doneButton.performClick();

        assertEquals("de", new FileManagerSPreference(app).getLanguage());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), back.getComponent().getClassName());
        // The mask keeps only the CLEAR_TOP bit, so the check passes whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(screen.isFinishing());
        // Building SettingActivity from the returned intent shows that the new language reaches
        // the resources' configuration, and not only the stored preference.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, back).setup().get();
        assertEquals("de", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void backFromTheLanguageScreenReturnsToTheSettingsBelowIt() {
        Change_Language screen = languageScreen();
        screen.backButton.performClick();

        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneWithNoLanguagePickedKeepsTheSavedOne() {
        // Seeds "fr" as the saved language, so that pressing done with no choice can be shown to
        // leave it unchanged.
        app.getSharedPreferences("NAME", 0).edit().putString("lan", "fr").commit();
        Change_Language screen = languageScreen();
        screen.doneButton.performClick();

        assertEquals("fr", new FileManagerSPreference(app).getLanguage());
        assertEquals(SettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void analyzeShowsTheStorageSplitOfThePlacedFiles() {
        // Built directly from an explicit intent rather than through home, so only the files
        // placed in setup are measured.
        AnalyzeActivity analyze = Robolectric.buildActivity(AnalyzeActivity.class,
                new Intent(app, AnalyzeActivity.class)).setup().get();
        idle();

        // Each value is bytes / 1024 to two decimals: 5000 gives 4.88, 7000 gives 6.84, and 4096
        // gives 4.00.
        assertEquals("2.93 KB", analyze.imageSizeText.getText().toString());
        assertEquals("4.88 KB", analyze.videoSizeText.getText().toString());
        assertEquals("6.84 KB", analyze.audioSizeText.getText().toString());
        assertEquals("2.00 KB", analyze.documentSizeText.getText().toString());
        assertEquals("4.00 KB", analyze.archiveSizeText.getText().toString());
        assertEquals("1.00 KB", analyze.apkSizeText.getText().toString());
        // Only x.apk (1024 bytes) was placed under Download, so its total equals the APK total.
        assertEquals("1.00 KB", analyze.downloadSizeText.getText().toString());
        // A null next intent shows that the analysis screen stayed open and started nothing.
        assertNull(shadowOf(analyze).getNextStartedActivity());
    }
}
