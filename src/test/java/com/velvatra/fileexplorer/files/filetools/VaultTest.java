/*
 * Robolectric tests that drive the vault's screens end to end. Each test builds an activity, taps
 * its views by id, takes the Intent that screen started and builds the next screen from it, then
 * checks the stored preferences, the files under root and the rows of the vault database.
 * Open_Folder.allFiles, Open_Folder.albumName and SettingActivity.vaultMode are static and shared
 * between screens and tests, so setUp resets them and loader threads are joined before and after
 * each test. Hiding and unhiding run on real threads, so settleLoads and waitFor poll while idling
 * the main looper until the expected state appears.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.SettingActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.ChangePasswordDoneActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.ConfirmPasswordActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.Database_Vault;
import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;
import com.velvatra.fileexplorer.files.filetools.Vault.Open_Folder;
import com.velvatra.fileexplorer.files.filetools.Vault.PINLockScreenActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.PasswordFirstActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.PatternLockActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.SavePatternLockActivty;
import com.velvatra.fileexplorer.files.filetools.Vault.SecurityQuestionActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultMainActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Activity_ChangeSecurityQuestion;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.ChangePasswordActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultSetting.Vault_Setting;
import com.velvatra.fileexplorer.files.filetools.Vault.adapter.ShowhiddenImageActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.adapter.ShowhiddenVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J12: the vault's PIN, security question, pattern, hiding and unhiding, through the vault's own screens. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    /**
     * Vault location relative to root. Each hidden file lands in a folder named after its source's
     * parent directory, so DCIM/Camera/beach.jpg ends up at VAULT + "Camera/beach.jpg", as the
     * hiding test asserts.
     */
    private static final String VAULT = ".FileManagerVault/.Primary/All Folders/";
    /**
     * The question pinIsSet stores; the forgot-PIN dialog and the change-question spinner are
     * checked to show exactly this text.
     */
    private static final String PET = "What is the name of your first pet?";
    /**
     * Keypad of PasswordFirstActivity, indexed by digit: entry i is the id of key i, so enter maps
     * '7' to key7_button. The three screens use different id sets, which is why there are three
     * arrays.
     */
    private static final int[] SETUP_KEYS = {R.id.key0_button, R.id.key1_button, R.id.key2_button, R.id.key3_button,
            R.id.key4_button, R.id.key5_button, R.id.key6_button, R.id.key7_button, R.id.key8_button, R.id.key9_button};
    /**
     * Keypad of ConfirmPasswordActivity, indexed by digit the same way.
     */
    private static final int[] CONFIRM_KEYS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
    /**
     * Keypad of PINLockScreenActivity, indexed by digit the same way.
     */
    private static final int[] LOCK_KEYS = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6,
            R.id.key7, R.id.key8, R.id.key9};

    /**
     * Recreated in setUp for every test; root is the directory that test files are created under
     * and that count walks.
     */
    private Application app;
    private File root;
    private File photo;
    private File video;

    /**
     * Order matters: leftover loads are joined before the static lists are cleared, so a late load
     * cannot refill them afterwards.
     */
    @Before
    public void setUp() throws Exception {
        // Also runs as @After; calling it here covers loads still running when setUp starts.
        waitForLoaders();
        root = Device.granted();
        app = RuntimeEnvironment.getApplication();
        // Reset to 0 so every test starts from the same value of this static.
        SettingActivity.vaultMode = 0;
        // The picker's shared list and album name are static, so they would otherwise carry the
        // previous test's files into this one.
        Open_Folder.allFiles.clear();
        Open_Folder.albumName = null;
        // Two files in different parent directories, so hiding them produces two albums, Camera
        // and Movies.
        photo = file("DCIM/Camera/beach.jpg");
        video = file("Movies/party.mp4");
    }

    /** Loads still running from an earlier test would fill the shared list with that test's files. */
    @After
    public void waitForLoaders() throws InterruptedException {
        joinLoaders();
    }

    /**
     * Walks every live thread's stack trace and joins any thread currently running a frame of
     * class unnamed.BackgroundTask. A thread that ends between the two calls reports an empty
     * stack and is skipped.
     */
    private static void joinLoaders() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("unnamed.BackgroundTask")) {
                    // The 10 s bound keeps a stuck loader from hanging the suite; settleLoads'
                    // assertion then reports the wrong list size instead. The break avoids joining
                    // the same thread once per matching frame.
                    t.join(10_000);
                    break;
                }
            }
        }
    }

    // ---- PIN and security question

    @Test
    public void firstUseSetsPinThenSecurityQuestionAndOpensTheVault() {
        // No PIN is stored yet, so this screen shows the setup keypad instead of forwarding to a
        // lock screen.
        PasswordFirstActivity first = Robolectric.buildActivity(PasswordFirstActivity.class).setup().get();
        Intent confirmIntent = enter(first, SETUP_KEYS, "1234");
        assertEquals(ConfirmPasswordActivity.class.getName(), confirmIntent.getComponent().getClassName());

        // Building each screen from the exact Intent the previous one started carries its extras
        // along, such as the entered PIN.
        ConfirmPasswordActivity confirm = Robolectric.buildActivity(ConfirmPasswordActivity.class, confirmIntent).setup().get();
        Intent questionIntent = enter(confirm, CONFIRM_KEYS, "1234");
        assertEquals(SecurityQuestionActivity.class.getName(), questionIntent.getComponent().getClassName());

        SecurityQuestionActivity question = Robolectric.buildActivity(SecurityQuestionActivity.class, questionIntent).setup().get();
        Spinner spinner = question.findViewById(R.id.question);
        // Index 1 instead of the default 0, so the stored question proves the spinner's choice was
        // read; it is compared with R.array.questions[1].
        spinner.setSelection(1);
        ((EditText) question.findViewById(R.id.answer)).setText("Rex");
        tap(question, R.id.Submit);

        assertEquals("1234", Utils.getStringPreference(app, "pin"));
        assertEquals(app.getResources().getStringArray(R.array.questions)[1], Utils.getStringPreference(app, "security_question"));
        assertEquals("Rex", Utils.getStringPreference(app, "security_answer"));
        // 0 is the login type for a PIN; the pattern test expects 1 after switching to a pattern.
        assertEquals(0, Utils.getLoginType(app));
        assertNext(question, VaultMainActivity.class);
    }

    @Test
    public void laterUseUnlocksTheVaultWithThePin() {
        // With a PIN stored, PasswordFirstActivity forwards to the lock screen that matches the
        // login type.
        pinIsSet();
        Intent lockIntent = forwardedLockScreen();
        assertEquals(PINLockScreenActivity.class.getName(), lockIntent.getComponent().getClassName());

        PINLockScreenActivity lock = Robolectric.buildActivity(PINLockScreenActivity.class, lockIntent).setup().get();
        assertEquals(VaultMainActivity.class.getName(), enter(lock, LOCK_KEYS, "1234").getComponent().getClassName());
    }

    @Test
    public void forgotPinSetsANewPinThroughTheSecurityQuestion() {
        pinIsSet();
        PINLockScreenActivity lock = Robolectric.buildActivity(PINLockScreenActivity.class, forwardedLockScreen()).setup().get();
        // A wrong PIN comes first because the forgot link stays hidden until an entry fails, as
        // wrongPinOrPatternIsRefused checks.
        enter(lock, LOCK_KEYS, "9999");
        tap(lock, R.id.tvForgotPIN);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(PET, ((TextView) dialog.findViewById(R.id.question)).getText().toString());
        ((EditText) dialog.findViewById(R.id.answer_ed)).setText("Rex");
        // performClick returns true only when a click listener ran, so this also asserts that the
        // button is wired.
        assertTrue(dialog.findViewById(R.id.yes).performClick());

        Intent newPin = shadowOf(lock).getNextStartedActivity();
        assertEquals(PasswordFirstActivity.class.getName(), newPin.getComponent().getClassName());
        // After the new PIN is confirmed, the done screen's OK leads back to Vault_Setting.
        assertNext(changePin(newPin, "5678"), Vault_Setting.class);
        assertEquals("5678", Utils.getStringPreference(app, "pin"));
    }

    @Test
    public void changePinFromVaultSettings() {
        pinIsSet();
        Vault_Setting settings = Robolectric.buildActivity(Vault_Setting.class).setup().get();
        tap(settings, R.id.ll_setting_password);
        Intent newPin = shadowOf(settings).getNextStartedActivity();
        assertEquals(PasswordFirstActivity.class.getName(), newPin.getComponent().getClassName());

        changePin(newPin, "4321");
        assertEquals("4321", Utils.getStringPreference(app, "pin"));
        assertEquals(0, Utils.getLoginType(app));
    }

    @Test
    public void backOnTheDoneScreenReturnsToTheVaultSettingsBelowIt() {
        // Built directly with the pin and type extras, so the back behaviour is tested without
        // walking the change flow.
        ChangePasswordDoneActivity done = Robolectric.buildActivity(ChangePasswordDoneActivity.class,
                new Intent(app, ChangePasswordDoneActivity.class).putExtra("pin", "4321").putExtra("type", "0")).setup().get();
        tap(done, R.id.vault_back);
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals(Vault_Setting.class.getName(), back.getComponent().getClassName());
        // Masking isolates FLAG_ACTIVITY_CLEAR_TOP from any other flags, so the existing
        // Vault_Setting below is brought back rather than stacked again.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(done.isFinishing());
    }

    @Test
    public void changeSecurityQuestionFromVaultSettings() {
        pinIsSet();
        Vault_Setting settings = Robolectric.buildActivity(Vault_Setting.class).setup().get();
        tap(settings, R.id.ll_security_question);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Activity_ChangeSecurityQuestion.class.getName(), intent.getComponent().getClassName());

        Activity_ChangeSecurityQuestion change = Robolectric.buildActivity(Activity_ChangeSecurityQuestion.class, intent).setup().get();
        Spinner spinner = change.findViewById(R.id.spinnerQuestion);
        // The spinner opens on the question stored by pinIsSet.
        assertEquals(PET, spinner.getSelectedItem());
        // Index 2 differs from the stored question, so the saved value shows that the new choice
        // was taken.
        spinner.setSelection(2);
        ((EditText) change.findViewById(R.id.editTextAnswer)).setText("Paris");
        tap(change, R.id.save);

        assertEquals(app.getResources().getStringArray(R.array.questions)[2], Utils.getStringPreference(app, "security_question"));
        assertEquals("Paris", Utils.getStringPreference(app, "security_answer"));
        assertTrue(change.isFinishing());
    }

    // ---- pattern lock

    @Test
    public void patternFromVaultSettingsReplacesThePinAndUnlocksTheVault() {
        pinIsSet();
        Vault_Setting settings = Robolectric.buildActivity(Vault_Setting.class).setup().get();
        tap(settings, R.id.ll_change_password);
        ChangePasswordActivity choose = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Login type 0 makes the chooser show the PIN radio as selected; getCreatedFromResId names
        // the drawable resource that was set.
        assertEquals(R.drawable.radio_on_button_pin, shadowOf(((ImageView) choose.findViewById(R.id.pin_check)).getDrawable()).getCreatedFromResId());
        tap(choose, R.id.ll_pattern_password);
        Intent saveIntent = shadowOf(choose).getNextStartedActivity();
        assertEquals(SavePatternLockActivty.class.getName(), saveIntent.getComponent().getClassName());

        SavePatternLockActivty save = Robolectric.buildActivity(SavePatternLockActivty.class, saveIntent).setup().get();
        // Drawn twice: the first drawing is recorded and the second must match it before the done
        // screen starts.
        draw(save, "1596");
        draw(save, "1596");
        Intent done = shadowOf(save).getNextStartedActivity();
        assertEquals(ChangePasswordDoneActivity.class.getName(), done.getComponent().getClassName());
        ChangePasswordDoneActivity doneScreen = Robolectric.buildActivity(ChangePasswordDoneActivity.class, done).setup().get();
        // The login type is checked after the done screen's OK has been tapped.
        tap(doneScreen, R.id.login_congrates_btn_ok);
        assertEquals(1, Utils.getLoginType(app));

        // With login type 1, PasswordFirstActivity now forwards to the pattern lock instead of the
        // PIN lock.
        Intent lockIntent = forwardedLockScreen();
        assertEquals(PatternLockActivity.class.getName(), lockIntent.getComponent().getClassName());
        PatternLockActivity lock = Robolectric.buildActivity(PatternLockActivity.class, lockIntent).setup().get();
        draw(lock, "1596");
        assertNext(lock, VaultMainActivity.class);
    }

    // ---- hiding, viewing, unhiding

    @Test
    public void theFilePickerListsTheFilesWhenNoLoadHasRunBefore() throws Exception {
        // The picker is opened without VaultMainActivity in front of it, so its own loader must
        // fill the shared list.
        Open_Folder folder = Robolectric.buildActivity(Open_Folder.class).setup().get();
        // count(root) includes the photo and video created in setUp.
        settleLoads(count(root));
        RecyclerView list = laidOut(folder, R.id.gallery_recyclerview);
        assertNotNull(list.getAdapter());
        assertNotNull(item(list, photo.getName(), R.id.nameText));
    }

    @Test
    public void hidingMovesFilesIntoAlbumsAndRecordsThem() throws Exception {
        VaultMainActivity vault = hide(photo, video);

        File hiddenPhoto = new File(root, VAULT + "Camera/beach.jpg");
        File hiddenVideo = new File(root, VAULT + "Movies/party.mp4");
        assertTrue(hiddenPhoto.exists());
        assertTrue(hiddenVideo.exists());
        assertFalse(photo.exists());
        assertFalse(video.exists());
        // Rows come back ordered by ID, so they follow the hiding order. Each row reads "original
        // bucket new_path/"; the bucket is the source's parent directory name.
        assertEquals(List.of(photo.getPath() + " Camera " + hiddenPhoto.getParent() + "/",
                video.getPath() + " Movies " + hiddenVideo.getParent() + "/"), vaultRows());

        RecyclerView albums = laidOut(vault, R.id.list);
        // One album per bucket: Camera and Movies.
        assertEquals(2, albums.getAdapter().getItemCount());
        assertNotNull(album(albums, "Camera"));
        assertNotNull(album(albums, "Movies"));
    }

    @Test
    public void hiddenImageAndVideoOpenInTheVaultViewers() throws Exception {
        // A video in the same Camera folder puts both files in one album, so the grid holds 2
        // items and each type opens its own viewer.
        File other = file("DCIM/Camera/clip.mp4");
        VaultMainActivity vault = hide(photo, other);
        HideAlbum_Images camera = openAlbum(vault, "Camera");
        RecyclerView grid = laidOut(camera, R.id.album_recyclerview);
        assertEquals(2, grid.getAdapter().getItemCount());

        item(grid, "beach.jpg").findViewById(R.id.root).performClick();
        Intent imageIntent = shadowOf(camera).getNextStartedActivity();
        assertEquals(ShowhiddenImageActivity.class.getName(), imageIntent.getComponent().getClassName());
        Activity image = Robolectric.buildActivity(ShowhiddenImageActivity.class, imageIntent).setup().get();
        assertEquals("beach.jpg", ((TextView) image.findViewById(R.id.titleText)).getText().toString());

        item(grid, "clip.mp4").findViewById(R.id.root).performClick();
        Intent videoIntent = shadowOf(camera).getNextStartedActivity();
        assertEquals(ShowhiddenVidoesActivity.class.getName(), videoIntent.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(ShowhiddenVidoesActivity.class, videoIntent).setup().get();
        assertEquals("clip.mp4", ((TextView) player.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void unhideMovesAFileBackWhereItWasAndKeepsTheOtherRecords() throws Exception {
        // A third file in a third album shows that unhiding removes only its own record.
        File other = file("Pictures/mybeach.jpg");
        VaultMainActivity vault = hide(photo, video, other);
        HideAlbum_Images camera = openAlbum(vault, "Camera");
        RecyclerView grid = laidOut(camera, R.id.album_recyclerview);
        // The long click starts selection; the delete_image action then moves the selected file
        // back, as the assertions below show.
        assertTrue(item(grid, "beach.jpg").findViewById(R.id.root).performLongClick());
        tap(camera, R.id.delete_image);
        // Unhiding runs on a background thread: wait until the original path exists, then idle so
        // results posted to the main looper are delivered.
        waitFor(photo::exists);
        idle();

        assertFalse(new File(root, VAULT + "Camera/beach.jpg").exists());
        // new File(...).getPath() + "/" gives the same text as getParent() + "/" in the hiding
        // test.
        assertEquals(List.of(video.getPath() + " Movies " + new File(root, VAULT + "Movies").getPath() + "/",
                other.getPath() + " Pictures " + new File(root, VAULT + "Pictures").getPath() + "/"), vaultRows());
        assertTrue(new File(root, VAULT + "Movies/party.mp4").exists());
        assertTrue(new File(root, VAULT + "Pictures/mybeach.jpg").exists());
    }

    @Test
    public void restoringAnAlbumFromTheVaultMovesItsFilesBack() throws Exception {
        VaultMainActivity vault = hide(photo, video);
        RecyclerView albums = laidOut(vault, R.id.list);
        // The long click selects the album and row_change restores all of its files.
        assertTrue(album(albums, "Movies").performLongClick());
        tap(vault, R.id.row_change);
        waitFor(video::exists);
        idle();

        // The album's folder is gone once its files have moved back.
        assertFalse(new File(root, VAULT + "Movies").exists());
        // Read through the static recyclerView, since the list shown is the one held there; only
        // the Camera album remains.
        assertEquals(1, VaultMainActivity.recyclerView.getAdapter().getItemCount());
        assertEquals(List.of(photo.getPath() + " Camera " + new File(root, VAULT + "Camera").getPath() + "/"), vaultRows());
    }

    // ---- error paths

    @Test
    public void confirmationsThatDifferAreRefused() {
        Intent confirmIntent = enter(Robolectric.buildActivity(PasswordFirstActivity.class).setup().get(), SETUP_KEYS, "1234");
        ConfirmPasswordActivity confirm = Robolectric.buildActivity(ConfirmPasswordActivity.class, confirmIntent).setup().get();
        // A mismatch starts no activity and leaves the PIN preference as unset as before.
        assertNull(enter(confirm, CONFIRM_KEYS, "1243"));
        assertEquals("", Utils.getStringPreference(app, "pin"));
        // Four more digits on the same screen succeed, so the failed attempt must have cleared
        // what was typed.
        assertEquals(SecurityQuestionActivity.class.getName(), enter(confirm, CONFIRM_KEYS, "1234").getComponent().getClassName());

        pinIsSet();
        SavePatternLockActivty save = Robolectric.buildActivity(SavePatternLockActivty.class,
                new Intent(app, SavePatternLockActivty.class).putExtra("from_main", true)).setup().get();
        draw(save, "1596");
        // Differs from the first drawing only in its last cell (6 against 8).
        draw(save, "1598");
        assertNull(shadowOf(save).getNextStartedActivity());
        assertEquals("The patterns did not match, try again", ((TextView) save.findViewById(R.id.pattern_hint)).getText().toString());
        assertEquals(0, Utils.getLoginType(app));
    }

    @Test
    public void wrongPinOrPatternIsRefused() {
        pinIsSet();
        PINLockScreenActivity lock = Robolectric.buildActivity(PINLockScreenActivity.class, forwardedLockScreen()).setup().get();
        // The forgot link is hidden until an entry has failed.
        assertEquals(View.GONE, lock.findViewById(R.id.tvForgotPIN).getVisibility());
        assertNull(enter(lock, LOCK_KEYS, "1235"));
        assertEquals(View.VISIBLE, lock.findViewById(R.id.tvForgotPIN).getVisibility());
        assertFalse(lock.isFinishing());

        // The test stores the pattern under the pin preference as its cell digits and sets login
        // type 1, so the lock screen becomes a pattern without walking the settings.
        Utils.saveStringPreference(app, "pin", "1596");
        Utils.saveLoginType(1, app);
        PatternLockActivity pattern = Robolectric.buildActivity(PatternLockActivity.class, forwardedLockScreen()).setup().get();
        draw(pattern, "1597");
        assertNull(shadowOf(pattern).getNextStartedActivity());
        assertEquals("Wrong pattern, try again", ((TextView) pattern.findViewById(R.id.pattern_hint)).getText().toString());
    }

    @Test
    public void wrongSecurityAnswerIsRefused() {
        pinIsSet();
        PINLockScreenActivity lock = Robolectric.buildActivity(PINLockScreenActivity.class, forwardedLockScreen()).setup().get();
        // Any wrong PIN reveals the forgot link.
        enter(lock, LOCK_KEYS, "0000");
        tap(lock, R.id.tvForgotPIN);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.answer_ed)).setText("Max");
        assertTrue(dialog.findViewById(R.id.yes).performClick());

        assertEquals("Answer miss matched...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lock).getNextStartedActivity());
        // The dialog stays open so the user can try another answer.
        assertTrue(dialog.isShowing());
        assertEquals("1234", Utils.getStringPreference(app, "pin"));
    }

    @Test
    public void securityAnswerCannotBeEmpty() throws Exception {
        // A file already in the vault, to check that a refused submission leaves it in place.
        File hidden = file(VAULT + "Camera/beach.jpg");
        SecurityQuestionActivity question = Robolectric.buildActivity(SecurityQuestionActivity.class,
                new Intent(app, SecurityQuestionActivity.class).putExtra("Pin", "1234")).setup().get();
        tap(question, R.id.Submit);
        assertEquals("Please enter security question answer..", ShadowToast.getTextOfLatestToast());
        assertEquals("", Utils.getStringPreference(app, "pin"));
        assertNull(shadowOf(question).getNextStartedActivity());
        assertTrue(hidden.exists());

        pinIsSet();
        // Opened without an Intent; the stored question and answer must survive the refused save.
        Activity_ChangeSecurityQuestion change = Robolectric.buildActivity(Activity_ChangeSecurityQuestion.class).setup().get();
        ((Spinner) change.findViewById(R.id.spinnerQuestion)).setSelection(2);
        tap(change, R.id.save);
        assertEquals("Please Enter Answer !", ShadowToast.getTextOfLatestToast());
        assertEquals("Rex", Utils.getStringPreference(app, "security_answer"));
        assertEquals(PET, Utils.getStringPreference(app, "security_question"));
        assertFalse(change.isFinishing());
    }

    // ---- helpers

    private File file(String path) throws Exception {
        // Creates missing parent directories and writes four bytes, so the file is non-empty; an
        // existing file is overwritten.
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        return f;
    }

    /** A vault set up earlier: PIN 1234 and its question, as the setup screens store them. */
    private void pinIsSet() {
        // Writes the same preferences the setup flow in
        // firstUseSetsPinThenSecurityQuestionAndOpensTheVault is shown to store.
        Utils.saveStringPreference(app, "pin", "1234");
        Utils.saveStringPreference(app, "security_question", PET);
        Utils.saveStringPreference(app, "security_answer", "Rex");
        Utils.saveLoginType(0, app);
    }

    /** The vault's way in once a lock is set: PasswordFirstActivity forwards to the lock screen. */
    private Intent forwardedLockScreen() {
        PasswordFirstActivity first = Robolectric.buildActivity(PasswordFirstActivity.class).setup().get();
        // Forwarding finishes PasswordFirstActivity, so it leaves no keypad on the back stack.
        assertTrue(first.isFinishing());
        return shadowOf(first).getNextStartedActivity();
    }

    /** New PIN pad, its confirmation and the done screen; returns the done screen after its OK. */
    private Activity changePin(Intent padIntent, String pin) {
        // The pad is built from the Intent of whichever screen asked for a new PIN, so its extras
        // decide that the flow ends at the done screen instead of the security question.
        PasswordFirstActivity pad = Robolectric.buildActivity(PasswordFirstActivity.class, padIntent).setup().get();
        ConfirmPasswordActivity confirm = Robolectric.buildActivity(ConfirmPasswordActivity.class, enter(pad, SETUP_KEYS, pin)).setup().get();
        Intent done = enter(confirm, CONFIRM_KEYS, pin);
        assertEquals(ChangePasswordDoneActivity.class.getName(), done.getComponent().getClassName());
        ChangePasswordDoneActivity doneScreen = Robolectric.buildActivity(ChangePasswordDoneActivity.class, done).setup().get();
        tap(doneScreen, R.id.login_congrates_btn_ok);
        return doneScreen;
    }

    /** Hides the files the way a user does: vault, add button, pick them, hide. Returns the vault it reopens. */
    private VaultMainActivity hide(File... files) throws Exception {
        // Starting the vault also starts the picker's loader on its own thread, hence the first
        // settle below.
        VaultMainActivity vault = Robolectric.buildActivity(VaultMainActivity.class).setup().get();
        tap(vault, R.id.addfiles);
        Intent pick = shadowOf(vault).getNextStartedActivity();
        assertEquals(Open_Folder.class.getName(), pick.getComponent().getClassName());
        // Counted before the picker opens, so both settles wait for the list to match every file
        // on storage.
        int onStorage = count(root);
        settleLoads(onStorage);

        Open_Folder folder = Robolectric.buildActivity(Open_Folder.class, pick).setup().get();
        settleLoads(onStorage);
        RecyclerView list = laidOut(folder, R.id.gallery_recyclerview);
        for (File f : files) {
            View row = item(list, f.getName(), R.id.nameText);
            // Tapping a row's unchecked mark selects it; the title then counts the selection.
            assertTrue(row.findViewById(R.id.unchecked).performClick());
        }
        // For two files the title reads "2 Selected".
        assertEquals(files.length + " Selected", ((TextView) folder.findViewById(R.id.title_text)).getText().toString());
        tap(folder, R.id.action_button);
        // Hiding runs in the background; peek leaves the Intent queued so getNextStartedActivity
        // can take it next.
        waitFor(() -> shadowOf(folder).peekNextStartedActivity() != null);
        Intent back = shadowOf(folder).getNextStartedActivity();
        assertEquals(VaultMainActivity.class.getName(), back.getComponent().getClassName());
        return Robolectric.buildActivity(VaultMainActivity.class, back).setup().get();
    }

    private HideAlbum_Images openAlbum(VaultMainActivity vault, String name) {
        // Albums are clicked through their itemLayout child, found by the folder-name label.
        assertTrue(album(laidOut(vault, R.id.list), name).performClick());
        Intent intent = shadowOf(vault).getNextStartedActivity();
        assertEquals(HideAlbum_Images.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HideAlbum_Images.class, intent).setup().get();
    }

    /**
     * Finds the album row by its hidefoldername text and returns the itemLayout view that carries
     * the click listeners.
     */
    private static View album(RecyclerView albums, String name) {
        return item(albums, name, R.id.hidefoldername).findViewById(R.id.itemLayout);
    }

    /**
     * Grid items in an album carry their name in name_view.
     */
    private static View item(RecyclerView list, String name) {
        return item(list, name, R.id.name_view);
    }

    /**
     * Searches only the children currently attached, so the list must have gone through laidOut
     * first. A missing name fails with an AssertionError that names it.
     */
    private static View item(RecyclerView list, String name, int labelId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(labelId)).getText().toString())) return child;
        }
        throw new AssertionError("no item " + name);
    }

    /**
     * RecyclerView creates child views only during layout, so the list is measured and laid out at
     * a fixed 1080×1920 before getChildAt can find its rows.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Hide_Original_Path rows as "original bucket new_path". */
    private List<String> vaultRows() {
        // Ordered by ID so the rows follow insertion order; the database is closed after the read.
        List<String> rows = new ArrayList<>();
        SQLiteDatabase db = new Database_Vault(app).getReadableDatabase();
        try (Cursor c = db.query("Hide_Original_Path", new String[]{"hide_path", "bucketname", "new_path"}, null, null, null, null, "ID")) {
            while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
        }
        db.close();
        return rows;
    }

    /** Types the digits on a keypad and returns the screen that it started, if any. */
    private static Intent enter(Activity activity, int[] keys, String digits) {
        // The digit minus '0' is the keypad index: "1234" taps keys[1], keys[2], keys[3], keys[4].
        // The result is null when no activity was started, which the refusal tests rely on.
        for (char d : digits.toCharArray()) tap(activity, keys[d - '0']);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void draw(Activity activity, String cells) {
        // Cells are numbered 1 to 9, so '1' maps to CELL_IDS[0]: "1596" taps CELL_IDS[0], [4],
        // [8], [5], then OK.
        for (char c : cells.toCharArray()) tap(activity, PatternLockActivity.CELL_IDS[c - '1']);
        tap(activity, R.id.pattern_ok);
    }

    private static void tap(Activity activity, int id) {
        View v = activity.findViewById(id);
        // The message is the id's resource name, so a missing view reports which one.
        assertNotNull(activity.getResources().getResourceEntryName(id), v);
        assertTrue(v.performClick());
    }

    private static void assertNext(Activity from, Class<?> expected) {
        // Fails with null before comparing names when nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    private static void idle() {
        // Runs every task queued on the main looper, which delivers results posted back by
        // background work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(File dir) {
        int n = 0;
        // Counts only regular files, at any depth; directories themselves add nothing.
        for (File f : dir.listFiles()) n += f.isDirectory() ? count(f) : 1;
        return n;
    }

    /**
     * VaultMainActivity and Open_Folder run Open_Folder's loader on their own threads: wait until its list
     * holds every file on storage and has stayed so for a while.
     */
    private static void settleLoads(int expected) throws InterruptedException {
        // steady counts consecutive polls in which the list size matched and resets on any
        // mismatch. For expected 5 and sizes 0, 3, 5, 5, 5, 5, 5, it reaches 5 on the seventh
        // poll. At most 200 polls of 50 ms each.
        int steady = 0;
        for (int i = 0; i < 200 && steady < 5; i++) {
            Thread.sleep(50);
            // The screens share the list that the loads fill: let running loads finish before the views
            // lay out.
            joinLoaders();
            // Delivers the loaders' results on the main thread before the size is read.
            idle();
            steady = Open_Folder.allFiles.size() == expected ? steady + 1 : 0;
        }
        // Fails when the list never reached the expected size within the poll limit.
        assertEquals(expected, Open_Folder.allFiles.size());
    }

    /** Background work (AsyncTask) runs on real threads; its results come back through the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms, idling the main looper each time, for at most 200 rounds; the
        // condition is checked again for the final assertion.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
