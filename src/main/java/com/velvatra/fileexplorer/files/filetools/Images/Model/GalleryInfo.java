/*
 * Plain data holder for one media file. Other code reads the public fields directly as well as
 * through the getters, and nothing is checked on construction, so any field may be null.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * One media file as listed by the scans: name, path, folder (bucket) name, size in bytes as a
 * decimal string, and the date it was added or modified. Serializable, because lists of these
 * travel in Intent extras.
 */
public class GalleryInfo implements Serializable {

    public String name;
    public String path;
    public String folderName;
    /**
     * Kept as text, so numeric comparisons must parse it first.
     */
    public String size;
    public Date date;

    public GalleryInfo(String name, String path, String folderName, String size, Date date) {
        this.name = name;
        this.path = path;
        this.folderName = folderName;
        this.size = size;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return path;
    }

    public String getFileSize() {
        return size;
    }

    public Date getAddedDate() {
        return date;
    }
}
