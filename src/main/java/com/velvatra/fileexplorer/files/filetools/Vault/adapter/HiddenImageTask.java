/*
 * A Runnable whose run always ends in a NullPointerException, because throwing null raises that
 * exception.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

class HiddenImageTask implements Runnable {
            @Override
            public void run() {
                throw null;
            }
        }
