/*
 * Sorts AudioInfo items by name regardless of case, so "apple" comes before "Banana". A plain
 * compareTo would place "Banana" first, because uppercase letters sort before lowercase.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

class AudioAdapter$16 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        AudioInfo audioItem = (AudioInfo) obj;
        AudioInfo audioItem2 = (AudioInfo) obj2;
        return audioItem.name.compareToIgnoreCase(audioItem2.name);
    }

    public AudioAdapter$16() {}

}
