/*
 * Hosts a stack of FolderFragment screens that starts at the public Downloads directory.
 * openFolder swaps a fragment into the container and pushes it onto folderStack. Back navigation
 * pops that stack, showing the previous folder or finishing the activity when none remain. The
 * same stack is handed to ButtonBar, and the search controls switch between the search layout and
 * folderContainer. onCreate also applies the saved language, hides the navigation bars and
 * collects readable external storage roots.
 */
package com.velvatra.fileexplorer.files.filetools.Download;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Download.Fragment.FolderFragment;
import com.velvatra.fileexplorer.files.filetools.Download.model.ButtonBar;
import com.velvatra.fileexplorer.files.filetools.Download.model.Clipboard;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import unnamed.DispatchingCallback3;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class DownloadActivity extends AppCompatActivity {

    /**
     * Back navigation is driven by this stack, not by the FragmentManager back stack, because
     * onBackPressed never calls super. It holds FolderFragment instances, with the top one being
     * the one shown.
     */
    public final Stack folderStack = new Stack();
    /**
     * Created in the constructor with an empty item list, so it is never null for the lifetime of
     * the activity.
     */
    public final Clipboard clipboard;

    public ButtonBar buttonBar;
    public TextView titleView;
    public ImageView backButton;
    /**
     * Static, so the click listeners reach it through the class. It is reassigned on each
     * onCreate.
     */
    public static LinearLayout folderContainer;
    public ImageView openSearchButton;
    public ImageView closeSearchButton;
    public RelativeLayout searchLayout;
    public EditText searchInput;
    public ImageView clearSearchButton;

    public DownloadActivity() {
        Clipboard newClipboard = new Clipboard();
        newClipboard.items = new ArrayList<>();
        clipboard = newClipboard;
    }

    /**
     * Replaces whatever the container holds and records the fragment on folderStack. doBackstack
     * only affects the FragmentManager back stack, and the push happens either way.
     */
    public final void openFolder(FolderFragment fragment, boolean doBackstack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(2131362434, fragment);
        if (doBackstack) transaction.addToBackStack(null);
        transaction.commit();
        folderStack.push(fragment);
    }

    /**
     * Example: with [Downloads, Sub] on the stack, back pops Sub, removes it and puts Downloads
     * back in the container. A second back pops Downloads, leaves the stack empty, resets the
     * button bar and finishes.
     */
    @Override
    public final void onBackPressed() {
        if (!this.folderStack.isEmpty()) {
            FolderFragment currentFolder = (FolderFragment) this.folderStack.pop();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(currentFolder);
            transaction.commit();
            if (!this.folderStack.isEmpty()) {
                FolderFragment previousFolder = (FolderFragment) this.folderStack.peek();
                transaction = manager.beginTransaction();
                transaction.replace(2131362434, previousFolder);
                transaction.commit();
                return;
            }
            buttonBar.update(0, false);
            finish();
            return;
        }
        buttonBar.update(0, false);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The locale is applied before setContentView so the inflated layout and the strings read
        // later use the chosen language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_download);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchingCallback3(20));
        // API 30 and later hide the navigation bars through WindowInsetsController. Older versions
        // fall back to sticky immersive system UI flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        this.titleView = (TextView) findViewById(R.id.titleView);
        this.backButton = (ImageView) findViewById(R.id.backButton);
        this.openSearchButton = (ImageView) findViewById(R.id.openSearchButton);
        this.searchLayout = (RelativeLayout) findViewById(R.id.searchLayout);
        this.closeSearchButton = (ImageView) findViewById(R.id.closeSearchButton);
        this.searchInput = (EditText) findViewById(R.id.searchView);
        this.clearSearchButton = (ImageView) findViewById(R.id.clearSearchButton);
        folderContainer = (LinearLayout) findViewById(R.id.folderContainer);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DownloadActivity.this.onBackPressed();
            }
        });


        // Clears the query before hiding the search layout, brings folderContainer back, and
        // dismisses the keyboard using the clicked view's window token.
        this.closeSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DownloadActivity.this.searchInput.setText("");
                DownloadActivity.this.searchLayout.setVisibility(View.GONE);
                DownloadActivity.folderContainer.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService("input_method");
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        // Focus is requested before showSoftInput, because the keyboard attaches to the focused
        // view. Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        this.openSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DownloadActivity.this.searchLayout.setVisibility(View.VISIBLE);
                DownloadActivity.folderContainer.setVisibility(View.GONE);
                DownloadActivity.this.searchInput.requestFocus();
                ((InputMethodManager) DownloadActivity.this.getSystemService("input_method")).showSoftInput(DownloadActivity.this.searchInput, 1);
            }
        });
        this.clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DownloadActivity.this.searchInput.setText("");
            }
        });


        // ButtonBar receives this same folderStack instance, so it sees every push and pop made
        // here.
        this.buttonBar = new ButtonBar(findViewById(R.id.buttonBar), this.folderStack);
        ArrayList<String> dynamicStorage = new ArrayList<>();

        try {
            // Each app-specific external directory has the "/Android/data/<package>/files" part
            // removed to get its volume root. For example,
            // "/storage/emulated/0/Android/data/<pkg>/files" becomes "/storage/emulated/0". Null
            // entries and roots that fail are skipped.
            File[] dirs = ContextCompat.getExternalFilesDirs(this, null);
            String myData = "/Android/data/" + getPackageName() + "/files";
            for (File dir : dirs) {
                if (dir != null) {
                    try {
                        String path = dir.getAbsolutePath();
                        if (path.contains(myData)) {
                            String root = path.replace(myData, "");
                            // StatFs throws for a root it cannot read, so such roots are skipped
                            new StatFs(root).getBlockCount();
                            dynamicStorage.add(root);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
        dynamicStorage.toArray(new String[0]);
        this.titleView.setText(getString(R.string.action_downloads));
        // The first folder is opened without a FragmentManager back-stack entry but is still
        // pushed onto folderStack, so pressing back from it finishes the activity.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        openFolder(FolderFragment.newInstance(folder.getAbsolutePath()), false);
    }


    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("DownloadActivity");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Instance state is not saved.
    }
}
