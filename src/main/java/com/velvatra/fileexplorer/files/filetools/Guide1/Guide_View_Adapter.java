/*
 * Supplies pager pages by inflating one layout resource per array entry. Both pageLayouts and
 * inflater must be assigned before the pager asks for pages.
 */
package com.velvatra.fileexplorer.files.filetools.Guide1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class Guide_View_Adapter extends PagerAdapter {
    public Integer[] pageLayouts;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        return this.pageLayouts.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        try {
            // The view is inflated with attachToRoot false and then added by hand, so the same
            // view is returned as the page key that isViewFromObject compares by identity.
            View view = this.inflater.inflate(this.pageLayouts[position].intValue(), container, false);
            container.addView(view);
            return view;
        } catch (OutOfMemoryError oom) {
            return null;
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
