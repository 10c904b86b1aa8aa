package com.velvatra.fileexplorer.files.filetools.Audio.Fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * One-column list layout: every item takes the single span, whatever its view type.
 */
class Fragment_AudioSub$1 extends GridLayoutManager.SpanSizeLookup {


    public Fragment_AudioSub$1() {
    }

    @Override
    public final int getSpanSize(int i) {
        Fragment_AudioSub.audioAdapter.getItemViewType(i);
        return 1;
    }
}
