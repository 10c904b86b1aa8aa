package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

/**
 * Descending by numeric size, so "1000" sorts before "900". A non-numeric size throws
 * NumberFormatException.
 */
class SearchAudioAdapter$7 implements Comparator {
    SearchAudioAdapter$7() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        AudioInfo audioInfo = (AudioInfo) obj;
        AudioInfo audioInfo2 = (AudioInfo) obj2;
        long parseLong = Long.parseLong(audioInfo.size);
        long parseLong2 = Long.parseLong(audioInfo2.size);
        if (parseLong < parseLong2) {
            return 1;
        }
        return parseLong > parseLong2 ? -1 : 0;
    }
}
