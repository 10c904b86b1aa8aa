package com.velvatra.fileexplorer.files.filetools.Audio.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * One audio file: display name, path, parent folder name, size in bytes as a decimal string, and
 * the date it was added. Serializable, because lists of these travel in Intent extras.
 */
public class AudioInfo implements Serializable {

    public String name;
    public String path;
    public String folderName;
    public String size;
    public Date date;

    public AudioInfo(String name, String path, String folderName, String size, Date date) {
        this.name = name;
        this.path = path;
        this.folderName = folderName;
        this.size = size;
        this.date = date;
    }
}
