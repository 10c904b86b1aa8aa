package com.velvatra.fileexplorer.files.filetools.OtherActivity;

class SDCardSubActivity$14 implements Runnable {
   @Override
   public final void run() {
      // throw null raises a NullPointerException every time run is called.
      throw null;
   }
}
