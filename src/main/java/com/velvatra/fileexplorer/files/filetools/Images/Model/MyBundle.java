/*
 * A mutable holder that the sender fills through the setters and the receiver reads through the
 * getters after the Intent extra is deserialized. No field has a default, so each getter returns
 * null until its setter has been called.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Carries a multiple selection to the delete screen in one Intent extra: the selected paths (may
 * be null), the selected positions, and the name of the sending adapter. Serializable, so every
 * field type added here must stay serializable.
 */
public class MyBundle implements Serializable {

    private ArrayList<String> arrList;
    /**
     * A raw ArrayList, so the element type isn't checked here; any cast happens where it is read.
     */
    private ArrayList selectedPositions;
    private String className;

    public ArrayList<String> getArrList() {
        return arrList;
    }

    public void setArrList(ArrayList<String> arrList) {
        this.arrList = arrList;
    }

    public ArrayList getSelectedPositions() {
        return selectedPositions;
    }

    public void setSelectedPositions(ArrayList selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
