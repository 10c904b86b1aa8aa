/*
 * Drives the audio screens under Robolectric on three zero-filled MP3s with staggered modification
 * times: alpha and beta in Music/Rock, gamma in Download. Each file is registered with
 * ShadowMediaPlayer, so ShowAudioActivity can prepare and play it. Tests open AudioActivity
 * through openAudio, which waits on its executor, then act on rows, the selection bar, popup menus
 * and dialogs. They check started intents, files on disk, toasts and player state. Copy and move
 * pass through InternalStorageDataActivity and come back through a freshly opened AudioActivity.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.SearchAudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.SearchAudioFolderActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.ShowAudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.AudioAdapter;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.Audio_FolderList_Adapter;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.FolderAudio_Adapter;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.SearchAudioAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J6 Audio: the audio screens as FilesFragment opens them, on files placed on primary storage. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * Storage root from Device.granted(); fixture paths are relative to it, and copy or move
     * targets land directly in it.
     */
    private File root;
    /**
     * alpha (3000 bytes) and beta (1000) share Music/Rock, and gamma (2000) is alone in Download,
     * which gives the folder tab two folders.
     */
    private File alpha;
    private File beta;
    private File gamma;

    @Before
    public void setUp() throws Exception {
        root = Device.granted();
        // Newest first, as the media query orders them: alpha, beta, gamma.
        long t = System.currentTimeMillis() - 10_000_000L;
        // t is 10,000 s before now; alpha is t + 2,000 s, beta t + 1,000 s and gamma t, so all
        // three lie in the past and are distinct steps apart.
        alpha = write("Music/Rock/alpha.mp3", 3000, t + 2_000_000L);
        beta = write("Music/Rock/beta.mp3", 1000, t + 1_000_000L);
        gamma = write("Download/gamma.mp3", 2000, t);
        for (File f : new File[]{alpha, beta, gamma}) {
            // MediaInfo(185_000, 0) means a 185,000 ms duration with no preparation delay; 185 s
            // is 3 min 5 s, the "3:05" the player test expects.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(185_000, 0));
        }
        // Both fields are static; they are reset before each test so no earlier player or
        // visibility flag is carried in.
        AudioActivity.musicPlayerVisible = false;
        ShowAudioActivity.mediaPlayer = null;
    }

    /**
     * Writes size zero bytes, then sets the modification time once the stream is closed, because
     * writing would otherwise move the time to now.
     */
    private File write(String path, int size, long modified) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        f.setLastModified(modified);
        return f;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** AudioActivity as FilesFragment opens it; its own loader task has filled the list before the tabs show. */
    private AudioActivity openAudio() throws Exception {
        return openAudio(new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class));
    }

    /**
     * Only create() runs first. An empty task is then submitted to the activity's executor and
     * waited on for up to 10 seconds, so the test continues only once the executor has reached it.
     * The rest of setup (start, postCreate, resume, visible) follows by hand before the looper is
     * idled.
     */
    private AudioActivity openAudio(Intent intent) throws Exception {
        ActivityController<AudioActivity> c = Robolectric.buildActivity(AudioActivity.class, intent).create();
        c.get().executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        c.start().postCreate(null).resume().visible();
        idle();
        return c.get();
    }

    /**
     * Builds the activity from the intent through setup() and visible(), then idles so posted work
     * such as adapter binding finishes.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }

    private static RecyclerView songs(Activity a) {
        // In this layout the song list has the id rv_apk.
        return a.findViewById(R.id.rv_apk);
    }

    private static AudioAdapter.ImageViewHolder row(RecyclerView rv, int i) {
        // Returns null for a position without a bound view holder, so callers rely on the row
        // being laid out.
        return (AudioAdapter.ImageViewHolder) rv.findViewHolderForAdapterPosition(i);
    }

    private static List<String> titles(RecyclerView rv, int titleId) {
        List<String> out = new ArrayList<>();
        // Counts adapter items but reads each one from its holder, so every item must have a bound
        // holder; an unbound position fails with a NullPointerException.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            out.add(((TextView) h.itemView.findViewById(titleId)).getText().toString());
        }
        return out;
    }

    private static void click(View v) {
        // performClick returns true only when a click listener handled the click, so the assertion
        // catches a view without a handler.
        assertTrue(v.performClick());
        idle();
    }

    /** Opens a row's menu and picks an item in it. */
    private static void rowMenu(RecyclerView rv, int i, int itemId) {
        // iconView is the row's menu button; the menu item's listener is then called directly with
        // the item found by id, followed by an idle.
        click(row(rv, i).iconView);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle();
    }

    /** Long press selects the first row; the second row's box adds it. */
    private static void selectTwo(RecyclerView rv) {
        // The long press on row 0 enters selection and checks it; tapping row 1's checkbox then
        // adds that row.
        row(rv, 0).moreLayout.performLongClick();
        idle();
        click(row(rv, 1).checkBox);
    }

    private static Intent nextStarted(Activity a) {
        // Removes and returns the next started intent, failing if nothing was started.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void listsEveryAudioFileAndOpensAFolderFromTheFolderTab() throws Exception {
        AudioActivity audio = openAudio();
        assertEquals(Arrays.asList("alpha.mp3", "beta.mp3", "gamma.mp3"),
                titles(songs(audio), R.id.file_name_item_list));

        audio.binding.tabLayout.getTabAt(1).select();
        idle();
        RecyclerView folders = audio.findViewById(R.id.rv_allfolder_a);
        // Two folders come from the files' two parent directories; Rock, holding alpha and beta,
        // comes first, and its count text starts with 2.
        assertEquals(2, folders.getAdapter().getItemCount());
        Audio_FolderList_Adapter.ViewHolder rock = (Audio_FolderList_Adapter.ViewHolder) folders.findViewHolderForAdapterPosition(0);
        assertEquals("Rock", rock.nameText.getText().toString());
        assertTrue(rock.countText.getText().toString().startsWith("2"));

        click(rock.container);
        Intent next = nextStarted(audio);
        assertEquals(Folder_Audio_Activity.class.getName(), next.getComponent().getClassName());
        Folder_Audio_Activity folder = open(Folder_Audio_Activity.class, next);
        RecyclerView inFolder = folder.findViewById(R.id.rv_audio);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < inFolder.getAdapter().getItemCount(); i++) {
            names.add(((FolderAudio_Adapter.ViewHolder) inFolder.findViewHolderForAdapterPosition(i)).titleText.getText().toString());
        }
        // The folder screen lists only Rock's files, in the same newest-first order.
        assertEquals(Arrays.asList("alpha.mp3", "beta.mp3"), names);
    }

    @Test
    public void withNoAudioOnStorageTheListShowsItsEmptyView() throws Exception {
        // All three files are removed before opening, so the loader finds no audio.
        assertTrue(alpha.delete() && beta.delete() && gamma.delete());
        AudioActivity audio = openAudio();
        assertEquals(0, songs(audio).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, audio.findViewById(R.id.audio_empty).getVisibility());
    }

    @Test
    public void tappingASongPlaysItAndThePlayerControlsWork() throws Exception {
        AudioActivity audio = openAudio();
        // Tapping row 0 (alpha) should start the player and finish the list screen.
        click(row(songs(audio), 0).moreLayout);
        Intent next = nextStarted(audio);
        assertEquals(ShowAudioActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(audio.isFinishing());

        ShowAudioActivity player = open(ShowAudioActivity.class, next);
        TextView title = player.findViewById(R.id.audionameappbar);
        assertEquals("alpha.mp3", title.getText().toString());
        assertEquals("3:05", ((TextView) player.findViewById(R.id.audioduration)).getText().toString());
        // mediaPlayer is static on ShowAudioActivity; the tests read play state and data source
        // from it.
        assertTrue(ShowAudioActivity.mediaPlayer.isPlaying());

        click(player.findViewById(R.id.pauseplaybtn));
        assertFalse(ShowAudioActivity.mediaPlayer.isPlaying());
        click(player.findViewById(R.id.pauseplaybtn));
        assertTrue(ShowAudioActivity.mediaPlayer.isPlaying());

        click(player.findViewById(R.id.audio_next));
        assertEquals("beta.mp3", title.getText().toString());
        assertEquals(DataSource.toDataSource(beta.getAbsolutePath()), shadowOf(ShowAudioActivity.mediaPlayer).getDataSource());
        // Order is alpha, beta, gamma. Next went from alpha to beta; previous twice goes beta,
        // then alpha, then gamma, so previous from the first track wraps to the last.
        click(player.findViewById(R.id.audio_previous));
        click(player.findViewById(R.id.audio_previous));
        assertEquals("gamma.mp3", title.getText().toString());
        assertTrue(ShowAudioActivity.mediaPlayer.isPlaying());

        click(player.findViewById(R.id.menu));
        Dialog playlist = ShadowDialog.getLatestDialog();
        RecyclerView tracks = playlist.findViewById(R.id.audiolist);
        // Idled after the dialog shows so its track list is bound before holders are read.
        idle();
        assertEquals(3, tracks.getAdapter().getItemCount());
        // Tapping track 1's thumbnail plays beta and dismisses the playlist dialog.
        click(tracks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thumbnail));
        assertEquals("beta.mp3", title.getText().toString());
        assertEquals(DataSource.toDataSource(beta.getAbsolutePath()), shadowOf(ShowAudioActivity.mediaPlayer).getDataSource());
        assertFalse(playlist.isShowing());

        // Opening the player again releases the one before.
        MediaPlayer first = ShowAudioActivity.mediaPlayer;
        open(ShowAudioActivity.class, next);
        // The first player has been released, which ShadowMediaPlayer reports as state END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(ShowAudioActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void aClosedPlayerStopsUpdatingItsSeekBar() throws Exception {
        AudioActivity audio = openAudio();
        click(row(songs(audio), 0).moreLayout);
        // The player is set up and then torn down to destroy. After two idle seconds the progress
        // is set by hand, and after three more it must still be 77, so nothing writes to the seek
        // bar once the activity is destroyed.
        ActivityController<ShowAudioActivity> player = Robolectric.buildActivity(ShowAudioActivity.class, nextStarted(audio)).setup();
        player.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        player.get().seekBar.setProgress(77);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(77, player.get().seekBar.getProgress());
    }

    @Test
    public void whenATrackEndsInLoopModeTheNextOnePlays() throws Exception {
        AudioActivity audio = openAudio();
        click(row(songs(audio), 0).moreLayout);
        ShowAudioActivity player = open(ShowAudioActivity.class, nextStarted(audio));
        TextView title = player.findViewById(R.id.audionameappbar);
        // Loop mode is stored through MyPrefrense before the completion listener fires.
        MyPrefrense.setLoopMode(player, "loop");
        shadowOf(ShowAudioActivity.mediaPlayer).invokeCompletionListener();
        // The task that picks the next track runs in the background.
        for (int i = 0; i < 100 && title.getText().toString().equals("alpha.mp3"); i++) {
            Thread.sleep(50);
            idle();
        }
        // The poll above allows up to 100 rounds of 50 ms, about five seconds, for the title to
        // change from alpha.mp3.
        assertEquals("beta.mp3", title.getText().toString());
        assertEquals(DataSource.toDataSource(beta.getAbsolutePath()), shadowOf(ShowAudioActivity.mediaPlayer).getDataSource());
        assertTrue(ShowAudioActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void rowMenuSharesTheFile() throws Exception {
        AudioActivity audio = openAudio();
        rowMenu(songs(audio), 1, R.id.action_share);
        Intent chooser = nextStarted(audio);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The shared stream is a content URI whose path ends in row 1's file name, beta.mp3.
        assertTrue(stream.getPath().endsWith("beta.mp3"));
    }

    @Test
    public void selectingSeveralShowsTheBarWhichSharesThemAndUntickingAllHidesIt() throws Exception {
        AudioActivity audio = openAudio();
        RecyclerView rv = songs(audio);
        View bar = audio.findViewById(R.id.linear_copy_a);
        // linear_copy_a is the selection bar and stays GONE until something is selected.
        assertEquals(View.GONE, bar.getVisibility());

        selectTwo(rv);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(row(rv, 0).checkBox.isChecked());
        assertTrue(row(rv, 1).checkBox.isChecked());
        assertFalse(row(rv, 2).checkBox.isChecked());

        // linear_option_a shares the selection; the chooser's inner intent holds both URIs in list
        // order, alpha then beta.
        click(audio.findViewById(R.id.linear_option_a));
        Intent send = nextStarted(audio).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertTrue(streams.get(0).getPath().endsWith("alpha.mp3"));
        assertTrue(streams.get(1).getPath().endsWith("beta.mp3"));

        // Unticking both boxes leaves nothing selected, and the bar hides again.
        click(row(rv, 0).checkBox);
        click(row(rv, 1).checkBox);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void renameFromTheRowMenuRenamesTheFileAndRefusesAnEmptyOrImpossibleName() throws Exception {
        AudioActivity audio = openAudio();
        // Row 2 is gamma, alone in Download.
        rowMenu(songs(audio), 2, R.id.action_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.md_EditCreate);
        assertEquals("gamma.mp3", name.getText().toString());

        name.setText("");
        // rl_Cancel submits the typed name; with an empty name a toast appears and the dialog
        // stays open.
        click(dialog.findViewById(R.id.rl_Cancel));
        assertEquals("Pleae Enter name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(gamma.exists());

        // The slash points the new name into a folder that does not exist, so the rename fails,
        // the dialog closes and gamma stays.
        name.setText("no-such-folder/delta.mp3");
        click(dialog.findViewById(R.id.rl_Cancel));
        assertEquals("Rename Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(gamma.exists());

        // The failed attempt closed the dialog, so the menu is opened again for a valid rename.
        rowMenu(songs(audio), 2, R.id.action_rename);
        dialog = ShadowDialog.getLatestDialog();
        name = dialog.findViewById(R.id.md_EditCreate);
        name.setText("delta.mp3");
        click(dialog.findViewById(R.id.rl_Cancel));
        File renamed = new File(gamma.getParentFile(), "delta.mp3");
        assertFalse(gamma.exists());
        assertTrue(renamed.exists());
        // The list refreshes when the media scanner reports the new file; the host's scanner does not call back.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(renamed.getAbsolutePath()));
    }

    @Test
    public void renameToTheNameOfAnotherFileKeepsThatFile() throws Exception {
        AudioActivity audio = openAudio();
        // delta.mp3 (500 bytes) is created after the list has loaded, so it is not a row but
        // already holds the target name.
        File delta = write("Download/delta.mp3", 500, System.currentTimeMillis());
        rowMenu(songs(audio), 2, R.id.action_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.md_EditCreate)).setText("delta.mp3");
        click(dialog.findViewById(R.id.rl_Cancel));
        assertEquals("Rename Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(gamma.exists());
        // delta still has its 500 bytes, so the failed rename did not overwrite it.
        assertEquals(500, delta.length());
    }

    @Test
    public void renamingTheOnlySongToATextNameEmptiesTheListAndShowsTheEmptyView() throws Exception {
        assertTrue(alpha.delete() && beta.delete());
        AudioActivity audio = openAudio();
        RecyclerView rv = songs(audio);
        // gamma is the only song and so is row 0. With one row selected, linear_move_a opens a
        // menu holding Rename; with two selected, the same button opens a summary dialog, as the
        // details test shows.
        row(rv, 0).moreLayout.performLongClick();
        idle();
        click(audio.findViewById(R.id.linear_move_a));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_rename));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.md_EditCreate)).setText("gamma.txt");
        click(dialog.findViewById(R.id.rl_Cancel));
        assertTrue(new File(gamma.getParentFile(), "gamma.txt").exists());
        // gamma.txt is no longer an audio file, so the list drops it and shows audio_empty.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, audio.findViewById(R.id.audio_empty).getVisibility());
    }

    /**
     * Copy or Move in the bar, internal storage in the sheet, then the paste button at the storage root; the app
     * then returns to the audio list, which it shows.
     */
    private List<String> sendToInternalStorage(int barButton, String mode) throws Exception {
        AudioActivity audio = openAudio();
        RecyclerView rv = songs(audio);
        // Row 2, gamma, is selected by long press.
        row(rv, 2).moreLayout.performLongClick();
        idle();
        click(audio.findViewById(barButton));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // No SD card here: the sheet offers internal storage only.
        assertEquals(View.GONE, sheet.findViewById(R.id.linear_layout2_03c0).getVisibility());
        // id_03b0 picks internal storage; the app should start the picker with CopyMove set to
        // mode and finish the audio screen.
        click(sheet.findViewById(R.id.id_03b0));
        Intent next = nextStarted(audio);
        assertEquals(InternalStorageDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mode, next.getStringExtra("CopyMove"));
        assertTrue(audio.isFinishing());

        // From here on, AsyncTask work runs inline on the calling thread, so the paste completes
        // inside the btnNext click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        InternalStorageDataActivity target = open(InternalStorageDataActivity.class, next);
        click(target.findViewById(R.id.btnNext));
        Intent back = nextStarted(target);
        assertEquals(AudioActivity.class.getName(), back.getComponent().getClassName());
        // The returned intent opens a new AudioActivity, so the titles reflect the files after the
        // paste.
        return titles(songs(openAudio(back)), R.id.file_name_item_list);
    }

    @Test
    public void copyPutsTheSelectedFileInTheChosenFolder() throws Exception {
        List<String> shown = sendToInternalStorage(R.id.linear_share_a, "CopyFile");
        // The new file is the newest, so it comes first.
        assertEquals(Arrays.asList("gamma.mp3", "alpha.mp3", "beta.mp3", "gamma.mp3"), shown);
        assertTrue(gamma.exists());
        File copy = new File(root, "gamma.mp3");
        assertTrue(copy.exists());
        // The copy keeps gamma's 2000 bytes.
        assertEquals(2000, copy.length());
    }

    @Test
    public void moveTakesTheSelectedFileToTheChosenFolder() throws Exception {
        List<String> shown = sendToInternalStorage(R.id.linear_rename_a, "MoveFile");
        // Only three songs remain, and the moved gamma is listed first.
        assertEquals(Arrays.asList("gamma.mp3", "alpha.mp3", "beta.mp3"), shown);
        assertFalse(gamma.exists());
        // gamma's 2000 bytes now sit at the storage root.
        assertEquals(2000, new File(root, "gamma.mp3").length());
    }

    @Test
    public void deleteMovesTheSelectionToTheRecycleBinOrDeletesForGood() throws Exception {
        AudioActivity audio = openAudio();
        RecyclerView rv = songs(audio);
        selectTwo(rv);
        // linear_delete_a opens a confirmation; Yes sends both selected files to the bin.
        click(audio.findViewById(R.id.linear_delete_a));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.Yes));
        assertFalse(alpha.exists());
        assertFalse(beta.exists());
        // Fixed when AdsConstant loads: under the storage of the first test that loaded it.
        File bin = new File(AdsConstant.recyclerBinPath);
        assertTrue(new File(bin, "alpha.mp3").exists());
        assertTrue(new File(bin, "beta.mp3").exists());
        // gamma is now the only song.
        assertEquals(Arrays.asList("gamma.mp3"), titles(rv, R.id.file_name_item_list));

        // remove is the row menu's delete item; ticking isDont before rl_Delete deletes the file
        // outright, so no copy reaches the bin.
        rowMenu(rv, 0, R.id.remove);
        Dialog remove = ShadowDialog.getLatestDialog();
        click(remove.findViewById(R.id.isDont));
        click(remove.findViewById(R.id.rl_Delete));
        assertFalse(gamma.exists());
        assertFalse(new File(bin, "gamma.mp3").exists());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheFileAndTheTotalSizeOfASelection() throws Exception {
        AudioActivity audio = openAudio();
        RecyclerView rv = songs(audio);
        // Row 0 is alpha: 3000 / 1024 = 2.93, shown as "2.93 Kb", while warning_msg shows the full
        // path.
        rowMenu(rv, 0, R.id.action_details);
        Dialog one = ShadowDialog.getLatestDialog();
        assertEquals("alpha.mp3", ((TextView) one.findViewById(R.id.item_detail_name_tv)).getText().toString());
        assertEquals(alpha.getAbsolutePath(), ((TextView) one.findViewById(R.id.warning_msg)).getText().toString());
        assertEquals("2.93 Kb", ((TextView) one.findViewById(R.id.tv_item_detail_selected_item)).getText().toString());
        click(one.findViewById(R.id.btn_ok_rename));
        assertFalse(one.isShowing());

        selectTwo(rv);
        // With two selected, linear_move_a shows a summary: 2 files, 3000 + 1000 = 4000 bytes, and
        // 4000 / 1024 = 3.906, shown as "3.91 Kb".
        click(audio.findViewById(R.id.linear_move_a));
        Dialog both = ShadowDialog.getLatestDialog();
        assertEquals("2 Files", ((TextView) both.findViewById(R.id.tv_item_detail_path)).getText().toString());
        assertEquals("3.91 Kb", ((TextView) both.findViewById(R.id.tv_item_detail_selected_item)).getText().toString());
    }

    /** The Rock folder's screen, opened from the Folders tab. */
    private Folder_Audio_Activity rockFolder() throws Exception {
        // Position 0 of the folder tab is Rock, as the folder-tab test asserts.
        AudioActivity audio = openAudio();
        audio.binding.tabLayout.getTabAt(1).select();
        idle();
        RecyclerView folders = audio.findViewById(R.id.rv_allfolder_a);
        click(((Audio_FolderList_Adapter.ViewHolder) folders.findViewHolderForAdapterPosition(0)).container);
        return open(Folder_Audio_Activity.class, nextStarted(audio));
    }

    @Test
    public void closingTheFolderScreensSelectionLeavesSelectionMode() throws Exception {
        Folder_Audio_Activity folder = rockFolder();
        RecyclerView inFolder = folder.findViewById(R.id.rv_audio);
        ((FolderAudio_Adapter.ViewHolder) inFolder.findViewHolderForAdapterPosition(0)).itemLayout.performLongClick();
        idle();
        click(Folder_Audio_Activity.folderImage);   // the selection bar's close
        // notifyDataSetChanged forces a rebind, so the checks read freshly bound holder state
        // rather than views left from before the close.
        inFolder.getAdapter().notifyDataSetChanged();
        FolderAudio_Adapter.ViewHolder rebound = (FolderAudio_Adapter.ViewHolder) DocumentsTest.rows(inFolder).get(0);
        // After the close, rows no longer show checkboxes and the bottom bar LLBottommm is hidden.
        assertEquals(View.GONE, rebound.checkBox.getVisibility());
        assertEquals(View.GONE, folder.binding.LLBottommm.getVisibility());
    }

    @Test
    public void detailsFromAFolderRowMenuShowTheSong() throws Exception {
        Folder_Audio_Activity folder = rockFolder();
        RecyclerView inFolder = folder.findViewById(R.id.rv_audio);
        click(((FolderAudio_Adapter.ViewHolder) inFolder.findViewHolderForAdapterPosition(0)).menuIcon);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // menu_item_04e5 opens the details dialog, whose title is Rock's first song, alpha.mp3.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_item_04e5));
        idle();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("alpha.mp3", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void sortByNameDescendingReordersTheSongs() throws Exception {
        AudioActivity audio = openAudio();
        // ic_mainmenu opens a popup window whose llSortBy row opens the sort dialog; a field tab
        // and an order button are chosen before ok.
        click(audio.findViewById(R.id.ic_mainmenu));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.llSortBy));
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.nameTab).performClick();
        sort.findViewById(R.id.descBtn).performClick();
        click(sort.findViewById(R.id.ok));
        assertEquals(Arrays.asList("beta.mp3", "alpha.mp3", "gamma.mp3"),
                titles(songs(audio), R.id.file_name_item_list));
    }

    @Test
    public void sortFoldersBySizeAscendingPutsTheFolderOfTwoBeforeTheFolderOfTen() throws Exception {
        // Nine 100-byte clips join gamma in Download, making ten files of 2000 + 900 = 2900 bytes;
        // Rock holds two files of 4000 bytes.
        for (int i = 0; i < 9; i++) write("Download/clip" + i + ".mp3", 100, gamma.lastModified());
        AudioActivity audio = openAudio();
        audio.binding.tabLayout.getTabAt(1).select();
        idle();
        click(audio.findViewById(R.id.ic_mainmenu));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llSortBy));
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.sizeTab).performClick();
        sort.findViewById(R.id.ascBtn).performClick();
        click(sort.findViewById(R.id.ok));
        RecyclerView folders = audio.findViewById(R.id.rv_allfolder_a);
        // Rock first matches ordering by file count, 2 before 10. Ordering by byte total would put
        // Download (2900) first, and so would comparing counts as text, where "10" comes before
        // "2".
        assertEquals("Rock", ((Audio_FolderList_Adapter.ViewHolder) folders.findViewHolderForAdapterPosition(0)).nameText.getText().toString());
        assertEquals("Download", ((Audio_FolderList_Adapter.ViewHolder) folders.findViewHolderForAdapterPosition(1)).nameText.getText().toString());
    }

    @Test
    public void searchFiltersSongsAndFoldersByNameAndShowsTheEmptyViewForNoMatch() throws Exception {
        AudioActivity audio = openAudio();
        click(audio.findViewById(R.id.ic_search));
        Intent next = nextStarted(audio);
        assertEquals(SearchAudioActivity.class.getName(), next.getComponent().getClassName());
        SearchAudioActivity search = open(SearchAudioActivity.class, next);
        RecyclerView results = search.findViewById(R.id.serach_images_recycler);
        EditText box = search.findViewById(R.id.search_edittext);
        View empty = search.findViewById(R.id.emptyView);
        // "ET" matches only beta.mp3, regardless of case.
        box.setText("ET");
        idle();
        assertEquals(1, results.getAdapter().getItemCount());
        click(((SearchAudioAdapter.ImageViewHolder) results.findViewHolderForAdapterPosition(0)).itemLayout);
        Intent play = nextStarted(search);
        assertEquals(ShowAudioActivity.class.getName(), play.getComponent().getClassName());
        List<?> picked = (List<?>) play.getSerializableExtra("list");
        // The player intent carries a list and a position; the item at that position must be beta.
        assertEquals(beta.getAbsolutePath(), ((AudioInfo) picked.get(play.getIntExtra("position", -1))).path);
        box.setText("zzz");
        idle();
        assertEquals(0, results.getAdapter().getItemCount());
        // No match empties the results and shows emptyView.
        assertEquals(View.VISIBLE, empty.getVisibility());

        // With the folders tab selected, the same search icon opens SearchAudioFolderActivity
        // instead.
        audio.binding.tabLayout.getTabAt(1).select();
        idle();
        click(audio.findViewById(R.id.ic_search));
        next = nextStarted(audio);
        assertEquals(SearchAudioFolderActivity.class.getName(), next.getComponent().getClassName());
        SearchAudioFolderActivity folders = open(SearchAudioFolderActivity.class, next);
        RecyclerView found = folders.binding.serachImagesRecycler;
        assertEquals(2, found.getAdapter().getItemCount());
        folders.binding.searchEdittext.setText("rock");
        idle();
        // Both folders are listed before filtering; "rock" narrows the list to one, matching Rock
        // regardless of case.
        assertEquals(1, found.getAdapter().getItemCount());
    }
}
