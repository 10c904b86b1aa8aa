package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

 /**
  * Sets the rebuilt static adapter. loadImages runs it on the UI thread.
  */
 class Fragment_photo$3 implements Runnable {
    public final Fragment_photo fragment;

    public Fragment_photo$3(Fragment_photo fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.recyclerView.setAdapter(Fragment_photo.adapter);
    }
}
