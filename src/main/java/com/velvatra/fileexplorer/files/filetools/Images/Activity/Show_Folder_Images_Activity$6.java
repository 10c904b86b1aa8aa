package com.velvatra.fileexplorer.files.filetools.Images.Activity;

// Not used anywhere; running it always throws.
class Show_Folder_Images_Activity$6 implements Runnable {
    @Override
    public void run() {
        // throw null raises a NullPointerException.
        throw null;
    }
}
