/*
 * Orders AudioInfo items by day, earliest first. Each item's date goes through
 * AudioAdapter.formatDate, and the resulting text is parsed with the yyyy-MM-dd pattern.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

class AudioAdapter$15 implements Comparator {
    public final SimpleDateFormat dateFormat;

    public final AudioAdapter adapter;

    public AudioAdapter$15(AudioAdapter audioAdapter) {
        adapter = audioAdapter;
        // All compare calls share this one SimpleDateFormat instance, so a sort that uses this
        // comparator must stay on one thread.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        AudioInfo audioItem = (AudioInfo) obj;
        AudioInfo audioItem2 = (AudioInfo) obj2;
        int i = 0;
        try {
            if (audioItem == null || audioItem2 == null) {
                return 0;
            }
            String d = AudioAdapter.formatDate(audioItem.date);
            String d2 = AudioAdapter.formatDate(audioItem2.date);
            if (d == null || d2 == null) {
                return 0;
            }
            // Only year, month and day are parsed, so two items from the same day compare equal. A
            // null item, a null formatted date or text that fails to parse all return 0 instead of
            // throwing.
            return dateFormat.parse(d).compareTo(dateFormat.parse(d2));
        } catch (ParseException e) {
            e.printStackTrace();
            return i;
        }
    }
}
