/*
 * Back arrow listener that calls the activity's onBackPressed, so the on-screen arrow follows the
 * same counted routing as the system back key.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.view.View;

class DocumentActivity$5 implements View.OnClickListener {

    public final DocumentActivity activity;

    public DocumentActivity$5(DocumentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
