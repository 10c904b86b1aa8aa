package com.velvatra.fileexplorer.files.filetools.Vault;

/**
 * Calling run always ends in a NullPointerException.
 */
class VaultMainActivity$3 implements Runnable {

    @Override
    public final void run() {
        throw new NullPointerException();
    }
}
