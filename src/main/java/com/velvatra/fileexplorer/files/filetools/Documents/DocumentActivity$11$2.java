/*
 * Listener on the sort-order radio group. It stores "asc" or "desc" in PrefManager as soon as the
 * ascending or descending button is checked, and any other id leaves the saved order alone. The
 * value only takes effect when OK runs DocumentActivity$11$3.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.util.Log;
import android.widget.RadioGroup;

import com.velvatra.fileexplorer.files.filetools.R;

class  DocumentActivity$11$2 implements RadioGroup.OnCheckedChangeListener {

    public final DocumentActivity$11 sortListener;

    public DocumentActivity$11$2(DocumentActivity$11 sortListener){
        this.sortListener = sortListener;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.e("kvarela", "onCheckedChanged: -------->" + checkedId);

        if (checkedId == R.id.radioAscending) {
            sortListener.activity.prefManager.setFilterBy("asc");
            Log.e("kvarela", "radioAscending: -------->");
        } else if (checkedId == R.id.radioDescending) {
            sortListener.activity.prefManager.setFilterBy("desc");
            Log.e("kvarela", "radioDescending: -------->");
        }
    }

}
