/*
 * Robolectric tests that drive the app's storage screens through their own views: the file
 * manager, the SD card screen, search, and the folder picker used for copy and move. Before each
 * test, buildTree writes a small tree under the root from Device.granted(), and every listing the
 * tests assert is checked against that tree. The helpers shown, tapRow, crumbs and sizeShown read
 * the RecyclerView's laid-out rows, and most of them idle the activity first so queued main-looper
 * work has been bound. sdCard registers a removable, mounted volume with the shadow
 * StorageManager, so the card paths appear only in the tests that call it.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.FileManagerActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SDCardMainActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.SearchMainActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.StorageVolumeBuilder;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** J10: browsing internal storage and the SD card, search, new folder, copy and move. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * Set afresh before every test; the tests start their activities against this application.
     */
    private Application app;
    /**
     * Root of the tree the screens list; paths the screens report are compared with files built
     * from it.
     */
    private File root;

    @Before
    public void buildTree() throws Exception {
        app = RuntimeEnvironment.getApplication();
        root = Device.granted();
        // Alpha holds a file and a subfolder, so opening it gives a listing plus one more level
        // for the breadcrumb tests.
        write(new File(root, "Alpha/notes.txt"), 10);
        write(new File(root, "Alpha/Deep/inner.txt"), 20);
        // Sizes differ widely, 5000 against 100 bytes, so the size sort has a clear order to
        // assert.
        write(new File(root, "big.pdf"), 5000);
        write(new File(root, "small.txt"), 100);
        // No listing asserted below includes .hidden, so every screen tested is expected to leave
        // this dot-file out.
        write(new File(root, ".hidden"), 1);
        // The app's transfers run as AsyncTasks: run them at once, their results are posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Creates any missing parent folders and then writes the given number of zero bytes, so the
     * file's length equals bytes; an existing file is overwritten.
     */
    static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    /**
     * Returns the card's root so callers can add files to it or compare paths against it.
     */
    private File sdCard() throws IOException {
        // A volume of its own, outside the app's folders and primary storage, as a card is mounted.
        File card = RuntimeEnvironment.getTempDirectory().create("sdcard-1234").toFile();
        write(new File(card, "Camera/trip.txt"), 30);
        write(new File(card, "card-notes.txt"), 40);
        StorageManager storage = app.getSystemService(StorageManager.class);
        // Removable and in the mounted state, which is the case the file manager's storage switch
        // and the SD card screen are tested against.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("1234-5678", card, "SD card",
                Process.myUserHandle(), "mounted").setIsRemovable(true).build());
        return card;
    }

    /** The names the list's rows show, top to bottom. */
    static List<String> shown(Activity activity, RecyclerView list) {
        // Idling first lets queued adapter updates land before the rows are read.
        Device.idle(activity);
        List<String> names = new ArrayList<>();
        // A list hidden by an empty view counts as showing nothing, so the empty-search case gives
        // an empty list instead of stale rows.
        if (list.getVisibility() != View.VISIBLE) return names;
        // Only attached children are read, which covers every row while the tree stays this small.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(rowName(list.getChildAt(i)));
        }
        return names;
    }

    /**
     * The screens bind rows with different layouts, so each known name id is tried in turn; a row
     * with none of them throws a NullPointerException.
     */
    static String rowName(View row) {
        TextView name = row.findViewById(R.id.folder_name);
        if (name == null) name = row.findViewById(R.id.file_name);
        if (name == null) name = row.findViewById(R.id.itemName);
        if (name == null) name = row.findViewById(R.id.itemFileName);
        return name.getText().toString();
    }

    static void tapRow(Activity activity, RecyclerView list, String name) {
        Device.idle(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (rowName(list.getChildAt(i)).equals(name)) {
                list.getChildAt(i).performClick();
                // Idling after the click lets the next folder's listing bind before the caller
                // reads it.
                Device.idle(activity);
                return;
            }
        }
        // The failure message lists the visible names to show what was there instead.
        throw new AssertionError("no row " + name + " in " + shown(activity, list));
    }

    /**
     * Every child of the layout is cast to TextView, so any other kind of view makes this throw a
     * ClassCastException.
     */
    static List<String> crumbs(ViewGroup layout) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) texts.add(((TextView) layout.getChildAt(i)).getText().toString());
        return texts;
    }

    static View latestPopup() {
        // The shadow application keeps the last popup shown, so this must be called right after
        // the click that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void fileManagerSortsSwitchesViewOpensFoldersWithBreadcrumbsAndOpensAFile() {
        FileManagerActivity screen = Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(app, FileManagerActivity.class)).setup().get();
        RecyclerView list = screen.recyclerView;
        // Both sides are sorted, since the default order of the first listing is not asserted.
        assertEquals(Arrays.asList("Alpha", "big.pdf", "small.txt").stream().sorted().toList(),
                shown(screen, list).stream().sorted().toList());

        // Menu > Sort by > size, largest first > OK.
        screen.menuButton.performClick();
        latestPopup().findViewById(R.id.sortByLayout).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rb_size).performClick();
        sort.findViewById(R.id.rb_descending).performClick();
        sort.findViewById(R.id.tv_ok).performClick();
        List<String> bySize = shown(screen, list);
        // Descending by size, 5000 bytes comes before 100 bytes.
        assertTrue(bySize.indexOf("big.pdf") < bySize.indexOf("small.txt"));
        // ... then by name, A to Z.
        screen.menuButton.performClick();
        latestPopup().findViewById(R.id.sortByLayout).performClick();
        sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rb_name).performClick();
        sort.findViewById(R.id.rb_ascending).performClick();
        sort.findViewById(R.id.tv_ok).performClick();
        // Unsorted here, so this checks the exact order the name sort produces.
        assertEquals(Arrays.asList("Alpha", "big.pdf", "small.txt"), shown(screen, list));

        // List -> grid -> list.
        screen.viewModeButton.performClick();
        // Grid mode lays rows out three to a line.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        screen.viewModeButton.performClick();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        // Open Alpha, then Deep; each adds a crumb. The Alpha crumb goes back and drops the Deep crumb.
        tapRow(screen, list, "Alpha");
        assertEquals(Arrays.asList("Deep", "notes.txt"), shown(screen, list).stream().sorted().toList());
        tapRow(screen, list, "Deep");
        assertEquals(Arrays.asList("inner.txt"), shown(screen, list));
        // Each crumb's text carries a " > " prefix before the folder name.
        assertEquals(Arrays.asList(" > Alpha", " > Deep"), crumbs(screen.breadcrumbLayout));
        // Crumb 0 is Alpha; clicking it reloads Alpha and removes the Deep crumb.
        screen.breadcrumbLayout.getChildAt(0).performClick();
        assertEquals(Arrays.asList("Deep", "notes.txt"), shown(screen, list).stream().sorted().toList());
        assertEquals(Arrays.asList(" > Alpha"), crumbs(screen.breadcrumbLayout));
        assertEquals(new File(root, "Alpha").getPath(), screen.currentPath);

        // A file opens in another app through the app's FileProvider.
        tapRow(screen, list, "notes.txt");
        // getNextStartedActivity takes the intent off the shadow's queue, so each intent can be
        // read only once.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // The content URI's authority is the package name plus ".provider".
        assertEquals(app.getPackageName() + ".provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/Alpha/notes.txt"));
    }

    @Test
    public void storageSwitchMovesBetweenInternalStorageAndTheSdCard() throws IOException {
        sdCard();
        FileManagerActivity screen = Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(app, FileManagerActivity.class)).setup().get();
        // The switch is visible only when a removable volume is present; the no-card test expects
        // GONE.
        assertEquals(View.VISIBLE, screen.storageSwitchButton.getVisibility());

        screen.storageSwitchButton.performClick();
        latestPopup().findViewById(R.id.externalStorage).performClick();
        // The header takes its text from the string resource once the card is chosen.
        assertEquals(app.getString(R.string.label_sd_card), screen.headerText.getText().toString());
        assertEquals(Arrays.asList("Camera", "card-notes.txt"), shown(screen, screen.recyclerView).stream().sorted().toList());
        tapRow(screen, screen.recyclerView, "Camera");
        assertEquals(Arrays.asList("trip.txt"), shown(screen, screen.recyclerView));

        screen.storageSwitchButton.performClick();
        latestPopup().findViewById(R.id.internalStorage).performClick();
        assertEquals(Arrays.asList("Alpha", "big.pdf", "small.txt"), shown(screen, screen.recyclerView).stream().sorted().toList());

        // The SD card screen lists the card's root.
        SDCardMainActivity card = Robolectric.buildActivity(SDCardMainActivity.class,
                new Intent(app, SDCardMainActivity.class)).setup().get();
        // useFullView is the SD card screen's list.
        assertEquals(Arrays.asList("Camera", "card-notes.txt"), shown(card, card.useFullView).stream().sorted().toList());
    }

    @Test
    public void aCrumbOnTheSdCardTakesThePathBackToItsFolder() throws IOException {
        File card = sdCard();
        // A second level under Camera, so the crumb has a deeper folder to return from.
        write(new File(card, "Camera/Day/pic.txt"), 50);
        FileManagerActivity screen = Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(app, FileManagerActivity.class)).setup().get();
        screen.storageSwitchButton.performClick();
        latestPopup().findViewById(R.id.externalStorage).performClick();
        tapRow(screen, screen.recyclerView, "Camera");
        tapRow(screen, screen.recyclerView, "Day");
        // Crumb 0 here is Camera, and the path must land on the card, not on internal storage.
        screen.breadcrumbLayout.getChildAt(0).performClick();
        assertEquals(Arrays.asList("Day", "trip.txt"), shown(screen, screen.recyclerView).stream().sorted().toList());
        assertEquals(new File(card, "Camera").getPath(), screen.currentPath);
    }

    @Test
    public void aFileOnTheSdCardOpensInAnotherApp() throws IOException {
        sdCard();
        FileManagerActivity screen = Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(app, FileManagerActivity.class)).setup().get();
        screen.storageSwitchButton.performClick();
        latestPopup().findViewById(R.id.externalStorage).performClick();
        tapRow(screen, screen.recyclerView, "card-notes.txt");
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the path's ending is checked; the action must still be ACTION_VIEW.
        assertTrue(view.getData().getPath().endsWith("/card-notes.txt"));
    }

    @Test
    public void tappingTheStorageNameGoesBackToTheInternalRoot() {
        FileManagerActivity screen = Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(app, FileManagerActivity.class)).setup().get();
        tapRow(screen, screen.recyclerView, "Alpha");
        // From inside Alpha, the storage name resets both the header and the listing to the
        // internal root.
        screen.storageNameText.performClick();
        assertEquals("Internal storage", screen.headerText.getText().toString());
        assertEquals(Arrays.asList("Alpha", "big.pdf", "small.txt"), shown(screen, screen.recyclerView).stream().sorted().toList());

        // Two folders deep, the Alpha crumb takes the path back to Alpha and drops Deep from the folder stack.
        tapRow(screen, screen.recyclerView, "Alpha");
        tapRow(screen, screen.recyclerView, "Deep");
        screen.breadcrumbLayout.getChildAt(0).performClick();
        assertEquals(new File(root, "Alpha").getPath(), screen.currentPath);
        // After going back to Alpha, the top of the stack holds root, Alpha's parent, with no
        // entry left for Deep.
        assertEquals(root.getPath(), screen.directoryStack.peek().path);
    }

    @Test
    public void withNoSdCardThereIsNoSwitchAndTheCardScreenListsNothing() {
        FileManagerActivity screen = Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(app, FileManagerActivity.class)).setup().get();
        assertEquals(View.GONE, screen.storageSwitchButton.getVisibility());

        SDCardMainActivity card = Robolectric.buildActivity(SDCardMainActivity.class,
                new Intent(app, SDCardMainActivity.class)).setup().get();
        // With no card, the screen sets no path and never attaches an adapter.
        assertNull(card.currentPath);
        assertNull(card.useFullView.getAdapter());
    }

    @Test
    public void searchFiltersByNameAndOpensFolders() {
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class,
                new Intent(app, SearchMainActivity.class)).setup().get();
        EditText input = search.findViewById(R.id.searchInput);

        // Upper-case "SMA" finding small.txt shows that the match ignores case.
        input.setText("SMA");
        assertEquals(Arrays.asList("small.txt"), shown(search, search.recyclerView));
        input.setText("nothing-like-this");
        // A query with no match shows the empty view, and the hidden list then reads as empty.
        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
        assertEquals(Arrays.asList(), shown(search, search.recyclerView));
        input.setText("al");
        // "al" matches within a name as well as at its start: Alpha, and small.txt through
        // "small", but not big.pdf.
        assertEquals(Arrays.asList("Alpha", "small.txt"), shown(search, search.recyclerView).stream().sorted().toList());

        tapRow(search, search.recyclerView, "Alpha");
        assertEquals(Arrays.asList("Deep", "notes.txt"), shown(search, search.recyclerView).stream().sorted().toList());
        search.onBackPressed();
        // big.pdf, which "al" does not match, shows again, so after back the root is listed
        // without the filter.
        assertEquals(Arrays.asList("Alpha", "big.pdf", "small.txt"), shown(search, search.recyclerView).stream().sorted().toList());
    }

    private InternalStorageDataActivity destinationPicker(String mode, File... files) {
        ArrayList<DocumentInfo> picked = new ArrayList<>();
        // Each file becomes a DocumentInfo built from its length, name and path, with the current
        // time as its date.
        for (File f : files) picked.add(new DocumentInfo(f.length(), f.getName(), f.getPath(), new Date()));
        // As the documents screen sends them to the folder picker.
        Intent intent = new Intent(app, InternalStorageDataActivity.class)
                .putExtra("list", picked).putExtra("CopyMove", mode).putExtra("backdata", "Document");
        return Robolectric.buildActivity(InternalStorageDataActivity.class, intent).setup().get();
    }

    private void newFolder(InternalStorageDataActivity picker, String name) {
        // The click opens a dialog; its name field and its confirm button are found through the
        // latest dialog.
        picker.findViewById(R.id.newFolder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textName)).setText(name);
        dialog.findViewById(R.id.renameName).performClick();
        // Idling lets the picker's listing refresh so the new folder's row can be tapped.
        Device.idle(picker);
    }

    @Test
    public void copyAndMoveIntoANewFolder() {
        File pdf = new File(root, "big.pdf");
        File txt = new File(root, "small.txt");

        InternalStorageDataActivity picker = destinationPicker("CopyFile", pdf);
        RecyclerView list = picker.findViewById(R.id.space);
        // The picker opens on the root, so Saved is created there.
        newFolder(picker, "Saved");
        assertTrue(new File(root, "Saved").isDirectory());
        tapRow(picker, list, "Saved");
        picker.findViewById(R.id.btnNext).performClick();
        // The copy runs inline on the overridden executor, and idling delivers its result posted
        // to the main looper.
        Device.idle(picker);
        assertTrue(new File(root, "Saved/big.pdf").isFile());
        // A copy leaves the source where it was.
        assertTrue(pdf.exists());
        // Once the copy is done, the picker starts DocumentActivity.
        assertEquals(DocumentActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        // A fresh picker; Saved already exists from the copy above.
        picker = destinationPicker("MoveFile", txt);
        tapRow(picker, picker.findViewById(R.id.space), "Saved");
        picker.findViewById(R.id.btnNext).performClick();
        Device.idle(picker);
        assertTrue(new File(root, "Saved/small.txt").isFile());
        // A move deletes the source after the file lands in Saved.
        assertFalse(txt.exists());
    }

    @Test
    public void moveIntoTheFileOwnFolderKeepsTheFile() {
        File pdf = new File(root, "big.pdf");
        InternalStorageDataActivity picker = destinationPicker("MoveFile", pdf);
        // No row is tapped, so the destination is the root, which is already big.pdf's folder.
        picker.findViewById(R.id.btnNext).performClick();
        Device.idle(picker);
        assertTrue(pdf.isFile());
        // The file must still be there with all 5000 bytes.
        assertEquals(5000, pdf.length());
    }

    @Test
    public void theFolderPickerShowsAFileSize() throws IOException {
        write(new File(root, "data.bin"), 100);   // a type that no branch lists
        InternalStorageDataActivity picker = destinationPicker("CopyFile", new File(root, "small.txt"));
        RecyclerView list = picker.findViewById(R.id.space);
        Device.idle(picker);
        // 5000 / 1024 = 4.8828..., shown with two decimals as 4.88 KB.
        assertEquals("4.88 KB", sizeShown(list, "big.pdf", R.id.itemSize));
        // Below 1024 bytes the size is shown in plain bytes.
        assertEquals("100 B", sizeShown(list, "data.bin", R.id.itemSize));
    }

    @Test
    public void theStorageScreenShowsTheSizeOfFilesOver2GbAndOfUnlistedTypes() throws Exception {
        // 3 × 1024³ = 3,221,225,472 bytes, more than Integer.MAX_VALUE (2,147,483,647), so the
        // size has to be handled as a long.
        LargeFileTest.sized(new File(root, "backup.zip"), 3L * 1024 * 1024 * 1024);
        write(new File(root, "data.bin"), 100);
        FileManagerActivity screen = Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(app, FileManagerActivity.class)).setup().get();
        Device.idle(screen);
        // 3,221,225,472 / 1024³ = 3.00 exactly.
        assertEquals("3.00 GB", sizeShown(screen.recyclerView, "backup.zip", R.id.file_size));
        assertEquals("100 B", sizeShown(screen.recyclerView, "data.bin", R.id.file_size));
    }

    /**
     * Does not idle first, so callers idle before calling it; a missing row fails with an
     * AssertionError.
     */
    static String sizeShown(RecyclerView list, String name, int sizeId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (rowName(list.getChildAt(i)).equals(name)) {
                return ((TextView) list.getChildAt(i).findViewById(sizeId)).getText().toString();
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void newFolderWithATakenNameChangesNothing() throws IOException {
        InternalStorageDataActivity picker = destinationPicker("CopyFile", new File(root, "big.pdf"));
        RecyclerView list = picker.findViewById(R.id.space);
        List<String> before = shown(picker, list);
        // The count of Alpha's entries shows whether anything was written inside the existing
        // folder.
        long alphaContents = new File(root, "Alpha").list().length;

        newFolder(picker, "Alpha");
        // The rows are unchanged, so no duplicate Alpha row is added.
        assertEquals(before, shown(picker, list));
        assertEquals(alphaContents, new File(root, "Alpha").list().length);
    }
}
