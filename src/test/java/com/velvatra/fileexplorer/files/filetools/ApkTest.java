/*
 * Exercises the APK screen under Robolectric. setUp writes APK and other files under the granted
 * storage root, registers fake installed packages with the shadow package manager, and runs
 * HomeActivity's two loaders. Each test then opens APKSActivity on a tab and drives its rows, row
 * menus, selection bar, dialogs and search screen. Static helpers idle the main looper, force a
 * fixed-size layout so RecyclerView rows exist, read row texts, and pick popup-menu items by
 * title. Assertions check started intents, dialog texts, toasts, files on disk, recycle-bin
 * records, and the static lists on HomeActivity and Fragment_APK.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.graphics.drawable.Drawable;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvatra.fileexplorer.files.filetools.APK.Activity.APKSActivity;
import com.velvatra.fileexplorer.files.filetools.APK.Activity.SearchAPKActivity;
import com.velvatra.fileexplorer.files.filetools.APK.Activity.SearchInstallAppActivity;
import com.velvatra.fileexplorer.files.filetools.APK.Fragment.Fragment_APK;
import com.velvatra.fileexplorer.files.filetools.APK.Fragment.Fragment_SubInstallApp;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J8: APK files on storage and installed apps (FT/APK). */
@RunWith(RobolectricTestRunner.class)
public class ApkTest {
    /**
     * The application from RuntimeEnvironment; used as the context for intents, for the shadow
     * package manager and for the latest popup window.
     */
    private Application app;
    /**
     * Storage root returned by Device.granted(); every fixture file and every copy or move target
     * in these tests is resolved against it.
     */
    private File root;
    /**
     * tool.apk (3000 bytes) and game.apk (1000 bytes) are the visible APKs most tests act on; the
     * sizes differ so size sorting and size texts can tell them apart.
     */
    private File tool;
    private File game;
    /**
     * Sits under a dot-folder and is expected never to appear in the APK list.
     */
    private File hidden;

    @Before
    public void setUp() throws Exception {
        // Runs first because every write below resolves against the returned root.
        root = Device.granted();
        app = RuntimeEnvironment.getApplication();
        // 3000 / 1024 = 2.93 to two places and 1000 / 1024 = 0.98, which give the "2.93 Kb" and
        // "0.98 Kb" strings several tests expect.
        tool = write(new File(root, "Download/tool.apk"), 3000);
        game = write(new File(root, "Download/game.apk"), 1000);
        hidden = write(new File(root, ".cache/hidden.apk"), 500);
        // A non-APK file in the same folder, so the listing test can check that only .apk files
        // appear.
        write(new File(root, "Download/notes.txt"), 100);

        // Apps as a device would have them: two the user installed, one system app.
        install("com.example.calc", "Calculator", 4096, 0);
        // Calculator and Browser get flags 0; only the third package carries FLAG_SYSTEM.
        install("com.example.browser", "Browser", 8192, 0);
        install("com.android.settingsx", "System Settings", 1024, ApplicationInfo.FLAG_SYSTEM);
        // HomeActivity's background task fills the installed-apps and APK lists before the APK screen opens.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        // Only get() is called, so no lifecycle callbacks run; both loaders are invoked directly
        // on the test thread with the application as context.
        home.loadInstalledApps(app);
        home.loadApkFiles(app);
    }

    /**
     * Registers a package with the shadow package manager. The label becomes the name shown on the
     * installed-apps tab, and flags decides whether the app counts as a system app. sourceDir
     * points at a zero-filled file of the given size, and the tab's size text is expected to
     * follow that file's length: 4096 bytes gives "4.00 Kb".
     */
    private void install(String pkg, String label, int size, int flags) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        // Each package gets a folder named after pkg inside the cache dir, so the base.apk files
        // never overwrite one another.
        info.applicationInfo.sourceDir = write(new File(app.getCacheDir(), pkg + "/base.apk"), size).getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Creates missing parent folders, writes the given number of zero bytes (FileOutputStream
     * replaces any existing content) and returns f so callers can keep it.
     */
    static File write(File f, int bytes) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /**
     * Runs every task due on the paused main looper; clicks and list updates post work there, so
     * checks made right after a click need this first.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for work that finishes later: up to 500 rounds, each idling the main looper and then
     * sleeping 10 ms, so about five seconds at most before the final assertTrue fails.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Measures and lays out the decor view at exactly 1080 × 1920. RecyclerView attaches row views
     * only during layout, so without this the child-based helpers below see no rows.
     */
    static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /** The texts of one row: the TextViews with text, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE together with its whole
     * subtree. It keeps only TextViews with non-empty text, so the result follows view-tree order.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Names shown by the rows of a list, in order. */
    static List<String> names(RecyclerView rv, int nameId) {
        List<String> out = new ArrayList<>();
        // Reads attached child views rather than adapter items, so only rows laid out on screen
        // count; a row without nameId fails with a NullPointerException.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return out;
    }

    /**
     * Builds APKSActivity with a plain intent, runs it to visible, then selects the tab with index
     * tab; these tests use 0 for installed apps and 1 for APK files. Idling after each step lets
     * fragment transactions and adapter updates finish before the layout pass.
     */
    private APKSActivity apkScreen(int tab) {
        APKSActivity a = Robolectric.buildActivity(APKSActivity.class,
                new Intent(app, APKSActivity.class)).setup().visible().get();
        idle();
        a.binding.tabLayout.getTabAt(tab).select();
        idle();
        layout(a);
        return a;
    }

    private RecyclerView apkList(APKSActivity a) {
        // Returns the recyclerView of the first Fragment_APK among the activity's fragments, which
        // is the list the APK tab binds.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_APK) return ((Fragment_APK) f).recyclerView;
        }
        throw new AssertionError("no APK tab");
    }

    /** A view of the APK tab's own layout (the installed-apps tab reuses the same layout and ids). */
    private View bar(APKSActivity a, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_APK) return f.getView().findViewById(id);
        }
        throw new AssertionError("no APK tab");
    }

    /**
     * Matches attached rows by their file_name_tv text; on failure the message lists the names
     * that were on screen.
     */
    private View apkRow(APKSActivity a, String name) {
        RecyclerView rv = apkList(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.file_name_tv)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name + " in " + names(rv, R.id.file_name_tv));
    }

    /**
     * Opens a row's overflow through its more button, then picks the item with exactly this title.
     */
    private static void menu(View row, String title) {
        row.findViewById(R.id.more).performClick();
        pick(title);
    }

    /** Picks an item of the popup menu shown last. */
    private static void pick(String title) {
        // Uses the most recently shown PopupMenu, so it must follow the click that showed it.
        // performIdentifierAction runs the item's handler as a tap would, and the looper is idled
        // before returning.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(title)) {
                popup.getMenu().performIdentifierAction(popup.getMenu().getItem(i).getItemId(), 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Share actions wrap their intent in a chooser; this asserts the wrapper and returns the inner
     * intent from EXTRA_INTENT.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void apkTabListsApkFilesOnStorageWithIconAndSize() throws Exception {
        // A real package: the app's own resource APK from the build.
        java.nio.file.Files.copy(new File("target/resources.ap_").toPath(), new File(root, "Download/real.apk").toPath());
        APKSActivity a = apkScreen(1);
        // Names are sorted before comparing, so only which files are listed is checked, not the
        // screen's default order.
        RecyclerView rv = apkList(a);
        // Files in hidden folders (.cache/hidden.apk) and other types are left out.
        assertEquals(List.of("game.apk", "real.apk", "tool.apk"), names(rv, R.id.file_name_tv).stream().sorted().toList());
        View row = apkRow(a, "tool.apk");
        // 3000 bytes / 1024 = 2.93, shown as "2.93 Kb".
        assertEquals("2.93 Kb", ((TextView) row.findViewById(R.id.file_size_tv)).getText().toString());
        // A file that isn't a readable package gets the generic Android icon; a package shows its own icon.
        assertEquals(R.drawable.ic_android, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        Drawable own = ((ImageView) apkRow(a, "real.apk").findViewById(R.id.icon)).getDrawable();
        assertNotNull(own);
        // getCreatedFromResId tells which drawable resource an image came from; the real package's
        // icon must come from something other than ic_android.
        assertNotEquals(R.drawable.ic_android, shadowOf(own).getCreatedFromResId());
    }

    @Test
    public void tappingAnApkAsksThePackageInstallerToInstallIt() {
        APKSActivity a = apkScreen(1);
        // item_container is the row's tap target; tapping it should start an install intent.
        apkRow(a, "tool.apk").findViewById(R.id.item_container).performClick();
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue(install.getData().getPath().endsWith("/Download/tool.apk"));
        // The installer receives the APK as a content URI with a read grant, not as a file path.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void rowMenuSharesRenamesAndShowsDetails() {
        APKSActivity a = apkScreen(1);
        menu(apkRow(a, "tool.apk"), "Share");
        // Share is expected to start a chooser around a single ACTION_SEND whose stream URI ends
        // in the file name.
        Intent send = chosen(shadowOf(a).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/tool.apk"));

        menu(apkRow(a, "tool.apk"), "Details");
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("tool.apk", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("2.93 Kb", ((TextView) details.findViewById(R.id.size)).getText().toString());
        // The loc field shows the full path of the file on storage.
        assertEquals(tool.getPath(), ((TextView) details.findViewById(R.id.loc)).getText().toString());
        details.findViewById(R.id.oktv).performClick();

        menu(apkRow(a, "tool.apk"), "Rename");
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etv);
        assertEquals("tool.apk", name.getText().toString());
        name.setText("tools-v2.apk");
        rename.findViewById(R.id.rename).performClick();
        idle();
        // After the rename, the old path must be gone, the new one must exist, and the new
        // absolute path must have been passed to the media scanner, which
        // ShadowMediaScannerConnection records.
        assertFalse(tool.exists());
        File renamed = new File(tool.getParentFile(), "tools-v2.apk");
        assertTrue(renamed.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(renamed.getAbsolutePath()));
    }

    @Test
    public void renameToAnEmptyNameFailsAndKeepsTheFile() {
        APKSActivity a = apkScreen(1);
        menu(apkRow(a, "tool.apk"), "Rename");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etv)).setText("");
        rename.findViewById(R.id.rename).performClick();
        idle();
        // An empty name must leave the file untouched and show the "Rename Failed" toast.
        assertEquals("Rename Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(tool.exists());
    }

    @Test
    public void renameOntoAnotherApksNameFailsAndKeepsBothFiles() {
        APKSActivity a = apkScreen(1);
        menu(apkRow(a, "tool.apk"), "Rename");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etv)).setText("game.apk");
        rename.findViewById(R.id.rename).performClick();
        idle();
        assertEquals("Rename Failed", ShadowToast.getTextOfLatestToast());
        // File lengths show which file survived: had the rename overwritten game.apk, that path
        // would hold 3000 bytes instead of 1000.
        assertEquals(3000, tool.length());
        assertEquals(1000, game.length());
    }

    /** Long-press tool.apk, tap game.apk: both are selected. */
    private void selectBoth(APKSActivity a) {
        // The long press puts the list in selection mode with tool.apk selected; after that, a
        // plain tap on game.apk adds it instead of starting an install. A layout pass after each
        // step rebinds rows, so the next row lookup sees the updated views.
        apkRow(a, "tool.apk").findViewById(R.id.item_container).performLongClick();
        idle();
        layout(a);
        apkRow(a, "game.apk").findViewById(R.id.item_container).performClick();
        idle();
        layout(a);
    }

    @Test
    public void selectingSeveralApksSharesThemTogether() {
        APKSActivity a = apkScreen(1);
        selectBoth(a);
        assertEquals(View.VISIBLE, bar(a, R.id.infolayout).getVisibility());
        // adapter is a static field on Fragment_APK, so its selectedPositions can be read without
        // reaching into the fragment.
        assertEquals(2, Fragment_APK.adapter.selectedPositions.size());

        // shearlayout is the bar's share button; with two rows selected it must send one
        // ACTION_SEND_MULTIPLE holding both URIs.
        bar(a, R.id.shearlayout).performClick();
        Intent send = chosen(shadowOf(a).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());

        // "More" with two selected shows the summary: their count and total size.
        bar(a, R.id.copylayout).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        assertEquals("2 Files", ((TextView) summary.findViewById(R.id.items)).getText().toString());
        // 3000 + 1000 = 4000 bytes, and 4000 / 1024 = 3.906, shown as "3.91 Kb".
        assertEquals("3.91 Kb", ((TextView) summary.findViewById(R.id.size)).getText().toString());
    }

    @Test
    public void rowMenuDeletesAndTheSelectionMenuLeavesDeleteToTheBar() {
        APKSActivity a = apkScreen(1);
        // Row-menu Delete opens a confirmation dialog; its delete button moves the file into the
        // recycle bin folder.
        menu(apkRow(a, "tool.apk"), "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        idle();
        assertFalse(tool.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "tool.apk").exists());

        layout(a);
        apkRow(a, "game.apk").findViewById(R.id.item_container).performLongClick();
        idle();
        bar(a, R.id.copylayout).performClick();   // "More" with one selected
        Menu more = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Every item title is checked, so no Delete entry may appear anywhere in the selection's
        // More menu; deleting a selection goes through the bar's movelayout button.
        for (int i = 0; i < more.size(); i++) assertNotEquals("Delete", more.getItem(i).getTitle().toString());
    }

    /**
     * Selects one row by long press, taps the bar's delete button and returns the confirmation
     * dialog unconfirmed, so callers can change options first.
     */
    private Dialog deleteDialogFor(APKSActivity a, String name) {
        apkRow(a, name).findViewById(R.id.item_container).performLongClick();
        idle();
        layout(a);
        bar(a, R.id.movelayout).performClick();   // the bar's "Delete"
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void deletingSelectedApkMovesItToTheRecycleBin() {
        APKSActivity a = apkScreen(1);
        deleteDialogFor(a, "tool.apk").findViewById(R.id.delete).performClick();
        idle();
        layout(a);
        assertFalse(tool.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "tool.apk").exists());
        assertEquals(List.of("game.apk"), names(apkList(a), R.id.file_name_tv));
        // Besides the file and its row, the deleted path must also be gone from the static
        // HomeActivity.apkList.
        assertFalse(HomeActivity.apkList.stream().anyMatch(g -> g.path.equals(tool.getPath())));
    }

    @Test
    public void binningTwoSelectedApksRecordsTheSizeOfEach() {
        APKSActivity a = apkScreen(1);
        // The bin path is static and shared across tests, so bin files with these names left by
        // earlier tests are removed before binning again.
        new File(AdsConstant.recyclerBinPath, "tool.apk").delete();
        new File(AdsConstant.recyclerBinPath, "game.apk").delete();
        selectBoth(a);
        bar(a, R.id.movelayout).performClick();   // the bar's "Delete"
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        idle();
        for (Object row : new DBRecyclerHandler(a).getAllRecycled()) {
            GalleryInfo2 recycled = (GalleryInfo2) row;
            // Each bin record keeps its own size: 2.93 Kb for tool.apk's 3000 bytes and 0.98 Kb
            // for game.apk's 1000. The count check that follows is needed because this loop alone
            // would pass on an empty table.
            assertEquals(recycled.oldPath.equals(tool.getPath()) ? "2.93 Kb" : "0.98 Kb", recycled.size);
        }
        assertEquals(2, new DBRecyclerHandler(a).getAllRecycled().size());
    }

    @Test
    public void detailsFromTheBarShowTheSelectedApkAndNotTheRowBoundLast() {
        APKSActivity a = apkScreen(1);
        // Whichever row the list shows first is the one selected, so the test does not depend on
        // the default sort; the expected size is then chosen by that name.
        String first = names(apkList(a), R.id.file_name_tv).get(0);
        apkRow(a, first).findViewById(R.id.item_container).performLongClick();
        idle();
        layout(a);
        bar(a, R.id.copylayout).performClick();   // the bar's "More"
        pick("Details");
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals(first, ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals(first.equals("tool.apk") ? "2.93 Kb" : "0.98 Kb", ((TextView) details.findViewById(R.id.size)).getText().toString());
    }

    @Test
    public void deletingPermanentlySkipsTheRecycleBin() {
        APKSActivity a = apkScreen(1);
        // The bin copy is removed first so the final check shows that this delete put none there.
        new File(AdsConstant.recyclerBinPath, "tool.apk").delete();
        Dialog dialog = deleteDialogFor(a, "tool.apk");
        // Ticking checkBox switches the dialog to permanent deletion, and its description text
        // changes before confirming.
        dialog.findViewById(R.id.checkBox).performClick();
        assertEquals("Delete the selected files permanently?", ((TextView) dialog.findViewById(R.id.dialog_description)).getText().toString());
        dialog.findViewById(R.id.delete).performClick();
        idle();
        assertFalse(tool.exists());
        assertFalse(new File(AdsConstant.recyclerBinPath, "tool.apk").exists());
    }

    /** Copy / Move from the bar: the storage sheet opens the folder picker, which pastes into the folder shown. */
    private InternalStorageDataActivity pickFolderFor(APKSActivity a, int barButton) {
        // Besides following the sheet to the picker, it checks that the started intent targets
        // InternalStorageDataActivity with backdata "APK". The picker is built from that same
        // intent, so it sees exactly the extras the app sent.
        apkRow(a, "tool.apk").findViewById(R.id.item_container).performLongClick();
        idle();
        layout(a);
        bar(a, barButton).performClick();
        idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.interalll).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(InternalStorageDataActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("APK", pick.getStringExtra("backdata"));
        return Robolectric.buildActivity(InternalStorageDataActivity.class, pick).setup().get();
    }

    @Test
    public void copyPastesTheApkIntoTheChosenFolder() throws Exception {
        APKSActivity a = apkScreen(1);
        InternalStorageDataActivity picker = pickFolderFor(a, R.id.dellayout);   // the bar's "Copy"
        // btnNext pastes into the folder the picker shows, here the storage root, so the copy is
        // expected at root/tool.apk.
        picker.findViewById(R.id.btnNext).performClick();
        File copy = new File(root, "tool.apk");
        // The next activity the picker starts is taken as the sign that the paste has finished.
        // peek leaves that intent in place, so the getNextStartedActivity check below can still
        // read it.
        await(() -> shadowOf(picker).peekNextStartedActivity() != null);
        assertTrue(copy.exists());
        assertEquals(3000, copy.length());
        assertTrue(tool.exists());
        // A copy keeps the source, and afterwards the picker returns to APKSActivity.
        assertEquals(APKSActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moveTakesTheApkToTheChosenFolder() throws Exception {
        APKSActivity a = apkScreen(1);
        InternalStorageDataActivity picker = pickFolderFor(a, R.id.renamelayout);   // the bar's "Move"
        picker.findViewById(R.id.btnNext).performClick();
        await(() -> shadowOf(picker).peekNextStartedActivity() != null);
        assertTrue(new File(root, "tool.apk").exists());
        assertFalse(tool.exists());
        // A move also removes the old path from HomeActivity.apkList.
        assertFalse(HomeActivity.apkList.stream().anyMatch(g -> g.path.equals(tool.getPath())));
    }

    /**
     * Opens the main-menu popup window, taps its Sort by row, clicks the given field and order
     * radio buttons and confirms; then idles and lays out so the reordered rows are attached.
     */
    private void sortBy(APKSActivity a, int fieldId, int orderId) {
        a.binding.icMainmenu.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.layout_setting_03c2).performClick();   // "Sort by"
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(fieldId).performClick();
        dialog.findViewById(orderId).performClick();
        dialog.findViewById(R.id.btn_yes_049b).performClick();   // "OK"
        idle();
        layout(a);
    }

    @Test
    public void sortOrdersApkFilesByNameAndSize() {
        APKSActivity a = apkScreen(1);
        sortBy(a, R.id.radio_name_0454, R.id.radio_desc_04e9);
        // Name descending gives tool.apk before game.apk; size ascending below gives game.apk
        // (1000 bytes) before tool.apk (3000 bytes).
        assertEquals(List.of("tool.apk", "game.apk"), names(apkList(a), R.id.file_name_tv));
        sortBy(a, R.id.radio_size_0578, R.id.radio_asc_04e8);
        assertEquals(List.of("game.apk", "tool.apk"), names(apkList(a), R.id.file_name_tv));
    }

    @Test
    public void searchFindsApkFilesByName() {
        APKSActivity a = apkScreen(1);
        // On the APK tab the search icon should start SearchAPKActivity; the test builds that
        // activity from the started intent.
        a.binding.icSearch.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchAPKActivity.class.getName(), next.getComponent().getClassName());
        SearchAPKActivity s = Robolectric.buildActivity(SearchAPKActivity.class, next).setup().visible().get();
        // The upper-case query "GAM" must still match game.apk and nothing else, so matching is
        // expected to ignore case.
        s.binding.searchEdittext.setText("GAM");
        idle();
        layout(s);
        RecyclerView rv = s.binding.serachImagesRecycler;
        assertEquals(1, rv.getChildCount());
        assertTrue(texts(rv.getChildAt(0)).contains("game.apk"));
        rv.getChildAt(0).findViewById(R.id.item_click_layout).performClick();
        Intent install = shadowOf(s).getNextStartedActivity();
        // Tapping a search result should start an intent with the same package-archive type as
        // tapping a row on the APK tab.
        assertEquals("application/vnd.android.package-archive", install.getType());

        s.binding.searchEdittext.setText("zzz");
        idle();
        // A query with no match must empty the adapter and show no_results_text_048d.
        assertEquals(0, s.searchAdapter.getItemCount());
        assertEquals(View.VISIBLE, s.findViewById(R.id.no_results_text_048d).getVisibility());
    }

    @Test
    public void installedAppsTabListsUserAppsAndOpensAppDetails() {
        APKSActivity a = apkScreen(0);
        RecyclerView rv = ((Fragment_SubInstallApp) a.getSupportFragmentManager().findFragmentById(R.id.frameContainer)).recyclerView;
        List<String> shown = names(rv, R.id.file_name_tv);
        // If a user app is missing, the assertion message prints the names that were shown.
        assertTrue(shown.toString(), shown.containsAll(List.of("Calculator", "Browser")));
        // System Settings was installed with FLAG_SYSTEM and must not be listed on this tab.
        assertFalse(shown.contains("System Settings"));
        View calc = rv.getChildAt(shown.indexOf("Calculator"));
        // Calculator's base.apk is 4096 bytes: 4096 / 1024 = 4.00, shown as "4.00 Kb".
        assertEquals("4.00 Kb", ((TextView) calc.findViewById(R.id.file_size_tv)).getText().toString());

        calc.findViewById(R.id.item_container).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // Tapping an installed app opens its system details page, addressed by a package: URI.
        assertEquals(Uri.fromParts("package", "com.example.calc", null), details.getData());
    }

    @Test
    public void searchFindsInstalledAppsByName() {
        APKSActivity a = apkScreen(0);
        a.binding.icSearch.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchInstallAppActivity.class.getName(), next.getComponent().getClassName());
        SearchInstallAppActivity s = Robolectric.buildActivity(SearchInstallAppActivity.class, next).setup().visible().get();
        // The lower-case "calc" must match the label "Calculator".
        s.binding.searchEdittext.setText("calc");
        idle();
        layout(s);
        RecyclerView rv = s.binding.serachFolderRecycler;
        assertEquals(1, rv.getChildCount());
        assertEquals("Calculator", ((TextView) rv.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.item_click_layout).performClick();
        Intent details = shadowOf(s).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("com.example.calc", details.getData().getSchemeSpecificPart());

        s.binding.searchEdittext.setText("zzz");
        idle();
        // noResultsText is a static field on SearchInstallAppActivity and is read from there.
        assertEquals(View.VISIBLE, SearchInstallAppActivity.noResultsText.getVisibility());
    }
}
