/*
 * Dispatches the choices in one audio row's popup menu, using the file path, the names and the row
 * position captured when the menu was built. Depending on the item id, it shares the file through
 * the adapter, opens a dialog with an option checkbox and confirm and cancel buttons, opens a
 * rename dialog handled by the nested listeners, adds or removes a favourite record, or shows the
 * info dialog. Removal uses adapter.sortMode, which the menu builder sets to the favourite's id
 * just before showing the menu, so this listener must run only after that step.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.UiHelpers;

class FolderAudio_Adapter$15 implements PopupMenu.OnMenuItemClickListener {
   public final String currentName;
   public final int position;
   public final Context context;
   public final String folderName;
   public final int mode;
   public final String albumName;
   public final String path;
   public final FolderAudio_Adapter adapter;
   public final String artistName;

   public FolderAudio_Adapter$15(FolderAudio_Adapter adapter, String path, Context context, int position, String folderName, String albumName, String artistName, String currentName) {
      this.adapter = adapter;
      this.path = path;
      this.context = context;
      this.position = position;
      this.folderName = folderName;
      this.albumName = albumName;
      this.artistName = artistName;
      this.currentName = currentName;
      // mode is fixed at 1 here and is passed on to showInfoDialog.
      this.mode=1;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      // The clicked item's id is compared with fixed menu ids in turn; the first match runs and
      // the rest are skipped.
      if (item.getItemId() == 2131363177) {
         this.adapter.shareFile(this.path);
      } else {
         if (item.getItemId() == 2131362333) {
            Dialog exportDialog = new Dialog(this.context);
            exportDialog.setContentView(LayoutInflater.from(this.context).inflate(2131558618, (ViewGroup)null));
            // This dialog can be cancelled with back, unlike the rename dialog below.
            exportDialog.setCancelable(true);
            exportDialog.show();
            TextView messageText = (TextView)UiHelpers.findViewWithBackground(0, exportDialog.getWindow(), exportDialog, 2131363381);
            RelativeLayout confirmButton = (RelativeLayout)exportDialog.findViewById(2131363252);
            RelativeLayout cancelButton = (RelativeLayout)exportDialog.findViewById(2131362065);
            CheckBox optionCheckBox = (CheckBox)exportDialog.findViewById(2131362204);
            // The checkbox and confirm listeners share this one checkbox instance, while the
            // cancel listener receives only the dialog.
            optionCheckBox.setOnClickListener(new FolderAudio_Adapter$15$1(this, optionCheckBox, messageText));
            confirmButton.setOnClickListener(new FolderAudio_Adapter$15$2(this, optionCheckBox, exportDialog));
            cancelButton.setOnClickListener(new FolderAudio_Adapter$15$3(exportDialog));
         } else if (item.getItemId() == 2131363069) {
            Dialog renameDialog = new Dialog(this.context);
            renameDialog.setContentView(LayoutInflater.from(this.context).inflate(2131558639, (ViewGroup)null));
            // Back presses and outside touches are ignored, so the dialog closes only through the
            // cancel listener or through the rename handler and its scan callback.
            renameDialog.setCancelable(false);
            renameDialog.setCanceledOnTouchOutside(false);
            ImageView clearButton = (ImageView)UiHelpers.findViewWithBackground(0, renameDialog.getWindow(), renameDialog, 2131362510);
            RelativeLayout cancelButton = (RelativeLayout)renameDialog.findViewById(2131362026);
            EditText nameInput = (EditText)renameDialog.findViewById(2131362546);
            RelativeLayout renameButton = (RelativeLayout)renameDialog.findViewById(2131362028);
            // The field starts with the current file name, so the rename listener sees that text
            // unless the user edits it.
            nameInput.setText(this.currentName);
            clearButton.setOnClickListener(new FolderAudio_Adapter$15$4(nameInput));
            cancelButton.setOnClickListener(new FolderAudio_Adapter$15$5(renameDialog));
            // The rename listener keeps this listener so it can reach the path, the context and
            // the album and artist names used when re-inserting favourites.
            renameButton.setOnClickListener(new FolderAudio_Adapter$15$6(this, nameInput, renameDialog));
            renameDialog.show();
         } else if (item.getItemId() == 2131361920) {
            this.adapter.dbHandler.getWritableDatabase();
            // The third argument here is folderName, whereas the rename path puts a date in the
            // same position.
            this.adapter.dbHandler.insertFavourite(this.path, this.currentName, this.folderName, this.albumName, this.artistName);
            Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();
            if(mode==2){
               this.adapter.hasSelection = false;
               adapter.isSelectionMode = false;
               adapter.bottomActionBar.setVisibility(View.GONE);
               adapter.selectionToolbar.setVisibility(View.GONE);
               adapter.normalToolbar.setVisibility(View.VISIBLE);
               adapter.selectionToolbar.setVisibility(View.GONE);
               for (int i = 0; i < adapter.audioList.size(); i++) {
                  RecyclerView.ViewHolder holder =
                          adapter.recyclerView.findViewHolderForAdapterPosition(i);

                  boolean isAudioHolder = holder instanceof FolderAudio_Adapter.ViewHolder;
               }
               adapter.selectAllCheckBox.setChecked(false);
               adapter.selectedPositions.clear();
               adapter.selectedNames.clear();
               adapter. notifyDataSetChanged();
            }
         } else if (item.getItemId() == 2131363454) {
            // sortMode carries the favourite id that the popup builder found for this path; this
            // item is made visible only when such a match was found.
            this.adapter.dbHandler.deleteFavourite(adapter.sortMode);
            if(mode==2) {
               this.adapter.hasSelection = false;
               adapter.isSelectionMode = false;
               adapter.bottomActionBar.setVisibility(View.GONE);
               adapter.selectionToolbar.setVisibility(View.GONE);
               adapter.normalToolbar.setVisibility(View.VISIBLE);
               adapter.selectionToolbar.setVisibility(View.GONE);

               for (int i = 0; i < adapter.audioList.size(); i++) {
                  RecyclerView.ViewHolder holder =
                          adapter.recyclerView.findViewHolderForAdapterPosition(i);

                  boolean isAudioHolder = holder instanceof FolderAudio_Adapter.ViewHolder;
               }
               adapter.selectAllCheckBox.setChecked(false);
               adapter.selectedPositions.clear();
               adapter.selectedNames.clear();
               adapter. notifyDataSetChanged();
            }
         }
         else if (item.getItemId() == 2131363045) {
            String folderName = this.folderName;
            String albumName = this.albumName;
            String currentName = this.currentName;
            String artistName = this.artistName;
            // The local copies above only rename the fields; the call passes the same values
            // together with mode.
            adapter.showInfoDialog(path, albumName, folderName, currentName,artistName,mode);
         }
      }

      // Returning true marks the click as handled for every item, whether or not it matched.
      return true;
   }
}
