package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;

/**
 * Opens the folder screen for the row captured when the listener was bound.
 */
class Audio_FolderList_Adapter$1 implements View.OnClickListener {
   public final Audio_FolderList_Adapter adapter;
   public final Audio_FolderList_Adapter.ViewHolder holder;
   public final int position;

   public Audio_FolderList_Adapter$1(Audio_FolderList_Adapter adapter, Audio_FolderList_Adapter.ViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.adapter.activity, Folder_Audio_Activity.class);
      // Sends the row's displayed name as "path", and "search" is the string "false", not a
      // boolean.
      intent.putExtra("path", this.holder.nameText.getText());
      intent.putExtra("size", ((String)this.adapter.folderNames.get(this.position)).toString());
      intent.putExtra("search", "false");
      this.adapter.activity.startActivity(intent);
   }
}
