package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

/**
 * Descending by path, compared by UTF-16 code units, so it is case-sensitive.
 */
class SearchAudioAdapter$5 implements Comparator {
    SearchAudioAdapter$5() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((AudioInfo) obj2).path.compareTo(((AudioInfo) obj).path);
    }
}
