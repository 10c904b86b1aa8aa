/*
 * Carries out the delete confirmed in the dialog built by ImageAdapter$6. Depending on the recycle
 * preference and the dialog's checkbox, each checked image is either deleted from disk or recorded
 * in the recycle database and moved to the bin folder. Files deleted here are gathered in
 * adapter.trashedItems. That list then prunes both the adapter list and HomeActivity.imageList,
 * after which the selection is cleared, the rows rebound and the dialog closed.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.util.ArrayList;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

class ImageAdapter$6$2 implements View.OnClickListener {

  // fields
  public final ImageAdapter$6 outer;
  /**
   * Dialog checkbox; when it is ticked and the recycle preference is on, files skip the bin and
   * are deleted for good.
   */
  public final CheckBox checkBox;
  public final Dialog dialog;

  public ImageAdapter$6$2(final ImageAdapter$6 outer, final CheckBox checkBox, final Dialog dialog) {
    this.outer = outer;
    this.checkBox = checkBox;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    ImageAdapter$6 outer = this.outer;
    // A fresh list on each click, so only files handled in this confirmation are pruned
    // afterwards.
    outer.adapter.trashedItems = new ArrayList<>();
    // With the preference off, files are always deleted permanently and the checkbox is ignored.
    if (MyPrefrense.isRecycleChecked(outer.adapter.context)) {
        if (this.checkBox.isChecked()) {
            // Delete the selected files permanently
            for (Integer checkedPosition : (ArrayList<Integer>) outer.adapter.checkedPositions) {
                int itemPosition = checkedPosition;
                // Out-of-range positions are skipped silently rather than failing the whole batch.
                if (itemPosition >= 0 && itemPosition < outer.adapter.itemList.size()) {
                    GalleryInfo info = (GalleryInfo)outer.adapter.itemList.get(itemPosition);
                    File file = new File(info.path);
                    // A file already missing from disk gets no toast and is not added to
                    // trashedItems, so its row stays in the list.
                    if (file.exists()) {
                        if (file.delete()) {
                            Toast.makeText(outer.adapter.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            outer.adapter.trashedItems.add(info);
                        } else {
                            Toast.makeText(outer.adapter.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } else {
            // Move the selected files to the recycle bin
            for (Integer checkedPosition : (ArrayList<Integer>) outer.adapter.checkedPositions) {
                int itemPosition = checkedPosition;
                if (itemPosition >= 0 && itemPosition < outer.adapter.itemList.size()) {
                    GalleryInfo info = (GalleryInfo)outer.adapter.itemList.get(itemPosition);
                    File file = new File(info.path);
                    String recycleBinPath = AdsConstant.recyclerBinPath;
                    File recycleBin = new File(recycleBinPath);
                    // mkdirs creates the bin and any missing parent folders; its result is not
                    // checked.
                    if (!recycleBin.exists()) {
                        recycleBin.mkdirs();
                    }

                    // The database row keeps the original path, the bin path, the name and this
                    // screen's folder, title and category.
                    // A name already taken in the bin gets a numeric prefix.
                    String binName = DBRecyclerHandler.freeBinName(new File(recycleBinPath), file.getName());
                    // Built by plain concatenation, so the stored bin path matches the file made
                    // by new File(recycleBinPath, binName) only when recyclerBinPath ends with a
                    // separator.
                    String recycledPath = recycleBinPath + binName;
                    outer.adapter.recyclerDbHandler.getWritableDatabase();
                    outer.adapter.recyclerDbHandler.insertRecycled(file.getPath(), recycledPath, file.getName(), outer.folderPath, outer.title, outer.category);
                    // Moved files are not put into trashedItems here; any removal of their list
                    // entry is left to moveFileToRecycleBin, which receives the item position.
                    outer.adapter.moveFileToRecycleBin(new File(file.getPath()), new File(recycleBinPath, binName), itemPosition);
                }
            }
        }
    } else {
        // The same permanent-delete loop as the ticked-checkbox branch above.
        for (Integer checkedPosition : (ArrayList<Integer>) outer.adapter.checkedPositions) {
            int itemPosition = checkedPosition;
            if (itemPosition >= 0 && itemPosition < outer.adapter.itemList.size()) {
                GalleryInfo info = (GalleryInfo)outer.adapter.itemList.get(itemPosition);
                File file = new File(info.path);
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(outer.adapter.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        outer.adapter.trashedItems.add(info);
                    } else {
                        Toast.makeText(outer.adapter.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    ImageAdapter adapter = outer.adapter;
    // Pruning waits until all loops finish, so checked positions still index the right items while
    // iterating. Removal is by equals from both the adapter list and HomeActivity.imageList.
    adapter.itemList.removeAll(adapter.trashedItems);
    HomeActivity.imageList.removeAll(outer.adapter.trashedItems);
    outer.adapter.checkedPositions.clear();
    outer.adapter.notifyDataSetChanged();
    this.dialog.dismiss();
  }
}
