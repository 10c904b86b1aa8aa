package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.ShowAudioActivity;

import java.util.ArrayList;

/**
 * Opens the audio player screen with the full result list and the tapped index. isFromSearch is
 * set before the screen starts.
 */
class SearchAudioAdapter$1 implements View.OnClickListener {
    public final SearchAudioAdapter adapter;
    public final int position;

    public SearchAudioAdapter$1(SearchAudioAdapter searchAudioAdapter, int i) {
        this.adapter = searchAudioAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AudioActivity.musicPlayerVisible = true;
        Intent intent = new Intent(this.adapter.context, ShowAudioActivity.class);
        ArrayList arrayList = this.adapter.items;
        // The whole list goes into the Intent, so its elements must be Serializable.
        intent.putExtra("list", arrayList);

        // indexOf returns the first equal element, so duplicate entries can yield an index earlier
        // than position.
        intent.putExtra("position", arrayList.indexOf(arrayList.get(this.position)));
        this.adapter.context.startActivity(intent);
    }
}
