package com.velvatra.fileexplorer.files.filetools.Images.Model;

import java.io.Serializable;

/**
 * One row of the favourites or recycle-bin database, as DBHandler and DBRecyclerHandler read it.
 * Callers read the same values under two names (id or position, path or title, date or mimeType,
 * size or folder, oldPath or thumbnail); the handlers fill both. The getters give the row's values
 * under the names the list screens use.
 * Serializable, so every field type added here must stay serializable.
 */
public class GalleryInfo2 implements Serializable {

    public int id;
    public int position;
    public String oldPath;
    public String thumbnail;
    public String path;
    public String title;
    public String name;
    public String date;
    public String mimeType;
    public String size;
    public String folder;

    /**
     * The file on disk (the binned copy for a recycle-bin row).
     */
    public String getTitle() {
        return path;
    }

    /**
     * The file name; its extension picks the icon.
     */
    public String getPath() {
        return name;
    }

    /**
     * The size text.
     */
    public String getFolder() {
        return size;
    }

    /**
     * The date text.
     */
    public String getMimeType() {
        return date;
    }

    /**
     * Where a recycle-bin row is restored to.
     */
    public String getThumbnail() {
        return oldPath;
    }

    /**
     * The row id.
     */
    public int getPosition() {
        return id;
    }
}
