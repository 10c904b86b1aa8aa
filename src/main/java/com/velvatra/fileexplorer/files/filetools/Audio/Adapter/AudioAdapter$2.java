/*
 * Handles a tap on one audio row of AudioAdapter. When nothing is selected, the tap opens the
 * file. It goes to the built-in player ShowAudioActivity if the music-player preference is on, and
 * otherwise to an outside app through a FileProvider content URI. While a selection is active, the
 * tap instead toggles this row in the adapter's shared selectedPositions and checkedItems.
 * Clearing the last selected row ends selection mode, which hides the toolbar and checkboxes
 * before every row is rebound.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.ShowAudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;

import java.io.File;

class AudioAdapter$2 implements View.OnClickListener {
    public final AudioAdapter adapter;
    public final int adapterPosition;
    public final RecyclerView.ViewHolder holder;
    /**
     * Position and holder are captured when the listener is built, so they describe the row as it
     * was bound, not as it is at tap time.
     */
    public final AudioInfo audioInfo;

    public AudioAdapter$2(AudioAdapter adapter, AudioInfo audioInfo, int i, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.audioInfo = audioInfo;
        this.adapterPosition = i;
        this.holder = viewHolder;
    }

    public void onClick(View view) {
        // An empty selection means a plain tap opens the file; any selected row turns the tap into
        // a selection toggle.
        if (this.adapter.selectedPositions.size() == 0) {
            if (MyPrefrense.isMusicPlayerChecked(this.adapter.activity)) {
                AudioActivity.musicPlayerVisible = true;
                // A track already playing in the player's static MediaPlayer is paused before the
                // new player screen starts, so two tracks do not play at once.
                if (ShowAudioActivity.mediaPlayer != null && ShowAudioActivity.mediaPlayer.isPlaying()) {
                    ShowAudioActivity.mediaPlayer.pause();
                }
                try {
                    Intent intent = new Intent(this.adapter.activity, ShowAudioActivity.class);
                    intent.putExtra("list", this.adapter.audioList);
                    intent.putExtra("filepath", this.audioInfo.path);
                    intent.putExtra("position", this.adapterPosition);
                    intent.putExtra("backname", "audio");
                    this.adapter.activity.startActivity(intent);
                    ((AudioActivity) this.adapter.activity).finish();
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            // Open the file with an external app
            String path = this.adapter.audioList.get(this.adapterPosition).path;
            Activity activity = this.adapter.activity;
            try {
                File file = new File(path);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The authority is the package name plus ".provider" and must match the
                // FileProvider declared for the app; getUriForFile throws IllegalArgumentException
                // for a file outside its configured paths.
                Uri uri = FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName() + ".provider", file);
                // Example: "/music/song.mp3" gives the extension "mp3" and usually "audio/mpeg";
                // an unknown extension gives null, and the wildcard type then lets any viewer
                // offer itself.
                String extension = MimeTypeMap.getFileExtensionFromUrl(path);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimeType != null) {
                    intent.setDataAndType(uri, mimeType);
                } else {
                    intent.setDataAndType(uri, "*/*");
                }
                // The receiving app is granted read access to the content URI, since it cannot
                // open the file path directly.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Boxing with Integer.valueOf makes remove drop the matching value; on a List, an int
            // argument would remove by index instead.
            if (this.adapter.selectedPositions.contains(this.adapterPosition)) {
                this.adapter.selectedPositions.remove(Integer.valueOf(this.adapterPosition));
                this.adapter.checkedItems.remove(Integer.valueOf(this.adapterPosition));
                ((AudioAdapter.ImageViewHolder) this.holder).checkBox.setChecked(false);
            } else {
                this.adapter.selectedPositions.add(Integer.valueOf(this.adapterPosition));
                ((AudioAdapter.ImageViewHolder) this.holder).checkBox.setChecked(true);
            }
            // Clearing the last selection leaves selection mode: the toolbar hides and this row
            // shows its icon again.
            if (this.adapter.selectedPositions.size() <= 0) {
                this.adapter.selectionMode = false;
                this.adapter.selectionToolbar.setVisibility(View.GONE);
                ((AudioAdapter.ImageViewHolder) this.holder).checkBox.setVisibility(View.GONE);
                ((AudioAdapter.ImageViewHolder) this.holder).iconView.setVisibility(View.VISIBLE);
                // Only rows on screen have a holder; for other positions
                // findViewHolderForAdapterPosition returns null, which fails the instanceof check,
                // so they are skipped.
                for (int i = 0; i < this.adapter.audioList.size(); i++) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (findViewHolderForAdapterPosition instanceof FolderAudio_Adapter.ViewHolder) {
                        ((FolderAudio_Adapter.ViewHolder) findViewHolderForAdapterPosition).checkBox.setVisibility(View.GONE);
                        ((FolderAudio_Adapter.ViewHolder) findViewHolderForAdapterPosition).menuIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The full rebind lets every row redraw its checkbox from the updated selection state.
            this.adapter.notifyDataSetChanged();
        }
    }
}
