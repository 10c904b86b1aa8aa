/*
 * Handles a tap on a video row. With nothing selected, the tap opens the video, either in the
 * app's own player screen or, when that preference is off, in whatever external app accepts a VIEW
 * intent for the file. With a selection active, the tap toggles this row in the adapter's
 * selectedPositions, and once the last selection is cleared it leaves selection mode, hides the
 * bottom bar and resets the visible rows. The position is the one captured when the listener was
 * built.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.ShowVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;

import java.io.File;

class VideosAdapter$2 implements View.OnClickListener {
    public final VideosAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public VideosAdapter$2(VideosAdapter videosAdapter, int pos, RecyclerView.ViewHolder holder) {
        this.adapter = videosAdapter;
        this.position = pos;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (this.adapter.selectedPositions.size() == 0) {
            this.adapter.bottomBar.setVisibility(View.GONE);
            // The in-app player receives the whole item list plus the tapped index, and the
            // current screen is closed after the launch.
            if (MyPrefrense.isVideoPlayerChecked(this.adapter.activity)) {
                try {
                    Intent intent = new Intent(this.adapter.activity, ShowVidoesActivity.class);
                    intent.putExtra("list", this.adapter.items);
                    intent.putExtra("position", this.position);
                    this.adapter.activity.startActivity(intent);
                    ((VideosActivity)this.adapter.activity).finish();
                } catch (Exception e) {
                }

            } else {
                String absolutePath = this.adapter.items.get(this.position).path;
                Activity activity = this.adapter.activity;
                File file = new File(absolutePath);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The file is exposed as a content URI under the authority packageName +
                // ".provider", which must match a FileProvider declared by the app.
                Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                String extension = MimeTypeMap.getFileExtensionFromUrl(absolutePath);
                // The MIME type comes from the path's extension, e.g. "clip.mp4" gives "mp4" and
                // then "video/mp4"; an unknown extension yields null and falls back to the
                // wildcard type.
                String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimetype != null) {
                    intent.setDataAndType(uri, mimetype);
                } else {
                    intent.setDataAndType(uri, "*/*");
                }
                // Without the read grant the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
                }

            }

        } else {
            if (this.adapter.selectedPositions.contains(this.position)) {
                // Boxing the position makes remove() drop the matching value rather than the
                // element at that index.
                this.adapter.selectedPositions.remove(Integer.valueOf(this.position));
                this.adapter.selectedValues.remove(Integer.valueOf(this.position));
                ((VideosAdapter.ImageViewHolder)this.holder).checkBox.setChecked(false);
            } else {
                this.adapter.selectedPositions.add(Integer.valueOf(this.position));
                ((VideosAdapter.ImageViewHolder)this.holder).checkBox.setChecked(true);
            }

            Log.d("MANNNNN", "onClick: " + this.adapter.selectedPositions.size());
            if (this.adapter.selectedPositions.size() <= 0) {
                // nothing is selected any more, leave selection mode
                this.adapter.isSelectionMode = false;
                this.adapter.bottomBar.setVisibility(View.GONE);
                ((VideosAdapter.ImageViewHolder)this.holder).checkBox.setVisibility(View.GONE);
                ((VideosAdapter.ImageViewHolder)this.holder).menuButton.setVisibility(View.VISIBLE);

                // findViewHolderForAdapterPosition gives null for rows that are not laid out, and
                // the instanceof test skips those as well as holders of other types.
                for (int i = 0; i < this.adapter.items.size(); i++) {
                    RecyclerView.ViewHolder viewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof FolderVideo_Adapter.ViewHolder) {
                        FolderVideo_Adapter.ViewHolder folderHolder = (FolderVideo_Adapter.ViewHolder) viewHolder;
                        folderHolder.checkBox.setVisibility(View.GONE);
                        folderHolder.moreButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A full rebind lets every row redraw its checkbox and menu state from the changed
            // selection.
            this.adapter.notifyDataSetChanged();
        }
    }
}
