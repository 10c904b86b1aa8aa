package com.velvatra.fileexplorer.files.filetools.OtherActivity;

/**
 * run() always throws NullPointerException when it is invoked.
 */
class ShowLargeVidoesInternalActivity$6 implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
