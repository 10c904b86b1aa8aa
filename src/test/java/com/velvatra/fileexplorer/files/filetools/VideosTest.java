/*
 * Robolectric tests that drive the app's video screens through their own views, against real files
 * in primary storage. Each test starts from `setUp`, which writes three videos of distinct sizes
 * and ages, clears the shared static video list and empties the recycle bin. Tests open the videos
 * screen with `openVideos`, find rows by their visible text through `rows`, `texts` and `row`,
 * click views, and then build whichever activity the last started intent names. After each step
 * that posts work they call `idle` or `waitUntil`, so that the main looper's queue runs before the
 * assertions. State shared across steps lives in statics: `HomeActivity.videoList`,
 * `AdsConstant.recyclerBinPath` and static view fields on the player and search activities.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.DeleteVideoActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.SearchVideoActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.SearchVidoeFolderActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.ShowVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Show_Folder_Videos_Activity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_VideoFolder;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_VideoSub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * J5 Videos: the videos screen (videos and folders tabs), the folder screen, the player, the search
 * screens and the delete screen, driven through their own views on files in primary storage.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * One day in milliseconds, 24 × 3600 × 1000 = 86,400,000, used to space the videos'
     * modification times.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Application context used to build intents, query the FileProvider and open the recycle-bin
     * database.
     */
    private Application app;
    /**
     * The three fixture videos are written fresh before every test; tests that delete or rename
     * them rely on that.
     */
    private File alpha;
    private File beach;
    private File zoo;

    @Before
    public void setUp() throws Exception {
        // Storage root under which the fixture videos are written.
        File root = Device.granted();
        app = RuntimeEnvironment.getApplication();
        // The app reads and edits this static list, so it is cleared to keep entries from an
        // earlier test out of the screens.
        HomeActivity.videoList.clear();
        // The recycle bin's path is fixed when AdsConstant loads: empty it, as on a fresh device.
        File[] binned = new File(AdsConstant.recyclerBinPath).listFiles();
        // `listFiles` returns null when the bin folder does not exist yet, which counts as already
        // empty; each delete is asserted so that a leftover file fails the test here.
        if (binned != null) for (File f : binned) assertTrue(f.delete());
        // Every age below is measured back from this one instant, so the three videos stay exactly
        // a day apart.
        long now = System.currentTimeMillis();
        // Newest first (the app's order): zoo, alpha, beach. By name: alpha, beach, zoo.
        beach = video(root, "DCIM/Camera/beach.mp4", 3000, now - 3 * DAY);
        // alpha is 1000 bytes, which the details dialog shows as 1000 / 1024 = 0.977, rounded to
        // "0.98 Kb".
        alpha = video(root, "DCIM/Camera/alpha.mp4", 1000, now - 2 * DAY);
        // zoo is the only video in Movies and the newest one, one day old against alpha's two and
        // beach's three.
        zoo = video(root, "Movies/zoo.mp4", 2000, now - DAY);
    }

    @Test
    public void videosTabListsNewestFirstAndFoldersTabOpensAFolderWithItsVideos() throws Exception {
        VideosActivity videos = openVideos();
        // Newest first: zoo (one day old), alpha (two days), beach (three days).
        assertEquals(List.of("zoo.mp4", "alpha.mp4", "beach.mp4"), texts(videoList(videos), R.id.title_text));

        selectTab(videos, 1);
        RecyclerView folders = fragment(videos, Fragment_VideoFolder.class).recyclerView;
        // Movies, which holds the newest video, is listed before Camera.
        assertEquals(List.of("Movies", "Camera"), texts(folders, R.id.nameText));
        row(folders, R.id.nameText, "Camera").findViewById(R.id.itemLayout).performClick();

        // The folder row starts `Folder_Videos_Activity` instead of showing it, so the test builds
        // that activity from the captured intent.
        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(Folder_Videos_Activity.class.getName(), next.getComponent().getClassName());
        Folder_Videos_Activity folder = Robolectric.buildActivity(Folder_Videos_Activity.class, next).setup().get();
        idle();
        // In Camera, alpha is both newer and alphabetically first, so this order fits either rule.
        assertEquals(List.of("alpha.mp4", "beach.mp4"), texts(folder.recyclerView, R.id.text));
    }

    @Test
    public void withNoVideosTheVideosTabSaysSo() throws Exception {
        // Removing every fixture before the screen opens gives its loader nothing to list.
        for (File f : new File[] {alpha, beach, zoo}) assertTrue(f.delete());
        VideosActivity videos = openVideos();
        assertEquals(List.of(), texts(videoList(videos), R.id.title_text));
        assertEquals(View.VISIBLE, fragment(videos, Fragment_VideoSub.class).emptyView.getVisibility());
    }

    @Test
    public void tappingAVideoPlaysItInThePlayer() throws Exception {
        VideosActivity videos = openVideos();
        // The click goes on the row's `item_layout` child, the view the row's handler is attached
        // to.
        row(videoList(videos), R.id.title_text, "alpha.mp4").findViewById(R.id.item_layout).performClick();

        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(ShowVidoesActivity.class.getName(), next.getComponent().getClassName());
        ShowVidoesActivity player = Robolectric.buildActivity(ShowVidoesActivity.class, next).setup().get();
        idle();
        // The player opens at alpha's place in the newest-first list: zoo 0, alpha 1, beach 2.
        assertEquals(1, player.viewPager.getCurrentItem());
        // `videoViews` is indexed by pager position, so this is the view of the page on screen.
        VideoView shown = player.adapter.videoViews.get(player.viewPager.getCurrentItem());
        ShadowVideoView playing = shadowOf(shown);
        assertEquals(Uri.fromFile(alpha).toString(), playing.getVideoURIString());
        // START in the shadow means `start()` was called on the view, not only that a URI was set.
        assertEquals(ShadowVideoView.START, playing.getCurrentVideoState());
    }

    @Test
    public void thePlayersInfoDescribesTheVideoOnScreen() throws Exception {
        VideosActivity videos = openVideos();
        row(videoList(videos), R.id.title_text, "alpha.mp4").findViewById(R.id.item_layout).performClick();
        // Only the player's setup matters here; its static `topBarLayout` is used directly below.
        Robolectric.buildActivity(ShowVidoesActivity.class, shadowOf(videos).getNextStartedActivity()).setup();
        idle();
        // Tapping the top bar opens the info dialog, which is read back through `ShadowDialog`.
        ShowVidoesActivity.topBarLayout.performClick();
        assertEquals("alpha.mp4", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void theFolderPlayerNamesDescribesAndSharesTheVideoShown() throws Exception {
        // In the Camera folder, alpha is at position 0 and beach at position 1, so the player
        // opens at 1.
        Show_Folder_Videos_Activity player = openCameraFolderPlayer("beach.mp4");
        // `tool_textview` is static on the activity, so the title is read through the class, not
        // the instance.
        assertEquals("beach.mp4", Show_Folder_Videos_Activity.tool_textview.getText().toString());
        Show_Folder_Videos_Activity.topBar.performClick();
        assertEquals("beach.mp4", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_0269)).getText().toString());

        player.findViewById(R.id.share).performClick();
        // `chosen` unwraps the chooser, and `assertStreamIs` proves the shared URI resolves to
        // beach.
        assertStreamIs(chosen(player).getParcelableExtra(Intent.EXTRA_STREAM), beach);
    }

    @Test
    public void afterASwipeTheFolderPlayerSharesAndBinsTheVideoOnScreenAlone() throws Exception {
        // The player opens on alpha, at page 0.
        Show_Folder_Videos_Activity player = openCameraFolderPlayer("alpha.mp4");
        // Swiping to page 1 puts beach on screen, so share and delete below must act on beach and
        // not on the alpha that was tapped.
        player.viewPager.setCurrentItem(1);
        idle();
        player.findViewById(R.id.share).performClick();
        assertStreamIs(chosen(player).getParcelableExtra(Intent.EXTRA_STREAM), beach);

        player.findViewById(R.id.delete).performClick();
        // The delete button only opens a confirmation dialog; `rlDelete` confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlDelete).performClick();
        idle();
        assertFalse(beach.exists());
        assertTrue(alpha.exists());
        // A binned file keeps its original name inside the bin folder.
        assertTrue(new File(AdsConstant.recyclerBinPath, "beach.mp4").exists());
        assertFalse(new File(AdsConstant.recyclerBinPath, "alpha.mp4").exists());
    }

    @Test
    public void shareFromTheRowMenuSendsTheFile() throws Exception {
        VideosActivity videos = openVideos();
        // `clickMenuItem` calls the popup's listener directly, so the menu does not need to be
        // shown.
        clickMenuItem(openRowMenu(videos, "alpha.mp4"), R.id.share_layout);

        Intent send = chosen(videos);
        // A single file is sent as ACTION_SEND; the multi-select test below expects
        // ACTION_SEND_MULTIPLE.
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertStreamIs(send.getParcelableExtra(Intent.EXTRA_STREAM), alpha);
    }

    @Test
    public void renameFromTheRowMenuRenamesTheFileAndRejectsAnEmptyName() throws Exception {
        VideosActivity videos = openVideos();
        clickMenuItem(openRowMenu(videos, "alpha.mp4"), R.id.rename_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.EditTextRenameF);
        // The rename box is pre-filled with the current name, extension included.
        assertEquals("alpha.mp4", name.getText().toString());

        // An empty name must be refused without renaming and without closing the dialog.
        name.setText("");
        dialog.findViewById(R.id.BtnOKRl).performClick();
        idle();
        // The expected text is the app's toast, character for character.
        assertEquals("Pleae Enter name", ShadowToast.getTextOfLatestToast());
        assertTrue(alpha.exists());
        // The dialog stays open, so the same dialog and `EditText` are reused for the second
        // attempt below.
        assertTrue(dialog.isShowing());

        name.setText("holiday.mp4");
        dialog.findViewById(R.id.BtnOKRl).performClick();
        idle();
        File renamed = new File(alpha.getParentFile(), "holiday.mp4");
        assertFalse(alpha.exists());
        assertTrue(renamed.exists());
        // `ShadowMediaScannerConnection` records the paths passed to the media scanner, proving
        // the new path was scanned.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(renamed.getAbsolutePath()));
    }

    @Test
    public void renameOntoAnotherVideosNameFailsAndKeepsBothFiles() throws Exception {
        // beach's bytes are read up front to prove afterwards that the failed rename did not
        // overwrite it.
        byte[] beachBytes = Files.readAllBytes(beach.toPath());
        VideosActivity videos = openVideos();
        clickMenuItem(openRowMenu(videos, "alpha.mp4"), R.id.rename_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditTextRenameF)).setText("beach.mp4");
        dialog.findViewById(R.id.BtnOKRl).performClick();
        idle();

        // Renaming onto an existing name in the same folder must be refused with a toast, leaving
        // both files as they were.
        assertEquals("Rename Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(alpha.exists());
        assertArrayEquals(beachBytes, Files.readAllBytes(beach.toPath()));
    }

    @Test
    public void selectSeveralAndShareThemTogether() throws Exception {
        VideosActivity videos = openVideos();
        RecyclerView list = videoList(videos);
        // A long click starts selection mode with alpha selected; after that, a plain click adds a
        // row instead of playing it.
        row(list, R.id.title_text, "alpha.mp4").findViewById(R.id.item_layout).performLongClick();
        idle();
        row(list, R.id.title_text, "beach.mp4").findViewById(R.id.item_layout).performClick();
        idle();
        View subRoot = fragment(videos, Fragment_VideoSub.class).rootView;
        // `menuLayout` is the selection bar, visible while items are selected.
        assertEquals(View.VISIBLE, subRoot.findViewById(R.id.menuLayout).getVisibility());

        // In selection mode `headerLayout` shares every selected video at once.
        subRoot.findViewById(R.id.headerLayout).performClick();
        Intent send = chosen(videos);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        // alpha before beach fits both the order in which they were picked and their order in the
        // list.
        assertStreamIs(streams.get(0), alpha);
        assertStreamIs(streams.get(1), beach);
    }

    @Test
    public void copySelectedVideoFromAFolderToStorageRoot() throws Exception {
        Folder_Videos_Activity folder = openCameraFolder();
        // A long click on alpha in the folder screen selects it and shows the folder's bottom bar.
        row(folder.recyclerView, R.id.text, "alpha.mp4").findViewById(R.id.itemLayout).performLongClick();
        idle();
        folder.binding.copyBottom.performClick();
        // `devicelayout` in the destination dialog picks internal storage, which starts
        // `InternalStorageDataActivity`.
        ShadowDialog.getLatestDialog().findViewById(R.id.devicelayout).performClick();
        Intent next = shadowOf(folder).getNextStartedActivity();
        // The "CopyMove" extra tells the storage screen whether to copy or to move.
        assertEquals("CopyFile", next.getStringExtra("CopyMove"));
        // The folder screen finishes itself as it hands off to the storage screen.
        assertTrue(folder.isFinishing());

        pasteAtStorageRoot(next);
        File target = new File(Environment.getExternalStorageDirectory(), "alpha.mp4");
        assertTrue(target.exists());
        assertTrue(alpha.exists());
        // A copy leaves the source in place and must match it byte for byte.
        assertArrayEquals(Files.readAllBytes(alpha.toPath()), Files.readAllBytes(target.toPath()));
    }

    /** The Videos tab with alpha.mp4 selected and the bar's "Move to" sheet open. */
    private VideosActivity moveSheetForAlpha() throws Exception {
        // Long-clicking alpha enters selection mode with one item, so the bar acts on alpha alone.
        VideosActivity videos = openVideos();
        row(videoList(videos), R.id.title_text, "alpha.mp4").findViewById(R.id.item_layout).performLongClick();
        idle();
        // `progressLayout` on the selection bar opens the destination sheet that callers read
        // through `ShadowDialog`.
        fragment(videos, Fragment_VideoSub.class).rootView.findViewById(R.id.progressLayout).performClick();
        return videos;
    }

    @Test
    public void moveSelectedVideosFromTheVideosTabToStorageRoot() throws Exception {
        VideosActivity videos = moveSheetForAlpha();
        // This row of the sheet starts the storage screen with a move request.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_03b0).performClick();
        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals("MoveFile", next.getStringExtra("CopyMove"));
        assertTrue(videos.isFinishing());

        pasteAtStorageRoot(next);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "alpha.mp4").exists());
        assertFalse(alpha.exists());
        // After a move, the static list that other screens read must no longer hold alpha's old
        // path.
        for (GalleryInfo info : HomeActivity.videoList) assertFalse(alpha.getPath().equals(info.path));
    }

    @Test
    public void theMoveToSheetsCardRowAsksTheCardScreenToMove() throws Exception {
        // Called before the screen opens, so that the sheet is built afterwards.
        Device.sdCard();
        VideosActivity videos = moveSheetForAlpha();
        // This row of the sheet must also start a screen with a move request.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_layout2_03c0).performClick();
        assertEquals("MoveFile", shadowOf(videos).getNextStartedActivity().getStringExtra("CopyMove"));
    }

    @Test
    public void deleteFromTheRowMenuMovesTheVideoToTheRecycleBin() throws Exception {
        VideosActivity videos = openVideos();
        clickMenuItem(openRowMenu(videos, "alpha.mp4"), R.id.delete_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // `laydelete` confirms the delete in the dialog that the row menu opened.
        dialog.findViewById(R.id.laydelete).performClick();
        idle();

        assertFalse(alpha.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "alpha.mp4").exists());
        // The list refreshes at once and keeps newest-first order without alpha.
        assertEquals(List.of("zoo.mp4", "beach.mp4"), texts(videoList(videos), R.id.title_text));
    }

    @Test
    public void binningTwoVideosOfTheSameNameKeepsBothInTheBin() throws Exception {
        // A second alpha.mp4, 500 bytes, in Movies and dated three days old, so the list shows two
        // rows titled alpha.mp4, the Camera one first.
        File other = video(Environment.getExternalStorageDirectory(), "Movies/alpha.mp4", 500, alpha.lastModified() - DAY);
        byte[] first = Files.readAllBytes(alpha.toPath());
        byte[] second = Files.readAllBytes(other.toPath());
        VideosActivity videos = openVideos();
        // `row` returns the first match in adapter order, so the first pass bins Camera's alpha
        // and the second bins the Movies copy, which is then the only row of that name.
        for (int i = 0; i < 2; i++) {
            clickMenuItem(openRowMenu(videos, "alpha.mp4"), R.id.delete_layout);
            ShadowDialog.getLatestDialog().findViewById(R.id.laydelete).performClick();
            idle();
        }

        assertFalse(alpha.exists());
        assertFalse(other.exists());
        List<byte[]> binned = new ArrayList<>();
        // The bin is checked by content, since the two binned files cannot both keep the plain
        // name.
        for (File f : new File(AdsConstant.recyclerBinPath).listFiles()) binned.add(Files.readAllBytes(f.toPath()));
        assertEquals(2, binned.size());
        // Each original's bytes must be found in the bin, so neither file overwrote the other.
        assertTrue(binned.stream().anyMatch(b -> Arrays.equals(b, first)));
        assertTrue(binned.stream().anyMatch(b -> Arrays.equals(b, second)));
    }

    @Test
    public void detailsFromTheRowMenuShowEachValueUnderItsLabel() throws Exception {
        VideosActivity videos = openVideos();
        clickMenuItem(openRowMenu(videos, "alpha.mp4"), R.id.property_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The view with this id shows the file name.
        assertEquals("alpha.mp4", ((TextView) dialog.findViewById(R.id.str_duration)).getText().toString());
        // 1000 bytes ÷ 1024 = 0.977, shown to two decimals as "0.98 Kb".
        assertEquals("0.98 Kb", ((TextView) dialog.findViewById(R.id.tvTotalSize)).getText().toString());
        // The location starts with the full path followed by a space; the rest of the text is not
        // checked.
        assertTrue(((TextView) dialog.findViewById(R.id.tvfolderLocation)).getText().toString().startsWith(alpha.getPath() + " "));
    }

    @Test
    public void detailsAndDeleteFromTheBottomBarUseTheSelectedVideo() throws Exception {
        VideosActivity videos = openVideos();
        row(videoList(videos), R.id.title_text, "alpha.mp4").findViewById(R.id.item_layout).performLongClick();
        idle();
        View subRoot = fragment(videos, Fragment_VideoSub.class).rootView;
        // `actionLayout` on the selection bar opens a popup menu whose details item uses the
        // selected video.
        subRoot.findViewById(R.id.actionLayout).performClick();
        clickMenuItem(ShadowPopupMenu.getLatestPopupMenu(), R.id.property_layout);
        assertEquals("0.98 Kb", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTotalSize)).getText().toString());
        assertEquals("alpha.mp4", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.str_duration)).getText().toString());

        // `selectionLayout` starts the delete, and `relative_layout_05b4` in the dialog confirms
        // it.
        subRoot.findViewById(R.id.selectionLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_layout_05b4).performClick();
        idle();
        // The recycle-bin database records each binned file with its old path and its formatted
        // size.
        List<GalleryInfo2> recycled = new DBRecyclerHandler(app).getAllRecycled();
        assertEquals(1, recycled.size());
        assertEquals(alpha.getPath(), recycled.get(0).oldPath);
        assertEquals("0.98 Kb", recycled.get(0).size);
    }

    @Test
    public void favouriteFromTheRowMenuCanThenBeRemoved() throws Exception {
        VideosActivity videos = openVideos();
        PopupMenu menu = openRowMenu(videos, "alpha.mp4");
        // Before anything is favourited, only "add" is visible on the menu.
        assertTrue(menu.getMenu().findItem(R.id.add_fav).isVisible());
        assertFalse(menu.getMenu().findItem(R.id.remove_fav).isVisible());
        clickMenuItem(menu, R.id.add_fav);
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());

        // A new menu is opened each time because visibility is set when the menu is built for the
        // row.
        menu = openRowMenu(videos, "alpha.mp4");
        assertFalse(menu.getMenu().findItem(R.id.add_fav).isVisible());
        assertTrue(menu.getMenu().findItem(R.id.remove_fav).isVisible());
        clickMenuItem(menu, R.id.remove_fav);

        menu = openRowMenu(videos, "alpha.mp4");
        // After removal, the "add" item is visible again, so the favourite is gone.
        assertTrue(menu.getMenu().findItem(R.id.add_fav).isVisible());
    }

    @Test
    public void sortByNameAscendingFromTheMainMenu() throws Exception {
        VideosActivity videos = openVideos();
        // The main menu is a `PopupWindow`, found through the application shadow, not
        // `ShadowPopupMenu`.
        videos.binding.icMainmenu.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // `layoutByListt` opens the sort dialog, where a field and a direction are picked and then
        // applied with OK.
        popup.getContentView().findViewById(R.id.layoutByListt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radioName).performClick();
        dialog.findViewById(R.id.radioAscending).performClick();
        dialog.findViewById(R.id.textOk).performClick();
        idle();

        // OK closes the dialog as well as applying the sort.
        assertFalse(dialog.isShowing());
        assertEquals(List.of("alpha.mp4", "beach.mp4", "zoo.mp4"), texts(videoList(videos), R.id.title_text));
    }

    @Test
    public void sortFoldersBySizeAscendingPutsTheFolderOfTwoBeforeTheFolderOfTen() throws Exception {
        // Nine 100-byte clips make Movies a folder of 10 videos totalling 2000 + 900 = 2900 bytes,
        // against Camera's 2 videos totalling 4000 bytes.
        for (int i = 0; i < 9; i++) video(Environment.getExternalStorageDirectory(), "Movies/clip" + i + ".mp4", 100, zoo.lastModified() - 4 * DAY);
        VideosActivity videos = openVideos();
        selectTab(videos, 1);
        videos.binding.icMainmenu.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.layoutByListt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radiosize).performClick();
        dialog.findViewById(R.id.radioAscending).performClick();
        dialog.findViewById(R.id.textOk).performClick();
        idle();

        // Camera comes first although it has more bytes (4000 against 2900), so this ascending
        // order goes by video count, 2 against 10.
        assertEquals(List.of("Camera", "Movies"), texts(fragment(videos, Fragment_VideoFolder.class).recyclerView, R.id.nameText));
    }

    @Test
    public void searchVideosByNameAndShowEmptyWhenNothingMatches() throws Exception {
        VideosActivity videos = openVideos();
        // From the videos tab, the search icon starts `SearchVideoActivity`; from the folders tab
        // it starts the folder search instead.
        videos.binding.icSearch.performClick();
        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), next.getComponent().getClassName());
        SearchVideoActivity search = Robolectric.buildActivity(SearchVideoActivity.class, next).setup().get();

        // "BEA" matches beach.mp4 despite the case difference; setting the text fires the screen's
        // filtering, and `idle` lets it settle.
        search.binding.searchEdittext.setText("BEA");
        idle();
        assertEquals(List.of("beach.mp4"), texts(search.binding.serachImagesRecycler, R.id.name));
        // `emptyView` is static on the search activity and is hidden while results exist.
        assertEquals(View.GONE, SearchVideoActivity.emptyView.getVisibility());

        search.binding.searchEdittext.setText("nothing");
        idle();
        assertEquals(List.of(), texts(search.binding.serachImagesRecycler, R.id.name));
        // When no name matches, the list empties and the empty view shows.
        assertEquals(View.VISIBLE, SearchVideoActivity.emptyView.getVisibility());
    }

    @Test
    public void searchFoldersByName() throws Exception {
        VideosActivity videos = openVideos();
        selectTab(videos, 1);
        videos.binding.icSearch.performClick();
        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(SearchVidoeFolderActivity.class.getName(), next.getComponent().getClassName());
        SearchVidoeFolderActivity search = Robolectric.buildActivity(SearchVidoeFolderActivity.class, next).setup().get();

        // Lower-case "cam" must match the folder Camera.
        search.binding.searchEdittext.setText("cam");
        idle();
        assertEquals(List.of("Camera"), texts(search.binding.serachFolderRecycler, R.id.nameText));
    }

    @Test
    public void deleteFromAFolderGoesThroughTheDeleteScreenAndBackToTheFolder() throws Exception {
        Folder_Videos_Activity folder = openCameraFolder();
        // The row's `more_button` opens a dialog whose `deleteFile` entry starts the delete
        // screen.
        row(folder.recyclerView, R.id.text, "alpha.mp4").findViewById(R.id.more_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteFile).performClick();
        Intent next = shadowOf(folder).getNextStartedActivity();
        assertEquals(DeleteVideoActivity.class.getName(), next.getComponent().getClassName());

        DeleteVideoActivity delete = Robolectric.buildActivity(DeleteVideoActivity.class, next).setup().get();
        // The delete screen names the file it will delete.
        assertEquals("Delete alpha.mp4?", ((TextView) delete.findViewById(R.id.txtDeleteMessage)).getText().toString());
        delete.findViewById(R.id.btnDelete).performClick();
        // The delete runs off the main thread and the screen finishes when it is done, so the test
        // polls instead of idling once.
        waitUntil(delete::isFinishing);

        assertEquals("Video deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(alpha.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "alpha.mp4").exists());
        Intent back = shadowOf(delete).getNextStartedActivity();
        assertEquals(Folder_Videos_Activity.class.getName(), back.getComponent().getClassName());
        // On the way back, the folder screen is reopened with the folder name "Camera" in its
        // "path" extra.
        assertEquals("Camera", back.getStringExtra("path"));
    }

    @Test
    public void deleteScreenReportsAVideoThatIsAlreadyGone() throws Exception {
        Folder_Videos_Activity folder = openCameraFolder();
        row(folder.recyclerView, R.id.text, "alpha.mp4").findViewById(R.id.more_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteFile).performClick();
        DeleteVideoActivity delete = Robolectric.buildActivity(DeleteVideoActivity.class,
                shadowOf(folder).getNextStartedActivity()).setup().get();
        // The file is removed after the screen was built but before the delete is pressed, so the
        // delete finds nothing.
        assertTrue(alpha.delete());

        delete.findViewById(R.id.btnDelete).performClick();
        waitUntil(delete::isFinishing);
        // The failure toast counts failed files out of the total: here 1 of 1.
        assertEquals("Failed to delete 1 of 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingTwoVideosOfTheSameNameKeepsBothInTheRecycleBin() throws Exception {
        // A second alpha.mp4 in Movies, 500 bytes; both deletes below go straight to the delete
        // screen.
        File other = video(Environment.getExternalStorageDirectory(), "Movies/alpha.mp4", 500, System.currentTimeMillis());
        byte[] first = Files.readAllBytes(alpha.toPath());
        for (File f : new File[]{alpha, other}) {
            // The delete screen takes its paths from the "e" string-list extra, so each file is
            // passed alone without going through the lists.
            DeleteVideoActivity delete = Robolectric.buildActivity(DeleteVideoActivity.class, new Intent(app, DeleteVideoActivity.class)
                    .putStringArrayListExtra("e", new ArrayList<>(List.of(f.getPath())))).setup().get();
            delete.findViewById(R.id.btnDelete).performClick();
            waitUntil(delete::isFinishing);
        }

        assertFalse(other.exists());
        // Two entries in the bin means the second delete did not replace the first.
        assertEquals(2, new File(AdsConstant.recyclerBinPath).listFiles().length);
        // The first binned file keeps the plain name and alpha's bytes, so the Movies copy was
        // stored under another name.
        assertArrayEquals(first, Files.readAllBytes(new File(AdsConstant.recyclerBinPath, "alpha.mp4").toPath()));
    }

    // ---- the app's screens, as the user reaches them

    /** Opens the videos screen as FilesFragment does, and lets its own loader fill the list first. */
    private VideosActivity openVideos() throws Exception {
        // Only `create` runs at first, so the work it queues on the activity's executor can be
        // waited on before the later lifecycle steps.
        ActivityController<VideosActivity> controller =
                Robolectric.buildActivity(VideosActivity.class, new Intent(app, VideosActivity.class)).create();
        // Waits up to ten seconds for a no-op task submitted after that work; a timeout throws
        // `TimeoutException` and fails the test.
        controller.get().executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        // The remaining lifecycle steps run only after that wait, and `visible` attaches the views
        // so clicks and layout work.
        controller.start().postCreate(null).resume().visible();
        // Runs main-thread work posted by the loader or the lifecycle, so the lists are bound
        // before the caller reads them.
        idle();
        return controller.get();
    }

    private Folder_Videos_Activity openCameraFolder() throws Exception {
        VideosActivity videos = openVideos();
        // Tab 1 is folders; the Camera row there starts the folder screen with that folder.
        selectTab(videos, 1);
        RecyclerView folders = fragment(videos, Fragment_VideoFolder.class).recyclerView;
        row(folders, R.id.nameText, "Camera").findViewById(R.id.itemLayout).performClick();
        Folder_Videos_Activity folder = Robolectric.buildActivity(Folder_Videos_Activity.class,
                shadowOf(videos).getNextStartedActivity()).setup().get();
        // Lets the folder screen's posted work fill its list before rows are looked up.
        idle();
        return folder;
    }

    /** The player that a tap on one of the Camera folder's videos opens. */
    private Show_Folder_Videos_Activity openCameraFolderPlayer(String video) throws Exception {
        Folder_Videos_Activity folder = openCameraFolder();
        // Tapping a video in the folder starts `Show_Folder_Videos_Activity` positioned on that
        // video.
        row(folder.recyclerView, R.id.text, video).findViewById(R.id.itemLayout).performClick();
        Show_Folder_Videos_Activity player = Robolectric.buildActivity(Show_Folder_Videos_Activity.class,
                shadowOf(folder).getNextStartedActivity()).setup().get();
        idle();
        return player;
    }

    /** The storage screen that copy and move open: paste at its first folder, the storage root. */
    private static void pasteAtStorageRoot(Intent next) {
        // Both copy and move hand off to this screen, which opens at the storage root.
        assertEquals(InternalStorageDataActivity.class.getName(), next.getComponent().getClassName());
        InternalStorageDataActivity storage = Robolectric.buildActivity(InternalStorageDataActivity.class, next).setup().get();
        // The paste runs as an AsyncTask: run its background step on the clicking thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // `btnNext` pastes into the folder on screen.
        storage.findViewById(R.id.btnNext).performClick();
        idle();
        Intent back = shadowOf(storage).getNextStartedActivity();
        // After the paste, the storage screen returns to the videos screen.
        assertEquals(VideosActivity.class.getName(), back.getComponent().getClassName());
    }

    private static void selectTab(VideosActivity videos, int index) {
        // Tab 0 is the videos list and tab 1 the folders list; `idle` lets the tab change take
        // effect before its fragment is read.
        videos.binding.tabLayout.getTabAt(index).select();
        idle();
    }

    private static RecyclerView videoList(VideosActivity videos) {
        return fragment(videos, Fragment_VideoSub.class).recyclerView;
    }

    private static <T extends Fragment> T fragment(VideosActivity videos, Class<T> type) {
        // Returns the first attached fragment of the requested type; failing to find one is an
        // assertion error, not a null.
        for (Fragment f : videos.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static PopupMenu openRowMenu(VideosActivity videos, String title) {
        // Each row has its own menu button, and the popup it opens is the newest one the shadow
        // knows.
        row(videoList(videos), R.id.title_text, title).findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // A null here means the click did not open a menu.
        assertNotNull(menu);
        return menu;
    }

    private static void clickMenuItem(PopupMenu menu, int id) {
        // Calls the registered listener directly with the found item, then idles so that any
        // dialogs or toasts it posts appear.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
        idle();
    }

    /** The intent inside the chooser that the activity started last. */
    private static Intent chosen(Activity activity) {
        // Sharing wraps the real intent in an ACTION_CHOOSER intent, and the real one is carried
        // in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The shared uri is the app's FileProvider's, and the provider resolves it to the file. */
    private void assertStreamIs(Uri uri, File file) {
        // The authority must be the app's own FileProvider, named after the package plus
        // ".provider".
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // Querying the URI goes through that provider, which reports the file's display name and
        // size.
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(file.getName(), c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    // ---- views

    private static List<View> rows(RecyclerView list) {
        // A RecyclerView only creates rows during layout, so it is measured and laid out at
        // 1080×1920 each time; rows beyond that height are not seen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        // Child order need not follow the adapter, so rows are sorted by adapter position to read
        // the list as shown.
        rows.sort((a, b) -> Integer.compare(list.getChildAdapterPosition(a), list.getChildAdapterPosition(b)));
        return rows;
    }

    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Every row must contain a `TextView` with this id.
        for (View row : rows(list)) texts.add(((TextView) row.findViewById(textId)).getText().toString());
        return texts;
    }

    private static View row(RecyclerView list, int textId, String text) {
        for (View row : rows(list)) {
            // The first row in adapter order whose text matches exactly is returned, so with
            // duplicate names the upper one wins.
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) return row;
        }
        // The error lists the texts that were found, to show what the screen held instead.
        throw new AssertionError("no row " + text + " in " + texts(list, textId));
    }

    // ---- host

    private static File video(File root, String path, int size, long modified) throws Exception {
        File f = new File(root, path);
        // Creates missing parent folders such as DCIM/Camera or Movies.
        f.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        // The bytes depend on both the index and the path length, so files with different paths or
        // sizes get different contents, which the bin tests compare.
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 31 + path.length());
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        // Setting the time is asserted because the screens order videos by it, and a silent
        // failure would scramble that order.
        assertTrue(f.setLastModified(modified));
        return f;
    }

    private static void idle() {
        // Runs every task queued on the paused main looper up to now, including work posted from
        // background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** For the app's own background threads: idle the main looper until done, at most ten seconds. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds from now, measured with `nanoTime` so clock changes do not
        // affect it.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            // Idling on each pass runs main-thread callbacks that the background work posts, such
            // as the ones that finish the screen.
            idle();
            Thread.sleep(10);
        }
        // A final idle runs anything posted as the condition became true, such as the toast that
        // is checked next.
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
