/*
 * Shows one recent image full-screen. onCreate reads a position and a serialized list of
 * GalleryInfo from the launching Intent, loads that item's path with Glide and shows its name.
 * Share sends the file through a FileProvider URI in a chooser. Delete opens a confirm dialog;
 * confirming removes the entry from the passed list and from HomeActivity.recentList at the same
 * position, deletes the file if present, refreshes RecentFragment and finishes. Both back and
 * confirmed delete commit a new RecentFragment before finishing.
 */
package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.List;

import unnamed.IntentUtils;
import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class ShowRecentImageActivity extends AppCompatActivity {
    /**
     * Used when the Intent carries no "position" extra, so the first item is shown.
     */
    public static final int defaultPosition = 0;
    public ImageView shareButton;
    /**
     * Index into the Intent's list; the share and delete listeners read it at click time.
     */
    public int position = defaultPosition;
    public TextView titleView;

    @Override
    public final void onBackPressed() {
        // Commits a fresh RecentFragment into a container before finishing, rather than only
        // finishing.
        RecentFragment recentFragment = new RecentFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(16908290, recentFragment);
        transaction.commit();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_show_recent_image);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiCallback(6));
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                SystemApiHelper.hideNavigationBars(windowInsetsController);
                SystemBarsHelper.applyBarsBehavior(windowInsetsController);
            }
        } else {
            // Immersive sticky mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // The "list" extra must be present and hold GalleryInfo items, because it is cast and read
        // with no checks. A position outside the list throws on the get calls below.
        this.position = getIntent().getIntExtra("position", defaultPosition);
        List list = (List) getIntent().getSerializableExtra("list");
        ImageView imageView = findViewById(R.id.img);
        this.titleView = findViewById(R.id.title);
        this.shareButton = findViewById(R.id.share_button);
        Glide.with(this).load(((GalleryInfo) list.get(this.position)).path).into(imageView);
        this.titleView.setText(((GalleryInfo) list.get(this.position)).name);
        this.shareButton.setOnClickListener(new ShareClickListener(this, list));


        ((ImageView) findViewById(R.id.delete_button)).setOnClickListener(new DeleteClickListener(this, list));
    }

    static class ShareClickListener implements View.OnClickListener {
        public final ShowRecentImageActivity activity;
        public final List list;

        public ShareClickListener(ShowRecentImageActivity activity, List list) {
            this.activity = activity;
            this.list = list;
        }

        @Override
        public final void onClick(View view) {
            Intent intent = IntentUtils.createIntent("android.intent.action.SEND", "image/*");
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".provider", new File(((GalleryInfo) this.list.get(this.activity.position)).path));
            intent.putExtra("android.intent.extra.STREAM", uri);
            this.activity.startActivity(Intent.createChooser(intent, "Share Image"));
        }
    }

    static class DeleteClickListener implements View.OnClickListener {
        public final ShowRecentImageActivity activity;
        public final List list;

        public DeleteClickListener(ShowRecentImageActivity activity, List list) {
            this.activity = activity;
            this.list = list;
        }

        @Override
        public final void onClick(View view) {
            // Builds a plain Dialog from dialog_delete. Cancel only dismisses it; the confirm
            // button runs DeleteConfirmClickListener, which reaches the activity and list through
            // this listener.
            Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.dialog_delete, null));
            TextView textView = (TextView) dialog.findViewById(R.id.cancel);
            TextView textView2 = (TextView) dialog.findViewById(R.id.dialog_btn);
            textView.setOnClickListener(new DeleteCancelClickListener(dialog));
            textView2.setOnClickListener(new DeleteConfirmClickListener(this, dialog));
            dialog.show();
        }
    }

    static class DeleteCancelClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public DeleteCancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    static class DeleteConfirmClickListener implements View.OnClickListener {
        public final DeleteClickListener parent;
        public final Dialog dialog;

        public DeleteConfirmClickListener(DeleteClickListener parent, Dialog dialog) {
            this.parent = parent;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // The File is built before the entry is removed. Removal shifts later items down, so
            // reading the path afterwards would take it from the next item.
            File file = new File(((GalleryInfo) this.parent.list.get(this.parent.activity.position)).path);
            Log.d("Zendaroo", "onClick: " + file.getAbsolutePath());
            this.parent.list.remove(this.parent.activity.position);
            if (file.exists()) {
                Log.d("Zendaroo", "exist------------>");
                if (file.delete()) {
                    Log.d("Zendaroo", "onClick: doneeeeeeee");
                } else {
                    Log.d("Zendaroo", "onClick: errorrrrrrrrrrrrrrrrrrrrrr");
                }
                Log.d("Zendaroo", "onClick: delete  " + file.delete());
            } else {
                Log.d("Zendaroo", "NOT exist------------>");
            }
            // RecentFragment is refreshed with this activity before HomeActivity.recentList loses
            // its entry.
            RecentFragment.refreshAdapter(this.parent.activity);
            // Removes from the shared HomeActivity.recentList at the same index that was used for
            // the Intent's list.
            HomeActivity.recentList.remove(this.parent.activity.position);
            this.dialog.dismiss();
            // Like onBackPressed, commits a new RecentFragment before finishing.
            RecentFragment recentFragment = new RecentFragment();
            FragmentTransaction transaction = this.parent.activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(16908290, recentFragment);
            transaction.commit();
            this.parent.activity.finish();

            // finish only schedules the activity's destruction, so the toast can still use it as
            // its context.
            Toast.makeText(this.parent.activity, "Image deleted", Toast.LENGTH_SHORT).show();
        }
    }
}
