package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.Database_Vault;
import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import unnamed.CommonHelpersKt;

/**
 * Lists the vault files of one album and drives multi-select through static views of
 * HideAlbum_Images. Selection state lives here and is changed by the numbered listener classes.
 */
public class Album_Images_Adapter extends RecyclerView.Adapter<Album_Images_Adapter.MyViewHolder> {
    public final Context context;
    public final List files;
    public final ArrayList selectedFiles = new ArrayList();
    // 1 while the user is selecting items, 0 otherwise
    public int selectionMode = 0;
    /**
     * Kept in step with selectedFiles: the listeners add, remove and clear both together, holding
     * adapter positions here and File objects there.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Opened per adapter. The unhide task deletes Hide_Original_Path rows through it.
     */
    public final Database_Vault database;

    public Album_Images_Adapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.files = arrayList;
        this.database = new Database_Vault(context);
        this.selectedPositions.clear();
        this.selectedFiles.clear();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView audioIcon;
        public ImageView checkedIcon;
        public ImageView documentIcon;
        public LinearLayout itemLayout;
        public TextView nameView;
        public ImageView thumbnail;
        public ImageView uncheckedIcon;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Views are looked up once here and cached on the holder, so binding never calls
        // findViewById.
        View inflateLayout = CommonHelpersKt.inflateLayout(viewGroup, R.layout.gallery_item, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflateLayout);
        myViewHolder.thumbnail = inflateLayout.findViewById(R.id.thumbnail);
        myViewHolder.uncheckedIcon = inflateLayout.findViewById(R.id.uncheck_img);
        myViewHolder.checkedIcon = inflateLayout.findViewById(R.id.check);
        myViewHolder.nameView = inflateLayout.findViewById(R.id.name_view);
        myViewHolder.audioIcon = inflateLayout.findViewById(R.id.audio_icon);
        myViewHolder.documentIcon = inflateLayout.findViewById(R.id.document_icon);
        myViewHolder.itemLayout = inflateLayout.findViewById(R.id.root);
        return myViewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Items must be File instances. The list is raw, so anything else fails here with
        // ClassCastException.
        File file = (File) this.files.get(i);
        // Every item starts a load into the thumbnail. The image and video branches below issue a
        // second load, with a placeholder, into the same view.
        Glide.with(this.context).load(file.getAbsolutePath()).into(myViewHolder.thumbnail);
        String name = file.getName();
        // Type is picked by case-sensitive suffix, so "A.JPG" matches no branch. A name that
        // matches no branch sets no visibilities at all.
        if (name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".jpg")) {
            myViewHolder.thumbnail.setVisibility(View.VISIBLE);
            myViewHolder.audioIcon.setVisibility(View.GONE);
            myViewHolder.documentIcon.setVisibility(View.GONE);
            myViewHolder.nameView.setVisibility(View.GONE);
            ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(this.context).load(file.getAbsolutePath()), R.drawable.ic_image)).into(myViewHolder.thumbnail);
        } else if (name.endsWith(".mp3")) {
            myViewHolder.thumbnail.setVisibility(View.GONE);
            myViewHolder.audioIcon.setVisibility(View.VISIBLE);
            myViewHolder.documentIcon.setVisibility(View.GONE);
            // Audio rows load into audioIcon instead of thumbnail and show the file name.
            myViewHolder.nameView.setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(new File(file.getAbsolutePath())).placeholder(R.drawable.ic_music)).error(R.drawable.ic_music)).into(myViewHolder.audioIcon);
        } else if (name.endsWith(".mp4")) {
            myViewHolder.thumbnail.setVisibility(View.VISIBLE);
            myViewHolder.audioIcon.setVisibility(View.GONE);
            myViewHolder.documentIcon.setVisibility(View.GONE);
            myViewHolder.nameView.setVisibility(View.GONE);
            ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(this.context).load(file.getAbsolutePath()), R.drawable.ic_video)).into(myViewHolder.thumbnail);
        } else {
            if (file.getName().endsWith(".pdf")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_pdf);
            } else if (file.getName().endsWith(".docx")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_doc);
            } else if (file.getName().endsWith(".html")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_html);
            } else if (file.getName().endsWith(".ppt")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_ppt);
            } else if (file.getName().endsWith(".pptx")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_ppt);
            } else if (file.getName().endsWith(".txt")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_text2);
            } else if (file.getName().endsWith(".xlsx")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_xlsx);
            }
        }
        myViewHolder.nameView.setText(file.getName());
        // Listeners are recreated on every bind so they capture this bind's file and position i.
        // The long-click listener is what enters selection mode.
        myViewHolder.itemLayout.setOnClickListener(new Album_Images_Adapter$1(this, name, i));
        myViewHolder.itemLayout.setOnLongClickListener(new Album_Images_Adapter$2(this, myViewHolder, file, i));
        // The selection bar's visibility, not selectionMode, decides whether check icons show. The
        // next check then picks checked or unchecked from selectedPositions.
        if (HideAlbum_Images.selectionLayout.getVisibility() == View.VISIBLE) {
            myViewHolder.uncheckedIcon.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.uncheckedIcon.setVisibility(View.GONE);
            myViewHolder.checkedIcon.setVisibility(View.GONE);
        }
        myViewHolder.uncheckedIcon.setOnClickListener(new Album_Images_Adapter$3(this, myViewHolder, file, i));
        if (HideAlbum_Images.selectionLayout.getVisibility() == View.VISIBLE) {
            if (this.selectedPositions.contains(Integer.valueOf(i))) {
                myViewHolder.uncheckedIcon.setVisibility(View.GONE);
                myViewHolder.checkedIcon.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.uncheckedIcon.setVisibility(View.VISIBLE);
                myViewHolder.checkedIcon.setVisibility(View.GONE);
            }
        }
        myViewHolder.checkedIcon.setOnClickListener(new Album_Images_Adapter$4(this, myViewHolder, file, i));
        // These buttons belong to the activity and are reassigned on each bind. The listeners from
        // the most recently bound item are the ones in effect, and $5 and $8 act directly only on
        // that item's holder.
        HideAlbum_Images.closeSelectionButton.setOnClickListener(new Album_Images_Adapter$5(this, myViewHolder));
        HideAlbum_Images.selectAllButton.setOnClickListener(new Album_Images_Adapter$6(this));
        HideAlbum_Images.deselectAllButton.setOnClickListener(new Album_Images_Adapter$7(this));
        HideAlbum_Images.unhideButton.setOnClickListener(new Album_Images_Adapter$8(this, myViewHolder));
    }

    /**
     * Opens path in an external app through a content URI.
     */
    public static void openFile(Album_Images_Adapter adapter, String path) {
        Context context = adapter.context;
        try {
            File file = new File(path);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app. Otherwise getUriForFile throws IllegalArgumentException, which
            // is not caught here.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
            if (mimeTypeFromExtension != null) {
                intent.setDataAndType(uri, mimeTypeFromExtension);
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves sourcePath into targetDirPath, keeping its name. Does nothing if the source is
     * missing, and creates the target directory and its parents when absent.
     */
    public final void moveFile(String sourcePath, String targetDirPath) {
        File source = new File(sourcePath);
        File targetDir = new File(targetDirPath);
        if (source.exists()) {
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            File target = new File(targetDir, source.getName());
            // renameTo can fail, for example across filesystems. In that case FileUtils.copyFile is
            // called with the same source and target, and the source is deleted only if that call
            // returns without IOException.
            if (source.renameTo(target)) {
                source.delete();
                return;
            }
            try {
                FileUtils.copyFile(source, target);
                source.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
