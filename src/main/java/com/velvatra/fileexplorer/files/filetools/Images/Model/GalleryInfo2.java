package com.velvatra.fileexplorer.files.filetools.Images.Model;

import java.io.Serializable;

/**
 * Serializable, so every field type added here must stay serializable.
 */
public class GalleryInfo2 implements Serializable {

    public String folder;
    public String mimeType;
    public String path;
    public int position;
    public String thumbnail;
    public String title;
}
