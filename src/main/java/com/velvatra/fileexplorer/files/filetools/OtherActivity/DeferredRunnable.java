/*
 * Package-private Runnable that code in this package creates with no arguments.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

class DeferredRunnable implements Runnable {
    DeferredRunnable() {
    }

    @Override // java.lang.Runnable
    public void run() {
        throw null;
    }
}
