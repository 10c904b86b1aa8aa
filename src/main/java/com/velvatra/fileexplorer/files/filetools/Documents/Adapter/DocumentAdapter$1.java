/*
 * Shows the popup menu for one document row when its more button is clicked. The constructor
 * captures the adapter, document, file, position and the row's preformatted size, date and time
 * strings when the row is bound. On each click it reloads all favourites from adapter.dbHandler
 * into adapter.galleryList. It then shows either the favourite or the remove_favourite item,
 * depending on whether the document's path is stored. Finally it hands the captured values to
 * DocumentAdapter$13, which handles the chosen item.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.io.File;

import unnamed.UiHelpers;

class DocumentAdapter$1 implements View.OnClickListener {
    public final String dateText;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final String sizeText;
    public final String timeText;
    public final DocumentInfo info;
    public final File file;
    public final DocumentAdapter adapter;

    public DocumentAdapter$1(DocumentAdapter adapter, DocumentInfo info, File file, int position, String sizeText, String dateText, String timeText, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.file = file;
        this.position = position;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.holder = holder;

    }

    @Override
    public final void onClick(View view) {
        String imagePath = this.info.path;
        String fileName = this.file.getName();
        Activity context = this.adapter.activity;
        CheckBox checkbox = ((DocumentAdapter.ImageViewHolder) this.holder).checkBox;

        Activity activity = this.adapter.activity;
        // The wrapper applies MyCustomPopupMenuStyle to the popup without changing the activity's
        // own theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, R.style.MyCustomPopupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, view);
        MenuItem item = UiHelpers.inflateMenuItem(popup, popup.getMenuInflater(), R.menu.popup_menu, R.id.favourite);
        MenuItem removeFav = popup.getMenu().findItem(R.id.remove_favourite);
        // The old list object is emptied before the field points at a fresh list from the
        // database, so code still holding the old reference sees it empty.
        this.adapter.galleryList.clear();
        this.adapter.galleryList = this.adapter.dbHandler.getAllFavourites();
        // The defaults offer adding and hide removing; only a path match below flips them.
        removeFav.setVisible(false);
        item.setVisible(true);
        // A file already stored as favourite offers removal instead of adding
        if (this.adapter.galleryList.size() > 0) {
            for (int i = 0; i < this.adapter.galleryList.size(); ++i) {
                // Paths are compared with exact, case-sensitive equals and the first match wins;
                // without a match, selectedGalleryId keeps the value an earlier click left.
                if (!((GalleryInfo2) this.adapter.galleryList.get(i)).path.equals(imagePath)) continue;
                this.adapter.selectedGalleryId = ((GalleryInfo2) this.adapter.galleryList.get(i)).id;
                removeFav.setVisible(true);
                item.setVisible(false);
                break;
            }
        } else {
            removeFav.setVisible(false);
            item.setVisible(true);
        }
        popup.setOnMenuItemClickListener(new DocumentAdapter$13(this.adapter, imagePath, context, this.position, this.dateText, this.sizeText, this.timeText, fileName));
        popup.show();
    }
}
