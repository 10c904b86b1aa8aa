/*
 * Reacts to a click according to how many rows are selected. One selection opens a popup menu that
 * offers either adding the file to favourites or removing it, decided by looking its path up in
 * the favourites database. Menu choices go to DocumentAdapter$12 with the file's path, name and
 * the three strings held here. Two or more selections open the details dialog with the combined
 * size of all selected files, and an empty selection shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

class DocumentAdapter$7 implements View.OnClickListener {
    public final String backupFolder;
    public final String sourceTag;
    public final String category;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final DocumentAdapter adapter;

    public DocumentAdapter$7(
            DocumentAdapter adapter,
            String backupFolder,
            String sourceTag,
            String category,
            RecyclerView.ViewHolder holder,
            int position) {
        this.adapter = adapter;
        this.backupFolder = backupFolder;
        this.sourceTag = sourceTag;
        this.category = category;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.selectedPositions.size() == 0) {
            Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        } else if (this.adapter.selectedPositions.size() == 1) {
            // With exactly one entry in the selection, this loop body runs once.
            Iterator<Integer> it = this.adapter.selectedPositions.iterator();
            while (it.hasNext()) {
                int currentPosition = it.next();
                Log.e("ggjjk", "pos: ----------------->" + currentPosition);
                String myPath = ((DocumentInfo) this.adapter.documentList.get(currentPosition)).path;
                File myfile = new File(myPath);
                String iconPath = ((DocumentInfo) this.adapter.documentList.get(currentPosition)).path;
                String iconName = myfile.getName();
                Activity activityInstance = this.adapter.activity;
                CheckBox selectionCheckBox = ((DocumentAdapter.ImageViewHolder) this.holder).checkBox;
                Activity activityInstance2 = this.adapter.activity;
                // The themed wrapper makes the popup use the MyPopupMenu style instead of the
                // activity's theme.
                ContextThemeWrapper contextWrapper = new ContextThemeWrapper(activityInstance2, R.style.MyPopupMenu);
                PopupMenu popupMenu = new PopupMenu(contextWrapper, view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                MenuItem addItem = UiHelpers.inflateMenuItem(popupMenu, inflater, R.menu.popup_menu_file, R.id.addFavourite);
                MenuItem searchItem = popupMenu.getMenu().findItem(R.id.removeFavourite);
                // clear empties the old list object before the field is pointed at a fresh result
                // from the database.
                this.adapter.galleryList.clear();
                this.adapter.galleryList = this.adapter.dbHandler.getAllFavourites();
                // Default state: Add is shown and Remove is hidden, until a matching favourite is
                // found.
                searchItem.setVisible(false);
                addItem.setVisible(true);
                // A favourite matches when its path equals this document's full path. The first
                // match records its id and swaps Add for Remove.
                if (this.adapter.galleryList.size() > 0) {
                    for (int indexGallery = 0; indexGallery < this.adapter.galleryList.size(); indexGallery++) {
                        Log.e("faat", "favpath: ==============>" + ((GalleryInfo2) this.adapter.galleryList.get(indexGallery)).path);
                        Log.e("faat", "mypath: ==============>" + iconPath);
                        if (((GalleryInfo2) this.adapter.galleryList.get(indexGallery)).path.equals(iconPath)) {
                            // The matched favourite's id is kept on the adapter as shared state
                            // after the menu is set up.
                            this.adapter.selectedGalleryId = ((GalleryInfo2) this.adapter.galleryList.get(indexGallery)).id;
                            Log.e("faat", "match: ------------------->" + this.adapter.selectedGalleryId);
                            searchItem.setVisible(true);
                            addItem.setVisible(false);
                            break;
                        }
                    }
                } else {
                    searchItem.setVisible(false);
                    addItem.setVisible(true);
                }
                // Menu choices are handled by DocumentAdapter$12, built with this file's path, the
                // activity, the file name and the three strings.
                popupMenu.setOnMenuItemClickListener(new DocumentAdapter$12(this.adapter, iconPath, activityInstance, iconName, this.backupFolder, this.category, this.sourceTag));
                popupMenu.show();
            }
        } else {
            // Sizes are gathered first and then summed into a long. For example, 1024 and 2048
            // bytes total 3072, which formatFileSize turns into display text.
            ArrayList<Long> sizeList = new ArrayList<>();
            Iterator<Integer> it2 = this.adapter.selectedPositions.iterator();
            while (it2.hasNext()) {
                sizeList.add(Long.valueOf(((DocumentInfo) this.adapter.documentList.get(it2.next())).size));
            }
            long totalSize = 0;
            Iterator<Long> it3 = sizeList.iterator();
            while (it3.hasNext()) {
                totalSize += it3.next().longValue();
            }
            String formattedSize = DocumentAdapter.formatFileSize(totalSize);
            // The path and name shown in the dialog come from the clicked row's captured position,
            // not from the selection.
            String multiPath = ((DocumentInfo) this.adapter.documentList.get(this.position)).path;
            File multiFile = new File(multiPath);
            String multiIconPath = ((DocumentInfo) this.adapter.documentList.get(this.position)).path;
            String multiIconName = multiFile.getName();
            this.adapter.showDetailsDialog(multiIconPath, formattedSize, this.sourceTag, multiIconName, this.category, 3);
        }
    }
}
