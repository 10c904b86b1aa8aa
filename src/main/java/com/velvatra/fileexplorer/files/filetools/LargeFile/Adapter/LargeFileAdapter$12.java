/*
 * Dispatches a popup-menu choice for one row by item id across seven ids. One id calls shareFile
 * on the adapter. Two ids build and show dialogs whose views get listener objects holding this
 * handler, the dialog and its inputs. One id stores the row in the favourites database and one
 * removes a favourite. One id opens the file and one shows the details dialog. Every branch reads
 * the row values held in the fields together with the adapter's shared collections, and the
 * selection-reset steps run only when viewMode is 2.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import unnamed.UiHelpers;

/**
 * Menu handler for one row. Path, date, size, time and name are copied in when the menu is built,
 * so each action uses those values even if the list changes before the tap.
 */
class LargeFileAdapter$12 implements PopupMenu.OnMenuItemClickListener {
    public final LargeFileAdapter adapter;
    public final String filePath;
    public final Context context;
    public final int position;
    public final String fileDate;
    public final String fileSize;
    public final String fileTime;
    public final String fileName;
    /**
     * Fixed at 1 for every instance; it is forwarded to showDetailsDialog and compared with 2 in
     * the two favourite branches.
     */
    public final int viewMode = 1;

    /**
     * Arguments map by position: str to filePath, i to position, then str2 to str5 to date, size,
     * time and name. A caller that swaps two String arguments gets no compile error, only
     * mislabelled values.
     */
    public LargeFileAdapter$12(LargeFileAdapter largeFileAdapter, String str, Context context, int i, String str2, String str3, String str4, String str5) {
        this.adapter = largeFileAdapter;
        this.filePath = str;
        this.context = context;
        this.position = i;
        this.fileDate = str2;
        this.fileSize = str3;
        this.fileTime = str4;
        this.fileName = str5;
    }

    /**
     * Every path, including an id matched by no branch, returns true, so the popup treats each
     * click as handled.
     */
    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LargeFileAdapter largeFileAdapter = this.adapter;
        String str = this.filePath;
        int i = 0;
        // This id is tested first and returns at once; all other ids fall into the if-else chain
        // below.
        if (menuItem.getItemId() == 2131363177) {
            largeFileAdapter.shareFile(str);
            return true;
        }
        int itemId = menuItem.getItemId();
        Context context = this.context;
        if (itemId == 2131362333) {
            // The back key can dismiss this dialog, and it is shown before its views are looked
            // up. Its checkbox and two layouts get listeners from LargeFileAdapter$12$1 to $12$3,
            // and the second receives both the checkbox and the dialog.
            Dialog dialog = new Dialog(context);
            dialog.setContentView(LayoutInflater.from(context).inflate(2131558618, null));
            dialog.setCancelable(true);
            dialog.show();
            TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131363381);
            RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(2131363252);
            RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(2131362065);
            CheckBox checkBox = (CheckBox) dialog.findViewById(2131362204);
            checkBox.setOnClickListener(new LargeFileAdapter$12$1(this, checkBox, textView));
            relativeLayout.setOnClickListener(new LargeFileAdapter$12$2(this, checkBox, dialog));
            relativeLayout2.setOnClickListener(new LargeFileAdapter$12$3(dialog));
        } else if (menuItem.getItemId() == 2131363069) {
            // Unlike the first dialog, this one ignores back presses and outside touches, so it
            // stays up until code calls dismiss.
            Dialog dialog2 = new Dialog(context);
            dialog2.setContentView(LayoutInflater.from(context).inflate(2131558639, null));
            dialog2.setCancelable(false);
            dialog2.setCanceledOnTouchOutside(false);
            ImageView imageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog2.getWindow(), dialog2, 2131362510);
            final RelativeLayout relativeLayout3 = (RelativeLayout) dialog2.findViewById(2131362026);
            final EditText editText = (EditText) dialog2.findViewById(2131362546);
            final RelativeLayout relativeLayout4 = (RelativeLayout) dialog2.findViewById(2131362028);
            // The field starts with the row's name, and $12$6 receives this EditText together with
            // the dialog.
            editText.setText(this.fileName);
            imageView.setOnClickListener(new LargeFileAdapter$12$4(editText));
            relativeLayout3.setOnClickListener(new LargeFileAdapter$12$5(dialog2));
            relativeLayout4.setOnClickListener(new LargeFileAdapter$12$6(this, editText, dialog2));
            dialog2.show();
        } else {
            int itemId2 = menuItem.getItemId();
            int i2 = this.viewMode;
            if (itemId2 == 2131361920) {
                // The returned database object is discarded; the insert below goes through
                // favouriteDb itself.
                largeFileAdapter.favouriteDb.getWritableDatabase();
                largeFileAdapter.favouriteDb.insertFavourite(str, this.fileName, this.fileDate, this.fileSize, this.fileTime);
                Toast.makeText(context, "Added to Favourite", Toast.LENGTH_SHORT).show();
                // When viewMode is 2, the selection bar is hidden after the insert, and both
                // selectedItems and extraList are emptied.
                if (i2 == 2) {
                    largeFileAdapter.selectionBar.setVisibility(View.GONE);
                    for (int i3 = 0; i3 < largeFileAdapter.items.size(); i3++) {
                        boolean z = largeFileAdapter.recyclerView.findViewHolderForAdapterPosition(i3) instanceof LargeFileAdapter.ImageViewHolder;
                    }
                    largeFileAdapter.selectedItems.clear();
                    largeFileAdapter.extraList.clear();
                }
            } else if (menuItem.getItemId() == 2131363454) {
                // Removes the favourite stored under the adapter's selectedPosition field, not
                // under this row's filePath.
                largeFileAdapter.favouriteDb.deleteFavourite(largeFileAdapter.selectedPosition);
                // This is the same selection reset as in the favourite branch, run after
                // deleteFavourite.
                if (i2 == 2) {
                    largeFileAdapter.selectionBar.setVisibility(View.GONE);
                    while (i < largeFileAdapter.items.size()) {
                        boolean z2 = largeFileAdapter.recyclerView.findViewHolderForAdapterPosition(i) instanceof LargeFileAdapter.ImageViewHolder;
                        i++;
                    }
                    largeFileAdapter.selectedItems.clear();
                    largeFileAdapter.extraList.clear();
                }
            } else if (menuItem.getItemId() == 2131362992) {
                // openFile is static, so the adapter is passed explicitly along with the row's
                // path.
                LargeFileAdapter.openFile(largeFileAdapter, str);
            } else if (menuItem.getItemId() == 2131363045) {
                // Values go in the order size, path, date, name, time, which differs from the
                // constructor's order of path, date, size, time, name.
                largeFileAdapter.showDetailsDialog(this.fileSize, this.filePath, this.fileDate, this.fileName, this.fileTime, this.viewMode);
            }
        }
        return true;
    }
}
