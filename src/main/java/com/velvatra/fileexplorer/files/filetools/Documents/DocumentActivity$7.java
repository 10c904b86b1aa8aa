/*
 * A Runnable whose run method throws a NullPointerException when called.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

class DocumentActivity$7 implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}
