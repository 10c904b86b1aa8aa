/*
 * Listener on the sort-field radio group of the sort dialog. Checking name, date or size stores
 * "name", "date_taken" or "size" through the activity's PrefManager at once. It also relabels the
 * two order buttons with the matching string pair, for example a_z and z_a for name. Any other
 * checked id changes nothing. No sorting happens here: DocumentActivity$11$3 sorts only when OK is
 * pressed.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velvatra.fileexplorer.files.filetools.R;

class DocumentActivity$11$1 implements RadioGroup.OnCheckedChangeListener {
    /**
     * The constructor maps the ascending button to firstButton and the descending button to
     * secondButton, so first always takes the smaller-to-larger label.
     */
    public final RadioButton firstButton;
    public final RadioButton secondButton;

    /**
     * The dialog's click listener, kept only to reach its activity and PrefManager.
     */
    public final DocumentActivity$11 sortListener;


    public DocumentActivity$11$1(DocumentActivity$11 sortListener, RadioButton radioAscending, RadioButton radioDescending) {
        this.sortListener = sortListener;
        firstButton = radioAscending;
        secondButton = radioDescending;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.e("kvarela", "onCheckedChanged: -------->" + checkedId);

        if (checkedId == R.id.radioName) {
            sortListener.activity.prefManager.setFilterName("name");
            firstButton.setText(sortListener.activity.getResources().getText(R.string.a_z));
            secondButton.setText(sortListener.activity.getResources().getText(R.string.z_a));
        } else if (checkedId == R.id.radioDate) {
            sortListener.activity.prefManager.setFilterName("date_taken");
            firstButton.setText(sortListener.activity.getResources().getText(R.string.oldestlater));
            secondButton.setText(sortListener.activity.getResources().getText(R.string.later_oldest));
        } else if (checkedId == R.id.radioSize) {
            sortListener.activity.prefManager.setFilterName("size");
            firstButton.setText(sortListener.activity.getResources().getText(R.string.smallest_largest));
            secondButton.setText(sortListener.activity.getResources().getText(R.string.largest_smallest));
        }
    }

}
