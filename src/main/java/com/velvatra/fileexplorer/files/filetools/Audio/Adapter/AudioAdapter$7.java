/*
 * Details and favourite action for the selection. With several rows selected, it adds up their
 * sizes and opens the details dialog with the total. With exactly one row selected, it builds a
 * popup menu and hands menu clicks to AudioAdapter$12. The popup shows the favourite or the
 * unfavourite item depending on whether the row's path is already in the favourites database. With
 * no selection it shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

class AudioAdapter$7 implements View.OnClickListener {
    public final AudioAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final String tagOne;
    public final String tagThree;
    public final String tagTwo;

    public AudioAdapter$7(AudioAdapter adapter, String str, String str2, String str3, RecyclerView.ViewHolder viewHolder, int i) {
        this.adapter = adapter;
        this.tagOne = str;
        this.tagTwo = str2;
        this.tagThree = str3;
        this.holder = viewHolder;
        this.position = i;
    }

    public void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            ArrayList new_list;
            // Example: sizes "1024" and "2048" on two selected rows add up to 3072 bytes, which
            // formatBytesShort then formats.
            if (this.adapter.selectedPositions.size() != 1) {
                new_list = new ArrayList();
                for (Integer intValue : this.adapter.selectedPositions) {
                    // size is held as a string of bytes and parsed with Long.parseLong, which
                    // throws NumberFormatException on a non-numeric value.
                    new_list.add(Long.parseLong(this.adapter.audioList.get(intValue.intValue()).size));
                }
                long j = 0;
                Iterator it = new_list.iterator();
                while (it.hasNext()) {
                    j += ((Long) it.next()).longValue();
                }
                // The path and name passed in come from the row this listener was bound to, not
                // from the selected rows.
                this.adapter.showDetailsDialog(this.adapter.audioList.get(this.position).path, AudioAdapter.formatBytesShort(j),
                        this.tagTwo, this.adapter.audioList.get(this.position).name, this.tagThree, 3);
            } else {
                // With exactly one selected position this loop runs once, so one popup is shown,
                // anchored to the tapped view.
                for (Integer intValue2 : this.adapter.selectedPositions) {
                    final String copiedPath = this.adapter.audioList.get(intValue2.intValue()).path;
                    final String str_wallpaperCopiedPath = this.adapter.audioList.get(intValue2.intValue()).name;
                    Activity activity = this.adapter.activity;
                    CheckBox checkBox = ((AudioAdapter.ImageViewHolder) this.holder).checkBox;

                    PopupMenu popup = new PopupMenu(new ContextThemeWrapper(this.adapter.activity, R.style.PopupStyle), view);
                    MenuItem setwallpap = UiHelpers.inflateMenuItem(popup, popup.getMenuInflater(), R.menu.popup_menu6, R.id.action_favourite);
                    MenuItem removeItem = popup.getMenu().findItem(R.id.action_unfavourite);
                    // galleryItems is replaced by a fresh query, so the favourite check reflects
                    // the database at tap time.
                    this.adapter.galleryItems.clear();
                    this.adapter.galleryItems = this.adapter.dbHandler.getAllFavourites();
                    removeItem.setVisible(false);
                    setwallpap.setVisible(true);
                    // The first favourite whose path equals the row's path stores its id in
                    // selectedItemId and switches the menu to offer removal; the loop stops at
                    // that match.
                    if (this.adapter.galleryItems.size() > 0) {
                        for (int i = 0; i < this.adapter.galleryItems.size(); i++) {
                            if (this.adapter.galleryItems.get(i).path.equals(copiedPath)) {
                                this.adapter.selectedItemId = this.adapter.galleryItems.get(i).id;
                                removeItem.setVisible(true);
                                setwallpap.setVisible(false);
                                break;
                            }
                        }
                    } else {
                        // An empty favourites table keeps only the add item visible.
                        removeItem.setVisible(false);
                        setwallpap.setVisible(true);
                    }
                    final String str = this.tagOne;
                    final String str2 = this.tagTwo;
                    final String str3 = this.tagThree;

                    // The argument order differs from the fields: tagThree is passed before
                    // tagTwo.
                    popup.setOnMenuItemClickListener(new AudioAdapter$12(this.adapter, copiedPath, activity, str_wallpaperCopiedPath, str, str3, str2, checkBox));
                    popup.show();
                }
            }
        } else {
            Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }
    }
}
