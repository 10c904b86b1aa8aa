/*
 * Lets the user browse the secondary storage volume and paste files into the directory on screen,
 * then returns to the screen that started the copy or move. onCreate picks the root from
 * SecondaryExternalStorageUtil, lists it through InternalstorageAdapter and wires the buttons.
 * Opening a folder pushes a DirectoryData snapshot of the current path and listing onto
 * directoryStack, and onBackPressed pops it. Paste starts one of six AsyncTasks, which copy or
 * move the intent's "list" items into currentPath off the main thread. Each task then calls
 * finishFileTask to show the new files and relaunch the category screen, and the move tasks also
 * prune HomeActivity's shared static lists.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.APK.Activity.APKSActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.DirectoryData;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.LargeFile.LargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class SDCardDataActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Directory being shown and the target of every paste and new-folder action. It stays null
     * when no secondary storage path is found, and onCreate then shows only the empty view.
     */
    public String currentPath = null;

    public RecyclerView recyclerView;
    public TextView emptyView, titleView;

    /**
     * files is the listing the adapter shows, and the background tasks' results are appended to
     * it. The other three all hold the same "list" extra, and the paste handler chooses which one
     * to hand on according to category.
     */
    public List files, genericList, audioList, documentList;
    public InternalstorageAdapter adapter;
    /**
     * Holds one DirectoryData per opened folder: the parent's path and a copy of its listing, so
     * back can restore it without reading the disk again.
     */
    public final Stack directoryStack = new Stack();
    /**
     * These three only grow, and only while the activity lives. Each gets a source record after
     * its file has been copied and the original deleted, so that onPostExecute can drop those
     * records from HomeActivity's lists.
     */
    public final ArrayList movedGalleryItems = new ArrayList();
    public final ArrayList movedAudioItems = new ArrayList();
    public final ArrayList movedDocumentItems = new ArrayList();

    public LinearLayout pasteLayout, newFolderLayout, openLayout;
    public ImageView backButton;
    /**
     * Taken from the "CopyMove" extra. "CopyFile" (any letter case) selects copying, and any other
     * non-null value selects moving.
     */
    public String copyMoveAction;

    /**
     * Taken from the "backdata" extra. It names the screen the user came from, such as "Images",
     * "AudioFolder" or "LargeFile", and it drives back navigation, the open button, the refresh
     * relaunch and which HomeActivity list a move prunes.
     */
    public String category;

    /**
     * Opens the file in another app by building a VIEW intent. The content URI comes from
     * FileProvider under the authority "<package>.provider", and the read-URI grant lets the
     * receiving app open it.
     */
    public static void openFile(SDCardDataActivity sDCardDataActivity, String str) {
        try {
            File file = new File(str);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = FileProvider.getUriForFile(sDCardDataActivity, sDCardDataActivity.getApplicationContext().getPackageName() + ".provider", file);
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str);
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
            if (mimeTypeFromExtension != null) {
                intent.setDataAndType(uri, mimeTypeFromExtension);
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sDCardDataActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(sDCardDataActivity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called on the main thread from every task's onPostExecute. It appends the copied or moved
     * destination files to the listing on screen, which is the paste target, and sets the empty
     * view for the new size. It then relaunches the category screen with a "Refreshlist" extra,
     * and finally pushes the list into the adapter.
     */
    public static void finishFileTask(SDCardDataActivity sDCardDataActivity, List list) {
        sDCardDataActivity.files.addAll(list);
        // The empty check comes after the append. A directory that was empty and received two
        // files therefore shows the list, while a paste in which every item was skipped leaves an
        // empty directory on the empty view.
        if (sDCardDataActivity.files.isEmpty()) {
            sDCardDataActivity.emptyView.setVisibility(View.VISIBLE);
            sDCardDataActivity.recyclerView.setVisibility(View.GONE);
        } else {
            sDCardDataActivity.emptyView.setVisibility(View.GONE);
            sDCardDataActivity.recyclerView.setVisibility(View.VISIBLE);
        }
        // Each known category opens its own screen with "Refreshlist" set to "Refreshlist" so that
        // it can reload. An unknown category starts nothing, and only the adapter update below
        // runs.
        if (sDCardDataActivity.category.equalsIgnoreCase("Images")) {
            Intent intent = new Intent(sDCardDataActivity, ImagesActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);

        } else if (sDCardDataActivity.category.equalsIgnoreCase("ImagesFolder")) {
            Intent intent = new Intent(sDCardDataActivity, Folder_Images_Activity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);

        } else if (sDCardDataActivity.category.equalsIgnoreCase("Video")) {
            Intent intent = new Intent(sDCardDataActivity, VideosActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);

        } else if (sDCardDataActivity.category.equalsIgnoreCase("VideoFolder")) {
            Intent intent = new Intent(sDCardDataActivity, Folder_Videos_Activity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);

        } else if (sDCardDataActivity.category.equalsIgnoreCase("Audio")) {
            Intent intent = new Intent(sDCardDataActivity, AudioActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);

        } else if (sDCardDataActivity.category.equalsIgnoreCase("AudioFolder")) {
            Intent intent = new Intent(sDCardDataActivity, Folder_Audio_Activity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);

        } else if (sDCardDataActivity.category.equalsIgnoreCase("Document")) {
            Intent intent = new Intent(sDCardDataActivity, DocumentActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);

        } else if (sDCardDataActivity.category.equalsIgnoreCase("APK")) {
            Intent intent = new Intent(sDCardDataActivity, APKSActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);
        } else if (sDCardDataActivity.category.equalsIgnoreCase("Archive")) {
            Intent intent = new Intent(sDCardDataActivity, ArchiveActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);

        } else if (sDCardDataActivity.category.equalsIgnoreCase("LargeFile")) {
            Intent intent = new Intent(sDCardDataActivity, LargeFileActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            sDCardDataActivity.startActivity(intent);

        }
        // The adapter gets the same list object that was just appended to, so it now shows the old
        // entries followed by the new ones.
        sDCardDataActivity.adapter.updateData(sDCardDataActivity.files);
    }

    /**
     * Goes back up through the folders opened in this activity before leaving it.
     * super.onBackPressed is never called, so when the stack is empty the activity is not finished
     * here and a new category screen is started on top instead.
     */
    @Override
    public final void onBackPressed() {
        Stack stack = this.directoryStack;
        // Restores the parent exactly as it was listed when the child was opened. Files changed on
        // disk since then are not re-read. The empty view is hidden unconditionally, because a
        // folder can only be pushed while its listing was on screen.
        if (!stack.isEmpty()) {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            DirectoryData directoryData = (DirectoryData) stack.pop();
            this.currentPath = directoryData.path;
            List list = directoryData.files;
            this.files = list;
            this.adapter.updateData(list);
        } else if (this.category.equalsIgnoreCase("Images")) {
            startActivity(new Intent(this, ImagesActivity.class));

        } else if (this.category.equalsIgnoreCase("ImagesFolder")) {
            startActivity(new Intent(this, Folder_Images_Activity.class));

        } else if (this.category.equalsIgnoreCase("Video")) {
            startActivity(new Intent(this, VideosActivity.class));

        } else if (this.category.equalsIgnoreCase("VideoFolder")) {
            startActivity(new Intent(this, Folder_Videos_Activity.class));

        } else if (this.category.equalsIgnoreCase("Audio")) {
            startActivity(new Intent(this, AudioActivity.class));

        } else if (this.category.equalsIgnoreCase("AudioFolder")) {
            startActivity(new Intent(this, Folder_Audio_Activity.class));

        } else if (this.category.equalsIgnoreCase("Document")) {
            startActivity(new Intent(this, DocumentActivity.class));

        } else if (this.category.equalsIgnoreCase("APK")) {
            startActivity(new Intent(this, APKSActivity.class));
        } else if (this.category.equalsIgnoreCase("Archive")) {
            startActivity(new Intent(this, ArchiveActivity.class));

        } else if (this.category.equalsIgnoreCase("LargeFile")) {
            startActivity(new Intent(this, LargeFileActivity.class));

        }
    }

    /**
     * Builds the screen, reads the request from the intent, finds the root folder and wires the
     * adapter and buttons. The listeners for paste, open and new folder are attached only when the
     * root directory can be listed.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(com.velvatra.fileexplorer.files.filetools.R.layout.activity_browse_file);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(com.velvatra.fileexplorer.files.filetools.R.id.main), new SwitchingCallback(8));

        // On API 30 and later the navigation bars are hidden through WindowInsetsController. Older
        // versions use the deprecated system UI flags, where IMMERSIVE_STICKY makes a swipe show
        // the bars only for a moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                SystemApiHelper.hideNavigationBars(windowInsetsController);
                SystemBarsHelper.applyBarsBehavior(windowInsetsController);
            }
        } else {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(com.velvatra.fileexplorer.files.filetools.R.id.recyclerView);

        this.recyclerView = recyclerView;
        this.emptyView = (TextView) findViewById(com.velvatra.fileexplorer.files.filetools.R.id.emptyView);
        this.titleView = (TextView) findViewById(com.velvatra.fileexplorer.files.filetools.R.id.headerTitle);
        this.pasteLayout = (LinearLayout) findViewById(com.velvatra.fileexplorer.files.filetools.R.id.pasteLayout);
        this.newFolderLayout = (LinearLayout) findViewById(com.velvatra.fileexplorer.files.filetools.R.id.newFolderLayout);
        this.openLayout = (LinearLayout) findViewById(com.velvatra.fileexplorer.files.filetools.R.id.openLayout);
        this.backButton = (ImageView) findViewById(com.velvatra.fileexplorer.files.filetools.R.id.backButton);
        // Any exception while reading the extras is swallowed. The fields it would have set then
        // stay null, and category and copyMoveAction are later dereferenced with equalsIgnoreCase.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // The same serialized list is stored three times under different names. Its
                // elements are read later as GalleryInfo, AudioInfo or DocumentInfo, depending on
                // which task the paste handler picks.
                this.genericList = (List) intent.getSerializableExtra("list");
                this.audioList = (List) intent.getSerializableExtra("list");
                this.documentList = (List) intent.getSerializableExtra("list");
                this.copyMoveAction = getIntent().getStringExtra("CopyMove");
                this.category = getIntent().getStringExtra("backdata");

            }
        } catch (Exception unused) {
        }
        this.titleView.setText(getResources().getString(com.velvatra.fileexplorer.files.filetools.R.string.sd_card));
        String[] storagePaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(getApplicationContext());
        // A null array, or an empty one, leaves currentPath null, and the else branch then shows
        // only the empty view.
        if (storagePaths != null) {
            // The last secondary storage path becomes the starting directory
            for (String str : storagePaths) {
                this.currentPath = str;
            }
        }
        String rootPath = this.currentPath;
        if (rootPath != null) {
            File[] listFiles = new File(rootPath).listFiles();
            // An unreadable root, where listFiles returns null, skips all of the setup below. No
            // adapter or button listeners are created and the visibility is left as the layout set
            // it. Only the back button is still wired.
            if (listFiles != null) {
                // Copied into an ArrayList because Arrays.asList is fixed-size, and finishFileTask
                // and the new-folder task call addAll on this list.
                ArrayList arrayList = new ArrayList(Arrays.asList(listFiles));
                this.files = arrayList;
                this.adapter = new InternalstorageAdapter(this, arrayList, new InternalstorageAdapter.OnItemClickListener() {
                    @Override
                    public final void onDirectoryClick(File file) {
                        SDCardDataActivity sDCardDataActivity = SDCardDataActivity.this;
                        // The snapshot copies files so that later appends to the live list cannot
                        // change the saved parent listing. It is pushed before currentPath
                        // changes, so it records the parent and not the child.
                        sDCardDataActivity.directoryStack.push(new DirectoryData(sDCardDataActivity.currentPath, new ArrayList(sDCardDataActivity.files)));
                        sDCardDataActivity.currentPath = file.getAbsolutePath();
                        File file2 = new File(sDCardDataActivity.currentPath);
                        File[] listFiles = file2.listFiles();
                        // A folder that is empty or unreadable (null from listFiles) gets a fresh
                        // empty list and the empty view. The push above still happened, so back
                        // returns to the parent.
                        if (listFiles == null || listFiles.length <= 0) {
                            sDCardDataActivity.files = new ArrayList();
                            sDCardDataActivity.adapter.updateData(sDCardDataActivity.files);
                            if (sDCardDataActivity.files.size() == 0) {
                                sDCardDataActivity.emptyView.setVisibility(View.VISIBLE);
                                sDCardDataActivity.recyclerView.setVisibility(View.GONE);
                                return;
                            }
                            return;
                        }
                        // A non-empty child replaces the listing with a new ArrayList, which stays
                        // growable for later pastes into this folder.
                        sDCardDataActivity.emptyView.setVisibility(View.GONE);
                        sDCardDataActivity.recyclerView.setVisibility(View.VISIBLE);
                        List<File> asList = Arrays.asList(listFiles);
                        sDCardDataActivity.files = new ArrayList(asList);
                        sDCardDataActivity.adapter.updateData(sDCardDataActivity.files);
                    }

                    @Override
                    public final void onFileClick(File file) {
                        SDCardDataActivity sDCardDataActivity = SDCardDataActivity.this;
                        boolean endsWith;
                        try {
                            endsWith = file.getName().endsWith(".mp3");
                            // The match is case-sensitive with only the two spellings listed.
                            // "a.mp3" and "a.MP3" take the openFile route, but "a.Mp3" takes the
                            // direct route below.
                            if (!endsWith && !file.getName().endsWith(".m3u") && !file.getName().endsWith(".MP3")) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri uri = FileProvider.getUriForFile(sDCardDataActivity, sDCardDataActivity.getApplicationContext().getPackageName() + ".provider", file);
                                    int i = SDCardDataActivity.DEFAULT_VALUE;
                                    String absolutePath = file.getAbsolutePath();
                                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(absolutePath);
                                    intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl));
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    sDCardDataActivity.startActivity(intent);
                                } catch (Exception unused) {
                                    Toast.makeText(sDCardDataActivity, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                                }
                                return;
                            }
                            SDCardDataActivity.openFile(sDCardDataActivity, file.getAbsolutePath());
                        } catch (Exception unused2) {
                        }
                    }
                });
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                this.recyclerView.setAdapter(this.adapter);
                // Paste starts a background task on the list from the intent, with currentPath as
                // the destination. The task type follows copyMoveAction and category: Audio and
                // AudioFolder use AudioInfo tasks, Document uses DocumentInfo tasks, and every
                // other category uses GalleryInfo tasks.
                this.pasteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SDCardDataActivity sDCardDataActivity = SDCardDataActivity.this;
                        // Any value other than "CopyFile" falls through to the move branches
                        // below.
                        if (sDCardDataActivity.copyMoveAction.equalsIgnoreCase("CopyFile")) {
                            if (sDCardDataActivity.category.equalsIgnoreCase("Audio")) {
                                sDCardDataActivity.new FileCopyTaskAudio().execute(new List[]{sDCardDataActivity.audioList});
                            } else if (sDCardDataActivity.category.equalsIgnoreCase("AudioFolder")) {
                                sDCardDataActivity.new FileCopyTaskAudio().execute(new List[]{sDCardDataActivity.audioList});
                            } else if (sDCardDataActivity.category.equalsIgnoreCase("Document")) {
                                sDCardDataActivity.new FileCopyTaskDocument().execute(new List[]{sDCardDataActivity.documentList});
                            } else {
                                sDCardDataActivity.new FileCopyTask().execute(new List[]{sDCardDataActivity.genericList});
                            }
                        } else if (sDCardDataActivity.category.equalsIgnoreCase("Audio")) {
                            sDCardDataActivity.new FileMoveTaskAudio().execute(new List[]{sDCardDataActivity.audioList});
                        } else if (sDCardDataActivity.category.equalsIgnoreCase("AudioFolder")) {
                            sDCardDataActivity.new FileMoveTaskAudio().execute(new List[]{sDCardDataActivity.audioList});
                        } else if (sDCardDataActivity.category.equalsIgnoreCase("Document")) {
                            sDCardDataActivity.new FileMoveTaskDocument().execute(new List[]{sDCardDataActivity.documentList});
                        } else {
                            sDCardDataActivity.new FileMoveTask().execute(new List[]{sDCardDataActivity.genericList});
                        }
                    }
                });
                // Returns to the category screen without the "Refreshlist" extra. This is the
                // plain return, unlike finishFileTask, which asks the screen to reload.
                this.openLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SDCardDataActivity sDCardDataActivity = SDCardDataActivity.this;
                        if (sDCardDataActivity.category.equalsIgnoreCase("Images")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, ImagesActivity.class));

                        } else if (sDCardDataActivity.category.equalsIgnoreCase("ImagesFolder")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, Folder_Images_Activity.class));

                        } else if (sDCardDataActivity.category.equalsIgnoreCase("Video")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, VideosActivity.class));

                        } else if (sDCardDataActivity.category.equalsIgnoreCase("VideoFolder")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, Folder_Videos_Activity.class));

                        } else if (sDCardDataActivity.category.equalsIgnoreCase("Audio")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, AudioActivity.class));

                        } else if (sDCardDataActivity.category.equalsIgnoreCase("AudioFolder")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, Folder_Audio_Activity.class));

                        } else if (sDCardDataActivity.category.equalsIgnoreCase("Document")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, DocumentActivity.class));

                        } else if (sDCardDataActivity.category.equalsIgnoreCase("APK")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, APKSActivity.class));
                        } else if (sDCardDataActivity.category.equalsIgnoreCase("Archive")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, ArchiveActivity.class));

                        } else if (sDCardDataActivity.category.equalsIgnoreCase("LargeFile")) {
                            sDCardDataActivity.startActivity(new Intent(sDCardDataActivity, LargeFileActivity.class));

                        }
                    }
                });
                // Asks for a folder name in a dialog and creates the folder inside currentPath.
                // The dialog can only be closed with its OK or cancel buttons.
                this.newFolderLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SDCardDataActivity activity = SDCardDataActivity.this;
                        final Dialog dialog = new Dialog(activity);
                        dialog.setContentView(LayoutInflater.from(activity).inflate(com.velvatra.fileexplorer.files.filetools.R.layout.dialog_new_folder, null));
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                        final EditText text = (EditText) dialog.findViewById(com.velvatra.fileexplorer.files.filetools.R.id.et_filename);
                        RelativeLayout layout = (RelativeLayout) dialog.findViewById(com.velvatra.fileexplorer.files.filetools.R.id.rl_ok);
                        RelativeLayout layout2 = (RelativeLayout) dialog.findViewById(com.velvatra.fileexplorer.files.filetools.R.id.rl_cancle);
                        ImageView img = (ImageView) dialog.findViewById(com.velvatra.fileexplorer.files.filetools.R.id.iv_clearacc);
                        // Focuses the name field and asks for the soft keyboard at once, so the
                        // user can type without tapping.
                        text.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Replaces the field's text with a single space character.
                                text.setText(" ");
                            }
                        });
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {

                                // Creates the folder off the main thread. The result list holds
                                // the new folder only when it was actually created, and is empty
                                // otherwise.
                                new AsyncTask<String, Void, List<File>>() {
                                    @Override
                                    public final List<File> doInBackground(String... params) {
                                        String folderName =  params[0];
                                        // The folder path is built by plain string joining. With
                                        // currentPath "/storage/A" and the name "Trips" it is
                                        // "/storage/A/Trips". A name containing "/" makes mkdirs
                                        // create nested folders, while only the deepest one is
                                        // added to the list.
                                        String folderPath =  new File(activity.currentPath).getPath() + "/" + folderName;
                                        File folder = new File(folderPath);
                                        List<File> createdFileList = new ArrayList<>();
                                        // A name that already exists, whether as a folder or a
                                        // file, returns an empty list, and no duplicate row is
                                        // added.
                                        if (!folder.exists()) {
                                            boolean created = folder.mkdirs();
                                            if (created) {
                                                createdFileList.add(folder);
                                            }
                                        }
                                        return createdFileList;
                                    }

                                    @Override
                                    public final void onPostExecute(List<File> createdFileList) {
                                        super.onPostExecute(createdFileList);
                                        // The new folder is appended at the end of the current
                                        // listing without sorting.
                                        if (!createdFileList.isEmpty()) {
                                            activity.files.addAll(createdFileList);
                                            activity.adapter.updateData(activity.files);
                                        }
                                        // The list is made visible even when nothing was created.
                                        // A failed create in an empty folder therefore shows an
                                        // empty list rather than the empty-view text.
                                        activity.emptyView.setVisibility(View.GONE);
                                        activity.recyclerView.setVisibility(View.VISIBLE);
                                    }
                                }.execute(text.getText().toString());
                                // The dialog closes right after the task is queued, before the
                                // folder exists. The task reads currentPath only once it runs on
                                // the background thread.
                                dialog.dismiss();
                            }
                        });
                        layout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }

        } else {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SDCardDataActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Reports a screen view under the fixed name "SDCardDataActivity" each time the activity
     * returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("SDCardDataActivity");
    }

    /**
     * Copies each existing source file into currentPath under its own name and returns the
     * destination files that were fully written. A source that no longer exists is skipped without
     * notice.
     */
    public class FileCopyTask extends AsyncTask<List<GalleryInfo>, Void, List<File>> {
        @Override
        public final List<File> doInBackground(List<GalleryInfo>... params) {
            List<GalleryInfo> files = params[0];
            List<File> copiedFiles = new ArrayList<>();
            for (GalleryInfo fileinfo : files) {
                String f =  fileinfo.path;
                File sourceFile = new File(f);
                if (sourceFile.exists()) {
                    // The destination is rebuilt for every item from the currentPath value at that
                    // moment. mkdirs covers a target directory that was removed after it was
                    // listed.
                    File destinationDirectory = new File(currentPath);
                    if (!destinationDirectory.exists()) {
                        destinationDirectory.mkdirs();
                    }
                    String destinationPath = destinationDirectory.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        // Copying a file onto itself is skipped, since opening the
                        // FileOutputStream would truncate the source before it was read. Canonical
                        // paths also catch the same file reached through a symlink or "..".
                        if (sourceFile.getCanonicalPath().equals(destinationFile.getCanonicalPath())) {
                            continue;
                        }
                        FileInputStream fis = new FileInputStream(sourceFile);
                        // FileOutputStream truncates an existing file of the same name, so a paste
                        // replaces it without asking.
                        FileOutputStream fos = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        // The file is copied in 1024-byte chunks until read returns -1. A
                        // 2500-byte file takes reads of 1024, 1024 and 452 bytes, then stops.
                        while ((bytesRead = fis.read(buffer)) > 0) {
                            fos.write(buffer, 0, bytesRead);
                        }
                        // Close streams
                        fis.close();
                        fos.close();
                        // Only files whose copy loop finished reach the result. After an
                        // IOException the loop goes on with the next item, and a partly written
                        // destination stays on disk without appearing in the list.
                        copiedFiles.add(destinationFile);
                    } catch (IOException b) {
                        b.printStackTrace();
                    }
                }
            }
            return copiedFiles;
        }

        @Override
        public final void onPostExecute(List<File> copiedFiles) {
            finishFileTask(SDCardDataActivity.this, copiedFiles);
        }
    }

    /**
     * Same copy as FileCopyTask, followed by deleting the source. The destination is listed even
     * when the delete fails, but only sources that were really deleted are recorded for pruning.
     */
    public class FileMoveTask extends AsyncTask<List<GalleryInfo>, Void, List<File>> {
        @Override
        public final List<File> doInBackground(List<GalleryInfo>... params) {
            List<GalleryInfo> files = params[0];
            List<File> movedFiles = new ArrayList<>();
            for (GalleryInfo fileinfo : files) {
                String f = fileinfo.path;
                File sourceFile = new File(f);
                if (sourceFile.exists()) {
                    File destinationDirectory = new File(currentPath);
                    if (!destinationDirectory.exists()) {
                        destinationDirectory.mkdirs();
                    }
                    String destinationPath = destinationDirectory.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        if (sourceFile.getCanonicalPath().equals(destinationFile.getCanonicalPath())) {
                            continue;
                        }
                        FileInputStream fis = new FileInputStream(sourceFile);
                        FileOutputStream fos = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = fis.read(buffer)) > 0) {
                            fos.write(buffer, 0, bytesRead);
                        }

                        // Close streams
                        fis.close();
                        fos.close();
                        movedFiles.add(destinationFile);

                        // Delete original file
                        if (sourceFile.delete()) {
                            // A failed delete leaves both copies on disk, and the record stays in
                            // HomeActivity's list.
                            movedGalleryItems.add(fileinfo);
                        }

                    } catch (IOException b) {
                        b.printStackTrace();
                    }
                }
            }
            return movedFiles;
        }

        /**
         * Runs on the main thread after the copy. It first shows the results through
         * finishFileTask, then removes the recorded moved items from the static HomeActivity list
         * that matches the category. Removal relies on equals of the stored records.
         */
        @Override
        public final void onPostExecute(List<File> copiedFiles) {
            SDCardDataActivity activity = SDCardDataActivity.this;
            finishFileTask(activity, copiedFiles);
            // Drop the moved entries from the shared lists of the source screen
            ArrayList movedItems = activity.movedGalleryItems;
            if (activity.category.equalsIgnoreCase("Images")) {
                HomeActivity.imageList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("ImagesFolder")) {
                HomeActivity.imageList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("Video")) {
                HomeActivity.videoList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("VideoFolder")) {
                HomeActivity.videoList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("Audio")) {
                HomeActivity.audioList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("AudioFolder")) {
                HomeActivity.audioList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("Document")) {
                HomeActivity.documentList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("APK")) {
                // apkList is the only list checked for null before use.
                ArrayList apkList = HomeActivity.apkList;
                if (apkList != null) {
                    apkList.removeAll(movedItems);
                }
            } else if (activity.category.equalsIgnoreCase("Archive")) {
                HomeActivity.archiveList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("LargeFile")) {
                HomeActivity.largeFileList.removeAll(movedItems);
            }
        }
    }

    /**
     * Copies AudioInfo items into currentPath exactly as FileCopyTask does for gallery items, with
     * the same self-copy skip and overwrite of a same-named file. It records nothing for pruning.
     */
    public class FileCopyTaskAudio extends AsyncTask<List<AudioInfo>, Void, List<File>> {
        @Override
        public final List<File> doInBackground(List<AudioInfo>... params) {
            List<AudioInfo> files = params[0];
            List<File> movedFiles = new ArrayList<>();
            for (AudioInfo audioInfo : files) {
                String f = audioInfo.path;
                File sourceFile = new File(f);
                if (sourceFile.exists()) {
                    File destinationDirectory = new File(currentPath);
                    if (!destinationDirectory.exists()) {
                        destinationDirectory.mkdirs();
                    }
                    String destinationPath = destinationDirectory.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        if (sourceFile.getCanonicalPath().equals(destinationFile.getCanonicalPath())) {
                            continue;
                        }
                        FileInputStream fis = new FileInputStream(sourceFile);
                        FileOutputStream fos = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = fis.read(buffer)) > 0) {
                            fos.write(buffer, 0, bytesRead);
                        }

                        // Close streams
                        fis.close();
                        fos.close();
                        movedFiles.add(destinationFile);

                    } catch (IOException b) {
                        b.printStackTrace();
                    }
                }
            }
            return movedFiles;
        }

        @Override
        public final void onPostExecute(List<File> movedFiles) {
            finishFileTask(SDCardDataActivity.this, movedFiles);
        }
    }

    /**
     * Moves AudioInfo items by copying and then deleting each source. Records whose source was
     * deleted collect in movedAudioItems for the list pruning in onPostExecute.
     */
    public class FileMoveTaskAudio extends AsyncTask<List<AudioInfo>, Void, List<File>> {
        @Override
        public final List<File> doInBackground(List<AudioInfo>... params) {
            List<AudioInfo> files = params[0];
            List<File> moveDestinationFiles = new ArrayList<>();
            for (AudioInfo audioInfo : files) {
                String f = audioInfo.path;
                File sourceFile = new File(f);
                if (sourceFile.exists()) {
                    File destinationDirectory = new File(currentPath);
                    if (!destinationDirectory.exists()) {
                        destinationDirectory.mkdirs();
                    }
                    String destinationPath = destinationDirectory.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        if (sourceFile.getCanonicalPath().equals(destinationFile.getCanonicalPath())) {
                            continue;
                        }
                        FileInputStream fis = new FileInputStream(sourceFile);
                        FileOutputStream fos = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = fis.read(buffer)) > 0) {
                            fos.write(buffer, 0, bytesRead);
                        }
                        // The streams are closed before the delete, so the source file is no
                        // longer open when it is deleted.
                        fis.close();
                        fos.close();
                        moveDestinationFiles.add(destinationFile);
                        if (sourceFile.delete()) {
                            movedAudioItems.add(audioInfo);
                        }
                    } catch (IOException b) {
                        b.printStackTrace();
                    }
                }
            }
            return moveDestinationFiles;
        }

        /**
         * Shows the moved files, then removes movedAudioItems from the HomeActivity list picked by
         * category. Paste only starts this task for Audio and AudioFolder, so audioList is the
         * list pruned in that flow.
         */
        @Override
        public final void onPostExecute(List<File> movedFiles) {
            SDCardDataActivity activity = SDCardDataActivity.this;
            finishFileTask(activity, movedFiles);
            // Drop the moved entries from the shared lists of the source screen
            ArrayList movedItems = activity.movedAudioItems;
            if (activity.category.equalsIgnoreCase("Images")) {
                HomeActivity.imageList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("ImagesFolder")) {
                HomeActivity.imageList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("Video")) {
                HomeActivity.videoList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("VideoFolder")) {
                HomeActivity.videoList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("Audio")) {
                HomeActivity.audioList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("AudioFolder")) {
                HomeActivity.audioList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("Document")) {
                HomeActivity.documentList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("APK")) {
                ArrayList apkList = HomeActivity.apkList;
                if (apkList != null) {
                    apkList.removeAll(movedItems);
                }
            } else if (activity.category.equalsIgnoreCase("Archive")) {
                HomeActivity.archiveList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("LargeFile")) {
                HomeActivity.largeFileList.removeAll(movedItems);
            }
        }
    }

    /**
     * Copies DocumentInfo items into currentPath with the same per-file rules as the other copy
     * tasks. Paste starts it only when category is "Document".
     */
    public class FileCopyTaskDocument extends AsyncTask<List<DocumentInfo>, Void, List<File>> {
        @Override
        public final List<File> doInBackground(List<DocumentInfo>... params) {
            List<DocumentInfo> files = params[0];
            List<File> moveDestinationFiles = new ArrayList<>();
            for (DocumentInfo documentInfo : files) {
                String f =  documentInfo.path;
                File sourceFile =  new File(f);
                if (sourceFile.exists()) {
                    File destinationDirectory = new File(currentPath);
                    if (!destinationDirectory.exists()) {
                        destinationDirectory.mkdirs();
                    }
                    String destinationPath = destinationDirectory.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        if (sourceFile.getCanonicalPath().equals(destinationFile.getCanonicalPath())) {
                            continue;
                        }
                        FileInputStream fis = new FileInputStream(sourceFile);
                        FileOutputStream fos = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = fis.read(buffer)) > 0) {
                            fos.write(buffer, 0, bytesRead);
                        }
                        fis.close();
                        fos.close();
                        moveDestinationFiles.add(destinationFile);
                    } catch (IOException b) {
                        b.printStackTrace();
                    }
                }
            }
            return moveDestinationFiles;
        }

        @Override
        public final void onPostExecute(List<File> movedFiles) {
            finishFileTask(SDCardDataActivity.this, movedFiles);
        }
    }

    /**
     * Moves DocumentInfo items by copying and then deleting each source. Records whose source was
     * deleted go into movedDocumentItems, and the destination file is reported either way.
     */
    public class FileMoveTaskDocument extends AsyncTask<List<DocumentInfo>, Void, List<File>> {
        @Override
        public final List<File> doInBackground(List<DocumentInfo>... params) {
            List<DocumentInfo> files = params[0];
            List<File> moveDestinationFiles = new ArrayList<>();
            for (DocumentInfo documentInfo : files) {
                String f =  documentInfo.path;
                File sourceFile = new File(f);
                if (sourceFile.exists()) {
                    File destinationDirectory = new File(currentPath);
                    if (!destinationDirectory.exists()) {
                        destinationDirectory.mkdirs();
                    }
                    String destinationPath = destinationDirectory.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        if (sourceFile.getCanonicalPath().equals(destinationFile.getCanonicalPath())) {
                            continue;
                        }
                        FileInputStream fis = new FileInputStream(sourceFile);
                        FileOutputStream fos = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = fis.read(buffer)) > 0) {
                            fos.write(buffer, 0, bytesRead);
                        }
                        fis.close();
                        fos.close();
                        moveDestinationFiles.add(destinationFile);
                        if (sourceFile.delete()) {
                            movedDocumentItems.add(documentInfo);
                        }
                    } catch (IOException b) {
                        b.printStackTrace();
                    }
                }
            }
            return moveDestinationFiles;
        }

        /**
         * Shows the moved files, then prunes the HomeActivity list that matches the category using
         * movedDocumentItems. Since paste starts this task only for "Document", documentList is
         * the list pruned in that flow.
         */
        @Override
        public final void onPostExecute(List<File> movedFiles) {
            SDCardDataActivity activity = SDCardDataActivity.this;
            finishFileTask(activity, movedFiles);
            // Drop the moved entries from the shared lists of the source screen
            ArrayList movedItems = activity.movedDocumentItems;
            if (activity.category.equalsIgnoreCase("Images")) {
                HomeActivity.imageList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("ImagesFolder")) {
                HomeActivity.imageList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("Video")) {
                HomeActivity.videoList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("VideoFolder")) {
                HomeActivity.videoList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("Audio")) {
                HomeActivity.audioList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("AudioFolder")) {
                HomeActivity.audioList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("Document")) {
                HomeActivity.documentList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("APK")) {
                ArrayList apkList = HomeActivity.apkList;
                if (apkList != null) {
                    apkList.removeAll(movedItems);
                }
            } else if (activity.category.equalsIgnoreCase("Archive")) {
                HomeActivity.archiveList.removeAll(movedItems);
            } else if (activity.category.equalsIgnoreCase("LargeFile")) {
                HomeActivity.largeFileList.removeAll(movedItems);
            }
        }
    }
}
