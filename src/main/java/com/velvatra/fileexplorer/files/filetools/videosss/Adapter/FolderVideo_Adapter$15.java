/*
 * Acts on the item chosen from a video row's popup menu. Share and details go straight to adapter
 * methods. Recycle and rename each build a dialog and wire its buttons to FolderVideo_Adapter$15$1
 * through $15$6, which read this listener's fields later, when the buttons are tapped. Adding and
 * removing a favourite write through adapter.dbHandler; removal uses the id that
 * FolderVideo_Adapter$2 stored in adapter.itemCount when it built the menu. The method returns
 * true on every path, marking the click as handled.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class FolderVideo_Adapter$15 implements PopupMenu.OnMenuItemClickListener {
      public final FolderVideo_Adapter adapter;
      /**
       * Absolute path of the file, used by share, details, rename and add favourite.
       */
      public final String path;
      public final Context context;
      /**
       * Adapter position captured when the menu opened; the recycle confirm checks it against
       * items.size() before use.
       */
      public final int position;

    /**
     * Strings stored with a favourite or a recycle entry; FolderVideo_Adapter$2 passes its date,
     * path and name fields here, in that order.
     */
    public final String date,category,folderName;

      /**
       * Display name, prefilled in the rename field and stored as the favourite title.
       */
      public final String title;
      public final int viewMode;
      /**
       * Checkbox of the row whose menu was opened, taken from its view holder.
       */
      public final CheckBox checkBox;

      public FolderVideo_Adapter$15(
    final    FolderVideo_Adapter adapter, String path, Context context,final int position, String date,  String category, String folderName, String title, final CheckBox checkBox)
{
      super();
        this.adapter = adapter;
            this.path = path;
            this.context = context;
            this.position = position;
            this.date  = date;
            this.category = category;
            this.folderName = folderName;
            this.title = title;
            this.viewMode = 1;
            this.checkBox = checkBox;
        }

        @Override
        public final boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.share) {
                    this.adapter.shareFile(this.path);
            }else if (item.getItemId() == R.id.recycle) {
                Dialog dialog = new Dialog(context);
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.layout_sortby2, null));
                // The dialog is cancelable, so a back press closes it without deleting or moving
                // anything.
                dialog.setCancelable(true);
                dialog.show();
                    TextView tvSortBy = (TextView)UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.tvSortByMessage);
                    RelativeLayout relMessage = (RelativeLayout) dialog.findViewById(R.id.relMsg);
                    RelativeLayout relcancel = (RelativeLayout) dialog.findViewById(R.id.relcancel);
                    CheckBox checkboxx = (CheckBox) dialog.findViewById(R.id.check);

                    // The checkbox is shared between its own listener and the confirm listener,
                    // which reads its checked state only when confirm is tapped.
                    checkboxx.setOnClickListener(new FolderVideo_Adapter$15$1(this, checkboxx, tvSortBy));
                    relMessage.setOnClickListener(new FolderVideo_Adapter$15$2(this, checkboxx, dialog));
                    relcancel.setOnClickListener(new FolderVideo_Adapter$15$3(dialog));
        } else if (item.getItemId() == R.id.rename) {
                    final Dialog dialog2 = new Dialog(context);
                    dialog2.setContentView(LayoutInflater.from(context).inflate(R.layout.rename_layout, null));
                    // Back presses and outside touches are ignored, so the dialog closes only
                    // through its buttons or the rename result.
                    dialog2.setCancelable(false);
                    dialog2.setCanceledOnTouchOutside(false);

                    ImageView closebtn = (ImageView) UiHelpers.findViewWithBackground(0, dialog2.getWindow(), dialog2, R.id.btCrossRn);
                    RelativeLayout relC = (RelativeLayout) dialog2.findViewById(R.id.btCancel);
                    EditText editText = (EditText) dialog2.findViewById(R.id.etRename);
                    RelativeLayout relO=  (RelativeLayout) dialog2.findViewById(R.id.btRename);
                    // The field is prefilled with the current title, so a small edit is enough.
                    editText.setText(this.title);
                    closebtn.setOnClickListener(new FolderVideo_Adapter$15$4(editText));
                    relC.setOnClickListener(new FolderVideo_Adapter$15$5(dialog2));
                    relO.setOnClickListener(new FolderVideo_Adapter$15$6(this, editText, dialog2));
                    dialog2.show();

                } else if (item.getItemId() == R.id.details) {
                    // Details receive the same path, category, date, title and folder name that
                    // the favourite and recycle entries use.
                    this.adapter.showDetailsDialog(this.path, this.category, this.date, this.title, this.folderName,this.viewMode);
        } else if (item.getItemId() == R.id.addfavourites) {
                    // The add item is visible only when FolderVideo_Adapter$2 found no favourite
                    // whose path equals this path.
                    this.adapter.dbHandler.getWritableDatabase();
                    this.adapter.dbHandler.insertFavourite(this.path, this.title, this.date, category,folderName);
                    Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();

                    if (viewMode == 2) {
                        this.adapter.selectAllChecked = false;
                        this.adapter.isSelectionMode = false;
                        this.adapter.bottomBar.setVisibility(View.GONE);
                        this.adapter.selectionToolbar.setVisibility(View.GONE);
                        this.adapter.normalToolbar.setVisibility(View.VISIBLE);

                        this.adapter.selectionToolbar.setVisibility(View.GONE);
                        this.checkBox.setVisibility(View.GONE);

                        for (int i = 0; i < this.adapter.items.size(); ++i) {
                            RecyclerView.ViewHolder viewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                            if (viewHolder instanceof FolderVideo_Adapter.ViewHolder) {
                                FolderVideo_Adapter.ViewHolder holder = (FolderVideo_Adapter.ViewHolder) viewHolder;
                                holder.checkBox.setVisibility(View.GONE);
                            }
                        }
                        this.adapter.selectAllCheckBox.setChecked(false);
                        this.adapter.selectedPositions.clear();
                        this.adapter.selectedValues.clear();

                        this.adapter.notifyDataSetChanged();

                    }

                } else if (item.getItemId() == R.id.removefavourites) {
                    // Deletes by adapter.itemCount, the favourite id that FolderVideo_Adapter$2
                    // found for this path; the remove item is visible only after such a match.
                    this.adapter.dbHandler.deleteFavourite(this.adapter.itemCount);
                    if (viewMode == 2) {
                        this.adapter.selectAllChecked = false;
                        this.adapter.isSelectionMode = false;
                        this.adapter.bottomBar.setVisibility(View.GONE);
                        this.adapter.selectionToolbar.setVisibility(View.GONE);
                        this.adapter.normalToolbar.setVisibility(View.VISIBLE);

                        this.adapter.selectionToolbar.setVisibility(View.GONE);
                        this.checkBox.setVisibility(View.GONE);

                        for (int i = 0; i < this.adapter.items.size(); ++i) {
                            RecyclerView.ViewHolder viewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                            if (viewHolder instanceof FolderVideo_Adapter.ViewHolder) {
                                FolderVideo_Adapter.ViewHolder holder = (FolderVideo_Adapter.ViewHolder) viewHolder;
                                holder.checkBox.setVisibility(View.GONE);
                            }
                        }
                        this.adapter.selectAllCheckBox.setChecked(false);
                        this.adapter.selectedPositions.clear();
                        this.adapter.selectedValues.clear();

                        this.adapter.notifyDataSetChanged();

                    }
                }

                return true;
        }

    }
