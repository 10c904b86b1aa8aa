/*
 * Drives the Images feature end to end under Robolectric. Before each test, three image files of
 * set sizes and ages are written under the storage root and HomeActivity's static image list is
 * filled from them. Each test then opens the screens, taps rows, menus and dialogs, and checks
 * files on disk, the favourites and recycle-bin databases, toasts and started intents. Helpers
 * read the static fragment, adapter and view fields the screens expose, so a screen must be built
 * and the main looper idled before rows are read. The shadowed media scanner posts its callbacks
 * to the main looper, and the @After step waits for the AsyncTask pool to drain so no loader runs
 * past its test.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.SearchFolderActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.SearchimagesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ShowImageActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Show_Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.Folderimage_Adapter;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.ImageAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.Image_FolderList_Adapter;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.SearchFolderAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.SearchImageAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Fragment.Fragment_ImgFolder;
import com.velvatra.fileexplorer.files.filetools.Images.Fragment.Fragment_photo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * J4 Images, through the screens as the Images tile on home opens them: the photos and albums tabs
 * of ImagesActivity, the item menu (share, rename, delete, details, favourite), selection with the
 * copy and move bars, sort, the viewers and the search screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImagesTest.MediaScanner.class)
public class ImagesTest {
    /**
     * Milliseconds in one day. It ages sunset by two days and cat by five, so the newest-first
     * order is beach (one hour old), sunset, cat.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private Application app;
    /**
     * The storage root that Device.granted() returns; every fixture path, copy target and bin
     * check is resolved against it.
     */
    private File root;
    /**
     * The three fixtures, recreated before each test: beach (3000 bytes) and sunset (1000 bytes)
     * in DCIM/Camera, and cat (2000 bytes) in Pictures. The distinct sizes let tests tell a copy
     * or a binned file apart by its length.
     */
    private File beach;
    private File sunset;
    private File cat;

    /**
     * The device's media scanner reports each scanned path back once it is indexed (Robolectric's
     * scanner only records the paths); the callback comes later, not inside scanFile.
     */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        /**
         * Replaces MediaScannerConnection.scanFile for every test in this class. Listeners
         * therefore run only when a test idles the main looper, never inside the scanFile call
         * itself.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Without a callback there is nothing to report, so no post is made.
            if (callback == null) {
                return;
            }
            for (String path : paths) {
                // Each path gets its own post carrying a file Uri built from that path. Two paths
                // mean two callbacks, delivered in the order given.
                new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path, Uri.fromFile(new File(path))));
            }
        }
    }

    /**
     * The order matters: the root must be granted before files are written, and files must exist
     * with their times set before loadAsHomeDoes reads them.
     */
    @Before
    public void placeImagesAndLoadThem() throws Exception {
        app = RuntimeEnvironment.getApplication();
        root = Device.granted();
        // One instant is taken so that all three ages are measured from the same point and the
        // newest-first order cannot shift between the calls.
        long now = System.currentTimeMillis();
        beach = image("DCIM/Camera/beach.jpg", 3000, now - 3600_000L);
        sunset = image("DCIM/Camera/sunset.jpg", 1000, now - 2 * DAY);
        cat = image("Pictures/cat.png", 2000, now - 5 * DAY);
        loadAsHomeDoes();
    }

    /** HomeActivity's background task fills the list before the Images tile is tapped. */
    private void loadAsHomeDoes() {
        // The list is a static field, so it is cleared before refilling. This keeps entries from
        // an earlier load, such as renamed or binned files, out of this one.
        HomeActivity.imageList.clear();
        // The activity is only built, not created, and loadImageFiles is called on it directly
        // rather than through home's own background task.
        Robolectric.buildActivity(HomeActivity.class).get().loadImageFiles(app);
    }

    /**
     * Writes size zero bytes to root/path, creating missing parent folders first. The byte count
     * is what later length checks compare against.
     */
    private File image(String path, int size, long time) throws IOException {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        // Set after the stream is closed, because the write itself updates the modification time.
        f.setLastModified(time);
        return f;
    }

    /**
     * Runs every task queued on the paused main looper. Robolectric's main looper advances only
     * when a test asks it to.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until a background task has done its part. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep, about five seconds in all. The main looper is
        // idled each round so that results a background task posts back get delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    private static void waitForBackgroundTasks() throws InterruptedException {
        // AsyncTask's shared pool is a ThreadPoolExecutor, so its active count and its queue show
        // whether any task is still running or waiting. Both must be empty at the same moment.
        ThreadPoolExecutor background = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> background.getActiveCount() == 0 && background.getQueue().isEmpty());
    }

    /** The screens' loaders (ImagesActivity reloads the list on each start) end within their test. */
    @After
    public void letLoadersFinish() throws InterruptedException {
        waitForBackgroundTasks();
    }

    private ImagesActivity imagesScreen() {
        // The Images tile on home starts it with a plain intent (AdsConstant.openActivity).
        ImagesActivity screen = Robolectric.buildActivity(ImagesActivity.class, new Intent(app, ImagesActivity.class)).setup().get();
        // Flushes the work posted during setup, such as fragment loads and adapter updates, so the
        // rows are ready when the helper returns.
        idle();
        return screen;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks that the intent built by the app names the expected screen before launching it. A
        // wrong navigation target then fails here instead of building the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** The row holders that a list shows, laid out as on a screen. */
    @SuppressWarnings("unchecked")
    private static <H extends RecyclerView.ViewHolder> List<H> rows(RecyclerView list) {
        // A detached RecyclerView has no size and binds no rows. Measuring it at 1080 by 6000 px
        // and laying it out binds the few rows these tests use, so each position yields a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<H> holders = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The cast is unchecked; a holder of another type only fails, with a
            // ClassCastException, where the caller uses it.
            holders.add((H) list.findViewHolderForAdapterPosition(i));
        }
        return holders;
    }

    /**
     * Maps each bound row, in adapter order, to the text of the view that the extractor picks.
     */
    private static <H extends RecyclerView.ViewHolder> List<String> texts(RecyclerView list, Function<H, TextView> text) {
        List<String> texts = new ArrayList<>();
        for (H h : ImagesTest.<H>rows(list)) {
            texts.add(text.apply(h).getText().toString());
        }
        return texts;
    }

    private static List<String> photoNames() {
        // Fragment_photo.adapter is static, so this reads the photos tab that was created last.
        return texts(Fragment_photo.adapter.recyclerView, (ImageAdapter.ImageViewHolder h) -> h.nameText);
    }

    private static List<String> albumNames() {
        // Fragment_ImgFolder.instance is static as well; the albums tab must have been shown for
        // it to hold the current list.
        return texts(Fragment_ImgFolder.instance.recyclerView, (Image_FolderList_Adapter.ViewHolder h) -> h.nameText);
    }

    /**
     * Returns the first row whose name matches exactly. With a duplicate name the earlier row
     * wins; a missing name fails the test.
     */
    private static ImageAdapter.ImageViewHolder photoRow(String name) {
        for (ImageAdapter.ImageViewHolder h : ImagesTest.<ImageAdapter.ImageViewHolder>rows(Fragment_photo.adapter.recyclerView)) {
            if (h.nameText.getText().toString().equals(name)) {
                return h;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Opens the row's menu and picks an entry, as a tap on the menu item does. */
    private static void pick(String photo, int itemId) {
        // The more button shows a PopupMenu, which ShadowPopupMenu records as the latest one.
        photoRow(photo).moreButton.performClick();
        pickFromLatestMenu(itemId);
    }

    private static void pickFromLatestMenu(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Asserts the entry is visible first, so a menu that hides this action for the row fails
        // instead of running a hidden item.
        assertTrue(menu.getMenu().findItem(itemId).isVisible());
        // Calls the listener directly with the item, as a tap would. The idle then runs whatever
        // the handler posted.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle();
    }

    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Requires the latest dialog to be showing, so a dialog already dismissed by an earlier
        // step is never reused.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theImagesTileOpensPhotosNewestFirstAndAlbumsByFolder() throws InterruptedException {
        // Home is fully set up here, unlike in loadAsHomeDoes. Its own loader therefore runs and
        // has to finish before the tile is tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Home fills its lists on a background task; it is done by the time a person taps a tile.
        waitForBackgroundTasks();
        home.findViewById(R.id.imagesLayout).performClick();

        Intent next;
        // Home may start other activities before the Images screen. The loop skips them and stops
        // at the first ImagesActivity intent, or at null when none remains.
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && !ImagesActivity.class.getName().equals(next.getComponent().getClassName()));
        ImagesActivity screen = start(ImagesActivity.class, next);
        // Newest first: beach (one hour old), sunset (two days), cat (five days).
        assertEquals(List.of("beach.jpg", "sunset.jpg", "cat.png"), photoNames());

        // Page 1 of the pager is the albums tab; switching to it and idling lets its list bind.
        screen.binding.viewPager.setCurrentItem(1);
        idle();
        assertEquals(List.of("Camera", "Pictures"), albumNames());
        // Camera holds beach and sunset and Pictures holds cat, so the counts are 2 and 1.
        assertEquals(List.of("2 Images", "1 Images"),
                texts(Fragment_ImgFolder.instance.recyclerView, (Image_FolderList_Adapter.ViewHolder h) -> h.countText));
    }

    @Test
    public void tappingAPhotoOpensTheViewerWhichSharesOrBinsTheImageShown() {
        ImagesActivity screen = imagesScreen();
        // Sunset is the second photo. The viewer must page through all three photos and open on
        // sunset's page, not on the first one.
        photoRow("sunset.jpg").itemLayout.performClick();

        ShowImageActivity viewer = start(ShowImageActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals(3, viewer.viewPager.getAdapter().getCount());
        assertEquals(sunset.getPath(), viewer.intentList.get(viewer.viewPager.getCurrentItem()).path);

        viewer.findViewById(R.id.moreIntentBar).performClick();
        // The share action wraps its send intent in a chooser, so the stream Uri is read from
        // EXTRA_INTENT.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/DCIM/Camera/sunset.jpg"));

        // In this viewer, a tap on the title view opens the delete dialog.
        viewer.findViewById(R.id.titleViewImage).performClick();
        latestDialog().findViewById(R.id.delBtn).performClick();
        idle();
        assertFalse(sunset.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "sunset.jpg").exists());
        // The bin record stores the path the file had before it was binned.
        assertEquals(sunset.getPath(), ((GalleryInfo2) new DBRecyclerHandler(app).getAllRecycled().get(0)).oldPath);
    }

    @Test
    public void theViewersTitleAndInfoFollowThePageOnScreen() {
        ImagesActivity screen = imagesScreen();
        photoRow("sunset.jpg").itemLayout.performClick();
        ShowImageActivity viewer = start(ShowImageActivity.class, shadowOf(screen).getNextStartedActivity());
        Device.idle(viewer);
        assertTitleAndInfo(viewer, "sunset.jpg");
        // Swiping to page 0 must move both the title and the info dialog to beach, so they follow
        // the page shown rather than the photo that was tapped.
        viewer.viewPager.setCurrentItem(0);
        Device.idle(viewer);
        assertTitleAndInfo(viewer, "beach.jpg");
    }

    private static void assertTitleAndInfo(ShowImageActivity viewer, String name) {
        // titleText is a static field and is read from the class, not from the viewer instance.
        assertEquals(name, ShowImageActivity.titleText.getText().toString());
        viewer.findViewById(R.id.infoImage).performClick();
        assertEquals(name, ((TextView) latestDialog().findViewById(R.id.txtFileName)).getText().toString());
    }

    @Test
    public void shareFromTheMenuSendsTheImageThroughAChooser() {
        ImagesActivity screen = imagesScreen();
        pick("cat.png", R.id.shareId);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The Uri comes from the app's content provider, whose authority is the package name plus
        // .provider; its path ends with the file's path under storage.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Pictures/cat.png"));
    }

    @Test
    public void renameFromTheMenuRenamesTheFileAndRelistsIt() {
        imagesScreen();
        // The rename dialog is prefilled with the current name, extension included.
        pick("beach.jpg", R.id.renameItem);
        Dialog dialog = latestDialog();
        EditText name = dialog.findViewById(R.id.renameEditText);
        assertEquals("beach.jpg", name.getText().toString());
        name.setText("holiday.jpg");
        dialog.findViewById(R.id.okBtn).performClick();
        idle();

        assertFalse(beach.exists());
        assertTrue(new File(beach.getParentFile(), "holiday.jpg").exists());
        assertEquals("File Renamed Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // holiday.jpg takes beach's place at the top of the newest-first list.
        assertEquals(List.of("holiday.jpg", "sunset.jpg", "cat.png"), photoNames());
    }

    @Test
    public void renameWithAnEmptyNameIsRefused() {
        imagesScreen();
        pick("beach.jpg", R.id.renameItem);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.renameEditText)).setText("");
        dialog.findViewById(R.id.okBtn).performClick();
        idle();

        // The toast text is matched exactly as the app writes it. The dialog stays open and the
        // file keeps its name.
        assertEquals("Pleae Enter name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(beach.exists());
    }

    @Test
    public void deleteMovesThePhotoToTheRecycleBinOrWithTheBoxTickedDeletesIt() {
        imagesScreen();
        pick("beach.jpg", R.id.DeleteItem);
        Dialog dialog = latestDialog();
        // Confirming with the box unticked moves the file into the bin folder and adds one bin
        // record.
        dialog.findViewById(R.id.Ok).performClick();
        idle();

        assertFalse(beach.exists());
        File inBin = new File(AdsConstant.recyclerBinPath, "beach.jpg");
        assertTrue(inBin.exists());
        List<GalleryInfo2> recycled = new DBRecyclerHandler(app).getAllRecycled();
        assertEquals(1, recycled.size());
        assertEquals(beach.getPath(), recycled.get(0).oldPath);
        assertEquals(List.of("sunset.jpg", "cat.png"), photoNames());

        pick("cat.png", R.id.DeleteItem);
        dialog = latestDialog();
        // Ticking checkBox turns the same dialog into a permanent delete: no bin file and no new
        // record, so the count stays at beach's one record.
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.Ok).performClick();
        idle();

        assertFalse(cat.exists());
        assertFalse(new File(AdsConstant.recyclerBinPath, "cat.png").exists());
        assertEquals(1, new DBRecyclerHandler(app).getAllRecycled().size());
        assertEquals(List.of("sunset.jpg"), photoNames());
    }

    @Test
    public void detailsShowTheNameAndPath() {
        imagesScreen();
        pick("sunset.jpg", R.id.infoItem);
        Dialog dialog = latestDialog();

        assertEquals("sunset.jpg", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals(sunset.getPath(), ((TextView) dialog.findViewById(R.id.path)).getText().toString());
    }

    @Test
    public void favouriteIsStoredAndTheMenuThenOffersToRemoveIt() {
        imagesScreen();
        pick("cat.png", R.id.AddfavouritesId);
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        List<GalleryInfo2> favourites = new DBHandler(app).getAllFavourites();
        assertEquals(1, favourites.size());
        assertEquals(cat.getPath(), favourites.get(0).path);

        // After the add, the same row's menu shows removeFavouritesId as visible, which
        // pickFromLatestMenu asserts before removing the favourite.
        pick("cat.png", R.id.removeFavouritesId);
        assertEquals(0, new DBHandler(app).getAllFavourites().size());
    }

    @Test
    public void selectingSeveralPhotosSharesThemTogether() {
        ImagesActivity screen = imagesScreen();
        // A long press starts selection mode with beach checked. After that, a plain tap toggles a
        // row, here cat, instead of opening the viewer.
        photoRow("beach.jpg").itemLayout.performLongClick();
        idle();
        photoRow("cat.png").itemLayout.performClick();
        idle();

        assertEquals(View.VISIBLE, Fragment_photo.adapter.selectionBar.getVisibility());
        assertTrue(photoRow("beach.jpg").checkBox.isChecked());
        assertFalse(photoRow("sunset.jpg").checkBox.isChecked());
        assertTrue(photoRow("cat.png").checkBox.isChecked());

        screen.findViewById(R.id.share_bar).performClick();
        Intent send = ((Intent) shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        // The streams follow selection order: beach first, then cat.
        assertTrue(streams.get(0).getPath().endsWith("/beach.jpg"));
        assertTrue(streams.get(1).getPath().endsWith("/cat.png"));
    }

    /** Select a photo, press a bar, pick a storage row on the sheet: the storage screen that opens. */
    private Intent sendTo(String photo, int barId, int storageRowId) {
        // The bar opens a storage sheet, and picking a row on it starts the storage screen and
        // finishes ImagesActivity. The helper asserts the finish before returning the intent that
        // was started.
        ImagesActivity screen = imagesScreen();
        photoRow(photo).itemLayout.performLongClick();
        idle();
        screen.findViewById(barId).performClick();
        latestDialog().findViewById(storageRowId).performClick();
        idle();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void copyToInternalStoragePastesACopyWhereTheUserIs() throws InterruptedException {
        // id_03b0 is the sheet's internal storage row.
        Intent next = sendTo("sunset.jpg", R.id.copy_bar, R.id.id_03b0);
        InternalStorageDataActivity storage = start(InternalStorageDataActivity.class, next);
        // btnNext pastes into the folder the storage screen shows, which is the root, so the copy
        // lands at root/sunset.jpg.
        storage.findViewById(R.id.btnNext).performClick();

        // The storage screen returns to the images once the copy is done.
        waitFor(() -> shadowOf(storage).peekNextStartedActivity() != null);
        File copy = new File(root, "sunset.jpg");
        // A length of 1000 bytes identifies sunset's content, and the original stays in place.
        assertEquals(1000, copy.length());
        assertTrue(sunset.exists());
    }

    /** The Camera folder screen with its second photo selected. */
    private Folder_Images_Activity cameraFolderWithOneSelected() {
        // The extras match what the albums tab sends: the folder name, its photo count as a
        // string, and a search flag.
        Intent camera = new Intent(app, Folder_Images_Activity.class).putExtra("path", "Camera").putExtra("size", "2").putExtra("search", "false");
        Folder_Images_Activity folder = start(Folder_Images_Activity.class, camera);
        // Index 1 is sunset, the older of the two Camera photos.
        ImagesTest.<Folderimage_Adapter.ViewHolder>rows(folder.recyclerView).get(1).itemLayout.performLongClick();
        idle();
        return folder;
    }

    @Test
    public void theFolderScreensMoveBarMovesToTheSdCard() {
        // Device.sdCard() is called before the screen opens. The test then checks only the
        // CopyMove extra that the sheet's linear_layout2_03c0 row passes on.
        Device.sdCard();
        Folder_Images_Activity folder = cameraFolderWithOneSelected();
        folder.binding.moveBottom.performClick();
        latestDialog().findViewById(R.id.linear_layout2_03c0).performClick();
        assertEquals("MoveFile", shadowOf(folder).getNextStartedActivity().getStringExtra("CopyMove"));
    }

    @Test
    public void moveToTheSdCardMovesTheFileThere() throws InterruptedException {
        // card is the directory Device.sdCard() returns; the paste on the SD screen puts the file
        // at its top level.
        File card = Device.sdCard();

        Intent next = sendTo("sunset.jpg", R.id.move_bar, R.id.linear_layout2_03c0);
        SDCardDataActivity sd = start(SDCardDataActivity.class, next);
        sd.findViewById(R.id.pasteLayout).performClick();

        File moved = new File(card, "sunset.jpg");
        // The move finishes off the main thread. Waiting for both conditions checks that the
        // target exists and that the source is gone.
        waitFor(() -> moved.exists() && !sunset.exists());
        assertEquals(1000, moved.length());
    }

    @Test
    public void theFolderScreensCopyBarCopiesToInternalStorage() throws InterruptedException {
        Folder_Images_Activity folder = cameraFolderWithOneSelected();
        folder.binding.copyBottom.performClick();
        latestDialog().findViewById(R.id.id_03b0).performClick();
        InternalStorageDataActivity storage = start(InternalStorageDataActivity.class, shadowOf(folder).getNextStartedActivity());
        storage.findViewById(R.id.btnNext).performClick();

        // The storage screen returns to the images once the transfer is done.
        waitFor(() -> shadowOf(storage).peekNextStartedActivity() != null);
        // The copy shows sunset's 1000 bytes at the root, while the original remains in Camera.
        assertEquals(1000, new File(root, "sunset.jpg").length());
        assertTrue(sunset.exists());
    }

    @Test
    public void sortByNameReordersPhotosAndAlbums() {
        ImagesActivity screen = imagesScreen();
        // Name ascending gives beach, cat, sunset.
        sortBy(screen, R.id.rb_name, R.id.rb_asc);
        assertEquals(List.of("beach.jpg", "cat.png", "sunset.jpg"), photoNames());

        screen.binding.viewPager.setCurrentItem(1);
        idle();
        // The dialog sorts the tab on screen. With the albums tab current, name descending puts
        // Pictures before Camera.
        sortBy(screen, R.id.rb_name, R.id.rb_desc);
        assertEquals(List.of("Pictures", "Camera"), albumNames());
    }

    private void sortBy(ImagesActivity screen, int field, int order) {
        screen.binding.icMainmenu.performClick();
        // The main menu is a PopupWindow, which is found through the application's shadow; llsort
        // opens the sort dialog.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.llsort).performClick();
        Dialog dialog = latestDialog();
        // The field and order radios are both set before tv_apply applies them.
        dialog.findViewById(field).performClick();
        dialog.findViewById(order).performClick();
        dialog.findViewById(R.id.tv_apply).performClick();
        idle();
    }

    @Test
    public void searchByNameFiltersPhotosAndOpensTheViewer() {
        ImagesActivity screen = imagesScreen();
        screen.binding.icSearch.performClick();
        SearchimagesActivity search = start(SearchimagesActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView list = search.binding.serachImagesRecycler;
        Function<SearchImageAdapter.ImageViewHolder, TextView> name = h -> h.name;
        // With no query, every photo is listed.
        assertEquals(3, texts(list, name).size());

        // The filter runs on each text change; the item count is read with no looper idle in
        // between.
        search.binding.searchEdittext.setText("zebra");
        assertEquals(0, list.getAdapter().getItemCount());
        // emptyView is a static field of SearchimagesActivity.
        assertEquals(View.VISIBLE, SearchimagesActivity.emptyView.getVisibility());

        // Matching ignores case, so SUN finds sunset.jpg only and the empty view is hidden again.
        search.binding.searchEdittext.setText("SUN");
        assertEquals(List.of("sunset.jpg"), texts(list, name));
        assertEquals(View.GONE, SearchimagesActivity.emptyView.getVisibility());
        ImagesTest.<SearchImageAdapter.ImageViewHolder>rows(list).get(0).container.performClick();
        ShowImageActivity viewer = start(ShowImageActivity.class, shadowOf(search).getNextStartedActivity());
        assertEquals(sunset.getPath(), viewer.intentList.get(viewer.viewPager.getCurrentItem()).path);
    }

    @Test
    public void searchByFolderNameOpensThatFolder() {
        ImagesActivity screen = imagesScreen();
        // With the albums tab current, the same search icon opens folder search instead of image
        // search.
        screen.binding.viewPager.setCurrentItem(1);
        idle();
        screen.binding.icSearch.performClick();
        SearchFolderActivity search = start(SearchFolderActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView list = search.binding.serachFolderRecycler;

        // pict matches Pictures and not Camera; opening that result lists only cat.png.
        search.binding.searchEdittext.setText("pict");
        Function<SearchFolderAdapter.ImageViewHolder, TextView> title = h -> h.title;
        assertEquals(List.of("Pictures"), texts(list, title));
        ImagesTest.<SearchFolderAdapter.ImageViewHolder>rows(list).get(0).container.performClick();
        Folder_Images_Activity folder = start(Folder_Images_Activity.class, shadowOf(search).getNextStartedActivity());
        assertEquals(List.of("cat.png"), texts(folder.recyclerView, (Folderimage_Adapter.ViewHolder h) -> h.nameText));
    }

    @Test
    public void anAlbumListsItsPhotosAndOpensThemInTheFolderViewer() {
        ImagesActivity screen = imagesScreen();
        screen.binding.viewPager.setCurrentItem(1);
        idle();
        // Row 0 of the albums list is Camera.
        ImagesTest.<Image_FolderList_Adapter.ViewHolder>rows(Fragment_ImgFolder.instance.recyclerView).get(0).itemLayout.performClick();

        Folder_Images_Activity folder = start(Folder_Images_Activity.class, shadowOf(screen).getNextStartedActivity());
        List<Folderimage_Adapter.ViewHolder> photos = rows(folder.recyclerView);
        assertEquals(List.of("beach.jpg", "sunset.jpg"), texts(folder.recyclerView, (Folderimage_Adapter.ViewHolder h) -> h.nameText));

        photos.get(1).itemLayout.performClick();
        Show_Folder_Images_Activity viewer = start(Show_Folder_Images_Activity.class, shadowOf(folder).getNextStartedActivity());
        // The folder viewer opens on the tapped photo, sunset, out of the folder's two.
        assertEquals(sunset.getPath(), ((GalleryInfo) viewer.images.get(viewer.viewPager.getCurrentItem())).path);
    }
    @Test
    public void theFolderScreenMenuRenamesAndBinsItsPhotos() {
        // As the Camera row of the albums tab opens it.
        Intent camera = new Intent(app, Folder_Images_Activity.class).putExtra("path", "Camera").putExtra("size", "2").putExtra("search", "false");
        Folder_Images_Activity folder = start(Folder_Images_Activity.class, camera);
        Function<Folderimage_Adapter.ViewHolder, TextView> name = h -> h.nameText;

        // Row 0 is beach. This screen's rename dialog uses the folderName field and the
        // okrenamefolder button.
        ImagesTest.<Folderimage_Adapter.ViewHolder>rows(folder.recyclerView).get(0).menuButton.performClick();
        pickFromLatestMenu(R.id.renamemenuImages);
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(R.id.folderName)).setText("holiday.jpg");
        rename.findViewById(R.id.okrenamefolder).performClick();
        idle();
        assertFalse(beach.exists());
        assertTrue(new File(beach.getParentFile(), "holiday.jpg").exists());
        // The folder list is refreshed in place and keeps its order.
        assertEquals(List.of("holiday.jpg", "sunset.jpg"), texts(folder.recyclerView, name));

        // After the rename the rows are holiday and sunset, so index 1 is sunset.
        ImagesTest.<Folderimage_Adapter.ViewHolder>rows(folder.recyclerView).get(1).menuButton.performClick();
        pickFromLatestMenu(R.id.deletemenuImages);
        // laydelete confirms moving the file to the bin.
        latestDialog().findViewById(R.id.laydelete).performClick();
        idle();
        assertFalse(sunset.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "sunset.jpg").exists());
        assertEquals(List.of("holiday.jpg"), texts(folder.recyclerView, name));
    }

    /** The Camera album's folder screen, a tap on one of its photos, and the folder viewer that opens. */
    private Show_Folder_Images_Activity cameraFolderViewer(int photo) {
        Intent camera = new Intent(app, Folder_Images_Activity.class).putExtra("path", "Camera").putExtra("size", "2").putExtra("search", "false");
        Folder_Images_Activity folder = start(Folder_Images_Activity.class, camera);
        // photo is the adapter position within Camera: 0 is beach and 1 is sunset.
        ImagesTest.<Folderimage_Adapter.ViewHolder>rows(folder.recyclerView).get(photo).itemLayout.performClick();
        Show_Folder_Images_Activity viewer = start(Show_Folder_Images_Activity.class, shadowOf(folder).getNextStartedActivity());
        Device.idle(viewer);
        return viewer;
    }

    private static String sharedPath(Activity viewer) {
        // shareLayout is static on the viewer class. Its click starts a chooser whose wrapped send
        // intent carries the stream.
        Show_Folder_Images_Activity.shareLayout.performClick();
        Uri stream = ((Intent) shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The Uri must come from the app's own provider; the caller checks the path.
        assertEquals(viewer.getPackageName() + ".provider", stream.getAuthority());
        return stream.getPath();
    }

    @Test
    public void theFolderViewerNamesDescribesAndSharesThePhotoShown() {
        Show_Folder_Images_Activity viewer = cameraFolderViewer(1);
        // titleText and headerLayout are static fields. The header opens a details dialog that
        // shows the name in t_input.
        assertEquals("sunset.jpg", Show_Folder_Images_Activity.titleText.getText().toString());
        Show_Folder_Images_Activity.headerLayout.performClick();
        assertEquals("sunset.jpg", ((TextView) latestDialog().findViewById(R.id.t_input)).getText().toString());
        assertTrue(sharedPath(viewer).endsWith("/DCIM/Camera/sunset.jpg"));
    }

    @Test
    public void afterASwipeTheFolderViewerSharesAndBinsThePhotoOnScreenAlone() {
        Show_Folder_Images_Activity viewer = cameraFolderViewer(0);
        // The viewer opens on beach and is swiped to sunset, so share and delete must act on the
        // page now shown, not the one first opened.
        viewer.viewPager.setCurrentItem(1);
        Device.idle(viewer);
        assertTrue(sharedPath(viewer).endsWith("/DCIM/Camera/sunset.jpg"));

        viewer.findViewById(R.id.layout_delete).performClick();
        latestDialog().findViewById(R.id.delete_layout).performClick();
        idle();
        assertFalse(sunset.exists());
        // Only the page shown is binned: beach stays, and exactly one bin record exists.
        assertTrue(beach.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "sunset.jpg").exists());
        assertEquals(1, new DBRecyclerHandler(app).getAllRecycled().size());
    }

    @Test
    public void photosInTheHiddenRecycleBinFolderStayOutOfPhotosAndAlbums() throws IOException {
        // A photo binned earlier: the bin is a hidden folder on storage, which the media provider skips.
        image(".FILEMANAGER/Recyclerbin/old.jpg", 500, System.currentTimeMillis());
        // The bin file is written after setUp's load, so the list is loaded again before the
        // screen opens.
        loadAsHomeDoes();
        ImagesActivity screen = imagesScreen();
        // The photos and albums match the setUp case, with old.jpg in neither list.
        assertEquals(List.of("beach.jpg", "sunset.jpg", "cat.png"), photoNames());
        screen.binding.viewPager.setCurrentItem(1);
        idle();
        assertEquals(List.of("Camera", "Pictures"), albumNames());
    }

    @Test
    public void renamingAPhotoToTheNameOfAnotherIsRefusedAndKeepsBoth() {
        imagesScreen();
        pick("beach.jpg", R.id.renameItem);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.renameEditText)).setText("sunset.jpg");
        dialog.findViewById(R.id.okBtn).performClick();
        idle();

        assertTrue(beach.exists());
        // Sunset still holds its 1000 bytes, so the rename neither overwrote it nor moved beach
        // onto it.
        assertEquals(1000, sunset.length());
    }

    @Test
    public void binningAPhotoWhoseNameIsAlreadyInTheBinKeepsTheEarlierCopy() throws IOException {
        // A 500-byte sunset.jpg already sits in the bin before the real one is binned.
        File earlier = new File(AdsConstant.recyclerBinPath, "sunset.jpg");
        earlier.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(earlier)) {
            out.write(new byte[500]);
        }
        ImagesActivity screen = imagesScreen();
        photoRow("sunset.jpg").itemLayout.performClick();
        ShowImageActivity viewer = start(ShowImageActivity.class, shadowOf(screen).getNextStartedActivity());
        viewer.findViewById(R.id.titleViewImage).performClick();
        latestDialog().findViewById(R.id.delBtn).performClick();
        idle();

        assertFalse(sunset.exists());
        assertEquals(500, earlier.length());
        // The bin record's path points to where the new copy went. Its 1000 bytes show a file
        // separate from the earlier 500-byte one.
        File binned = new File(((GalleryInfo2) new DBRecyclerHandler(app).getAllRecycled().get(0)).path);
        assertEquals(1000, binned.length());
    }
}
