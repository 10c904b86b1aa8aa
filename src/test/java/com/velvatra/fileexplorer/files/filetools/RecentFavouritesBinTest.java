/*
 * Drives the home screen's recent and recycle-bin tabs, the search screen, the picture viewer and
 * the favourites screen through clicks on their views, then checks both the files on disk and the
 * rows shown. Each test starts from the setup, which writes three files under the root that
 * Device.granted() returns, backdates one of them by ten days, clears the static recent list and
 * makes paused AsyncTasks run inline before the home screen is built. The static helpers read a
 * list's rows as lists of texts and also serve other activities. menu and deleteToBin act on the
 * latest popup and dialog, so each must come right after the click that opens it.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.FavouriteActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Fragment.SearchRecentFileActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageInternalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J11: the recent tab, favourites and the recycle bin, through the home screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class RecentFavouritesBinTest {
    private Application app;
    /**
     * Written in setup with 2048, 4096 and 512 bytes; tests compare lengths against these sizes to
     * tell restored copies apart.
     */
    private File photo, report, old;
    private HomeActivity home;

    @Before
    public void placeFilesAndOpenHome() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File root = Device.granted();
        photo = Device.write(new File(root, "Pictures/holiday.jpg"), 2048);
        report = Device.write(new File(root, "Documents/report.pdf"), 4096);
        old = Device.write(new File(root, "Documents/old-notes.txt"), 512);
        // Backdated ten days so the recent tab groups it under a date instead of Today; the first
        // test formats this same time as dd-MM-yyyy to find its row.
        old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10));
        // The recent list is a static of the home screen; a new process starts with it empty.
        HomeActivity.recentList.clear();
        // Set before the activity is built so AsyncTasks started during setup run at once on the
        // calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() takes the activity through create, start and resume; the idle afterwards lets
        // posted work fill the lists.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Device.idle(home);
    }

    /** Each row of the list as the texts it shows. */
    static List<List<String>> rows(Activity activity, RecyclerView list) {
        // Idles first so queued adapter updates reach the list before its children are read; only
        // attached children are counted, so rows outside the laid-out area are not seen.
        Device.idle(activity);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            Device.texts(list.getChildAt(i), row);
            rows.add(row);
        }
        return rows;
    }

    /**
     * Row i of the texts and child i come from the same getChildAt order, so the index carries
     * over. When no row matches, the AssertionError lists every row, which shows what was on
     * screen.
     */
    static View row(Activity activity, RecyclerView list, String name) {
        List<List<String>> rows = rows(activity, list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in " + rows);
    }

    /**
     * Uses contains on the row's list of texts, so name must equal one whole text, not merely
     * appear inside one.
     */
    static boolean shows(Activity activity, RecyclerView list, String name) {
        for (List<String> row : rows(activity, list)) if (row.contains(name)) return true;
        return false;
    }

    /**
     * Both tabs fill the same RecyclerView id, so a returned list reflects whichever tab was
     * clicked last; tests fetch it again after switching.
     */
    private RecyclerView recentTab() {
        home.findViewById(R.id.recent_button).performClick();
        Device.idle(home);
        return home.findViewById(R.id.rvRecent);
    }

    private RecyclerView binTab() {
        home.findViewById(R.id.recyclebin_button).performClick();
        Device.idle(home);
        return home.findViewById(R.id.rvRecent);
    }

    /**
     * Fires the popup's listener directly with the chosen item; this relies on getLatestPopupMenu
     * returning the popup that the click on the row's button just showed.
     */
    private void menu(View row, int moreButton, int item) {
        row.findViewById(moreButton).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        Device.idle(home);
    }

    /**
     * Deletes through the row menu and confirms with delete_block in the latest dialog; the tests
     * then expect the file under AdsConstant.recyclerBinPath rather than gone.
     */
    private void deleteToBin(RecyclerView recent, String name) {
        menu(row(home, recent, name), R.id.moreButton, R.id.nav_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.delete_block).performClick();
        Device.idle(home);
    }

    @Test
    public void recentTabListsFilesByDayOpensSharesAndSearches() {
        RecyclerView recent = recentTab();
        // The failure message is the row view's toString, and calling row first fails early with a
        // listing if holiday.jpg is missing.
        assertTrue(row(home, recent, "holiday.jpg").toString(), rows(home, recent).stream()
                .anyMatch(r -> r.contains("holiday.jpg") && r.contains("Today")));
        assertTrue(rows(home, recent).stream().anyMatch(r -> r.contains("report.pdf") && r.contains("Today")));
        // Uses the default locale and time zone, the same day the app is expected to show for rows
        // older than today.
        String tenDaysAgo = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date(old.lastModified()));
        assertTrue(rows(home, recent).stream().anyMatch(r -> r.contains("old-notes.txt") && r.contains(tenDaysAgo)));

        // A tap on a picture opens the app's image viewer.
        row(home, recent, "holiday.jpg").findViewById(R.id.clickableLayout).performClick();
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // recorded start in order.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowLargeImageInternalActivity.class.getName(), open.getComponent().getClassName());

        // Share hands the file to a chooser through the app's FileProvider.
        menu(row(home, recent, "report.pdf"), R.id.moreButton, R.id.nav_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, and the file travels as its EXTRA_STREAM URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith("/Documents/report.pdf"));

        // Search.
        home.findViewById(R.id.search).performClick();
        Intent searchIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchRecentFileActivity.class.getName(), searchIntent.getComponent().getClassName());
        // Built from the intent home started, so the search screen gets whatever extras home put
        // on it.
        SearchRecentFileActivity search = Robolectric.buildActivity(SearchRecentFileActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.search_edittext)).setText("REP");
        RecyclerView results = search.binding.serachImagesRecycler;
        assertEquals(1, rows(search, results).size());
        assertTrue(shows(search, results, "report.pdf"));
        ((EditText) search.findViewById(R.id.search_edittext)).setText("zzz");
        assertEquals(0, rows(search, results).size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void deletedFilesGoToTheBinAndCanBeRestoredOrDeletedForGood() {
        // Where the deleted report is expected to land, under its own name.
        File binned = new File(AdsConstant.recyclerBinPath, "report.pdf");
        RecyclerView recent = recentTab();
        deleteToBin(recent, "report.pdf");
        assertFalse(report.exists());
        assertTrue(binned.isFile());
        // The same list view, now refreshed, no longer shows the deleted row.
        assertFalse(shows(home, recent, "report.pdf"));

        RecyclerView bin = binTab();
        // Bin rows use menu_button for their overflow, not the moreButton of recent rows.
        menu(row(home, bin, "report.pdf"), R.id.menu_button, R.id.recycle_restore);
        assertTrue(report.isFile());
        // The restored file keeps all 4096 bytes, so the bin held the full content.
        assertEquals(4096, report.length());
        assertFalse(shows(home, bin, "report.pdf"));

        recent = recentTab();
        // The tests share the bin folder: a holiday.jpg that another test left there keeps its name.
        new File(AdsConstant.recyclerBinPath, "holiday.jpg").delete();
        deleteToBin(recent, "holiday.jpg");
        File binnedPhoto = new File(AdsConstant.recyclerBinPath, "holiday.jpg");
        assertTrue(binnedPhoto.isFile());
        bin = binTab();
        // recycle_delete removes the binned copy for good; the original left its folder when it
        // went to the bin.
        menu(row(home, bin, "holiday.jpg"), R.id.menu_button, R.id.recycle_delete);
        assertFalse(binnedPhoto.exists());
        assertFalse(photo.exists());
        assertFalse(shows(home, bin, "holiday.jpg"));
        // Once the bin has no rows left, emptyLayout is shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void twoBinnedFilesOfOneNameAreBothRestoredWithTheirOwnContent() throws Exception {
        // A second holiday.jpg of 1024 bytes in Documents, so the two copies share a name but
        // differ in size.
        File twin = Device.write(new File(report.getParentFile(), "holiday.jpg"), 1024);
        // Cleared again so the recent tab's next load includes the newly written twin.
        HomeActivity.recentList.clear();
        // row() picks the first row showing holiday.jpg, so the two calls bin one copy each, in
        // list order.
        deleteToBin(recentTab(), "holiday.jpg");
        deleteToBin(recentTab(), "holiday.jpg");
        assertFalse(photo.exists());
        assertFalse(twin.exists());

        // Both restores act on the first holiday.jpg row in the bin; the sizes below show each
        // copy went back to its own folder.
        menu(row(home, binTab(), "holiday.jpg"), R.id.menu_button, R.id.recycle_restore);
        menu(row(home, binTab(), "holiday.jpg"), R.id.menu_button, R.id.recycle_restore);
        assertEquals(2048, photo.length());
        assertEquals(1024, twin.length());
    }

    @Test
    public void deletingAPictureFromTheRecentViewerDeletesItAndClosesTheViewer() {
        // Opens the picture from the recent tab, then builds the viewer from the intent that tap
        // started.
        row(home, recentTab(), "holiday.jpg").findViewById(R.id.clickableLayout).performClick();
        ShowLargeImageInternalActivity viewer = Robolectric.buildActivity(ShowLargeImageInternalActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.deleteImage).performClick();
        // tv_delete confirms in the viewer's own delete dialog, unlike delete_block on the recent
        // list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertFalse(photo.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void theBinOffersNoEmptyButtonWithoutAnAction() {
        binTab();
        List<String> seen = new ArrayList<>();
        // Gathers every text under the window after switching to the bin tab.
        Device.texts(home.getWindow().getDecorView(), seen);
        assertFalse(seen.toString(), seen.contains("Empty recycle bin"));
    }

    @Test
    public void restoreWhenTheOriginalFolderIsGoneKeepsTheFileInTheBin() {
        RecyclerView recent = recentTab();
        deleteToBin(recent, "holiday.jpg");
        // Removes Pictures; File.delete on a folder only succeeds when it is empty, and the photo
        // is already in the bin.
        assertTrue(photo.getParentFile().delete());

        RecyclerView bin = binTab();
        // With the original folder gone, restore is expected to leave the file in the bin and its
        // row in the list.
        menu(row(home, bin, "holiday.jpg"), R.id.menu_button, R.id.recycle_restore);
        assertFalse(photo.exists());
        assertTrue(new File(AdsConstant.recyclerBinPath, "holiday.jpg").isFile());
        assertTrue(shows(home, bin, "holiday.jpg"));
    }

    @Test
    public void aFavouriteShowsInFavouritesAndSurvivesARestart() {
        RecyclerView recent = recentTab();
        // Adds the report to favourites from its row menu in the recent tab.
        menu(row(home, recent, "report.pdf"), R.id.moreButton, R.id.nav_add_favourites);

        // A freshly built screen with no extras, so it must read the favourites itself.
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertTrue(shows(favourites, favourites.binding.favouriteRecycler, "report.pdf"));
        assertFalse(shows(favourites, favourites.binding.favouriteRecycler, "holiday.jpg"));

        // A new screen (as after the app restarts) reads the same stored favourites.
        favourites.finish();
        FavouriteActivity again = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertTrue(shows(again, again.binding.favouriteRecycler, "report.pdf"));
    }
}
