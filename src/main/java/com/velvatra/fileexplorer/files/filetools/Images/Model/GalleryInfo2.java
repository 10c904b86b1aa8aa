package com.velvatra.fileexplorer.files.filetools.Images.Model;

import java.io.Serializable;

/**
 * One row of the favourites or recycle-bin database, as DBHandler and DBRecyclerHandler read it:
 * the row id, the file's path, its name, and the date and size texts. oldPath, where a recycle-bin
 * row is restored to, is set only for recycle-bin rows.
 * Serializable, so every field type added here must stay serializable.
 */
public class GalleryInfo2 implements Serializable {

    public int id;
    public String oldPath;
    public String path;
    public String name;
    public String date;
    public String size;
}
