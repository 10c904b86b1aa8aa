package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Reacts to sort-field changes in the filter dialog. It saves the field key and relabels the two
 * order buttons to suit that field.
 */
class VideosActivity$10$1 implements android.widget.RadioGroup.OnCheckedChangeListener {

    public final VideosActivity$10 parent;
    public final RadioButton ascButton;
    public final RadioButton descButton;

    public VideosActivity$10$1(VideosActivity$10 parent, RadioButton ascButton, RadioButton descButton) {
        this.parent = parent;
        this.ascButton = ascButton;
        this.descButton = descButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Log.e("dbaker",
                "onCheckedChanged: -------->" + checkedId);
        if (checkedId == R.id.radioName) {
            parent.activity.prefManager.setFilterName("name");
            ascButton.setText(parent.activity.getResources().getText(R.string.asc));
            descButton.setText(parent.activity.getResources().getText(R.string.desc));
        } else if (checkedId == R.id.radioDate) {
            parent.activity.prefManager.setFilterName("date_taken");
            ascButton.setText(parent.activity.getResources().getText(R.string.oldest));
            descButton.setText(
                    parent.activity.getResources().getText(R.string.newest));
        } else if (checkedId == R.id.radiosize) {
            parent.activity.prefManager.setFilterName("size");
            ascButton.setText(
                    parent.activity.getResources().getText(R.string.littleToBiggest));
            descButton.setText(
                    parent.activity.getResources().getText(R.string.biggestToLittle));
        }
    }
}
