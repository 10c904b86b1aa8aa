package com.velvatra.fileexplorer.files.filetools.Archive;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velvatra.fileexplorer.files.filetools.R;

class ArchiveActivity$11$1 implements RadioGroup.OnCheckedChangeListener {
    public final RadioButton ascendingButton;
    public final RadioButton descendingButton;
    public final ArchiveActivity$11 sortListener;

    public ArchiveActivity$11$1(ArchiveActivity$11 archiveActivity11, RadioButton radioButton, RadioButton radioButton2) {
        this.sortListener = archiveActivity11;
        this.ascendingButton = radioButton;
        this.descendingButton = radioButton2;
    }

    /**
     * A change of sort field is saved to prefManager at once, not on OK, and the order buttons are
     * relabelled to match. The stored keys "name", "date_taken" and "size" must match the strings
     * the OK handler compares. Unknown ids change nothing.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.nameTab) {
            this.sortListener.activity.prefManager.setFilterName("name");
            this.ascendingButton.setText(this.sortListener.activity.getResources().getText(R.string.a_to_z));
            this.descendingButton.setText(this.sortListener.activity.getResources().getText(R.string.z_to_a));
        } else if (i == R.id.dateTab) {
            this.sortListener.activity.prefManager.setFilterName("date_taken");
            this.ascendingButton.setText(this.sortListener.activity.getResources().getText(R.string.old_first));
            this.descendingButton.setText(this.sortListener.activity.getResources().getText(R.string.newest_first));
        } else if (i == R.id.sizeTab) {
            this.sortListener.activity.prefManager.setFilterName("size");
            this.ascendingButton.setText(this.sortListener.activity.getResources().getText(R.string.smallest_first));
            this.descendingButton.setText(this.sortListener.activity.getResources().getText(R.string.largest_first));
        }
    }
}
