package com.velvatra.fileexplorer.files.filetools.Audio.Fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Three-column grid layout: view type 0 spans all 3 columns as a full-width row, and every other
 * type takes one cell.
 */
class Fragment_AudioSub$2 extends GridLayoutManager.SpanSizeLookup {


    public Fragment_AudioSub$2() {
    }

    @Override
    public final int getSpanSize(int i) {
        return Fragment_AudioSub.audioAdapter.getItemViewType(i) != 0 ? 1 : 3;
    }
}
