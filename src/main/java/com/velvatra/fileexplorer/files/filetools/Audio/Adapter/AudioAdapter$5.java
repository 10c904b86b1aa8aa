/*
 * Share action for the audio selection. Each selected position becomes a FileProvider content URI,
 * collected in the adapter's selectedPaths, and all of them are sent at once through a
 * SEND_MULTIPLE chooser. With no selection it only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class AudioAdapter$5 implements View.OnClickListener {
    public final AudioAdapter adapter;

    public AudioAdapter$5(AudioAdapter audioAdapter) {
        this.adapter = audioAdapter;
    }

    public void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            // selectedPaths is cleared first so URIs from an earlier share are not sent again.
            this.adapter.selectedPaths.clear();
            Iterator<Integer> it = this.adapter.selectedPositions.iterator();
            while (it.hasNext()) {
                this.adapter.selectedPaths.add(FileProvider.getUriForFile(this.adapter.activity,
                        this.adapter.activity.getPackageName() + ".provider", new File(this.adapter.audioList.get(it.next().intValue()).path)));
            }
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            // The audio wildcard MIME type lets any app that accepts audio appear in the chooser.
            intent.setType("audio/*");
            ArrayList<CharSequence> arrayList2 = new ArrayList<>();
            Iterator<Uri> it2 = this.adapter.selectedPaths.iterator();
            while (it2.hasNext()) {
                // The text extra holds one last path segment per URI, in the same order as the
                // stream list.
                arrayList2.add(it2.next().getLastPathSegment());
            }
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", this.adapter.selectedPaths);
            intent.putCharSequenceArrayListExtra("android.intent.extra.TEXT", arrayList2);
            this.adapter.activity.startActivity(Intent.createChooser(intent, "Share images"));
            return;
        }
        Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
}
