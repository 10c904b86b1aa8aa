/*
 * Opens the popup menu for one audio row. It shows either the add-to-favourites or the
 * remove-from-favourites item, depending on whether info.path appears among the favourites loaded
 * through the adapter's dbHandler. The chosen item is handled by AudioAdapter$13, which receives
 * the texts, position and checkbox captured at bind time.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

/**
 * Created anew by onBindViewHolder on each bind. sizeText, dateText and timeText are the row's
 * already formatted strings, and timeText may be null.
 */
class AudioItemMoreListener implements View.OnClickListener {
    final private AudioAdapter adapter;
    final private AudioInfo info;
    final private int position;
    final private RecyclerView.ViewHolder holder;
    final private String sizeText;
    final private String dateText;
    final private String timeText;

    AudioItemMoreListener(AudioAdapter adapter, AudioInfo info, int position, String sizeText,String dateText, String timeText, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
        this.sizeText = sizeText;
        this.dateText=dateText;
        this.timeText=timeText;

        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // fileName holds info.path and path holds info.name, and both are passed to
        // ItemClickListener in that order.
        var fileName = info.path;
        var path = info.name;

        var activity = adapter.activity;
        var holder = ((AudioAdapter.ImageViewHolder) this.holder);
        var checkBox = holder.checkBox;
        var ctwActivity = new ContextThemeWrapper(adapter.activity, R.style.PopupMenuStyle);
        var popup = new PopupMenu(ctwActivity, view);
        var menuInflater = popup.getMenuInflater();
        var addToFav = UiHelpers.inflateMenuItem(popup, menuInflater, R.menu.popup_menu_items, R.id.action_favourite);
        var removeFav = popup.getMenu().findItem(R.id.action_unfavourite);
        // The favourites are reloaded from the database each time the menu opens, so changes made
        // elsewhere show up. clear() empties the previous list object before the field is
        // replaced.
        adapter.galleryItems.clear();
        adapter.galleryItems = adapter.dbHandler.getAllFavourites();
        removeFav.setVisible(false);
        addToFav.setVisible(true);
        // Offer removal instead of adding when the file is already a favourite
        if (adapter.galleryItems.size() > 0) {
            for (int j = 0; j < adapter.galleryItems.size(); j++) {
                // This is an exact string match on path; the first match stores its id in
                // selectedItemId for a later rename.
                if (adapter.galleryItems.get(j).path.equals(fileName)) {
                    adapter.selectedItemId = adapter.galleryItems.get(j).id;
                    removeFav.setVisible(true);
                    addToFav.setVisible(false);
                    break;
                }
            }
        } else {
            removeFav.setVisible(false);
            addToFav.setVisible(true);
        }
        popup.setOnMenuItemClickListener(new AudioAdapter$13(adapter,
                fileName,
                activity,
                this.position,
                this.dateText,
                this.sizeText,
                this.timeText,
                path,
                checkBox
        ));
        popup.show();
    }
}
