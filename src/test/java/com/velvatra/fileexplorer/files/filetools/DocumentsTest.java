/*
 * Robolectric tests that drive the document, archive and download screens over a simulated primary
 * storage and check what reaches the file system, started intents, toasts, dialogs and the
 * recycle-bin database. Each test begins with filesOnStorage, which grants the device and writes
 * five files, then builds a screen and clicks its views as a person would. The helpers idle and
 * until run the main looper so posted and background work finishes, and rows lays a RecyclerView
 * out so that every row has a bound holder. The tests read several static fields of the screens,
 * so each check reads the screen built most recently.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Archive.Adapter.ArchivesAdapter;
import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Archive.SearchArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.Adapter.DocumentAdapter;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.Documents.SearchDocumentActivity;
import com.velvatra.fileexplorer.files.filetools.Download.DownloadActivity;
import com.velvatra.fileexplorer.files.filetools.Download.Fragment.FolderFragment;
import com.velvatra.fileexplorer.files.filetools.Download.model.FileInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J7, documents and archives: list by type, open, rename, delete, share, details, sort, copy, search. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    /**
     * Set anew before each test; the file fields below are likewise recreated per test under a
     * fresh storage root.
     */
    private Application app;
    private File report, notes, agenda, photo, backup;

    /**
     * Device.granted() must come first: it mounts the storage root, installs the media provider,
     * clears FileProvider's root cache and grants the permissions, so the files written next land
     * inside the root the screens scan.
     */
    @Before
    public void filesOnStorage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File root = Device.granted();
        // Oldest to newest: agenda, notes, report (the screens list newest first).
        agenda = write(new File(root, "Documents/agenda.docx"), 300, 1_600_000_000_000L);
        notes = write(new File(root, "Documents/notes.txt"), 100, 1_650_000_000_000L);
        report = write(new File(root, "Documents/report.pdf"), 200, 1_700_000_000_000L);
        photo = write(new File(root, "DCIM/Camera/photo.jpg"), 50, 1_700_000_000_000L);
        backup = write(new File(root, "Download/backup.zip"), 80, 1_700_000_000_000L);
    }

    /**
     * Like Device.write, but also sets the modification time that the screens sort on; this is
     * done after the stream closes, because writing the bytes would otherwise stamp the current
     * time over it.
     */
    static File write(File f, int size, long modified) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        f.setLastModified(modified);
        return f;
    }

    /**
     * Runs every task queued on the main looper, such as list refreshes posted after a click.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until a background step (filter, AsyncTask) has posted its result. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each round, so a condition already met returns at once;
        // otherwise up to 500 rounds of a 10 ms sleep (about 5 s), where the sleep lets background
        // threads progress and idle delivers what they posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // A condition still false after the last round fails the test here with "timed out"
        // instead of letting later asserts fail less clearly.
        assertTrue("timed out", done.getAsBoolean());
    }

    static List<RecyclerView.ViewHolder> rows(RecyclerView list) {
        // Measuring and laying out at 1080 by 4000 pixels makes the list bind a holder for each
        // row that fits; findViewHolderForAdapterPosition gives null for a row outside that
        // height, which these few files never reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        // One holder per adapter position, so the list is in adapter order, top to bottom.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i));
        }
        return rows;
    }

    // ---- Documents

    private DocumentActivity documents() {
        // setup() runs create, start and resume; visible() attaches the window so clicks and
        // layout behave as on screen.
        return Robolectric.buildActivity(DocumentActivity.class, new Intent(app, DocumentActivity.class)).setup().visible().get();
    }

    /**
     * Reads DocumentActivity's static list, so it reflects whichever DocumentActivity was built
     * last.
     */
    private static List<String> shownNames() {
        List<String> names = new ArrayList<>();
        for (RecyclerView.ViewHolder h : rows(DocumentActivity.recyclerView)) {
            names.add(((DocumentAdapter.ImageViewHolder) h).nameText.getText().toString());
        }
        return names;
    }

    /**
     * Returns the first row whose shown name matches; a name with no row fails with an
     * AssertionError rather than a null.
     */
    private static DocumentAdapter.ImageViewHolder row(String name) {
        for (RecyclerView.ViewHolder h : rows(DocumentActivity.recyclerView)) {
            DocumentAdapter.ImageViewHolder row = (DocumentAdapter.ImageViewHolder) h;
            if (row.nameText.getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** Opens a row's menu and picks an item, as a tap on it would. */
    private static void rowMenu(String name, int itemId) {
        // The tap builds a PopupMenu, which the shadow keeps as the latest one; asserting the item
        // is visible first means a hidden item fails the test, since calling the listener directly
        // would accept any item.
        row(name).moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(itemId).isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        // Lets any work the menu item posted run before the caller checks its result.
        idle();
    }

    @Test
    public void documentScreenListsOnlyDocumentTypesNewestFirst() {
        documents();
        // Only the three files under Documents appear; photo.jpg and backup.zip are left out.
        assertEquals(Arrays.asList("report.pdf", "notes.txt", "agenda.docx"), shownNames());
    }

    @Test
    public void tappingADocumentOpensItByIntentWithItsMimeType() {
        DocumentActivity screen = documents();
        row("report.pdf").itemLayout.performClick();

        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The authority is the package name plus ".provider", so the file goes out as a
        // FileProvider content URI, and the read-grant flag lets the receiving app open it.
        assertEquals(app.getPackageName() + ".provider", open.getData().getAuthority());
        assertTrue(open.getData().getPath().endsWith("Documents/report.pdf"));
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void renameFromTheRowMenuRenamesTheFileAndAnEmptyNameFails() {
        documents();
        rowMenu("report.pdf", R.id.edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.editname);
        // The rename dialog opens holding the current name, extension included.
        assertEquals("report.pdf", name.getText().toString());

        // Error path: an empty name is refused and the file stays.
        name.setText("");
        dialog.findViewById(R.id.relOk).performClick();
        assertEquals("Rename Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(report.exists());

        // The menu is opened again and the latest dialog fetched anew, so the second attempt works
        // on the dialog this tap produced.
        rowMenu("report.pdf", R.id.edit);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editname)).setText("annual.pdf");
        dialog.findViewById(R.id.relOk).performClick();
        File renamed = new File(report.getParentFile(), "annual.pdf");
        assertFalse(report.exists());
        assertTrue(renamed.exists());
        // The shadow records every path handed to the media scanner; the new path among them shows
        // the renamed file was announced.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(renamed.getAbsolutePath()));
    }

    @Test
    public void renameOntoTheNameOfAnotherDocumentFailsAndKeepsBoth() {
        documents();
        rowMenu("report.pdf", R.id.edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editname)).setText("notes.txt");
        dialog.findViewById(R.id.relOk).performClick();
        assertEquals("Rename Failed", ShadowToast.getTextOfLatestToast());
        // The sizes 200 and 100 written in setup are unchanged, so neither file overwrote the
        // other.
        assertEquals(200, report.length());
        assertEquals(100, notes.length());
    }

    @Test
    public void deleteFromTheRowMenuMovesTheFileToTheRecycleBin() {
        documents();
        rowMenu("notes.txt", R.id.delete);
        // relYes is the confirm button; idle lets the list refresh after the move.
        ShadowDialog.getLatestDialog().findViewById(R.id.relYes).performClick();
        idle();

        assertFalse(notes.exists());
        // Deleting moves the file, under its own name, into the folder held in
        // AdsConstant.recyclerBinPath.
        assertTrue(new File(AdsConstant.recyclerBinPath, "notes.txt").exists());
        // The two remaining files keep their newest-first order.
        assertEquals(Arrays.asList("report.pdf", "agenda.docx"), shownNames());
    }

    @Test
    public void shareFromTheRowMenuSendsTheFileThroughTheProvider() {
        DocumentActivity screen = documents();
        rowMenu("report.pdf", R.id.Share);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing wraps an ACTION_SEND intent in a chooser; the file travels as the EXTRA_STREAM
        // URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("Documents/report.pdf"));
    }

    @Test
    public void detailsFromTheRowMenuShowNameAndPath() {
        documents();
        rowMenu("report.pdf", R.id.details);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("report.pdf", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(report.getAbsolutePath(), ((TextView) dialog.findViewById(R.id.tvFilePath)).getText().toString());
    }

    @Test
    public void selectionBarActionsWithNothingSelectedAskForASelection() {
        documents();
        DocumentActivity.topLayout.performClick(); // share
        assertEquals("Please select atleast one file", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        DocumentActivity.leftLayout.performClick(); // more / details
        assertEquals("Please select atleast one file", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        DocumentActivity.bottomLayout.performClick(); // delete
        assertEquals("Please select atleast one file", ShadowToast.getTextOfLatestToast());
        // With nothing selected, none of the bar's buttons touched any file.
        assertTrue(report.exists() && notes.exists() && agenda.exists());
    }

    @Test
    public void sortByNameFromTheMainMenu() {
        DocumentActivity screen = documents();
        screen.binding.icMainmenu.performClick();
        // The main menu opens a PopupWindow, not a PopupMenu, so it is fetched from the
        // application shadow and its items are found in its content view.
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.layoutSort).performClick();

        Dialog sort = ShadowDialog.getLatestDialog();
        ((RadioGroup) sort.findViewById(R.id.rd_sort_field)).check(R.id.radioName);
        ((RadioGroup) sort.findViewById(R.id.rd_oederby)).check(R.id.radioAscending);
        sort.findViewById(R.id.ok).performClick();
        idle();

        assertFalse(sort.isShowing());
        // Name ascending gives agenda < notes < report, the reverse of the default date order, so
        // the change of order is visible.
        assertEquals(Arrays.asList("agenda.docx", "notes.txt", "report.pdf"), shownNames());
    }

    @Test
    public void copySelectedDocumentIntoAnotherFolder() throws Exception {
        DocumentActivity screen = documents();
        // A long press enters selection mode, which shows the footer bar of actions.
        row("report.pdf").itemLayout.performLongClick();
        idle();
        assertEquals(View.VISIBLE, DocumentActivity.footerLayout.getVisibility());

        // The bar's "Copy" button: its "Copy to" sheet asks the storage screen to copy.
        DocumentActivity.rightLayout.performClick();
        // The sheet's internal-storage button starts InternalStorageDataActivity carrying
        // "CopyFile" under the "CopyMove" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnInternalStorage).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(InternalStorageDataActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("CopyFile", pick.getStringExtra("CopyMove"));

        // Built from the captured intent, so the storage screen gets the extra and acts as a copy
        // target.
        InternalStorageDataActivity target = Robolectric.buildActivity(InternalStorageDataActivity.class, pick).setup().visible().get();
        // Finds the row named Download; if none exists, download stays null and the click below
        // fails with a NullPointerException.
        RecyclerView folders = target.findViewById(R.id.space);
        View download = null;
        for (RecyclerView.ViewHolder h : rows(folders)) {
            TextView name = h.itemView.findViewById(R.id.itemName);
            if (name != null && name.getText().toString().equals("Download")) download = h.itemView;
        }
        download.performClick();
        // btnNext starts the copy into the chosen folder.
        target.findViewById(R.id.btnNext).performClick();

        // The copy runs in the background, then the screen returns to the documents list.
        until(() -> shadowOf(target).peekNextStartedActivity() != null);
        // until used peekNextStartedActivity, which leaves the intent queued, so
        // getNextStartedActivity below still returns it; the copy lands beside backup.zip with the
        // same length, and the source remains, so it was a copy and not a move.
        File copy = new File(backup.getParentFile(), "report.pdf");
        assertEquals(report.length(), copy.length());
        assertTrue(report.exists());
        Intent back = shadowOf(target).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), back.getComponent().getClassName());
        // Building the returned screen reassigns the static list, so shownNames reads the new
        // screen, where both report.pdf files are counted.
        Robolectric.buildActivity(DocumentActivity.class, back).setup().visible();
        assertEquals(2, java.util.Collections.frequency(shownNames(), "report.pdf"));
    }

    @Test
    public void theMoveToSheetAsksTheStorageScreenToMove() {
        DocumentActivity screen = documents();
        row("report.pdf").itemLayout.performLongClick();
        idle();
        // middleLayout opens the same kind of sheet under the title "Move to"; its button sends
        // "MoveFile" instead of "CopyFile".
        DocumentActivity.middleLayout.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Move to", ((TextView) sheet.findViewById(R.id.textView1)).getText().toString());
        sheet.findViewById(R.id.btnInternalStorage).performClick();
        assertEquals("MoveFile", shadowOf(screen).getNextStartedActivity().getStringExtra("CopyMove"));
    }

    @Test
    public void searchDocumentsByName() {
        DocumentActivity screen = documents();
        screen.binding.icSearch.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchDocumentActivity.class.getName(), next.getComponent().getClassName());

        SearchDocumentActivity search = Robolectric.buildActivity(SearchDocumentActivity.class, next).setup().visible().get();
        search.binding.searchEdittext.setText("REP");
        // "REP" finds report.pdf, so the match ignores case.
        assertEquals(1, search.adapter.items.size());
        assertEquals(report.getAbsolutePath(), ((DocumentInfo) search.adapter.items.get(0)).path);
        assertEquals(View.GONE, SearchDocumentActivity.emptyView.getVisibility());

        // No match: the empty view shows.
        search.binding.searchEdittext.setText("invoice");
        assertEquals(0, search.adapter.items.size());
        assertEquals(View.VISIBLE, SearchDocumentActivity.emptyView.getVisibility());
    }

    // ---- Archives

    private ArchiveActivity archives() {
        // Fills the archive data before the screen is built, in the step HomeActivity's loading
        // task would run.
        HomeActivity.loadArchives(app); // as HomeActivity's DataLoadingTask does
        return Robolectric.buildActivity(ArchiveActivity.class, new Intent(app, ArchiveActivity.class)).setup().visible().get();
    }

    @Test
    public void archiveScreenListsZipFilesOnly() {
        archives();
        // Of the five files, only backup.zip is an archive.
        List<RecyclerView.ViewHolder> shown = rows(ArchiveActivity.recyclerView);
        assertEquals(1, shown.size());
        assertEquals("backup.zip", ((ArchivesAdapter.ImageViewHolder) shown.get(0)).nameText.getText().toString());
    }

    @Test
    public void theBarsDetailsAndDeleteUseEachSelectedArchivesOwnValues() throws Exception {
        // A second, older archive of 3000 bytes, against backup.zip's 80, so the two selections
        // give different sizes; which one lists first is not assumed, and chosen picks the file by
        // the first row's name.
        File old = write(new File(backup.getParentFile(), "old.zip"), 3000, 1_600_000_000_000L);
        archives();
        ArchivesAdapter.ImageViewHolder first = (ArchivesAdapter.ImageViewHolder) rows(ArchiveActivity.recyclerView).get(0);
        File chosen = first.nameText.getText().toString().equals("old.zip") ? old : backup;
        first.menuLayout.performLongClick();
        idle();
        // Laying out again after the selection binds the other row last; its holder is kept to
        // tick it later.
        List<RecyclerView.ViewHolder> shown = rows(ArchiveActivity.recyclerView);   // the other row binds last
        ArchiveActivity.deleteLayout.performClick();   // the bar's "More"
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_item_04e5));
        // The dialog must show the selected archive's own size, formatted by the same formatSize,
        // not the size of the row bound last.
        assertEquals(ArchivesAdapter.formatSize(chosen.length()),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btndownload)).getText().toString());

        ((ArchivesAdapter.ImageViewHolder) shown.get(1)).checkBox.performClick();
        // Ticking the second row's box selects both archives; moveLayout is the bar's Delete.
        ArchiveActivity.moveLayout.performClick();   // the bar's "Delete"
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_layout_05b4).performClick();
        // Deletion runs in the background, so this waits until both files are gone.
        until(() -> !old.exists() && !backup.exists());
        // Each recycled record must carry its own file's size: 3000 for old.zip, 80 for
        // backup.zip, matched by oldPath.
        List<Object> recycled = new DBRecyclerHandler(app).getAllRecycled();
        assertEquals(2, recycled.size());
        for (Object row : recycled) {
            GalleryInfo2 record = (GalleryInfo2) row;
            assertEquals(ArchivesAdapter.formatSize(record.oldPath.equals(old.getPath()) ? 3000 : 80), record.size);
        }
    }

    @Test
    public void searchArchivesByName() {
        ArchiveActivity screen = archives();
        screen.binding.icSearch.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchArchiveActivity.class.getName(), next.getComponent().getClassName());

        SearchArchiveActivity search = Robolectric.buildActivity(SearchArchiveActivity.class, next).setup().visible().get();
        // "back" matches backup.zip alone; "nothing" matches no archive and shows the empty view.
        search.binding.searchEdittext.setText("back");
        assertEquals(1, search.adapter.items.size());
        search.binding.searchEdittext.setText("nothing");
        assertEquals(0, search.adapter.items.size());
        assertEquals(View.VISIBLE, SearchArchiveActivity.emptyView.getVisibility());
    }

    // ---- Downloads (DownloadActivity with FolderFragment)

    private DownloadActivity downloads;
    /**
     * Set by downloads(); every download test calls it first, since shown() and renameTo read the
     * downloads field.
     */
    private File invoices, january, readme;

    /**
     * Adds the folder Invoices holding january.pdf and the file readme.txt to Download, so the top
     * level holds Invoices, backup.zip and readme.txt.
     */
    private FolderFragment downloads() throws Exception {
        invoices = new File(backup.getParentFile(), "Invoices");
        january = write(new File(invoices, "january.pdf"), 40, 1_700_000_000_000L);
        readme = write(new File(backup.getParentFile(), "readme.txt"), 10, 1_700_000_000_000L);
        downloads = Robolectric.buildActivity(DownloadActivity.class, new Intent(app, DownloadActivity.class)).setup().visible().get();
        idle();
        return shown();
    }

    private FolderFragment shown() {
        // The top of the screen's folder stack is the folder on show; opening a folder pushes one
        // and back pops it.
        return (FolderFragment) downloads.folderStack.peek();
    }

    /**
     * Reads names straight from the ListView adapter, so no layout pass is needed.
     */
    private static List<String> names(FolderFragment folder) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < folder.listView.getAdapter().getCount(); i++) {
            names.add(((FileInfo) folder.listView.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    private static int position(FolderFragment folder, String name) {
        int at = names(folder).indexOf(name);
        assertTrue("no row " + name, at >= 0);
        return at;
    }

    private static void tap(FolderFragment folder, String name) {
        int at = position(folder, name);
        // performItemClick needs a row view, so one is built from the adapter; position and id are
        // both the index.
        folder.listView.performItemClick(folder.listView.getAdapter().getView(at, null, folder.listView), at, at);
        idle();
    }

    private static void longPress(FolderFragment folder, String name) {
        int at = position(folder, name);
        ListView list = folder.listView;
        // Calls the long-click listener with a freshly built row; a second long press on the same
        // row deselects it, as the share test relies on.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(at, null, list), at, at);
        idle();
    }

    /**
     * Depth-first search of the view tree for the first EditText; returns null when there is none.
     */
    private static EditText editTextIn(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = editTextIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Needs one item selected by longPress beforehand; fills the dialog's text field and presses
     * its positive button.
     */
    private void renameTo(String newName) {
        downloads.findViewById(R.id.rename).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        editTextIn(dialog.getWindow().getDecorView()).setText(newName);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void downloadScreenBrowsesTheDownloadFolderAndBack() throws Exception {
        FolderFragment top = downloads();
        assertEquals(Arrays.asList("Invoices", "backup.zip", "readme.txt"), names(top));

        tap(top, "Invoices");
        // Tapping a folder pushes a second fragment that lists only that folder's contents.
        assertEquals(2, downloads.folderStack.size());
        assertEquals(Arrays.asList("january.pdf"), names(shown()));

        downloads.findViewById(R.id.backButton).performClick();
        idle();
        assertEquals(1, downloads.folderStack.size());
        // The first back only pops the folder; the second, at the top folder, finishes the screen.
        assertFalse(downloads.isFinishing());
        downloads.findViewById(R.id.backButton).performClick();
        assertTrue(downloads.isFinishing());
    }

    @Test
    public void downloadTapOnAFileOpensItWithItsMimeType() throws Exception {
        FolderFragment top = downloads();
        tap(top, "Invoices");
        // A viewer app on the device that takes this file.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(
                androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".provider", january), "application/pdf");
        android.content.pm.ResolveInfo viewer = new android.content.pm.ResolveInfo();
        viewer.activityInfo = new android.content.pm.ActivityInfo();
        viewer.activityInfo.packageName = "com.example.viewer";
        viewer.activityInfo.name = "com.example.viewer.ViewActivity";
        // Registers a viewer for exactly this typed intent, so the screen takes its typed path;
        // the opened URI must equal the FileProvider URI built here.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, viewer);

        tap(shown(), "january.pdf");
        Intent open = shadowOf(downloads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals(view.getData(), open.getData());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void downloadTapOnAFileWithNoTypedViewerOpensItUntypedOrSaysNoAppCan() throws Exception {
        FolderFragment folder = downloads();
        tap(folder, "readme.txt");
        Intent open = shadowOf(downloads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // No viewer is registered for text here, so the screen falls back to an untyped
        // ACTION_VIEW.
        assertNull(open.getType());
        assertTrue(open.getData().getPath().endsWith("Download/readme.txt"));

        // Error path: no app on the device takes it.
        shadowOf(app).checkActivities(true);
        tap(folder, "readme.txt");
        assertEquals("No app can open this file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadRenameRenamesTheSelectedFileButNotOntoATakenName() throws Exception {
        FolderFragment folder = downloads();
        longPress(folder, "backup.zip");
        assertEquals(View.VISIBLE, downloads.findViewById(R.id.buttonBar).getVisibility());
        // Rename is enabled with exactly one item selected.
        assertTrue(downloads.findViewById(R.id.rename).isEnabled());

        // Error path: the name of another file is refused, and neither file changes.
        renameTo("readme.txt");
        assertEquals(app.getString(2131952054), ShadowToast.getTextOfLatestToast());
        // The sizes 80 and 10 from setup show neither file changed.
        assertEquals(80, backup.length());
        assertEquals(10, readme.length());

        renameTo("old-backup.zip");
        assertFalse(backup.exists());
        assertTrue(new File(backup.getParentFile(), "old-backup.zip").exists());
        assertEquals(Arrays.asList("Invoices", "old-backup.zip", "readme.txt"), names(folder));
        // After the rename the list refreshes with the new name and the selection bar hides.
        assertEquals(View.GONE, downloads.findViewById(R.id.buttonBar).getVisibility());
    }

    @Test
    public void downloadDeleteRemovesTheSelectedFolderWithItsFiles() throws Exception {
        FolderFragment folder = downloads();
        longPress(folder, "Invoices");
        downloads.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The delete runs in the background; the wait covers both the folder's removal and the
        // refreshed list, and january.pdf goes with its folder.
        until(() -> !invoices.exists() && names(folder).equals(Arrays.asList("backup.zip", "readme.txt")));
        assertFalse(january.exists());
        assertTrue(backup.exists());
    }

    @Test
    public void downloadShareSendsTheSelectedFilesAndNeedsAFile() throws Exception {
        FolderFragment folder = downloads();
        // Error path: a folder alone gives nothing to share.
        longPress(folder, "Invoices");
        // A folder alone leaves share disabled; the second long press deselects it, so only
        // backup.zip is selected next.
        assertFalse(downloads.findViewById(R.id.share).isEnabled());
        longPress(folder, "Invoices");

        longPress(folder, "backup.zip");
        assertTrue(downloads.findViewById(R.id.share).isEnabled());
        downloads.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(downloads).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing uses ACTION_SEND_MULTIPLE even for one file, and the deselected folder adds no
        // stream.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertTrue(streams.get(0).getPath().endsWith("Download/backup.zip"));
    }

    @Test
    public void downloadSearchFiltersTheFolderByName() throws Exception {
        FolderFragment folder = downloads();
        downloads.findViewById(R.id.openSearchButton).performClick();
        assertEquals(View.VISIBLE, downloads.findViewById(R.id.searchLayout).getVisibility());

        ((EditText) downloads.findViewById(R.id.searchView)).setText("BACK");
        // "BACK" in capitals still finds backup.zip, so filtering ignores case; it runs in the
        // background, hence until.
        until(() -> names(folder).equals(Arrays.asList("backup.zip")));

        ((EditText) downloads.findViewById(R.id.searchView)).setText("nothing");
        until(() -> names(folder).isEmpty());

        downloads.findViewById(R.id.closeSearchButton).performClick();
        // Closing the search restores all three entries and hides the search bar.
        until(() -> names(folder).size() == 3);
        assertEquals(View.GONE, downloads.findViewById(R.id.searchLayout).getVisibility());
    }

    @Test
    public void downloadSearchFindsTheNamesThatARenameGave() throws Exception {
        FolderFragment folder = downloads();
        longPress(folder, "backup.zip");
        renameTo("old-backup.zip");
        downloads.findViewById(R.id.openSearchButton).performClick();
        ((EditText) downloads.findViewById(R.id.searchView)).setText("backup");
        // The filter matches the renamed file, so the search reads the list as refreshed after the
        // rename.
        until(() -> names(folder).equals(Arrays.asList("old-backup.zip")));
    }
}
