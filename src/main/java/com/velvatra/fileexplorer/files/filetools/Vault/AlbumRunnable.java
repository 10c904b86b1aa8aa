/*
 * Runnable in the vault package whose run method always throws an exception.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

class AlbumRunnable implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}
