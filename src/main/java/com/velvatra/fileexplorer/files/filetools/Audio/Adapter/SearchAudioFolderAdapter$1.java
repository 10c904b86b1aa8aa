package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;

/**
 * Click handler for one folder row in SearchAudioFolderAdapter; it opens Folder_Audio_Activity for
 * that row.
 */
class SearchAudioFolderAdapter$1 implements View.OnClickListener {


    public final SearchAudioFolderAdapter adapter;
    public final RecyclerView.ViewHolder holder;


    public SearchAudioFolderAdapter$1(SearchAudioFolderAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SearchAudioFolderAdapter adapter = this.adapter;
        Intent intent = new Intent(adapter.activity, Folder_Audio_Activity.class);
        SearchAudioFolderAdapter.ImageViewHolder holder = (SearchAudioFolderAdapter.ImageViewHolder) this.holder;
        // "path" carries the displayed folder name text, and "size" carries the "N item(s)" label
        // text, not numbers.
        intent.putExtra("path", holder.pathView.getText());
        intent.putExtra("size", holder.sizeView.getText());
        // "search" is sent as the string "true", not a boolean, so the receiver has to read it as
        // a string.
        intent.putExtra("search", "true");
        adapter.activity.startActivity(intent);
    }
}
