/*
 * Search icon listener that starts SearchDocumentActivity from the document activity, using an
 * intent that carries no extras.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.content.Intent;
import android.view.View;

class  DocumentActivity$3 implements View.OnClickListener {

    public final DocumentActivity activity;

    public DocumentActivity$3(DocumentActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchDocumentActivity.class));
    }
}
