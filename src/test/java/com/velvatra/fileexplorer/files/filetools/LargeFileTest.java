/*
 * Exercises the large-files screen. setUp writes files of chosen lengths around the 15 MB default
 * threshold and has HomeActivity build its large-file list from them. Each test then opens
 * LargeFileActivity and works through rows, row menus, the selection bar, sort and search,
 * checking disk, started intents and the favourites and bin databases. LargeFileActivity queues
 * reloads on its static executor, and whileReloadWaits holds that executor while a step runs, then
 * releases it and waits for the reload. Looper idling, layout, row names and polling come from
 * ApkTest.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.LargeFile.LargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.LargeFile.SearchLargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.LargeFile.ShowLargeImageActivity;
import com.velvatra.fileexplorer.files.filetools.LargeFile.ShowLargeVidoesActivity;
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
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** J9: large files (FT/LargeFile). */
@RunWith(RobolectricTestRunner.class)
public class LargeFileTest {
    /**
     * Bytes in a mebibyte. Sizes and the threshold are multiples of it, so 16 * MB is shown as
     * 16.00 MB.
     */
    private static final long MB = 1024 * 1024;
    private Application app;
    private File root;
    private File video;
    private File photo;
    private File pdf;

    @Before
    public void setUp() throws Exception {
        root = Device.granted();
        app = RuntimeEnvironment.getApplication();
        // Only trip, photo and exact both reach the threshold and have a listed type. under.pdf is
        // one byte short, small.mp4 is far below, and blob.bin is large but of an unlisted type,
        // so three rows are expected.
        video = sized(new File(root, "Movies/trip.mp4"), 16 * MB);
        photo = sized(new File(root, "DCIM/Camera/photo.jpg"), 20 * MB);
        pdf = sized(new File(root, "Documents/exact.pdf"), 15 * MB);          // exactly at the threshold
        sized(new File(root, "Documents/under.pdf"), 15 * MB - 1);             // one byte below it
        sized(new File(root, "Download/small.mp4"), MB);
        sized(new File(root, "Download/blob.bin"), 30 * MB);                   // large, but not a listed type
        // HomeActivity's background task fills the list with its threshold (the setting, 15 MB by default).
        HomeActivity.loadLargeFiles(new PrefManager(app).getLargeFileSize() * MB, app);
    }

    /** A sparse file of the given length. */
    static File sized(File f, long length) throws Exception {
        // Creates missing parent folders so the file can be opened at any depth.
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            // setLength extends the new file without writing data, yet length() reports the full
            // size that the size text and the copy checks read.
            r.setLength(length);
        }
        return f;
    }

    /**
     * The screens show HomeActivity's list and queue a reload of it (LargeFileActivity.loadFiles) on a
     * background executor. Runs the step while that reload waits (as when it is slower than the screen), then
     * lets the reload finish.
     */
    static <T> T whileReloadWaits(java.util.concurrent.Callable<T> step) throws Exception {
        // A blocking task is submitted before the step runs, so a reload the step queues waits
        // behind it.
        CountDownLatch hold = new CountDownLatch(1);
        // The task blocks on the latch until the finally block counts it down.
        LargeFileActivity.executor.submit(() -> {
            hold.await();
            return null;
        });
        try {
            return step.call();
        } finally {
            // Released in finally, so a failing step never leaves the executor blocked for later
            // tests.
            hold.countDown();
            // get() on an empty task submitted after the reload returns once the executor reaches
            // it, so the reload queued earlier has already been taken up. The idle then delivers
            // what the reload posted to the main thread.
            LargeFileActivity.executor.submit(() -> null).get();
            ApkTest.idle();
        }
    }

    private LargeFileActivity screen() throws Exception {
        // Built, created, resumed and made visible while the reload is held, so the rows first
        // come from HomeActivity's list.
        LargeFileActivity a = whileReloadWaits(() -> Robolectric.buildActivity(LargeFileActivity.class,
                new Intent(app, LargeFileActivity.class)).setup().visible().get());
        // Lays out the list so that its children exist for the row helpers.
        ApkTest.layout(a);
        return a;
    }

    private static RecyclerView list(LargeFileActivity a) {
        return a.findViewById(R.id.id_04f3);
    }

    private static List<String> names(LargeFileActivity a) {
        return ApkTest.names(list(a), R.id.image_name);
    }

    /** The row of a file: tapped and long-pressed by the user. */
    private static View row(LargeFileActivity a, String name) {
        // row_layout is the view that takes taps and long presses; the outer item holds the menu
        // button and the text views.
        return item(a, name).findViewById(R.id.row_layout);
    }

    private static View item(LargeFileActivity a, String name) {
        // The position in the names list is used as the child index, which holds while every row
        // is laid out on screen.
        int i = names(a).indexOf(name);
        assertTrue(name + " not in " + names(a), i >= 0);
        return list(a).getChildAt(i);
    }

    private static void menu(View item, String title) {
        // optimize is the row's overflow button; the menu entries are then matched by their title
        // text, not by id.
        item.findViewById(R.id.optimize).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(title)) {
                // performIdentifierAction runs the menu's own click handling for that item, and
                // the idle lets the work it posted finish.
                popup.getMenu().performIdentifierAction(popup.getMenu().getItem(i).getItemId(), 0);
                ApkTest.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static void select(LargeFileActivity a, String... names) {
        // The first name is long-pressed to enter selection mode. Each further name is tapped
        // after an idle and a relayout, so the rows show the new checked state.
        row(a, names[0]).performLongClick();
        for (int i = 1; i < names.length; i++) {
            ApkTest.idle();
            ApkTest.layout(a);
            row(a, names[i]).performClick();
        }
        ApkTest.idle();
        ApkTest.layout(a);
    }

    /**
     * Checks that the started intent is a chooser and returns the intent it wraps.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void listsFilesOfKnownTypesAtOrAboveTheThreshold() throws Exception {
        LargeFileActivity a = screen();
        // Sorted before comparing, because the list's default order is not what this test checks.
        assertEquals(List.of("exact.pdf", "photo.jpg", "trip.mp4"), names(a).stream().sorted().toList());
        // 16 * MB is shown with two decimals.
        assertEquals("16.00 MB", ((TextView) item(a, "trip.mp4").findViewById(R.id.size_txt)).getText().toString());
        // With rows present, the no-results text stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.no_results_text_048d).getVisibility());
    }

    @Test
    public void tappingImagesVideosAndOtherFilesOpensThem() throws Exception {
        LargeFileActivity a = screen();
        row(a, "photo.jpg").performClick();
        Intent image = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowLargeImageActivity.class.getName(), image.getComponent().getClassName());
        ShowLargeImageActivity viewer = Robolectric.buildActivity(ShowLargeImageActivity.class, image).setup().visible().get();
        // Advances the main looper clock by one second so posts the viewer delayed have run before
        // contentView is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, viewer.contentView.getVisibility());
        assertEquals("photo.jpg", viewer.nameText.getText().toString());

        row(a, "trip.mp4").performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowLargeVidoesActivity.class.getName(), play.getComponent().getClassName());
        ShowLargeVidoesActivity player = Robolectric.buildActivity(ShowLargeVidoesActivity.class, play).setup().visible().get();
        assertEquals("trip.mp4", ((TextView) player.findViewById(R.id.titleTextView)).getText().toString());
        // The player hands the file's path to its VideoView, as the shadow's recorded path shows.
        assertEquals(video.getPath(), shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView)).getVideoPath());

        // A file that is neither image nor video opens through ACTION_VIEW with its MIME type.
        row(a, "exact.pdf").performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().getPath().endsWith("/Documents/exact.pdf"));
    }

    @Test
    public void imageViewerSharesAndDeletesTheImage() throws Exception {
        LargeFileActivity a = screen();
        row(a, "photo.jpg").performClick();
        ShowLargeImageActivity viewer = Robolectric.buildActivity(ShowLargeImageActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().visible().get();
        viewer.shareButton.performClick();
        Intent send = chosen(shadowOf(viewer).getNextStartedActivity());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/photo.jpg"));

        viewer.findViewById(R.id.deleteImage).performClick();
        // Confirming the delete queues a reload, so the click runs while the reload is held. Once
        // it is released, HomeActivity.largeFileList no longer holds photo.jpg.
        whileReloadWaits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick());
        assertFalse(photo.exists());
        assertFalse(HomeActivity.largeFileList.stream().anyMatch(g -> g.path.equals(photo.getPath())));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videoPlayerDeletesTheVideoToTheRecycleBin() throws Exception {
        LargeFileActivity a = screen();
        row(a, "trip.mp4").performClick();
        ShowLargeVidoesActivity player = Robolectric.buildActivity(ShowLargeVidoesActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().visible().get();
        player.findViewById(R.id.deleteLayout).performClick();
        // Here the confirm_action button moves the video to the bin, and the player then starts
        // LargeFileActivity again.
        whileReloadWaits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm_action).performClick());
        assertFalse(video.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "trip.mp4").exists());
        assertEquals(LargeFileActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowMenuSharesShowsDetailsAndRenames() throws Exception {
        LargeFileActivity a = screen();
        menu(item(a, "trip.mp4"), "Share");
        Intent send = chosen(shadowOf(a).getNextStartedActivity());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/trip.mp4"));

        // Details shows the name, the full path and the size formatted as on the row.
        menu(item(a, "trip.mp4"), "Details");
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("trip.mp4", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(video.getPath(), ((TextView) details.findViewById(R.id.tvfolderLocation)).getText().toString());
        assertEquals("16.00 MB", ((TextView) details.findViewById(R.id.tvTotalSize)).getText().toString());
        details.findViewById(R.id.btnOk).performClick();

        menu(item(a, "trip.mp4"), "Rename");
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edit_text_02f2);
        assertEquals("trip.mp4", name.getText().toString());
        name.setText("holiday.mp4");
        // relative_layout4_00ec confirms the rename, which completes within the click with no
        // idle. The new path is passed to the media scanner, whose default shadow records it.
        rename.findViewById(R.id.relative_layout4_00ec).performClick();
        File renamed = new File(video.getParentFile(), "holiday.mp4");
        assertFalse(video.exists());
        assertTrue(renamed.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(renamed.getAbsolutePath()));
    }

    @Test
    public void renamingAFileLeavesTheFavouritesOfOtherFilesAlone() throws Exception {
        LargeFileActivity a = screen();
        // A favourite for photo.jpg is added through the menu, and one for trip.mp4.part is
        // written straight to the database. That path begins with the video's path, so renaming
        // trip.mp4 must leave an entry that only shares its prefix.
        DBHandler favourites = new DBHandler(app);
        menu(item(a, "photo.jpg"), "Add to favourites");
        favourites.insertFavourite(video.getPath() + ".part", "trip.mp4.part", "01-01-2024", "1.00 MB", "10:00:00");
        menu(item(a, "photo.jpg"), "Share");   // this popup finds photo.jpg's favourite
        menu(item(a, "trip.mp4"), "Rename");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edit_text_02f2)).setText("holiday.mp4");
        rename.findViewById(R.id.relative_layout4_00ec).performClick();

        List<String> paths = new ArrayList<>();
        for (Object f : favourites.getAllFavourites()) paths.add(((GalleryInfo2) f).path);
        // Both favourite paths must be unchanged after trip.mp4 becomes holiday.mp4.
        assertEquals(List.of(photo.getPath(), video.getPath() + ".part"), paths.stream().sorted().toList());
    }

    @Test
    public void rowMenuOpensAndDeletesTheFile() throws Exception {
        LargeFileActivity a = screen();
        menu(item(a, "exact.pdf"), "Open");
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith("/exact.pdf"));

        // A bin copy left by an earlier test is removed, so the later exists check shows this
        // delete put the file there.
        new File(AdsConstant.recyclerBinPath, "exact.pdf").delete();
        menu(item(a, "exact.pdf"), "Delete");
        // relative_layout_05b4 confirms the delete. The file disappears later, so the test waits
        // for that with ApkTest.await.
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_layout_05b4).performClick();
        ApkTest.await(() -> !pdf.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "exact.pdf").exists());
    }

    @Test
    public void renameToAnEmptyNameIsRefused() throws Exception {
        LargeFileActivity a = screen();
        menu(item(a, "trip.mp4"), "Rename");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edit_text_02f2)).setText("");
        rename.findViewById(R.id.relative_layout4_00ec).performClick();
        assertEquals("Pleae Enter name", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        assertTrue(video.exists());
    }

    @Test
    public void selectingSeveralFilesSharesThemTogether() throws Exception {
        LargeFileActivity a = screen();
        select(a, "trip.mp4", "photo.jpg");
        // id_0009 is the selection bar, which is shown once any row is selected.
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_0009).getVisibility());
        a.findViewById(R.id.id_056a).performClick();   // "Share"
        Intent send = chosen(shadowOf(a).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
    }

    @Test
    public void deletingSelectedFilesMovesThemToTheRecycleBin() throws Exception {
        LargeFileActivity a = screen();
        // Bin copies from earlier tests are removed for the same reason as in
        // rowMenuOpensAndDeletesTheFile.
        new File(AdsConstant.recyclerBinPath, "trip.mp4").delete();
        new File(AdsConstant.recyclerBinPath, "photo.jpg").delete();
        select(a, "trip.mp4", "photo.jpg");
        a.findViewById(R.id.id_021c).performClick();   // "Delete"
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_layout_05b4).performClick();
        ApkTest.await(() -> !video.exists() && !photo.exists());
        ApkTest.layout(a);
        assertTrue(new File(AdsConstant.recyclerBinPath, "trip.mp4").exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "photo.jpg").exists());
        assertEquals(List.of("exact.pdf"), names(a).stream().sorted().toList());
        // Each bin record holds its own file's size.
        for (Object row : new DBRecyclerHandler(a).getAllRecycled()) {
            GalleryInfo2 recycled = (GalleryInfo2) row;
            // trip is 16 MB and photo is 20 MB, so each record's size string must match the file
            // at its own oldPath.
            assertEquals(recycled.oldPath.equals(video.getPath()) ? "16.00 MB" : "20.00 MB", recycled.size);
        }
        // Exactly one record per binned file.
        assertEquals(2, new DBRecyclerHandler(a).getAllRecycled().size());
    }

    @Test
    public void deletingPermanentlySkipsTheRecycleBin() throws Exception {
        LargeFileActivity a = screen();
        new File(AdsConstant.recyclerBinPath, "exact.pdf").delete();
        select(a, "exact.pdf");
        a.findViewById(R.id.id_021c).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // check_box_019c turns the confirm dialog into a permanent delete that skips the bin.
        dialog.findViewById(R.id.check_box_019c).performClick();
        dialog.findViewById(R.id.relative_layout_05b4).performClick();
        // The delete is checked right after one idle and a relayout, with no wait.
        ApkTest.idle();
        ApkTest.layout(a);
        assertFalse(pdf.exists());
        assertFalse(new File(AdsConstant.recyclerBinPath, "exact.pdf").exists());
        assertFalse(names(a).contains("exact.pdf"));
    }

    private InternalStorageDataActivity pickFolderFor(LargeFileActivity a, int barButton) {
        // Selects exact.pdf, presses the given bar button and picks Internal storage on the bottom
        // sheet. The storage screen's intent carries backdata naming the screen to return to.
        select(a, "exact.pdf");
        a.findViewById(barButton).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.id_03b0).performClick();   // "Internal storage"
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(InternalStorageDataActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("LargeFile", pick.getStringExtra("backdata"));
        // The picker is created with the intent that the large-files screen built.
        return Robolectric.buildActivity(InternalStorageDataActivity.class, pick).setup().get();
    }

    @Test
    public void copyPastesTheFileIntoTheChosenFolder() throws Exception {
        LargeFileActivity a = screen();
        InternalStorageDataActivity picker = pickFolderFor(a, R.id.id_01d8);   // "Copy"
        // btnNext pastes into the folder shown, the root, so 15 MB at root/exact.pdf shows the
        // copy while the original stays. The picker then starts LargeFileActivity.
        picker.findViewById(R.id.btnNext).performClick();
        ApkTest.await(() -> shadowOf(picker).peekNextStartedActivity() != null);
        assertEquals(15 * MB, new File(root, "exact.pdf").length());
        assertTrue(pdf.exists());
        assertEquals(LargeFileActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moveTakesTheFileToTheChosenFolder() throws Exception {
        LargeFileActivity a = screen();
        InternalStorageDataActivity picker = pickFolderFor(a, R.id.id_0434);   // "Move"
        picker.findViewById(R.id.btnNext).performClick();
        ApkTest.await(() -> shadowOf(picker).peekNextStartedActivity() != null);
        // A move leaves the file at the root and none at its old place.
        assertTrue(new File(root, "exact.pdf").exists());
        assertFalse(pdf.exists());
        assertEquals(LargeFileActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    private static void sortBy(LargeFileActivity a, int fieldId, int orderId) {
        // The main menu popup's llSort opens a dialog whose field and order radios are applied by
        // tv_ok.
        a.binding.icMainmenu.performClick();
        PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.llSort).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(fieldId).performClick();
        dialog.findViewById(orderId).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        ApkTest.idle();
        ApkTest.layout(a);
    }

    @Test
    public void sortOrdersFilesByNameAndSize() throws Exception {
        LargeFileActivity a = screen();
        sortBy(a, R.id.radio_name, R.id.radio2);   // name, descending
        assertEquals(List.of("trip.mp4", "photo.jpg", "exact.pdf"), names(a));
        sortBy(a, R.id.radio_size, R.id.radio1);   // size, ascending
        // Ascending size: exact at 15 MB, trip at 16 MB, photo at 20 MB.
        assertEquals(List.of("exact.pdf", "trip.mp4", "photo.jpg"), names(a));
    }

    @Test
    public void searchFindsLargeFilesByName() throws Exception {
        LargeFileActivity a = screen();
        a.binding.icSearch.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchLargeFileActivity.class.getName(), next.getComponent().getClassName());
        SearchLargeFileActivity s = Robolectric.buildActivity(SearchLargeFileActivity.class, next).setup().visible().get();
        // Matching ignores case, so PHO finds photo.jpg only.
        s.binding.searchEdittext.setText("PHO");
        ApkTest.idle();
        ApkTest.layout(s);
        RecyclerView rv = s.binding.serachImagesRecycler;
        assertEquals(List.of("photo.jpg"), ApkTest.names(rv, R.id.ImageNametextId));
        // Tapping an image result opens the large-image viewer.
        rv.getChildAt(0).findViewById(R.id.ImgRootLayouts).performClick();
        assertEquals(ShowLargeImageActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        // A query that matches nothing shows empty_view.
        s.binding.searchEdittext.setText("zzz");
        ApkTest.idle();
        assertEquals(View.VISIBLE, s.findViewById(R.id.empty_view).getVisibility());
    }
}
