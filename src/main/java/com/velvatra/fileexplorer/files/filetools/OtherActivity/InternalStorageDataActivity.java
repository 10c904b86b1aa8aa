/*
 * Lets the user browse external storage folder by folder and pick where a pending copy or move of
 * files, chosen on another screen, should land. The incoming intent carries the selected entries,
 * a copy/move mode and a category string. The category picks the background task, the screen that
 * back and the category button return to, and the HomeActivity list that is pruned after a move.
 * Entering a folder pushes a snapshot of the current listing onto pathStack so back can restore
 * it. currentPath names the folder on screen and is the target for new folders and transfers. Each
 * transfer copies on a worker thread, then refreshAfterTransfer updates the list on the UI thread
 * and opens the category screen.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import unnamed.InsetsListener;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class InternalStorageDataActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private InternalstorageAdapter adapter;
    private TextView emptyView;
    /**
     * The listing on screen. It is replaced on each navigation and appended to by new folders and
     * transfers, and it is handed to the adapter after each change so the view matches it.
     */
    private List<File> items;
    private LinearLayout moveCopyButton,newFolderButton, categoryButton;
    /**
     * galleryList, audioList and documentList are all filled from the same "list" extra; only the
     * one matching the category is passed to a task.
     */
    private List<GalleryInfo> galleryList;
    private List<AudioInfo> audioList;
    private List<DocumentInfo> documentList;
    /**
     * copyMoveMode "CopyFile" selects copying and any other value selects moving. category comes
     * from the "backdata" extra and is compared case-insensitively throughout, so it must be
     * non-null before any button or back press uses it. currentPath is the folder on screen and
     * the destination of new folders and transfers.
     */
    private String copyMoveMode, category, currentPath = null;
    /**
     * One snapshot per folder entered, holding the parent's path and a copy of its listing. Back
     * can restore the parent without reading the disk again. An empty stack means the storage root
     * is on screen.
     */
    private final Stack<DirectoryData> pathStack = new Stack<>();
    private ImageView backButton;
    /**
     * Source entries whose original file was deleted after a successful copy. The move tasks fill
     * these on the worker thread and their onPostExecute reads them; nothing in this class clears
     * them, so they build up for the life of the activity.
     */
    private final ArrayList<GalleryInfo> movedGalleryItems = new ArrayList<>();
    private final ArrayList<AudioInfo> movedAudioItems = new ArrayList<>();
    private final ArrayList<DocumentInfo> movedDocumentItems = new ArrayList<>();
    public static final int NO_FLAGS = 0;

    /**
     * Back first walks up the folder history and leaves only when the stack is empty, by starting
     * the screen tied to category rather than using the default back behaviour. Example: root,
     * then Download, then Music leaves two stack entries. The first back shows Download, the
     * second shows root, and the third opens AudioActivity when category is "Audio". A category
     * matching none of the branches does nothing.
     */
    @Override
    public void onBackPressed() {
        if (!pathStack.isEmpty()) {
            // The list is made visible on restore because entering an empty child folder may have
            // swapped in the empty view.
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            DirectoryData lastState = pathStack.pop();
            String previousPath = lastState.path;
            // currentPath must follow the popped state so that later new folders and transfers
            // target the folder now shown.
            currentPath = previousPath;
            items = lastState.files;
            adapter.updateData(items);
        }
        else if (category.equalsIgnoreCase("Images")) {
            startActivity(new Intent(InternalStorageDataActivity.this, ImagesActivity.class));
        }
        else if (category.equalsIgnoreCase("ImagesFolder")) {
            startActivity(new Intent(InternalStorageDataActivity.this, Folder_Images_Activity.class));
        }
        else if (category.equalsIgnoreCase("Video")) {
            startActivity(new Intent(InternalStorageDataActivity.this, VideosActivity.class));
        }
        else if (category.equalsIgnoreCase("VideoFolder")) {
            startActivity(new Intent(InternalStorageDataActivity.this, Folder_Videos_Activity.class));
        }
        else if (category.equalsIgnoreCase("Audio")) {
            startActivity(new Intent(InternalStorageDataActivity.this, AudioActivity.class));
        }
        else if (category.equalsIgnoreCase("AudioFolder")) {
            startActivity(new Intent(InternalStorageDataActivity.this, Folder_Audio_Activity.class));
        }
        else if (category.equalsIgnoreCase("Document")) {
            startActivity(new Intent(InternalStorageDataActivity.this, DocumentActivity.class));
        }
        else if (category.equalsIgnoreCase("APK")) {
            startActivity(new Intent(InternalStorageDataActivity.this, APKSActivity.class));
        }
        else if (category.equalsIgnoreCase("Archive")) {
            startActivity(new Intent(InternalStorageDataActivity.this, ArchiveActivity.class));

        } else if (category.equalsIgnoreCase("LargeFile")) {
            startActivity(new Intent(InternalStorageDataActivity.this, LargeFileActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView, ahead of any layout inflation.
        FileManagerSPreference preference = new FileManagerSPreference(InternalStorageDataActivity.this);
        AdsConstant.setAppLocale(InternalStorageDataActivity.this, preference.getLanguage());
        setContentView(R.layout.internalstorage_activity);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(21));
        // On API 30 and above, the navigation bar is hidden through WindowInsetsController. Older
        // versions use the system-UI flags, where IMMERSIVE_STICKY lets a swipe show the bars for
        // a while before they hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        recyclerView = findViewById(R.id.space);
        emptyView = findViewById(R.id.nodata_myFile);
        moveCopyButton = findViewById(R.id.btnNext);
        newFolderButton = findViewById(R.id.newFolder);
        categoryButton = findViewById(R.id.category);
        backButton = findViewById(R.id.backBtnMyFile);

        // Any failure while reading the extras is swallowed, which leaves the affected fields
        // null.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // The same serialized extra is read three times under unchecked casts. The element
                // type is only checked when a task iterates the list, so the category must agree
                // with what the sender put in.
                galleryList = (List<GalleryInfo>) intent.getSerializableExtra("list");
                audioList = (List<AudioInfo>) intent.getSerializableExtra("list");
                documentList = (List<DocumentInfo>) intent.getSerializableExtra("list");
                copyMoveMode = getIntent().getStringExtra("CopyMove");
                category = getIntent().getStringExtra("backdata");

            }
        } catch (Exception ignored) {
        }
        // Browsing starts at the external storage root, whatever folder the selected files came
        // from.
        currentPath = String.valueOf(Environment.getExternalStorageDirectory());
        File[] files = new File(currentPath).listFiles();
        // listFiles returns null when the folder cannot be listed, for example without storage
        // permission. In that case no adapter or button listeners are set up, and only the back
        // button is wired below.
        if (files != null) {
            items = new ArrayList<>(Arrays.asList(files));
            adapter = new InternalstorageAdapter(InternalStorageDataActivity.this, (ArrayList<File>) items, new InternalstorageAdapter.OnItemClickListener() {
                @Override
                public void onDirectoryClick(File directory) {
                    // The parent's path is pushed before currentPath changes, so the entry names
                    // the folder being left. A copy of items is stored so that later additions to
                    // the list on screen cannot alter the saved parent listing.
                    pathStack.push(new DirectoryData(currentPath, new ArrayList<>(items)));
                    currentPath = directory.getAbsolutePath();
                    File[] files = new File(currentPath).listFiles();
                    // Unreadable folders (null) and empty ones are handled alike: an empty list
                    // goes to the adapter and the empty view replaces the list. The stack entry
                    // stays pushed, so back still returns to the parent.
                    if (files != null && files.length > 0) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        items = new ArrayList<>(Arrays.asList(files));
                        adapter.updateData(items);
                    }else {
                        items = new ArrayList<>();
                        adapter.updateData(items);
                        if (items.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } 
                    }
                }
                @Override
                public void onFileClick(File file) {
                    // This outer catch silently absorbs whatever openFile does not handle itself,
                    // such as a FileProvider error on the audio branch.
                    try {
                        // Audio files go through openFile, which falls back to a generic type
                        if (file.getName().endsWith(".mp3") || file.getName().endsWith(".m3u") || file.getName().endsWith(".MP3")) {
                            String filePath = file.getAbsolutePath();
                            openFile(InternalStorageDataActivity.this, filePath);
                        } else {
                            // Other files go to any viewer for their extension's MIME type, with a
                            // read grant so the receiving app can open the content URI. Any
                            // failure here, including no matching activity or a file outside the
                            // provider's configured roots, shows the toast.
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                // The authority is the package name plus ".provider" and has to
                                // match the FileProvider this app declares.
                                Uri uri = FileProvider.getUriForFile(InternalStorageDataActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                                String pathgallery = file.getAbsolutePath();
                                int intValue = NO_FLAGS;
                                // The extension comes from the full path; for example,
                                // "/storage/emulated/0/a/report.pdf" gives "pdf", which maps to
                                // "application/pdf". An unmapped extension leaves type null, with
                                // no fallback on this branch.
                                String extension = MimeTypeMap.getFileExtensionFromUrl(pathgallery);
                                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                intent.setDataAndType(uri, type);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(InternalStorageDataActivity.this, "You don't have any apps that can open this type of file.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            });

            // The layout manager is attached before the adapter so the list can lay out as soon as
            // it has data.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);

            // "CopyFile" selects the copy tasks and any other mode selects the move tasks. In
            // either case, Audio and AudioFolder use the AudioInfo task and Document uses the
            // DocumentInfo task. Every other category, such as Images, Video, APK, Archive or
            // LargeFile, uses the GalleryInfo task. Example: a move with category "Video" runs
            // FileMoveTask on galleryList. A new task object is made per click, as each AsyncTask
            // can execute only once.
            moveCopyButton.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View view) {if (copyMoveMode.equalsIgnoreCase("CopyFile")) {if (category.equalsIgnoreCase("Audio")) {new FileCopyTaskAudio().execute(audioList);}else if (category.equalsIgnoreCase("AudioFolder")){new FileCopyTaskAudio().execute(audioList);} else if (category.equalsIgnoreCase("Document")){new FileCopyTaskDocument().execute(documentList);} else{new FileCopyTask().execute(galleryList);}}else {if (category.equalsIgnoreCase("Audio")) {new FileMoveTaskAudio().execute(audioList);} else if (category.equalsIgnoreCase("AudioFolder")){new FileMoveTaskAudio().execute(audioList);}else if (category.equalsIgnoreCase("Document")){new FileMoveTaskDocument().execute(documentList);} else{new FileMoveTask().execute(galleryList);}}}});

            // Mirrors the empty-stack branch of onBackPressed, leaving the folder history
            // untouched.
            categoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (category.equalsIgnoreCase("Images")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, ImagesActivity.class));
                    }
                    else if (category.equalsIgnoreCase("ImagesFolder")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, Folder_Images_Activity.class));
                    }
                    else if (category.equalsIgnoreCase("Video")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, VideosActivity.class));
                    }
                    else if (category.equalsIgnoreCase("VideoFolder")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, Folder_Videos_Activity.class));
                    }
                    else if (category.equalsIgnoreCase("Audio")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, AudioActivity.class));
                    }
                    else if (category.equalsIgnoreCase("AudioFolder")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, Folder_Audio_Activity.class));
                    }
                    else if (category.equalsIgnoreCase("Document")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, DocumentActivity.class));
                    }
                    else if (category.equalsIgnoreCase("APK")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, APKSActivity.class));
                    }
                    else if (category.equalsIgnoreCase("Archive")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, ArchiveActivity.class));

                    } else if (category.equalsIgnoreCase("LargeFile")) {
                        startActivity(new Intent(InternalStorageDataActivity.this, LargeFileActivity.class));
                    }
                }
            });

            newFolderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog cannot be dismissed by back or by an outside touch, so it closes
                    // only through the create or cancel button.
                    Dialog dialog = new Dialog(InternalStorageDataActivity.this);
                    dialog.setContentView(LayoutInflater.from(InternalStorageDataActivity.this).inflate(R.layout.custom_dialogue_box, null));
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    EditText folder_name = dialog.findViewById(R.id.textName);
                    RelativeLayout yesBtn = dialog.findViewById(R.id.renameName);
                    RelativeLayout noBtn = dialog.findViewById(R.id.cancelButton);
                    ImageView clear = dialog.findViewById(R.id.clearText);

                    // Focus is moved to the field and the keyboard requested so typing can start
                    // at once; SHOW_IMPLICIT is only a request the input method may ignore.
                    folder_name.requestFocus();
                    InputMethodManager imm = (InputMethodManager) InternalStorageDataActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(folder_name, InputMethodManager.SHOW_IMPLICIT);

                    clear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            folder_name.setText(" ");
                        }
                    });
                    yesBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The folder is created on an AsyncTask. The dialog is dismissed
                            // straight after execute and does not wait for the result.
                            new AsyncTask<String, Void, List<File>>() {

                                @Override
                                protected List<File> doInBackground(String... params) {
                                    String folderName = params[0];
                                    File currentDirectory = new File(currentPath);
                                    // The name is joined to currentPath with "/". An empty name
                                    // gives currentPath plus a trailing slash, which File
                                    // normalizes back to currentPath; that already exists, so
                                    // nothing is created. A name containing "/" makes nested
                                    // folders through mkdirs.
                                    String folderPath = currentDirectory.getPath() + "/" + folderName;
                                    File newFolder = new File(folderPath);
                                    List<File> newFolders = new ArrayList<>();
                                    // If a folder of that name exists, or mkdirs fails, the result
                                    // stays empty and no message is shown.
                                    if (!newFolder.exists()) {
                                        if (newFolder.mkdirs()) {
                                            newFolders.add(newFolder);
                                        }
                                    }
                                    return newFolders;
                                }

                                @Override
                                protected void onPostExecute(List<File> newFolders) {
                                    super.onPostExecute(newFolders);
                                    // A created folder is appended at the end of the listing, not
                                    // sorted in. The list is then shown regardless, replacing the
                                    // empty view if the folder had been empty.
                                    if (!newFolders.isEmpty()) {
                                        items.addAll(newFolders);
                                        adapter.updateData(items);
                                    }
                                    emptyView.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }.execute(folder_name.getText().toString());
                            dialog.dismiss();
                        }
                    });
                    noBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
        backButton.setOnClickListener(view -> onBackPressed());
    }

    public static void openFile(InternalStorageDataActivity internalStorageDataActivity, String path) {

        try {
            File file = new File(path);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = FileProvider.getUriForFile(internalStorageDataActivity, internalStorageDataActivity.getApplicationContext().getPackageName() + ".provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (type != null) {
                intent.setDataAndType(uri, type);
            } else {
                intent.setDataAndType(uri, "*/*");
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            internalStorageDataActivity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(internalStorageDataActivity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen comes to the foreground, including on return from an
        // external viewer.
        AdsConstant.reportScreenViewed("InternalStorageDataActivity");
    }

    /**
     * Copies each selected audio file into currentPath on a worker thread and returns the files it
     * wrote, which onPostExecute hands to refreshAfterTransfer.
     */
    public class FileCopyTaskAudio extends AsyncTask<List<AudioInfo>, Void, List<File>> {

        @Override
        protected List<File> doInBackground(List<AudioInfo>... params) {
            List<AudioInfo> selectedFiles = params[0];
            List<File> copiedFiles = new ArrayList<>();

            // Entries whose file no longer exists are skipped without notice.
            for (AudioInfo audioInfo : selectedFiles) {
                String sourcePath = audioInfo.path;
                File sourceFile = new File(sourcePath);
                if (sourceFile.exists()) {
                    // The destination is rebuilt from currentPath for each file and created if
                    // missing.
                    File destinationDir = new File(currentPath);
                    if (!destinationDir.exists()) {
                        destinationDir.mkdirs();
                    }
                    // The copy keeps the source name. An existing file of that name is
                    // overwritten, since FileOutputStream truncates it on open.
                    String destinationPath = destinationDir.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        // Source and destination are the same file when copying into the folder
                        // the file already lives in. Opening it for output would truncate the
                        // source before it is read, so such entries are skipped.
                        if (destinationFile.getCanonicalPath().equals(sourceFile.getCanonicalPath())) {
                            continue;
                        }
                        InputStream in = new FileInputStream(sourceFile);
                        OutputStream out = new FileOutputStream(destinationFile);
                        // Copies in 1 KB chunks. read returns -1 at end of stream, so the > 0 test
                        // ends the loop there.
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = in.read(buffer)) > 0) {
                            out.write(buffer, 0, length);
                        }
                        in.close();
                        out.close();
                        // Only files that were written completely are reported back.
                        copiedFiles.add(destinationFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return copiedFiles;
        }

        @Override
        protected void onPostExecute(List<File> copiedFiles) {
            // onPostExecute runs on the UI thread, which lets refreshAfterTransfer touch the
            // views.
            refreshAfterTransfer(InternalStorageDataActivity.this, copiedFiles);
        }
    }

    /**
     * Moves audio files by copying them into currentPath and then deleting the source, which works
     * across storage volumes. The source is deleted only after both streams are closed. A file
     * whose delete fails is still reported as transferred, so it ends up in both places.
     */
    public class FileMoveTaskAudio extends AsyncTask<List<AudioInfo>, Void, List<File>> {
        @Override
        protected List<File> doInBackground(List<AudioInfo>... params) {
            List<AudioInfo> selectedFiles = params[0];
            List<File> copiedFiles = new ArrayList<>();

            for (AudioInfo audioInfo : selectedFiles) {
                String sourcePath = audioInfo.path;
                File sourceFile = new File(sourcePath);
                if (sourceFile.exists()) {
                    File destinationDir = new File(currentPath);
                    if (!destinationDir.exists()) {
                        destinationDir.mkdirs();
                    }
                    String destinationPath = destinationDir.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        if (destinationFile.getCanonicalPath().equals(sourceFile.getCanonicalPath())) {
                            continue;
                        }
                        InputStream in = new FileInputStream(sourceFile);
                        OutputStream out = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = in.read(buffer)) > 0) {
                            out.write(buffer, 0, length);
                        }
                        in.close();
                        out.close();
                        copiedFiles.add(destinationFile);
                        // Only entries whose source was deleted are recorded, so the HomeActivity
                        // list drops only entries that are gone from disk.
                        if (sourceFile.delete()) {
                            movedAudioItems.add(audioInfo);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return copiedFiles;
        }

        @Override
        protected void onPostExecute(List<File> copiedFiles) {
            // The screen is refreshed first and the lists pruned after it. Both happen inside this
            // one UI-thread callback, so the screen started by refreshAfterTransfer runs its
            // lifecycle only after the pruning.
            refreshAfterTransfer(InternalStorageDataActivity.this, copiedFiles);
            // The category picks which shared HomeActivity list to prune; Audio and AudioFolder
            // remove movedAudioItems.
            if (category.equalsIgnoreCase("Images")) {
                HomeActivity.imageList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("ImagesFolder")){
                HomeActivity.imageList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("Video")) {
                HomeActivity.videoList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("VideoFolder")){
                HomeActivity.videoList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("Audio")) {
                HomeActivity.audioList.removeAll(movedAudioItems);
            }else if (category.equalsIgnoreCase("AudioFolder")){
                HomeActivity.audioList.removeAll(movedAudioItems);
            }else if (category.equalsIgnoreCase("Document")) {
                HomeActivity.documentList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("APK")) {
                HomeActivity.apkList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("Archive")) {
                HomeActivity.archiveList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("LargeFile")) {
                HomeActivity.largeFileList.removeAll(movedGalleryItems);
            }
        }
    }

    /**
     * A static helper that takes the activity explicitly. It appends the transferred files to the
     * shown listing and toggles the empty view. It then starts the category's screen with a
     * "Refreshlist" extra and finally passes the listing to the adapter.
     */
    public static void refreshAfterTransfer(InternalStorageDataActivity context, List<File> copiedFiles) {
        context.items.addAll(copiedFiles);
        if (context.items.isEmpty()) {
            context.emptyView.setVisibility(View.VISIBLE);
            context.recyclerView.setVisibility(View.GONE);
        } else {
            context.emptyView.setVisibility(View.GONE);
            context.recyclerView.setVisibility(View.VISIBLE);
        }
        String updatedFiles = String.valueOf(context.items);
        String update = new File(updatedFiles).getPath();
        String newUpdate = update.replaceAll("\\[|\\]", "");
        // The folder variants return to the flat screens: ImagesFolder opens ImagesActivity,
        // VideoFolder opens VideosActivity and AudioFolder opens AudioActivity. An unmatched
        // category starts nothing, but the list below is still updated.
        if (context.category.equalsIgnoreCase("Images")) {
            Intent intent = new Intent(context, ImagesActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        }else if (context.category.equalsIgnoreCase("ImagesFolder")){
            Intent intent = new Intent(context, ImagesActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        }else if (context.category.equalsIgnoreCase("Video")) {
            Intent intent = new Intent(context, VideosActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        }else if (context.category.equalsIgnoreCase("VideoFolder")){
            Intent intent = new Intent(context, VideosActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        }else if (context.category.equalsIgnoreCase("Audio")) {
            Intent intent = new Intent(context, AudioActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        }else if (context.category.equalsIgnoreCase("AudioFolder")){
            Intent intent = new Intent(context, AudioActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        }else if (context.category.equalsIgnoreCase("Document")) {
            Intent intent = new Intent(context, DocumentActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        }else if (context.category.equalsIgnoreCase("APK")){
            Intent intent = new Intent(context, APKSActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        }else if (context.category.equalsIgnoreCase("Archive")){
            Intent intent = new Intent(context, ArchiveActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        } else if (context.category.equalsIgnoreCase("LargeFile")){
            Intent intent = new Intent(context, LargeFileActivity.class);
            intent.putExtra("Refreshlist", "Refreshlist");
            context.startActivity(intent);
        }
        // This still runs after startActivity, because that call returns at once and the new
        // screen starts later.
        context.adapter.updateData(context.items);
    }

    /**
     * Same steps as FileCopyTaskAudio, reading paths from DocumentInfo entries; only the Document
     * category selects it.
     */
    public class FileCopyTaskDocument extends AsyncTask<List<DocumentInfo>, Void, List<File>> {

        @Override
        protected List<File> doInBackground(List<DocumentInfo>... params) {
            List<DocumentInfo> selectedFiles = params[0];
            List<File> copiedFiles = new ArrayList<>();

            for (DocumentInfo documentInfo : selectedFiles) {
                String sourcePath = documentInfo.path;
                File sourceFile = new File(sourcePath);
                if (sourceFile.exists()) {
                    File destinationDir = new File(currentPath);
                    if (!destinationDir.exists()) {
                        destinationDir.mkdirs();
                    }
                    String destinationPath = destinationDir.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        // Skips copying a file onto itself, which would truncate it before it
                        // could be read.
                        if (destinationFile.getCanonicalPath().equals(sourceFile.getCanonicalPath())) {
                            continue;
                        }
                        InputStream in = new FileInputStream(sourceFile);
                        OutputStream out = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = in.read(buffer)) > 0) {
                            out.write(buffer, 0, length);
                        }
                        in.close();
                        out.close();
                        // Only completed copies are returned for refreshAfterTransfer to append.
                        copiedFiles.add(destinationFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return copiedFiles;
        }

        @Override
        protected void onPostExecute(List<File> copiedFiles) {
            refreshAfterTransfer(InternalStorageDataActivity.this, copiedFiles);
        }
    }

    /**
     * Document version of the copy-then-delete move. Entries whose source was deleted go into
     * movedDocumentItems, which the Document branch below removes from HomeActivity.documentList.
     */
    public class FileMoveTaskDocument extends AsyncTask<List<DocumentInfo>, Void, List<File>> {
        @Override
        protected List<File> doInBackground(List<DocumentInfo>... params) {
            List<DocumentInfo> selectedFiles = params[0];
            List<File> copiedFiles = new ArrayList<>();

            for (DocumentInfo documentInfo : selectedFiles) {
                String sourcePath = documentInfo.path;
                File sourceFile = new File(sourcePath);
                if (sourceFile.exists()) {
                    File destinationDir = new File(currentPath);
                    if (!destinationDir.exists()) {
                        destinationDir.mkdirs();
                    }
                    String destinationPath = destinationDir.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        if (destinationFile.getCanonicalPath().equals(sourceFile.getCanonicalPath())) {
                            continue;
                        }
                        InputStream in = new FileInputStream(sourceFile);
                        OutputStream out = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = in.read(buffer)) > 0) {
                            out.write(buffer, 0, length);
                        }
                        in.close();
                        out.close();
                        copiedFiles.add(destinationFile);
                        // A failed delete keeps the copy in the result but leaves the entry out of
                        // movedDocumentItems.
                        if (sourceFile.delete()) {
                            movedDocumentItems.add(documentInfo);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return copiedFiles;
        }

        @Override
        protected void onPostExecute(List<File> copiedFiles) {
            // Refresh and pruning share one UI-thread callback, so the pruned list is in place
            // before the started screen runs.
            refreshAfterTransfer(InternalStorageDataActivity.this, copiedFiles);
            if (category.equalsIgnoreCase("Images")) {
                HomeActivity.imageList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("ImagesFolder")){
                HomeActivity.imageList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("Video")) {
                HomeActivity.videoList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("VideoFolder")){
                HomeActivity.videoList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("Audio")) {
                HomeActivity.audioList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("AudioFolder")){
                HomeActivity.audioList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("Document")) {
                HomeActivity.documentList.removeAll(movedDocumentItems);
            } else if (category.equalsIgnoreCase("APK")) {
                HomeActivity.apkList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("Archive")) {
                HomeActivity.archiveList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("LargeFile")) {
                HomeActivity.largeFileList.removeAll(movedGalleryItems);
            }
        }
    }

    /**
     * GalleryInfo version of the copy, used for every category not handled by the audio or
     * document tasks.
     */
    public class FileCopyTask extends AsyncTask<List<GalleryInfo>, Void, List<File>> {

        @Override
        protected List<File> doInBackground(List<GalleryInfo>... params) {
            List<GalleryInfo> selectedFiles = params[0];
            List<File> copiedFiles = new ArrayList<>();

            for (GalleryInfo galleryInfo : selectedFiles) {
                String sourcePath = galleryInfo.path;
                File sourceFile = new File(sourcePath);
                if (sourceFile.exists()) {
                    File destinationDir = new File(currentPath);
                    if (!destinationDir.exists()) {
                        destinationDir.mkdirs();
                    }
                    String destinationPath = destinationDir.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        // Canonical paths resolve "..", symbolic links and similar differences, so
                        // the same file reached by two spellings is still recognised and skipped.
                        if (destinationFile.getCanonicalPath().equals(sourceFile.getCanonicalPath())) {
                            continue;
                        }
                        InputStream in = new FileInputStream(sourceFile);
                        OutputStream out = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = in.read(buffer)) > 0) {
                            out.write(buffer, 0, length);
                        }
                        in.close();
                        out.close();
                        // Only files written in full are reported back.
                        copiedFiles.add(destinationFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return copiedFiles;
        }

        @Override
        protected void onPostExecute(List<File> copiedFiles) {
            refreshAfterTransfer(InternalStorageDataActivity.this, copiedFiles);
        }
    }

    /**
     * GalleryInfo version of the copy-then-delete move. Entries whose source was deleted go into
     * movedGalleryItems, and onPostExecute removes them from the HomeActivity list chosen by
     * category.
     */
    public class FileMoveTask extends AsyncTask<List<GalleryInfo>, Void, List<File>> {

        @Override
        protected List<File> doInBackground(List<GalleryInfo>... params) {
            List<GalleryInfo> selectedFiles = params[0];
            List<File> copiedFiles = new ArrayList<>();

            for (GalleryInfo image : selectedFiles) {
                String sourcePath = image.path;
                File sourceFile = new File(sourcePath);
                if (sourceFile.exists()) {
                    File destinationDir = new File(currentPath);
                    if (!destinationDir.exists()) {
                        destinationDir.mkdirs();
                    }
                    String destinationPath = destinationDir.getAbsolutePath() + File.separator + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        if (destinationFile.getCanonicalPath().equals(sourceFile.getCanonicalPath())) {
                            continue;
                        }
                        InputStream in = new FileInputStream(sourceFile);
                        OutputStream out = new FileOutputStream(destinationFile);
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = in.read(buffer)) > 0) {
                            out.write(buffer, 0, length);
                        }
                        in.close();
                        out.close();
                        copiedFiles.add(destinationFile);
                        // Deletion is tried only after the copy's streams are closed, so a failed
                        // copy never removes the original.
                        if (sourceFile.delete()) {
                            movedGalleryItems.add(image);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return copiedFiles;
        }
        @Override
        protected void onPostExecute(List<File> copiedFiles) {
            // Both the refresh and the removals run in this UI-thread callback before the newly
            // started screen runs its lifecycle.
            refreshAfterTransfer(InternalStorageDataActivity.this, copiedFiles);
            // For Images or ImagesFolder the moved entries leave imageList; for Video or
            // VideoFolder they leave videoList, and so on for the rest.
            if (category.equalsIgnoreCase("Images")) {
                HomeActivity.imageList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("ImagesFolder")){
                HomeActivity.imageList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("Video")) {
                HomeActivity.videoList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("VideoFolder")){
                HomeActivity.videoList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("Audio")) {
                HomeActivity.audioList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("AudioFolder")){
                HomeActivity.audioList.removeAll(movedGalleryItems);
            }else if (category.equalsIgnoreCase("Document")) {
                HomeActivity.documentList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("APK")) {
                HomeActivity.apkList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("Archive")) {
                HomeActivity.archiveList.removeAll(movedGalleryItems);
            } else if (category.equalsIgnoreCase("LargeFile")) {
                HomeActivity.largeFileList.removeAll(movedGalleryItems);
            }
        }
    }
}
