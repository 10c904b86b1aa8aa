package com.velvatra.fileexplorer.files.filetools.APK.Activity;

class APKSActivity$6 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
