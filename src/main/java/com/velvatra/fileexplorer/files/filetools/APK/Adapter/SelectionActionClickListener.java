/*
 * Handles the selection bar's more button. With one file selected, it builds the selection popup
 * for that file, reloads favourites to choose between add and remove favourite, and routes picks
 * to an ItemMenuListener carrying the file's own size, time and date. With several files selected,
 * it adds up their sizes and opens the details dialog in summary mode. With none it only shows a
 * toast.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import unnamed.UiHelpers;

class SelectionActionClickListener implements View.OnClickListener {
    private final APKAdapter adapter;
    private final String size;
    private final String date;
    private final String time;
    private final RecyclerView.ViewHolder holder;
    private final int position;

    public SelectionActionClickListener(APKAdapter APKAdapter, String str, String str2, String str3, RecyclerView.ViewHolder viewHolder, int i) {
        this.adapter = APKAdapter;
        this.size = str;
        this.date = str2;
        this.time = str3;
        this.holder = viewHolder;
        this.position = i;
    }

    public final void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            String path;
            String name;
            String fileSize;
            // With exactly one entry, the loop below runs once.
            if (this.adapter.selectedPositions.size() == 1) {
                Iterator it = this.adapter.selectedPositions.iterator();
                while (it.hasNext()) {
                    // Stored values are Integer objects, hence the cast and intValue.
                    int index = ((Integer) it.next()).intValue();

                    path = ((GalleryInfo) this.adapter.items.get(index)).path;
                    name = ((GalleryInfo) this.adapter.items.get(index)).name;
                    Activity activity = this.adapter.activity;
                    // The checkbox handed on belongs to the row whose bind last set this listener,
                    // not necessarily the selected row. ItemMenuListener hides it after a
                    // favourite change.
                    CheckBox checkBox = ((APKAdapter.ImageViewHolder) this.holder).checkBox;
                    Activity activity2 = this.adapter.activity;
                    //creating a popup menu
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(activity2, R.style.popupMenuStyle);
                    PopupMenu popup = new PopupMenu(wrapper, view);
                    MenuItem addFav = UiHelpers.inflateMenuItem(popup, popup.getMenuInflater(), R.menu.popup_home_selection, R.id.favourite_action);
                    MenuItem removeFav = popup.getMenu().findItem(R.id.remove_favourite_action);
                    this.adapter.favouriteList.clear();
                    // Reloaded from the database each time. A favourite whose path equals the
                    // path sets selectedDbId for remove-favourite.
                    this.adapter.favouriteList = this.adapter.dbHandler.getAllFavourites();

                    removeFav.setVisible(false);
                    addFav.setVisible(true);

                    if (this.adapter.favouriteList.size() > 0) {
                        for (int ii = 0; ii < this.adapter.favouriteList.size(); ii++) {
                            if (((GalleryInfo2) this.adapter.favouriteList.get(ii)).path.equals(path)) {
                                this.adapter.selectedDbId = ((GalleryInfo2) this.adapter.favouriteList.get(ii)).id;
                                removeFav.setVisible(true);
                                addFav.setVisible(false);
                                break;
                            }
                        }
                    } else {
                        removeFav.setVisible(false);
                        addFav.setVisible(true);
                    }
                    // The selected item's own size, time and date, not those of the row bound last.
                    GalleryInfo info = (GalleryInfo) this.adapter.items.get(index);
                    // ItemMenuListener takes size, then time, then date. Here the time is HH:mm:ss
                    // in English and the date is formatDate's dd-MM-yyyy.
                    popup.setOnMenuItemClickListener(new ItemMenuListener(this.adapter, path, activity, name, APKAdapter.formatSizeUnits(Long.parseLong(info.size)), new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(info.date), APKAdapter.formatDate(info.date), checkBox));
                    //displaying the popup
                    popup.show();
                }
            } else {
                // Each size string is parsed to a long; a non-numeric one throws
                // NumberFormatException.
                ArrayList arrayList = new ArrayList();

                for (Number intValue : (ArrayList<Integer>) this.adapter.selectedPositions) {
                    arrayList.add(Long.valueOf(Long.parseLong(((GalleryInfo) this.adapter.items.get(intValue.intValue())).size)));
                }
                Iterator it2 = arrayList.iterator();
                // For example, files of 1048576, 2097152 and 524288 bytes add up to 3670016.
                // formatSizeUnits divides that by 1048576, giving 3.5 in the Mb branch.
                long totalSize = 0;
                while (it2.hasNext()) {
                    totalSize += ((Long) it2.next()).longValue();
                }
                fileSize = APKAdapter.formatSizeUnits(totalSize);

                // Name and path come from the first selected position. Summary mode shows
                // the name and hides the location.
                int first = ((Integer) this.adapter.selectedPositions.iterator().next()).intValue();
                path = ((GalleryInfo) this.adapter.items.get(first)).path;
                name = ((GalleryInfo) this.adapter.items.get(first)).name;

                // date and time are those of the row bound last, not of the selected files. Mode 3
                // hides the date row anyway.
                this.adapter.showFileDetails(path, fileSize, this.date, name, this.time, 3);
            }
        } else {
            // An empty selection only shows a toast; no popup or dialog opens.
            Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }
    }
}
