package com.velvatra.fileexplorer.files.filetools.Vault;

/**
 * Plain holder for one path. There is no constructor or check, so hidePath starts as null.
 */
public class HidePathData {

    public String hidePath;
}
