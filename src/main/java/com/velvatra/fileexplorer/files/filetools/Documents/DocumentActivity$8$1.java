/*
 * Runnable that resets the shared AppConstant.secondaryValue back-press counter to zero, then
 * throws a NullPointerException.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;

class  DocumentActivity$8$1 implements Runnable {

    public final DocumentActivity$8 callback;

    public DocumentActivity$8$1(DocumentActivity$8 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // A zero counter restarts the count that onBackPressed compares with
        // AdsConstant.getOtherClickCount.
        AppConstant.secondaryValue = 0;
        throw null;
    }
}
