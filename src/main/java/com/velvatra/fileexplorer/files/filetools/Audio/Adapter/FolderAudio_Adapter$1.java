/*
 * Handles a tap on one row of the folder audio list. With nothing selected, the tap opens the
 * file, either in the in-app player or in an outside app, depending on a saved preference. With a
 * selection active, the tap adds or removes the row's position in the adapter's shared
 * selectedPositions list. It then sets the count text, the select-all box and the toolbar
 * visibility to match the new selection size. Any exception thrown on the way is caught and
 * dropped, so a failed click leaves the screen as it was at the point of failure.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.ShowAudioActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;

class FolderAudio_Adapter$1 implements View.OnClickListener {

    /**
     * The adapter whose selection lists, toolbars and context this listener reads and changes.
     */
    public final FolderAudio_Adapter adapter;
    public final FolderAudio_Adapter.ViewHolder viewHolder;
    /**
     * Adapter position captured when the row was bound; a rebind creates a new listener with the
     * row's new position.
     */
    public final int position;

    public FolderAudio_Adapter$1(int position, FolderAudio_Adapter.ViewHolder viewHolder, FolderAudio_Adapter folderAudio_adapter) {
        this.adapter = folderAudio_adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int size;
        try {
            // Reading the size first lets the listener return quietly if the selection list cannot
            // be read.
            size = this.adapter.selectedPositions.size();
        } catch (Exception e) {

            return;
        }
        try {
            // An empty selection means the tap is a plain open, not a selection toggle.
            if (size == 0) {
                this.adapter.bottomActionBar.setVisibility(View.GONE);
                this.viewHolder.checkBox.setVisibility(View.GONE);
                // The preference picks the in-app ShowAudioActivity; otherwise the path goes to
                // openFile, which uses an ACTION_VIEW intent.
                if (MyPrefrense.isMusicPlayerChecked(this.adapter.context)) {
                    AudioActivity.musicPlayerVisible = true;
                    // Pauses the shared static player so the old track does not keep playing while
                    // the new player screen starts.
                    if (ShowAudioActivity.mediaPlayer != null && ShowAudioActivity.mediaPlayer.isPlaying()) {
                        ShowAudioActivity.mediaPlayer.pause();
                    }
                    Intent intent = new Intent(this.adapter.context, ShowAudioActivity.class);
                    // The whole list and the position are sent together, so the player starts at
                    // this row but still has the other tracks.
                    intent.putExtra("list", this.adapter.audioList);
                    intent.putExtra("filepath", this.adapter.audioList.get(this.position).path);
                    intent.putExtra("position", this.position);
                    intent.putExtra("backname", "Folder");
                    // The new screen is started before the folder screen is finished; the cast
                    // assumes the adapter's context is a Folder_Audio_Activity.
                    this.adapter.context.startActivity(intent);
                    ((Folder_Audio_Activity) this.adapter.context).finish();
                } else {
                    // Reached when the in-app player preference is off.
                    FolderAudio_Adapter.openFile(this.adapter, this.adapter.audioList.get(this.position).path);
                }
            } else {
                // Tapping an already selected row deselects it; tapping any other row selects it.
                if (this.adapter.selectedPositions.contains(this.position)) {
                    // Boxing with Integer.valueOf makes remove() drop the matching value rather
                    // than the element at that index.
                    this.adapter.selectedPositions.remove(Integer.valueOf(this.position));
                    Integer.parseInt(this.adapter.totalCount);
                    this.adapter.selectedNames.remove(Integer.valueOf(this.position));
                    this.viewHolder.checkBox.setChecked(false);
                } else {
                    this.adapter.selectedPositions.add(Integer.valueOf(this.position));
                    Integer.parseInt(this.adapter.totalCount);
                    this.adapter.selectedNames.add(this.adapter.totalCount);
                    this.viewHolder.checkBox.setChecked(true);
                }
                // Shows how many rows are now selected.
                Folder_Audio_Activity.folderSizeText.setText(String.valueOf(this.adapter.selectedPositions.size()));
                // totalCount is a string, so it is parsed here. For example, totalCount "12" with
                // 12 positions selected takes the all-selected branch. A non-numeric value throws,
                // and the outer catch ends the click.
                if (this.adapter.selectedPositions.size() == Integer.parseInt(this.adapter.totalCount)) {
                    this.adapter.selectionToolbar.setVisibility(View.VISIBLE);
                    this.adapter.bottomActionBar.setVisibility(View.VISIBLE);
                    this.adapter.normalToolbar.setVisibility(View.GONE);
                    this.adapter.selectAllCheckBox.setChecked(true);
                    this.adapter.hasSelection = true;
                } else {
                    // A partial selection keeps the selection toolbar but leaves the other bars as
                    // they are.
                    if (this.adapter.selectedPositions.size() > 0) {
                        this.adapter.selectionToolbar.setVisibility(View.VISIBLE);
                        this.adapter.hasSelection = true;
                    } else {
                        // The last row was just deselected, so selection mode ends and the normal
                        // toolbar comes back.
                        this.adapter.hasSelection = false;
                        this.adapter.isSelectionMode = false;
                        this.adapter.selectionToolbar.setVisibility(View.GONE);
                        this.adapter.bottomActionBar.setVisibility(View.GONE);
                        this.adapter.normalToolbar.setVisibility(View.VISIBLE);
                        this.viewHolder.checkBox.setVisibility(View.GONE);
                        this.viewHolder.menuIcon.setVisibility(View.VISIBLE);
                        // Only rows on screen have holders; off-screen positions return null, the
                        // instanceof check skips them, and they are reset when bound again with
                        // isSelectionMode false.
                        for (int i = 0; i < this.adapter.audioList.size(); i++) {
                            RecyclerView.ViewHolder findViewHolderForAdapterPosition = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                            if (findViewHolderForAdapterPosition instanceof FolderAudio_Adapter.ViewHolder) {
                                ((FolderAudio_Adapter.ViewHolder) findViewHolderForAdapterPosition).checkBox.setVisibility(View.GONE);
                                ((FolderAudio_Adapter.ViewHolder) findViewHolderForAdapterPosition).menuIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Cleared in both the partial and the empty case, since not every row is
                    // selected.
                    this.adapter.selectAllCheckBox.setChecked(false);
                    // Rebinds every row so the checkboxes match selectedPositions; the
                    // all-selected branch above does not rebind.
                    this.adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }
}
